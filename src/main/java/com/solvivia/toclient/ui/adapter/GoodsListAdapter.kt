/*
 * Binds each GoodsBean to a card. The main image goes through MyGlideEngine's rounded-corner
 * loader, the title and discount price are set as text, and the add button calls the BtnClick
 * registered with setClick with that row's item. The listener is read at tap time, so a tap before
 * setClick does nothing.
 */
package com.solvivia.toclient.ui.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.response.GoodsBean
import com.solvivia.toclient.pictureselector.MyGlideEngine

/**
 * Goods cards of the mall: main image, title, price, and an add button that hands the goods to
 * the BtnClick set with setClick.
 */
class GoodsListAdapter(val context: Context) :
    BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_shop_cart_list) {

    private var mClicker: BtnClick? = null

    override fun convert(helper: BaseViewHolder, item: GoodsBean) {
        val ivGoods = helper.getView<ImageView>(R.id.iv_item)
        MyGlideEngine.createGlideEngine()
            .loadRoundCornerImage(mContext, item.spuUrlsMain, ivGoods)
        helper.getView<TextView>(R.id.tv_goods_name).text = item.title
        helper.getView<TextView>(R.id.tv_price).text = item.discountPrice
        // Each rebind replaces the click listener, so it captures the current row's item and a
        // recycled card never reports its old goods.
        helper.getView<ImageView>(R.id.iv_add).setOnClickListener {
            mClicker?.itemAddClick(item)
        }
    }

    interface BtnClick {
        fun itemAddClick(mItemData: GoodsBean)
    }

    fun setClick(listener: BtnClick) {
        this.mClicker = listener
    }
}
