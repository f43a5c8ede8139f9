/*
 * Shows an image list as a row of at most five square thumbnails, sized to fit the screen width
 * minus 110dp. When more images exist, the fifth cell shows a "共N张" total. Tapping any cell opens
 * an XPopup image viewer over the whole list, starting at that cell. Each item is an Object, and
 * its toString value is loaded as the image source.
 */
package com.solvivia.toclient.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public class XjDetailImageAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    /**
     * Computed once, at construction, from the application context, and each cell takes one fifth
     * of it. For example, on a 1080px screen where 110dp is 330px, the container is 750px and each
     * cell is 150px square.
     */
    private final int containerWidth;

    public XjDetailImageAdapter() {
        super(R.layout.item_show_record);
        containerWidth = PhoneUtils.getScreenWidth(SolviviaApplication.instance()) - ScreenUtils.dp2px(SolviviaApplication.instance(), 110.0F);
    }

    @Override
    public int getItemCount() {
        // The count is capped at five. With 8 images, five cells are drawn and the fifth shows
        // 共8张.
        if (mData.size() > 5) {
            return 5;
        } else {
            return mData.size();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ImageView imageView = (ImageView) helper.getView(R.id.iv_lable);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = containerWidth / 5;
        layoutParams.height = layoutParams.width;
        imageView.setLayoutParams(layoutParams);
        // Only the fifth cell (layout position 4) touches the count overlay, and it shows the
        // overlay only when the full list is longer than five.
        if (helper.getLayoutPosition() == 4) {
            if (mData.size() > 5) {
                helper.setText(R.id.tv_count, "共" + mData.size() + "张");
                helper.getView(R.id.ll_count).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.ll_count).setVisibility(View.GONE);
            }
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The full mData is passed, not just the five visible items, so the viewer can
                // page through every image. The start index is the tapped cell's layout position.
                new XPopup.Builder(mContext)
                        .asImageViewer(imageView, helper.getLayoutPosition(), mData, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {

                            }
                        }, new SmartGlideImageLoader()).show();
            }
        });
        // A null item skips the Glide load entirely.
        if (item != null) {
            CenterCrop centerCropTransform = new CenterCrop();
            // Center crop is applied before the 6dp rounded corners, so the rounding is cut on the
            // final cropped square.
            RoundedCorners roundedCorners = new RoundedCorners(ScreenUtils.dp2px(SolviviaApplication.instance(), 6.0F));
            Glide.with(mContext)
                    .load(item.toString())
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .transform(centerCropTransform, roundedCorners)
                    .into(imageView);
        }
    }
}
