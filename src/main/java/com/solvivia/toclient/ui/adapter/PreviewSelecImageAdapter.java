/*
 * Shows a list of image URLs: each non-empty entry is shown as a rounded, center-cropped square
 * thumbnail one third of the available width, and an empty entry shows a text view instead. The
 * width, the crop transform and the corner transform are built once in the constructor and reused
 * on every bind. Tapping a row opens an XPopup image viewer for that row's URL, using the row's
 * image view as the source.
 */
package com.solvivia.toclient.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.util.List;

public class PreviewSelecImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Screen width minus 70dp, in pixels. Example: on a 1080px screen where dp2px gives 210px for
     * 70dp, this is 870, and each thumbnail is 290px square.
     */
    private final int containerWidth;
    private final CenterCrop centerCrop;
    /**
     * A 6dp corner radius in pixels, applied after the center crop so that the cropped square gets
     * rounded corners.
     */
    private final RoundedCorners roundCorner;

    public PreviewSelecImageAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        // Read through the application instance rather than a view, so it is fixed once when the
        // adapter is created.
        containerWidth = PhoneUtils.getScreenWidth(SolviviaApplication.instance()) - ScreenUtils.dp2px(SolviviaApplication.instance(), 70);
        centerCrop = new CenterCrop();
        roundCorner = new RoundedCorners(ScreenUtils.dp2px(SolviviaApplication.instance(), 6));
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // An empty entry hides the image view and shows the text; an image shows the image view
        // and hides the text, so a recycled row shows what its entry holds.
        if (TextUtils.isEmpty(item)) {
            TextView tvDetile = holder.getView(R.id.tv_detile);
            tvDetile.setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_lable).setVisibility(View.GONE);
            return;
        }
        ImageView imageView = holder.getView(R.id.iv_lable);
        holder.getView(R.id.tv_detile).setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        // The same placeholder drawable is shown while the image loads and if the load fails.
        Glide.with(mContext)
                .load(item)
                .transform(centerCrop, roundCorner)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(imageView);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Integer division by three, and the height copies the width so the thumbnail stays
        // square.
        layoutParams.width = containerWidth / 3;
        layoutParams.height = layoutParams.width;
        imageView.setLayoutParams(layoutParams);
        // There is only one item click listener per adapter, so every bind replaces it; a tap
        // previews the image view and URL of the tapped row.
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                new XPopup.Builder(mContext)
                        .asImageViewer(view.findViewById(R.id.iv_lable), getItem(position), new SmartGlideImageLoader())
                        .show();
            }
        });
    }
}
