/*
 * Shows image URLs as square thumbnails in a RecyclerView and reports taps by position to an
 * optional BaseItemClickListener. setData rebuilds the internal list from a String array, and the
 * caller must notify the adapter afterwards. The thumbnail size is fixed once, from the screen
 * width, in the constructor.
 */
package com.solvivia.toclient.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvivia.toclient.R;
import com.solvivia.toclient.contract.BaseItemClickListener;
import com.solvivia.toclient.utils.PhoneUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageListHorizontalAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<String> mData = new ArrayList<>();
    /**
     * Holds 95% of the screen width; for example, 1080 px gives (int) 1026.0 = 1026.
     */
    private final int containerWidth;
    BaseItemClickListener clickCallBack;

    public ImageListHorizontalAdapter(Context context) {
        mContext = context;
        containerWidth = (int) (PhoneUtils.getScreenWidth(context) * 0.95);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_image_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).fillData(mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * The list is cleared first, so a null array leaves the adapter empty. Null and empty strings
     * are skipped, so positions refer to the filtered list: {"a", "", "b"} gives two items.
     */
    public void setData(String[] params) {
        mData.clear();
        if (params == null) return;
        for (String param : params) {
            if (!TextUtils.isEmpty(param)) {
                mData.add(param);
            }
        }
    }

    /**
     * Returns the internal list itself, so changes the caller makes to it change what the adapter
     * shows.
     */
    public List<String> getmData() {
        return mData;
    }

    public void setClickCallBack(BaseItemClickListener clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iamge;

        public ViewHolder(View itemView) {
            super(itemView);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // Fits five thumbnails per container width: 1026 / 5 = 205 px by integer division. The
            // height copies the width, so each item is square.
            layoutParams.width = containerWidth / 5;
            layoutParams.height = layoutParams.width;
            itemView.setLayoutParams(layoutParams);

            iamge = itemView.findViewById(R.id.iamge);
            itemView.setOnClickListener(view -> {
                if (clickCallBack != null) {
                    clickCallBack.onClick(getAdapterPosition());
                }
            });
        }

        private void fillData(String url) {
            Glide.with(mContext).load(url).into(iamge);
        }
    }
}
