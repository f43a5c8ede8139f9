/*
 * Shows one store as two lines, name and address under fixed labels, inside a share user's nested
 * list.
 */
package com.solvivia.toclient.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvivia.toclient.R
import com.solvivia.toclient.http.bean.ShareUserStoreVo

class ShareBillListItemAdapter() : BaseQuickAdapter<ShareUserStoreVo, BaseViewHolder>
    (R.layout.item_share_bill_list_item) {
    override fun convert(helper: BaseViewHolder, item: ShareUserStoreVo) {
        helper.setText(R.id.tv_content, "门店名称：${item.name}\n门店地址：${item.address}")
    }

}
