package com.solvivia.toclient.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R

/**
 * One label of an inspection record, shown as a tag.
 */
class XjrecordGridAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_record_tips_gird) {
  /**
   * Each label string becomes one tag, in list order.
   */
  override fun convert(helper: BaseViewHolder, item: String) {
    helper.setText(R.id.tv_postname, item)
  }
}
