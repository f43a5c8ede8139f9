/*
 * Plain RecyclerView adapter that pairs a list of labels with a parallel list of float values.
 * Each row shows the label in tip1. The value goes through TextTools.subZeroAndDot and is
 * formatted into a string resource in tip3. Callers fill both lists through setmData and setyData,
 * and may swap the format resource with setString before rows bind.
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
import com.solvivia.toclient.utils.TextTools;

import java.util.ArrayList;
import java.util.List;

public class DeviceUncoverAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * mData and yData are read at the same index, so yData needs at least as many entries as
     * mData.
     */
    private List<String> mData = new ArrayList<>();
    private List<Float> yData = new ArrayList<>();
    /**
     * Format resource for tip3, defaulting to wash_frame_num_adapter. It receives one string
     * argument.
     */
    private int stringId = R.string.wash_frame_num_adapter;

    public DeviceUncoverAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_uncover_in_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) ((ViewHolder) holder).fillData(mData.get(position), yData.get(position));
    }

    @Override
    public int getItemCount() {
        // mData is created with the adapter and is only cleared and refilled, so the row count is
        // its size and yData's size plays no part.
        return (null == mData || mData.isEmpty()) ? 0 : mData.size();
    }

    /**
     * Copies into the existing list instead of keeping the caller's. No notify call is made here,
     * so the caller has to refresh the adapter.
     */
    public void setmData(List<String> data) {
        this.mData.clear();
        this.mData.addAll(data);
    }
    public void setString(int stringId){
        this.stringId = stringId;
    }

    public void setyData(List<Float> yData) {
        this.yData.clear();
        this.yData.addAll(yData);
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tip1, tip2,tip3;

        public ViewHolder(View view) {
            super(view);
            tip1 = view.findViewById(R.id.tip1);
            tip2 = view.findViewById(R.id.tip2);
            tip3 = view.findViewById(R.id.tip3);
        }

        private void fillData(String item,Float val) {
            tip1.setText(item);
            // The Float is first turned into text by concatenation, so 3.0f reaches subZeroAndDot
            // as "3.0". tip2 is never set here.
            tip3.setText(mContext.getResources().getString(stringId, TextTools.subZeroAndDot(val + "")));
        }
    }
}
