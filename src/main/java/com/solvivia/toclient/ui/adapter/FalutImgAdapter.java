/*
 * Multi-type adapter for fault attachments, where each FaultBean's item type picks the layout.
 * Type 1 rows load a thumbnail with Glide and, on tap, open PlayActivity with the same string as
 * the play_url extra. Type 2 rows show the image and open an XPopup full-screen viewer on tap.
 * Both use product_empty as the placeholder and error image.
 */
package com.solvivia.toclient.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.play.PlayActivity;
import com.solvivia.toclient.http.bean.FaultBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.util.Collections;
import java.util.List;

public class FalutImgAdapter extends BaseMultiItemQuickAdapter<FaultBean, BaseViewHolder> {

    public FalutImgAdapter(List<FaultBean> data) {
        super(data);
        // 1: video item, 2: image item
        addItemType(1, R.layout.item_fault_video_label);
        addItemType(2, R.layout.item_faultimg_label);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaultBean item) {
        if (helper.getItemViewType() == 1) {
            // A video item with empty data loads no thumbnail and sets no click listener.
            if (!item.getData().isEmpty()) {
                ImageView vv_play = helper.getView(R.id.vv_play);
                Glide.with(mContext).load(item.getData()).placeholder(R.drawable.product_empty).error(R.drawable.product_empty).into(vv_play);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, PlayActivity.class);
                        intent.putExtra("play_url", item.getData());
                        mContext.startActivity(intent);
                    }
                });
            }
        } else if (helper.getItemViewType() == 2) {
            ImageView iv_lable = helper.getView(R.id.iv_lable);
            Glide.with(mContext).load(item.getData()).placeholder(R.drawable.product_empty).error(R.drawable.product_empty).into(iv_lable);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The viewer gets the tapped ImageView as its source view, start index 0 and a
                    // one-element list, so it shows only this image. The source-view update
                    // callback does nothing.
                    new XPopup.Builder(mContext).asImageViewer(iv_lable, 0, Collections.singletonList(item.getData()), new OnSrcViewUpdateListener() {
                        @Override
                        public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                        }
                    }, new SmartGlideImageLoader()).show();
                }
            });
        }
    }
}
