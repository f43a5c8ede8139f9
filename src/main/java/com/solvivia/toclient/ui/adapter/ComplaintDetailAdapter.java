/*
 * Uses the same row layout as ComplaintAdapter to list ReasonBean entries, but keeps the edit icon
 * hidden on every row. Rows show only the dict value text and a selected or unselected background.
 */
package com.solvivia.toclient.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.toclient.R;
import com.solvivia.toclient.http.bean.ReasonBean;

public class ComplaintDetailAdapter extends BaseQuickAdapter<ReasonBean, BaseViewHolder> {
    public ComplaintDetailAdapter() {
        super(R.layout.item_complain);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ReasonBean dictData) {
        baseViewHolder.setText(R.id.tv_detail, dictData.getDictValue());
        ImageView iv_edit = baseViewHolder.getView(R.id.iv_edit);
            // Hidden for every row, including the "其他" entry that shows it in ComplaintAdapter.
            iv_edit.setVisibility(View.GONE);
        LinearLayoutCompat cc_content = baseViewHolder.getView(R.id.cc_content);
        // getIfSelect() picks the blue background when selected and light grey otherwise, reset on
        // each bind so reused rows stay correct.
        if (dictData.getIfSelect()) {
            cc_content.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corner2dp_0a84ff));
        } else {
            cc_content.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corner2dp_f5f5f5_solid));
        }

    }
}
