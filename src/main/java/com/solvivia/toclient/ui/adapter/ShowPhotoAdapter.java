/*
 * Shows entries of any type as square thumbnails with rounded corners, loading each one by its
 * toString() value. Cell size comes from the screen width minus 72dp, split into five.
 */
package com.solvivia.toclient.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.base.SolviviaApplication;
import com.solvivia.toclient.utils.PhoneUtils;
import com.solvivia.toclient.utils.ScreenUtils;

public class ShowPhotoAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    private final int containerWidth = PhoneUtils.getScreenWidth(SolviviaApplication.instance()) - ScreenUtils.dp2px(SolviviaApplication.instance(), 72);
    private GridLayoutManager mGridLayoutManager;

    public ShowPhotoAdapter(GridLayoutManager mGridLayoutManager) {
        super(R.layout.item_commit_show_image);
        this.mGridLayoutManager = mGridLayoutManager;
    }

    /**
     * Appends a fixed string entry, which convert hands to Glide like any path; no notify call is
     * made here, so the caller must refresh the list.
     */
    public void addUnSelectData() {
        getData().add("defort");
    }

    @Override
    protected void convert(BaseViewHolder holder, Object path) {
        ImageView imageView = holder.getView(R.id.iv_lable);
        // Unlike ServiceRecordingAdapter, the transforms are built anew on every bind.
        CenterCrop centerCrop = new CenterCrop();
        RoundedCorners roundCorner = new RoundedCorners(ScreenUtils.dp2px(SolviviaApplication.instance(),6));
        Glide.with(mContext)
                .load(path.toString())
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .transform(centerCrop,roundCorner)
                .into(imageView);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // For example, a 1080px screen at density 3 gives (1080 - 216) / 5 = 172px square.
        layoutParams.width =containerWidth / 5;
        layoutParams.height = layoutParams.width;
        imageView.setLayoutParams(layoutParams);
    }
}
