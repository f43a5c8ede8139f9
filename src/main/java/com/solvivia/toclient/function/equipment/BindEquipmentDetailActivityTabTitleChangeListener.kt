/*
 * Recolours a tab's two text views based on its selection state. onSelected and onDeselected each
 * set both colours, so the pair always changes together. The enter and leave hooks ignore swipe
 * progress, so colours switch at once.
 */
package com.solvivia.toclient.function.equipment

import android.graphics.Color
import android.widget.TextView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class BindEquipmentDetailActivityTabTitleChangeListener(
    private val tabText: TextView,
    private val titleText: TextView
) : CommonPagerTitleView.OnPagerTitleChangeListener {

    override fun onSelected(index: Int, totalCount: Int) {
        tabText.setTextColor(Color.parseColor("#FF0A84FF"))
        titleText.setTextColor(Color.parseColor("#800A84FF"))
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        tabText.setTextColor(Color.parseColor("#FF333333"))
        titleText.setTextColor(Color.parseColor("#FFB3B3B3"))
    }

    /**
     * Left empty, so no colour blending happens partway through a swipe.
     */
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        // no-op
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        // no-op
    }
}
