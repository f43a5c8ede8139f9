/*
 * Binds each Label to an item_tips_gird row, showing its content on a gray background drawable
 * with text drawn in the label's own colour.
 */
package com.solvivia.toclient.http.bean

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R

class TipsBrandGridAdapter : BaseQuickAdapter<Label, BaseViewHolder>(R.layout.item_tips_gird) {


    override fun convert(helper: BaseViewHolder, item: Label) {

        helper.setText(R.id.tv_postname,item.content)

        val textView = helper.getView<TextView>(R.id.tv_postname)
        textView.setBackgroundResource(R.drawable.bg_2dp_gray)
        // Color.parseColor throws IllegalArgumentException when colour is not a recognised colour
        // string; a value such as "#FF0000" parses.
        textView.setTextColor(Color.parseColor(item.colour))

    }
}
