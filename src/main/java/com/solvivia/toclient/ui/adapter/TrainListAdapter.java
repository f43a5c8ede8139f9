/*
 * Shows DictTypeBean names, each with a check or uncheck icon chosen from the item's check flag.
 */
package com.solvivia.toclient.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.toclient.R;
import com.solvivia.toclient.http.bean.DictTypeBean;

public class TrainListAdapter extends BaseQuickAdapter<DictTypeBean, BaseViewHolder> {

    public TrainListAdapter() {
        super(R.layout.item_train_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DictTypeBean item) {
        TextView tvName = helper.getView(R.id.tv_customer_name);
        ImageView ivCheck = helper.getView(R.id.iv_check);
        tvName.setText(item.getName());
        // The icon is set in both branches, so a recycled row always matches its current item.
        if (item.getCheck()) {
            ivCheck.setImageResource(R.drawable.icon_train_check);
        } else {
            ivCheck.setImageResource(R.drawable.icon_train_uncheck);
        }
    }
}
