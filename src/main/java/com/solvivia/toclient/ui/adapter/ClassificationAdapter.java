/*
 * Renders tab labels from TabData. getIfSelect() chooses between the blue-bordered and
 * grey-bordered background with matching text colour, and both are set in each branch so recycled
 * rows never keep a stale look.
 */
package com.solvivia.toclient.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.toclient.R;
import com.solvivia.toclient.http.bean.TabData;

public class ClassificationAdapter extends BaseQuickAdapter<TabData, BaseViewHolder> {
    public ClassificationAdapter() {
        super(R.layout.item_classification);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TabData mallClassification) {
        TextView tv_tab_tv = baseViewHolder.getView(R.id.tab_tv);
        // The same tab_tv view gets its text through the holder helper and its styling through the
        // direct reference fetched above.
        baseViewHolder.setText(R.id.tab_tv,mallClassification.getContent());
        if (mallClassification.getIfSelect()) {
            tv_tab_tv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corner16dp_blue_bound));
            tv_tab_tv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        }else {
            tv_tab_tv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corner16dp_gray_bound));
            tv_tab_tv.setTextColor(mContext.getResources().getColor(R.color.color_ff333333));
        }

    }

}
