/*
 * Shows one row per entry of mData: the entry's two space-separated parts on two lines, followed
 * by a formatted main and rinse temperature. The three lists are set separately and read at the
 * same index. Item count comes from mData alone, so both Float lists must be at least as long as
 * it.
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

import java.util.List;

public class TemperatureListAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<String> mData;

    /**
     * Read by index alongside mData; supplied through setyData.
     */
    private List<Float> mainTempList;

    /**
     * Rinse temperatures read at the same index; supplied through sety2Data.
     */
    private List<Float> rinceTempList;

    public TemperatureListAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_in_temperature_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ViewHolder) {
            ((ViewHolder) viewHolder).fillData(mData.get(i), rinceTempList.get(i), mainTempList.get(i));
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * None of the three setters notifies the adapter; the caller has to trigger a refresh after
     * setting data.
     */
    public void setmData(List<String> list) {
        mData = list;
    }

    public void setyData(List<Float> list) {
        this.mainTempList = list;
    }

    public void sety2Data(List<Float> list) {
        this.rinceTempList = list;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tip1;
        private TextView tip2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tip1 = itemView.findViewById(R.id.tip1);
            tip2 = itemView.findViewById(R.id.tip2);
        }

        private void fillData(String data, Float rinceTemp, Float mainTemp) {
            if (data instanceof String) {
                String[] date = data.split(" ");
                if (date == null)
                    return;

                // With fewer than two space-separated parts the method returns before writing, so
                // a recycled row keeps whatever text it showed before.
                if (date.length <= 1)
                    return;

                // For example "x y" shows as "x" above "y"; any parts after the second are
                // dropped.
                tip1.setText(date[0] + "\n" + date[1]);
                // Main temperature is the first format argument and rinse the second.
                // Concatenating with "" turns a null Float into the text "null".
                tip2.setText(mContext.getResources().getString(R.string.temperature_num_adapter, mainTemp + "", rinceTemp + ""));
            }
        }
    }
}
