/*
 * Renders a list of TabData cancel reasons, each row showing the item's text and a choose or
 * unchoose icon picked from its select flag; the adapter only displays the flag and never changes
 * it.
 */
package com.solvivia.toclient.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.toclient.R;
import com.solvivia.toclient.http.bean.TabData;

import java.util.List;

public class CancelOrderAdapter extends BaseQuickAdapter<TabData, BaseViewHolder> {

    public CancelOrderAdapter(List<TabData> data) {
        super(R.layout.item_cancel_order,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabData item) {

        TextView tabTv = helper.getView(R.id.tab_tv);
        helper.setText(R.id.tab_tv, item.getContent());
        ImageView ivCheck = helper.getView(R.id.iv_check);

        if (item.getIfSelect()) {
            ivCheck.setImageResource(R.drawable.address_choose);
        } else {
            ivCheck.setImageResource(R.drawable.address_unchoose);
        }
    }
}
