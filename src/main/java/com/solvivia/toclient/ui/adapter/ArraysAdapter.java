/*
 * Shows the entries of a String-to-String map as two-column rows, with the key on the left and the
 * value on the right. setData copies the map's entry set into a list. Binding takes the entry at
 * the row's position and writes its key and value into the row's two text views. setData does not
 * notify the RecyclerView, so callers must refresh the list after calling it.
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

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArraysAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List mData;

    public ArraysAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_in_product_params, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.fillData(mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setData has been called, because mData starts null.
        return mData == null ? 0 : mData.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private TextView textRight, textLeft;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textRight = itemView.findViewById(R.id.textRight);
            textLeft = itemView.findViewById(R.id.textLeft);
        }

        private void fillData(Object o) {
            if (o instanceof Map.Entry) {
                // A null key or value throws NullPointerException from toString.
                textLeft.setText(((Map.Entry) o).getKey().toString());
                textRight.setText(((Map.Entry) o).getValue().toString());
            }
        }
    }

    public void setData(HashMap<String, String> data) {
        // Row order follows HashMap iteration order, not insertion order. The list is a snapshot:
        // later changes to the map appear only after another setData call.
        mData = Arrays.asList(data.entrySet().toArray());
    }
}
