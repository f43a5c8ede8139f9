/*
 * Turns a list of image URL strings into square thumbnails with rounded corners. Tapping a
 * thumbnail opens a full-screen viewer that shows only that image. Cell size and the Glide
 * transforms are built once per adapter and shared by every row; empty strings are skipped.
 */
package com.solvivia.toclient.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.base.SolviviaApplication;
import com.solvivia.toclient.utils.PhoneUtils;
import com.solvivia.toclient.utils.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.util.Collections;
import java.util.List;

/**
 * 服务记录
 */
public class ServiceRecordingAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Computed once per adapter from the application context; for example, a 1080px screen at
     * density 3 gives 1080 - 162 = 918.
     */
    private final int containerWidth = PhoneUtils.getScreenWidth(SolviviaApplication.instance()) - ScreenUtils.dp2px(SolviviaApplication.instance(),54);
    private final CenterCrop centerCrop = new CenterCrop();
    /**
     * Both transforms are reused for every row; the corner radius is 6dp.
     */
    private final RoundedCorners roundCorner = new RoundedCorners(ScreenUtils.dp2px(SolviviaApplication.instance(),6));

    public ServiceRecordingAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String label) {
        if(!TextUtils.isEmpty(label)){
            ImageView imageView = holder.getView(R.id.iv_lable);
            Glide.with(mContext)
                    .load(label)
                    .transform(centerCrop,roundCorner)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(imageView);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // Each thumbnail is a quarter of containerWidth, so 918 / 4 = 229px, with the height
            // set equal.
            layoutParams.width = containerWidth / 4;
            layoutParams.height = layoutParams.width;
            imageView.setLayoutParams(layoutParams);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The viewer gets a one-item list at index 0, so it cannot swipe to other
                    // rows' images.
                    new XPopup.Builder(mContext)
                            .asImageViewer(imageView, 0, Collections.singletonList(label),
                                    new OnSrcViewUpdateListener() {
                                        @Override
                                        public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {

                                        }
                                    }, new SmartGlideImageLoader()).show();
                }
            });
        }

    }

}
