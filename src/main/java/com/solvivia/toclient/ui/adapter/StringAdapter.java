/*
 * Binds a list of strings to rows inflated from item_choose_device, showing each string in the
 * row's storeName text view.
 */
package com.solvivia.toclient.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;

import java.util.List;

public class StringAdapter extends RecyclerView.Adapter<StringAdapter.VH> {
    private List<String> data;

    public StringAdapter(List<String> data){
        // The list is kept by reference and not copied; changes made to it later show only after a
        // notify call on this adapter.
        this.data = data;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_device, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.item_tv.setText(data.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter can exist before data arrives.
        return data == null ? 0 : data.size();
    }

    static class VH extends RecyclerView.ViewHolder{
        /**
         * Looked up once per holder so that binds do not repeat findViewById.
         */
        private TextView item_tv;

        public VH(@NonNull View itemView) {
            super(itemView);
            item_tv = itemView.findViewById(R.id.storeName);
        }
    }
}
