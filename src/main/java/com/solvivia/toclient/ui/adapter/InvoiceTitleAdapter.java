/*
 * Lists invoice title records in item_invoice_title_in_list rows and passes taps by position to an
 * optional BaseItemClickListener. setData stores the caller's list by reference without notifying,
 * so the caller must call a notify method afterwards; getmData returns that same list.
 */
package com.solvivia.toclient.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.contract.BaseItemClickListener;
import com.solvivia.toclient.http.bean.ListInvoiceData;

import java.util.List;

public class InvoiceTitleAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<ListInvoiceData.ListInvoiceRecord> mData;
    BaseItemClickListener itemClickListener;

    public InvoiceTitleAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_invoice_title_in_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).fillData(mData.get(position));
        }
    }

    public void setData(List<ListInvoiceData.ListInvoiceRecord> data) {
        mData = data;
    }

    public List<ListInvoiceData.ListInvoiceRecord> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public BaseItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(BaseItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private View defaultIcon;
        private TextView title, content;

        public ViewHolder(View itemView) {
            super(itemView);

            defaultIcon = itemView.findViewById(R.id.defaultIcon);
            title = itemView.findViewById(R.id.title);
            content = itemView.findViewById(R.id.content);

            // The listener is set once per holder and reads getAdapterPosition at tap time, so it
            // reports the row's current position. That value can be NO_POSITION (-1) when the
            // holder is not bound.
            itemView.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (itemClickListener != null) {
                    itemClickListener.onClick(position);
                }
            });
        }

        private void fillData(ListInvoiceData.ListInvoiceRecord record) {
            // The icon's visibility is set both ways on every bind, so a recycled holder never
            // keeps the default icon of an earlier record.
            defaultIcon.setVisibility(record.isDefault() ? View.VISIBLE : View.GONE);
            title.setText(record.getBuyserName());

            // Company records show the getBuyserCode value under the title. For any other record
            // that line is hidden, so the row shows only its title.
            if (record.isCompany()) {
                content.setText(record.getBuyserCode());
                content.setVisibility(View.VISIBLE);
            } else {
                content.setVisibility(View.GONE);
            }
        }
    }
}
