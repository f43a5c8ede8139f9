package com.solvivia.toclient.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.toclient.R;
import com.solvivia.toclient.pictureselector.MyGlideEngine;

/**
 * 团队成员
 */
public class ShowPersionIconAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShowPersionIconAdapter() {
        super(R.layout.item_show_persion_icon);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String info) {
        ImageView mImage = (ImageView) baseViewHolder.getView(R.id.iv_persion);
        // A non-empty URL shows a circular avatar on a white point background. An empty URL shows
        // the empty-person drawable instead, with any avatar the row loaded before cleared.
        if (!TextUtils.isEmpty(info)) {
            MyGlideEngine.createGlideEngine().loadCircleImage(mContext, info, mImage);
            mImage.setBackground(mContext.getResources().getDrawable(R.drawable.white_point));
        } else {
            Glide.with(mContext).clear(mImage);
            mImage.setBackground(mContext.getResources().getDrawable(R.drawable.icon_persion_empty));
        }
    }


}
