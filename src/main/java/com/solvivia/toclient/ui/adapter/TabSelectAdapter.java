/*
 * Shows tab labels from TabData items, marking the selected tab through the CheckedTextView's
 * checked state and a matching text colour.
 */
package com.solvivia.toclient.ui.adapter;

import android.widget.CheckedTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.toclient.R;
import com.solvivia.toclient.http.bean.TabData;

public class TabSelectAdapter extends BaseQuickAdapter<TabData, BaseViewHolder> {
    public TabSelectAdapter() {
        super(R.layout.item_tab);
    }

    @Override
    protected void convert(BaseViewHolder holder, TabData item) {
        holder.setText(R.id.tab_tv, item.getContent());
        CheckedTextView tabTv = holder.getView(R.id.tab_tv);
        // Both branches set the checked state and the colour, so a recycled view never keeps the
        // previous tab's look.
        if (item.getIfSelect()) {
            tabTv.setChecked(true);
            tabTv.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tabTv.setChecked(false);
            tabTv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
    }
}
