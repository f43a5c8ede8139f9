/*
 * Binds each Good into an item_prepare_goods row with a title, a flow-laid list of label chips, a
 * gift badge, a rounded image and a ￥ price. Taps on the chips reach the adapter's own item click
 * listener as if the whole row were tapped, so a host only handles one kind of click.
 */
package com.solvivia.toclient.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvivia.toclient.R
import com.solvivia.toclient.http.bean.GoodsGridAdapter
import com.solvivia.toclient.http.response.Good
import com.solvivia.toclient.pictureselector.MyGlideEngine
import com.solvivia.toclient.ui.widgets.FlowLayoutManager
import com.solvivia.toclient.ui.widgets.SpacesItemRightGirdDecoration
import com.solvivia.toclient.utils.ScreenUtils

class PrepareReturnGoodsAdapter : BaseQuickAdapter<Good, BaseViewHolder>(R.layout.item_prepare_goods) {
    override fun convert(helper: BaseViewHolder, item: Good) {


        helper.setText(R.id.tv_name,item.title)
        val recyclerView = helper.getView<RecyclerView>(R.id.rv_tips)
        // The layout manager and 12dp spacing are added only when the recycled RecyclerView has
        // none yet; adding the decoration on every bind would stack extra spacing.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = FlowLayoutManager()
            recyclerView.addItemDecoration(SpacesItemRightGirdDecoration(ScreenUtils.dp2px(mContext, 12f)))
        }
        // The label adapter is rebuilt per bind so its click lambda captures this row's helper,
        // and helper.layoutPosition is read when the tap happens, giving the row's current
        // position.
        val iconAdapter = GoodsGridAdapter()
        // A tap on a label is forwarded as a tap on the whole goods row
        iconAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClickListener.onItemClick(this,helper.itemView, helper.layoutPosition)
        }
        iconAdapter.bindToRecyclerView(recyclerView)
        iconAdapter.setNewData(item.labels)

        var tvGift = helper.getView<TextView>(R.id.tv_gift)
        // Only goodGiftFlag exactly "1" shows the gift badge; any other value hides it.
        if ("1"==item.goodGiftFlag){
            tvGift.visibility = View.VISIBLE
        }else tvGift.visibility = View.GONE

        val ivGoods = helper.getView<ImageView>(R.id.iv_goods)
        MyGlideEngine.createGlideEngine()
            .loadRoundCornerImage(mContext, item.spuUrls, ivGoods)

        helper.getView<TextView>(R.id.tv_price).text ="￥"+item.sellerPrice
    }
}
