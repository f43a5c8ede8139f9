/*
 * Loads each URL or path string in mData as a bitmap through Glide into its row's ImageView. Each
 * holder keeps its current CustomTarget, so every bind can cancel the previous load before
 * starting the next one. setData only swaps the list; the caller must notify the adapter
 * afterwards.
 */
package com.solvivia.toclient.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solvivia.toclient.R;

import java.util.List;

public class VerticalImageAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Each entry is passed straight to Glide's load.
     */
    private List<String> mData;

    public VerticalImageAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_vertical_image, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ViewHolder) {
            ((ViewHolder) viewHolder).fillData(mData.get(i));
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setData(List<String> list) {
        this.mData = list;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        /**
         * The target of the latest load for this holder; the next bind needs it to clear that
         * load.
         */
        CustomTarget<Bitmap> target;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }

        private void fillData(String data) {
            // Each bind clears the holder's previous CustomTarget so an earlier load cannot
            // finish after recycling and set a bitmap on a reused row.
            Glide.with(mContext).clear(target);
            // Blanks the row right away, so the previous item's image does not show while the new
            // bitmap loads.
            image.setImageDrawable(null);
            target = Glide.with(mContext).asBitmap().load(data).into(new CustomTarget<Bitmap>() {

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Runs when the bitmap is ready and puts it on the row's image.
                    image.setImageBitmap(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    // Glide calls this when the load is cleared. Replacing the bitmap with the
                    // placeholder stops the view from holding a bitmap Glide may reuse.
                    image.setImageDrawable(placeholder);
                }
            });
        }
    }
}
