/*
 * A ViewPager2 page callback whose only override passes onPageSelected to the base class
 * unchanged.
 */
package com.solvivia.toclient.function.equipment

import androidx.viewpager2.widget.ViewPager2

class BindEquipmentDetailActivityPageChangeCallback : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
    }
}
