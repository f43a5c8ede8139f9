/*
 * Lists complaint reasons from ReasonBean dictionary entries. Each row shows the dict value and
 * shows the edit icon only for the entry whose value is exactly "其他" ("other"). It uses a blue or
 * light grey background depending on getIfSelect().
 */
package com.solvivia.toclient.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.toclient.R;
import com.solvivia.toclient.http.bean.ReasonBean;

public class ComplaintAdapter extends BaseQuickAdapter<ReasonBean, BaseViewHolder> {
    public ComplaintAdapter() {
        super(R.layout.item_complain);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ReasonBean dictData) {
        baseViewHolder.setText(R.id.tv_detail, dictData.getDictValue());
        ImageView iv_edit = baseViewHolder.getView(R.id.iv_edit);
        // Exact text match with the constant first, so a null dict value yields false and hides
        // the icon instead of throwing.
        if ("其他".equals(dictData.getDictValue())) {
            iv_edit.setVisibility(View.VISIBLE);
        } else {
            iv_edit.setVisibility(View.GONE);
        }

        LinearLayoutCompat cc_content = baseViewHolder.getView(R.id.cc_content);
        // Both branches set the background because holders are reused, and a recycled row must not
        // keep the previous selection look.
        if (dictData.getIfSelect()) {
            cc_content.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corner2dp_0a84ff));
        } else {
            cc_content.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corner2dp_f5f5f5_solid));
        }


    }
}
