/*
 * Shows each Label as a grid cell whose text is the label content, drawn in the label's own
 * colour, with the cell set neither clickable nor focusable.
 */
package com.solvivia.toclient.http.bean

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R

class GoodsGridAdapter : BaseQuickAdapter<Label, BaseViewHolder>(R.layout.item_tips_gird) {

    override fun convert(helper: BaseViewHolder, item: Label) {
        helper.setText(R.id.tv_postname,item.content)
        // parseColor throws if colour is not a format it accepts, such as #RRGGBB.
        helper.getView<TextView>(R.id.tv_postname).setTextColor(Color.parseColor(item.colour))
        helper.itemView.isClickable = false
        helper.itemView.isFocusable = false
    }
}
