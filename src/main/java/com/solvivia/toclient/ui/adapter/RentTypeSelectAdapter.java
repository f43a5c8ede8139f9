/*
 * Displays rent options as rows and makes the tapped option the only selected one. The selection
 * is stored in the RentSelectData items themselves. A tap clears every item's flag, sets it on the
 * tapped item, redraws all rows and then reports the position to the optional ItemClickListener.
 * fillData reads the flag to draw or clear the highlight border. It shows the quarter-pay price
 * and the discount icon only when that field is non-empty. getmData lets the owner read back which
 * option carries the flag.
 */
package com.solvivia.toclient.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.http.bean.RentSelectData;
import com.solvivia.toclient.utils.TextTools;

import java.util.List;

public class RentTypeSelectAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Set by the owner through setmData; while it is null the list is empty.
     */
    private List<RentSelectData> mData;

    public List<RentSelectData> getmData() {
        return mData;
    }

    public void setmData(List<RentSelectData> mData) {
        this.mData = mData;
    }

    public RentTypeSelectAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_rent_type_select, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            viewHolder.fillData(mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView rentType;
        TextView rentValue;
        TextView greyValue;
        FrameLayout boundBg;
        ImageView disCode;


        public MyViewHolder(View view) {
            super(view);
            rentType = view.findViewById(R.id.rentType);
            rentValue = view.findViewById(R.id.rentValue);
            greyValue = view.findViewById(R.id.greyValue);

            boundBg = view.findViewById(R.id.boundBg);
            disCode = view.findViewById(R.id.discode);

            view.setOnClickListener((v) -> {
                // A negative position means the row is not currently bound to an item, so the tap
                // is ignored before any flag is changed.
                int position = getAdapterPosition();
                if (position < 0) {
                    return;
                }
                // Every flag is cleared first so that, for example, tapping row 2 after row 0
                // leaves only row 2 selected.
                for (RentSelectData data : mData) {
                    data.setSelected(false);
                }
                mData.get(position).setSelected(true);
                // A full refresh is needed because both the previously selected row and the tapped
                // row must redraw their borders.
                notifyDataSetChanged();
                // The listener runs after the flags are updated, so reading getmData inside it
                // already sees the new choice.
                if (getItemClickListener() != null) {
                    getItemClickListener().onClick(position);
                }

            });
        }

        public void fillData(RentSelectData data) {
            rentType.setText(data.getContent());
            // Both prices go through the same price_adapter format string, with the trimmed value
            // as its argument.
            rentValue.setText(mContext.getResources().getString(R.string.price_adapter, TextTools.subZeroAndDot(data.getValue())));
            // 是否选中
            if (data.isSelected()) {
                boundBg.setBackgroundResource(R.drawable.bg_corner8dp_blue_bound);
            } else {
                // The background is cleared explicitly because a recycled holder may still carry
                // the blue border from another row.
                boundBg.setBackground(null);
            }
            // 是否折扣
            if (!TextUtils.isEmpty(data.getQuarterPay())) {
                greyValue.setVisibility(View.VISIBLE);
                greyValue.setText(mContext.getResources().getString(R.string.price_adapter, TextTools.subZeroAndDot(data.getQuarterPay())));
                disCode.setVisibility(View.VISIBLE);
            } else {
                // GONE removes both views from the layout when there is no quarter-pay value.
                greyValue.setVisibility(View.GONE);
                disCode.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Optional; while it is null, taps only change the selection.
     */
    ItemClickListener itemClickListener;

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public interface ItemClickListener {
        void onClick(int position);
    }
}
