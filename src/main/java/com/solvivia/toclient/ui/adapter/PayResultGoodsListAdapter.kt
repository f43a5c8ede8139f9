/*
 * Lists goods on the pay-result screen: each GoodsBean row gets a rounded-corner main image loaded
 * through MyGlideEngine, its title and its discount price.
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
 * The context given to the constructor is kept as a property, but image loading uses the adapter's
 * inherited mContext.
 */
class PayResultGoodsListAdapter(val context: Context, ) :
    BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_pay_result_shop_cart_list){

    var mClicker:PayResultGoodsListAdapter.BtnClick?=null
    override fun convert(helper: BaseViewHolder, item: GoodsBean) {
        val ivGoods = helper.getView<ImageView>(R.id.iv_item)
        MyGlideEngine.createGlideEngine()
            .loadRoundCornerImage(mContext, item.spuUrlsMain, ivGoods)
        helper.getView<TextView>(R.id.tv_goods_name).setText(item.title)

        helper.getView<TextView>(R.id.tv_price).setText(item.discountPrice)
    }

    /**
     * Callback type that a host passes to setClick, which stores it in mClicker.
     */
    public interface BtnClick{
        fun itemAddClick(mItemData: GoodsBean);
    }

    fun setClick(listener: PayResultGoodsListAdapter.BtnClick) {
        this.mClicker = listener
    }
}
