/*
 * Shows a list of status strings in item_state_hor rows; BaseQuickAdapter calls convert once for
 * each bound string and puts it into the status TextView.
 */
package com.solvivia.toclient.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.toclient.R;

public class HorizontalStateListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HorizontalStateListAdapter() {
        super(R.layout.item_state_hor);
    }

    @Override
    protected void convert(BaseViewHolder holder, String status) {
        holder.setText(R.id.status, status);
    }
}
