/*
 * Shows one row per time entry of a WashingFrameChartData. setData stores its time list and y-axis
 * list, getItemCount follows the time list, and each bind pairs the time string and y value at the
 * same index. A row splits the time text at the space into two labels. It then shows either a
 * highlighted status label, when the value formats to "0", or a formatted count in grey. Because
 * both lists are read by the same position, the y list must be at least as long as the time list.
 */
package com.solvivia.toclient.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.http.bean.WashingFrameChartData;
import com.solvivia.toclient.utils.TextTools;

import java.util.List;

public class ChangeWaterItemListAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Time labels and y values, paired by index and taken as they are from the chart data; only
     * the time list sets the item count.
     */
    private List<String>mData;
    private List<Float>yData;

    public ChangeWaterItemListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChangeWaterItemListAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_change_water_in_list, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ChangeWaterItemListAdapter.ViewHolder) {
            ((ChangeWaterItemListAdapter.ViewHolder) holder).fillData(mData.get(position),yData.get(position));
        }

    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tip1;
        private TextView tip2;
        private TextView tip3;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tip1=itemView.findViewById(R.id.tip1);
            tip2=itemView.findViewById(R.id.tip2);
            tip3=itemView.findViewById(R.id.tip3);
        }

        /**
         * Splits text on single spaces: "A B" gives x[0]="A" and x[1]="B", so tip1 shows "B" and
         * tip2 shows "A". Text without a space returns early and leaves the row's views unchanged.
         * A null text fails the instanceof check and is skipped the same way.
         */
        private void fillData(String text,Float yAxis) {
            if(text instanceof String){
                String[]x = text.split(" ");
                if(x==null){
                    return;
                }
                if(x.length<=1){
                    return;
                }
                tip1.setText(x[1]);
                tip2.setText(x[0]);
                // The test is on the text after TextTools.subZeroAndDot, not on the float itself.
                // Both branches set all three colours and tip3's text, so a recycled row never
                // keeps the other state's look.
                if (TextUtils.equals(TextTools.subZeroAndDot(yAxis+""), "0")) {
                    tip1.setTextColor(mContext.getResources().getColor(R.color.color_1D81FF));
                    tip2.setTextColor(mContext.getResources().getColor(R.color.color_1D81FF));
                    tip3.setTextColor(mContext.getResources().getColor(R.color.color_1D81FF));
                    tip3.setText("未换水");
                } else {
                    tip1.setTextColor(mContext.getResources().getColor(R.color.color_4A4A4A));
                    tip2.setTextColor(mContext.getResources().getColor(R.color.color_9C9C9C));
                    tip3.setTextColor(mContext.getResources().getColor(R.color.color_9C9C9C));
                    tip3.setText(mContext.getResources().getString(R.string.change_water_num_adapter,TextTools.subZeroAndDot(yAxis+"")));
                }


            }
        }
    }

    @Override
    public int getItemCount() {
        if(mData==null)
            return 0;
        return mData.size();
    }



    /**
     * A null argument is ignored. No change notification is sent, so the caller must refresh the
     * list after calling this.
     */
    public void  setData(WashingFrameChartData washingFrameChartData){
        if(washingFrameChartData==null)
            return;
        mData= washingFrameChartData.getTimeList();
       yData = washingFrameChartData.getYaxis();


    }
}
