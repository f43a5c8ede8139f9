/*
 * Renders selectable tabs. The selected tab gets a blue outline and primary text color, and the
 * rest get a grey outline and dark text.
 */
package com.solvivia.toclient.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.toclient.R;
import com.solvivia.toclient.http.bean.TabData;

import java.util.List;

public class MoneyAdapter extends BaseQuickAdapter<TabData, BaseViewHolder> {
    public MoneyAdapter(List<TabData> data) {
        super(R.layout.item_money_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabData item) {
        TextView tv = helper.getView(R.id.tab_tv);
        helper.setText(R.id.tab_tv, (item).getContent());
        // Both branches set background and color because recycled views keep the last item's
        // styling. Selection is read from each TabData, so a change shows only after the row is
        // rebound.
        if (item.getIfSelect()) {
            tv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corner6dp_blue_bound));
            tv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        }else {
            tv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corner6dp_e6e6e6_bound));
            tv.setTextColor(mContext.getResources().getColor(R.color.color_ff333333));
        }
    }
}
