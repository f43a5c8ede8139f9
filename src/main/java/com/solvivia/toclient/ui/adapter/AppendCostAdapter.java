/*
 * Binds each AppendCost to an item_append_cost row and shows its amount as a deduction.
 */
package com.solvivia.toclient.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.toclient.R;
import com.solvivia.toclient.http.bean.AppendCost;

public class AppendCostAdapter extends BaseQuickAdapter<AppendCost, BaseViewHolder> {
    public AppendCostAdapter() {
        super(R.layout.item_append_cost);
    }

    @Override
    protected void convert(BaseViewHolder holder, AppendCost item) {
        // The amount is shown after a minus-and-yuan prefix, so an amount of 12.5 reads "-￥12.5".
        holder.setText(R.id.tv_append_cost, "-￥" + item.getAmount());
    }
}
