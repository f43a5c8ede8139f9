/*
 * Binds change-water chart data into a card with a title and three label/value rows, picking one
 * of three layouts by an integer type. The constructor looks up the views and records the layout's
 * original tip1 and tip2 labels, so fillData can relabel them for type 0 and restore them for
 * other types when the holder is reused. Nothing changes when the data has no chart data.
 */
package com.solvivia.toclient.ui.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.http.bean.ChangeWaterChartData;

public class ChangeWaterViewHolder extends RecyclerView.ViewHolder {
    public CardView cardBg;
    public TextView tip1Value;
    public TextView tip2Value;
    public TextView tip3Value;
    private TextView title;
    private TextView tip1;
    private TextView tip2;
    private TextView tip3;
    /**
     * Texts from the inflated layout, captured once so that relabelling done for type 0 can be
     * undone on a recycled holder.
     */
    private final CharSequence tip1Label;
    private final CharSequence tip2Label;

    public ChangeWaterViewHolder(@NonNull View itemView) {
        super(itemView);
        cardBg = itemView.findViewById(R.id.cardBg);
        tip1Value = itemView.findViewById(R.id.tip1Value);
        tip2Value = itemView.findViewById(R.id.tip2Value);
        tip3Value = itemView.findViewById(R.id.tip3Value);
        title = itemView.findViewById(R.id.title);
        tip1 = itemView.findViewById(R.id.tip1);
        tip2 = itemView.findViewById(R.id.tip2);
        tip3 = itemView.findViewById(R.id.tip3);
        tip1Label = tip1.getText();
        tip2Label = tip2.getText();
    }

    public void fillData(ChangeWaterChartData.ServenData data, int type) {
        ChangeWaterChartData.ChartData chartData = data.getChartData();
        if (chartData == null) {
            return;
        }
        // Type 1 and every type other than 0 fill all three values from the same counts and differ
        // only in the title.
        if (type == 1) {
            title.setText("最近七天换水");
            tip1.setText(tip1Label);
            tip2.setText(tip2Label);
            tip1Value.setText(chartData.getChangeWaterNum() + "次");
            tip2Value.setText(chartData.getChangeDayNum() + "次");
            tip3Value.setText(chartData.getUnChangeDayNum() + "次");
        } else if (type == 0) {
            title.setText("当日换水");
            // Only type 0 relabels tip1 and tip2; the other branches restore the labels from the
            // layout.
            tip1.setText("换水时间");
            // The time list is split on spaces and the second token is shown, so "A B" shows "B";
            // with fewer than two tokens tip1Value keeps its previous text.
            if (!TextUtils.isEmpty(chartData.getTimelist())) {
                String[] arr = chartData.getTimelist().split(" ");
                if (arr != null && arr.length >= 2) {
                    tip1Value.setText(arr[1]);
                }
            }

            // tip3Value is not set in this branch and keeps whatever it showed before.
            tip2.setText("换水次数");
            tip2Value.setText(chartData.getYaxis() + "次");
        } else {
            title.setText("当月换水");
            tip1.setText(tip1Label);
            tip2.setText(tip2Label);
            tip1Value.setText(chartData.getChangeWaterNum() + "次");
            tip2Value.setText(chartData.getChangeDayNum() + "次");
            tip3Value.setText(chartData.getUnChangeDayNum() + "次");
        }
    }
}
