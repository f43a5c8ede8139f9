/*
 * Lists video categories as single-line text rows and sends a tap either to a detail screen or to
 * a further list of subcategories. The list comes in through setData. Both binding and the click
 * handler read it, and the click handler finds the tapped item by the holder's current adapter
 * position.
 */
package com.solvivia.toclient.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.function.video.VideoDetailActivity;
import com.solvivia.toclient.function.video.VideoTrainActivity;
import com.solvivia.toclient.http.bean.ListVideoData;
import com.solvivia.toclient.utils.ValidateUtils;

import java.util.List;

public class VideoFirstAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Null until setData is called, and getItemCount reports 0 while it is null.
     */
    private List<ListVideoData> mData;

    public VideoFirstAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_list_question, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Only holders built by this adapter are filled. Any other holder type is left untouched.
        if (viewHolder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) viewHolder;
            vh.fillData(mData.get(i));
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * The list is stored by reference and no notify call is made here, so the RecyclerView only
     * redraws when a refresh is triggered elsewhere.
     */
    public void setData(List<ListVideoData> data) {
        this.mData = data;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView text;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.text);
            // The listener is attached once, when the holder is created. The position is therefore
            // read at click time, not captured at bind, so it stays correct after items move.
            itemView.setOnClickListener(view -> {
                int adapterPosition = getAdapterPosition();
                // A negative value (no position) means the holder is being removed or is waiting
                // for layout, so the tap is ignored.
                if (adapterPosition < 0) {
                    return;
                }
                ListVideoData data = mData.get(adapterPosition);
                // A category with no children opens the detail screen for itself. Otherwise its
                // child list opens in the training list screen.
                if (ValidateUtils.isListEmpty(data.getChilds())) {
                    VideoDetailActivity.Companion.jump(mContext, data);
                } else {
                    VideoTrainActivity.Companion.jump(mContext, data.getChilds());
                }

            });
        }

        private void fillData(ListVideoData data) {
            text.setText(data.getCategoryName());
        }
    }
}
