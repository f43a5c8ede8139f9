/*
 * Shows the products of one invoice's order, one item_product_in_invoice_list row per DetailList
 * with image, name and quantity, and passes row taps by position to an optional
 * BaseItemClickListener. setData stores the list by reference, and the caller must notify the
 * adapter afterwards, as InvoiceListAdapter does.
 */
package com.solvivia.toclient.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvivia.toclient.R;
import com.solvivia.toclient.contract.BaseItemClickListener;
import com.solvivia.toclient.http.bean.ListInvoiceData;

import java.util.List;

public class ItemInInvoiceListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<ListInvoiceData.DetailList> mData;
    BaseItemClickListener itemClickListener;

    public ItemInInvoiceListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_product_in_invoice_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).fillData(mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list, before setData is called, counts as zero items, so no row is ever bound.
        return mData == null ? 0 : mData.size();
    }

    public void setData(List<ListInvoiceData.DetailList> data) {
        mData = data;
    }

    public BaseItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(BaseItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        ImageView productImage;
        TextView productName;
        TextView productType;

        public ViewHolder(View itemView) {
            super(itemView);

            productImage = itemView.findViewById(R.id.productImage);
            productName = itemView.findViewById(R.id.productName);
            productType = itemView.findViewById(R.id.productType);

            // The position is read at tap time, not in the constructor, because the holder is
            // reused for different rows.
            itemView.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (itemClickListener != null) {
                    itemClickListener.onClick(position);
                }
            });
        }

        public void fillData(ListInvoiceData.DetailList detail) {
            // Glide is called only when the URL is not null.
            if (detail.getImgUrl() != null) {
                Glide.with(mContext).load(detail.getImgUrl()).into(productImage);
            }
            productName.setText(detail.getProductName());
            // The count is shown with an x in front, so a getNum of 3 shows "x3".
            productType.setText("x" + detail.getNum());
        }
    }
}
