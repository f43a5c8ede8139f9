/*
 * Pauses the banner's video whenever the pager's scroll state changes. When the first page is
 * selected again, it restarts playback if that item's type is 2.
 */
package com.solvivia.toclient.function.mall

import com.solvivia.toclient.http.response.MainPic
import com.solvivia.toclient.ui.adapter.VideoBannerAdapter
import com.youth.banner.listener.OnPageChangeListener

class GoodsDetailActivityBannerPageListener(
    private val data: List<MainPic>?,
    private val bannerAdapter: VideoBannerAdapter
) :
    OnPageChangeListener {
    // 滑动中 避免有在播放的视频
    override fun onPageScrollStateChanged(state: Int) {
        // The adapter's viewHolder must be a GoodsBannerHolder, or this cast throws. The same
        // holder is paused on every state change.
        val holder = bannerAdapter.viewHolder as VideoBannerAdapter.GoodsBannerHolder
        holder.player.onVideoPause()
    }

    // 滑动后自动播放
    override fun onPageSelected(position: Int) {
        // Checks position and data first, so an empty or null list never reaches data[0].
        if (position == 0 && !data.isNullOrEmpty()) {
            if (data[0].type == 2) {
                val viewHolder =
                    bannerAdapter.viewHolder as VideoBannerAdapter.GoodsBannerHolder
                viewHolder.player.startPlayLogic()
            }
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }
}
