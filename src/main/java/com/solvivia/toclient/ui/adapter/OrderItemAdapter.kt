/*
 * Fills one goods row of an order. The row shows a rounded product image loaded through
 * MyGlideEngine, plus the title, specs and quantity with their labels. A refund state is shown
 * from the returnStatus code. Codes 1, 2 and 3 map to in progress, completed and rejected.
 */
package com.solvivia.toclient.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.response.Good
import com.solvivia.toclient.pictureselector.MyGlideEngine

class OrderItemAdapter: BaseQuickAdapter<Good,BaseViewHolder>(R.layout.item_order_list_item) {
    override fun convert(helper: BaseViewHolder, item: Good) {
        // spuUrls is passed to the engine as it stands and drawn into iv_goods with rounded
        // corners.
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, item.spuUrls, helper.getView<ImageView>(R.id.iv_goods))
        helper.getView<TextView>(R.id.tv_title).setText(item.title)

        helper.getView<TextView>(R.id.tv_type).setText("规格："+ item.specs)
        helper.getView<TextView>(R.id.tv_count).setText("数量："+ item.num)
        // Only a non-empty returnStatus writes tv_state. Any code other than "1", "2" or "3", for
        // example "0", sets the label to empty text.
        if (!TextUtils.isEmpty(item.returnStatus)){
            if ("1" == item.returnStatus){//退款中
                helper.getView<TextView>(R.id.tv_state).setText("退款中")
            }else if ("2" == item.returnStatus){//退款完成
                helper.getView<TextView>(R.id.tv_state).setText("退款完成")
            }else if ("3" == item.returnStatus){//退款驳回
                helper.getView<TextView>(R.id.tv_state).setText("退款驳回")
            }else{
                helper.getView<TextView>(R.id.tv_state).setText("")
            }
        }
    }
}
