package com.solvivia.toclient.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.bean.ShareUserStoreVo

/**
 * The stores a bill can be shared for: name, address and a check mark that follows isChoose.
 */
class AddSharePersionAdapter : BaseQuickAdapter<ShareUserStoreVo, BaseViewHolder>(R.layout.item_add_share_persion) {
    override fun convert(helper: BaseViewHolder, item: ShareUserStoreVo) {
        helper.setText(R.id.tv_title, item.name)
        helper.setText(R.id.tv_address, item.address)
        // Both branches set the image, so a recycled row never keeps the previous store's check
        // mark; rebind the row after changing isChoose.
        helper.setImageResource(
            R.id.iv_select,
            if (item.isChoose) R.drawable.icon_share_select else R.drawable.icon_share_unselect
        )
    }
}
