/*
 * Adapts a list to RecyclerView rows inflated from item_product_in_cart. onCreateViewHolder builds
 * the inner holder, and onBindViewHolder passes each such holder to its fillData.
 */
package com.solvivia.toclient.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;

import java.util.List;

public class BaseAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List mData;

    public BaseAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to RecyclerView.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_product_in_cart, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The instanceof check skips any holder that this adapter's onCreateViewHolder did not
        // create.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.fillData();
        }
    }

    @Override
    public int getItemCount() {
        // The count is 0 whenever mData is null.
        return mData == null ? 0 : mData.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        private void fillData() {
        }
    }

}
