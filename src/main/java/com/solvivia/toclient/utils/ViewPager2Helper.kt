/*
 * Forwards a ViewPager2's page scroll, page selection and scroll-state callbacks to a
 * MagicIndicator, so the indicator follows the pager as it moves.
 */
package com.solvivia.toclient.utils

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

class ViewPager2Helper {
    companion object {
        fun bind(magicIndicator: MagicIndicator, viewPager: ViewPager2) {
            // A new callback is registered on every call and none is removed, so binding the same
            // pager twice sends each event to the indicator twice.
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    magicIndicator.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    magicIndicator.onPageScrollStateChanged(state)
                }
            })
        }
    }
}
