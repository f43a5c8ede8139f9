/*
 * Lists product SKUs as checkboxes that behave as a single choice. Tapping a row clears the
 * selected flag on every SKU, sets it on the tapped one, redraws every row and reports the
 * position. Each checkbox's checked state comes only from its SKU's selected flag at bind time, so
 * the selection lives in the data objects and survives view recycling.
 */
package com.solvivia.toclient.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.http.bean.ProductSku;

import java.util.List;

public class PurchaseTypeSelectAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference; taps change the selected flags on these same objects, so the caller can
     * read the choice back from its own list.
     */
    private List<ProductSku> mData;

    public List<ProductSku> getmData() {
        return mData;
    }

    /**
     * Only stores the list; the caller must notify the adapter to redraw.
     */
    public void setmData(List<ProductSku> mData) {
        this.mData = mData;
    }

    private Context mContext;
    /**
     * Optional callback that receives the position of the newly selected SKU.
     */
    ItemClickListener itemClickListener;

    public PurchaseTypeSelectAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).fillData(mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox text;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            itemView.setOnClickListener(v -> {
                int adapterPosition = getAdapterPosition();
                // NO_POSITION means the row is not currently bound to an item, so the tap is
                // ignored before any flag is changed.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // Clearing every flag first leaves at most one SKU selected. Example: tapping row
                // 2 of 3 leaves the flags false, false, true.
                for (ProductSku productSku : mData) {
                    productSku.setSelected(false);
                }
                // The bounds check skips the selection and the callback if the position is out of
                // range; -1 is handled before any flag is cleared.
                if (mData.size() > adapterPosition) {
                    mData.get(adapterPosition).setSelected(true);
                    // Every row is redrawn because the previously checked row could be anywhere in
                    // the list.
                    notifyDataSetChanged();
                    if (getItemClickListener()!=null){
                        getItemClickListener().onClick(adapterPosition);
                    }
                }
            });
        }

        public void fillData(ProductSku productSku) {
            text.setText(productSku.getName());
            // setChecked also overrides any toggle the CheckBox made on its own, so the view
            // matches the flag.
            text.setChecked(productSku.isSelected());
        }
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * This adapter's own position callback, separate from BaseItemClickListener.
     */
    public interface ItemClickListener {
        void onClick(int position);
    }
}
