/*
 * Lists share users, with each row titled name-account above a collapsible nested list of that
 * user's stores. ShareUser.isSelect holds the collapsed state. A click on the header flips the
 * flag and rebinds only that row, and convert then hides or shows the inner list and swaps the
 * arrow icon. Long-pressing the header or a store opens a small dark popup above the pressed view
 * with one copy entry, which copies the user account or the store name.
 */
package com.solvivia.toclient.ui.adapter

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.bean.ShareUser
import com.solvivia.toclient.http.bean.ShareUserStoreVo
import com.solvivia.toclient.utils.CommonUtils
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.OnSelectListener
import java.util.concurrent.TimeUnit
import com.chad.library.adapter.base.BaseQuickAdapter

class ShareBillListAdapter() : BaseQuickAdapter<ShareUser, BaseViewHolder>
    (R.layout.item_share_bill_list) {
    override fun convert(helper: BaseViewHolder, item: ShareUser) {
        helper.setText(R.id.tv_title, "${item.userName}-${item.userAccount}")
        val rv = helper.getView<RecyclerView>(R.id.rv_lists)
        // Set once per row view and reused when the row is recycled.
        if (rv.layoutManager == null) {
            rv.layoutManager = LinearLayoutManager(mContext)
        }
        val itemAdapter = ShareBillListItemAdapter()
        itemAdapter.bindToRecyclerView(rv)
        itemAdapter.setOnItemLongClickListener { adapter, view, position ->
            val item = adapter?.data?.get(position) as ShareUserStoreVo
            XPopup.Builder(mContext)
                    .hasShadowBg(false)
                    .isViewMode(true)
                    .isClickThrough(false)
                    .isDarkTheme(true)
                    .isDestroyOnDismiss(true)
                    .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                    .isCenterHorizontal(true)
                    .offsetY(-30)
                    .popupPosition(PopupPosition.Top)
                    .atView(view)

                    .asAttachList(arrayOf("复制"), intArrayOf(),
                            object : OnSelectListener {
                                override fun onSelect(position: Int, text: String?) {
                                    CommonUtils.copy(mContext, item.name)
                                }
                            }, 0, 0, Gravity.CENTER)
                    .show()
            // Returning true consumes the long press.
            true
        }
        itemAdapter.setNewData(item.shareUserStoreVos)
        val ivShare = helper.getView<ImageView>(R.id.iv_share)
        // isSelect true means collapsed, with the inner list gone and the down arrow shown; false
        // shows the list with the up arrow.
        if (item.isSelect) {
            rv.visibility = View.GONE
            ivShare.setImageResource(R.drawable.icon_share_down)
        } else {
            rv.visibility = View.VISIBLE
            ivShare.setImageResource(R.drawable.icon_share_up)
        }
        val ccSelect = helper.getView<ConstraintLayout>(R.id.cc_select)
        RxView.clicks(ccSelect)
                .throttleFirst(10, TimeUnit.MILLISECONDS)
                .subscribe {
                    item.isSelect = !item.isSelect
                    // notifyItemChanged reruns convert for this row, which applies the flipped
                    // visibility and icon.
                    notifyItemChanged(helper.layoutPosition)
                }
        ccSelect.setOnLongClickListener {
            XPopup.Builder(mContext)
                    .hasShadowBg(false)
                    .isViewMode(true)
                    .isClickThrough(false)
                    .isDestroyOnDismiss(true)
                    .isDarkTheme(true)
                    .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                    .isCenterHorizontal(true)
                    .offsetY(-30)
                    .popupPosition(PopupPosition.Top)
                    .atView(ccSelect)

                    .asAttachList(arrayOf("复制"), intArrayOf(),
                            object : OnSelectListener {
                                override fun onSelect(position: Int, text: String?) {
                                    CommonUtils.copy(mContext, item.userAccount)
                                }
                            }, 0, 0, Gravity.CENTER)
                    .show()
            // Consumes the header long press.
            true
        }
    }

}
