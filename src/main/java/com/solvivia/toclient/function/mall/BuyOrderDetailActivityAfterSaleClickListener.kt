/*
 * Forwards after-sale clicks from the goods adapter to the order detail screen, passing the
 * payment order number from the loaded response.
 */
package com.solvivia.toclient.function.mall

import com.solvivia.toclient.http.bean.MallDetailBean
import com.solvivia.toclient.http.response.Good
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.ui.adapter.viewpager.AfterSaleGoodsAdapter

/**
 * 售后点击事件监听器
 */
class BuyOrderDetailActivityAfterSaleClickListener(
    private val activity: BuyOrderDetailActivity,
    private val entity: BaseAppEntity<MallDetailBean>
) : AfterSaleGoodsAdapter.afterSaleClicker {
    override fun onAfterSaleClick(item: Good) {
        // The clicked item is not used, so every row starts the same order-level action.
        activity.clickAfter(entity.data.payOrderNo)
    }
}
