/*
 * Displays RentSelectData items as a single-choice list. The selected item is drawn with blue text
 * and a blue background. A tap clears every item's selected flag, sets the tapped one, redraws the
 * whole list, then reports the position to an optional listener. Selection state lives in the data
 * objects themselves, so it persists for as long as the caller keeps that list.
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
import com.solvivia.toclient.http.bean.RentSelectData;

import java.util.List;

public class TextSelectAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * The same list objects are changed by taps, so the caller's list reflects the current
     * selection.
     */
    private List<RentSelectData> mData;

    public TextSelectAdapter(Context context) {
        this.mContext = context;
    }

    public List<RentSelectData> getmData() {
        return mData;
    }

    /**
     * The new list is not followed by a notify call here; the caller must refresh the adapter.
     */
    public void setmData(List<RentSelectData> list) {
        this.mData = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_text_select, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof MyViewHolder) {
            ((MyViewHolder) viewHolder).fillData(mData.get(i));
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    public interface ItemClickListener {
        void onClick(int pos);
    }

    /**
     * Optional; when it is null a tap still updates the selection but reports nothing.
     */
    ItemClickListener itemClickListener;

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(ItemClickListener mItemClickListener) {
        this.itemClickListener = mItemClickListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            itemView.setOnClickListener((v) -> {
                        // getAdapterPosition can return NO_POSITION (-1) during layout changes;
                        // such taps are ignored.
                        final int pos = getAdapterPosition();
                        if (pos < 0) {
                            return;
                        }
                        // Clearing every flag first leaves exactly the tapped item selected after
                        // the next line.
                        for (RentSelectData data : mData) {
                            data.setSelected(false);
                        }
                        mData.get(pos).setSelected(true);
                        // A full refresh is used because the previously selected row's position is
                        // not tracked.
                        notifyDataSetChanged();
                        if (getItemClickListener() != null) {
                            // The listener runs after the flags are updated, so it sees the new
                            // selection.
                            getItemClickListener().onClick(pos);
                        }
                    }
            );
        }

        public void fillData(RentSelectData data) {
            text.setText(data.getContent());
            // Both branches set the colour and the background, so recycled rows never keep the
            // previous item's highlight.
            if (data.isSelected()) {
                text.setTextColor(mContext.getResources().getColor(R.color.color_0A84FF));
                text.setBackgroundResource(R.drawable.bg_corner4dp_blue_solid);
            } else {
                text.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                text.setBackgroundResource(R.drawable.bg_4dp_f8f9fd);
            }
        }

    }
}
