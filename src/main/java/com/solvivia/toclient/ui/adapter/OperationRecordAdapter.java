/*
 * Draws a vertical timeline of process steps, each with a name, description and time. The first
 * row gets a highlighted dot, and the connector lines are trimmed at both ends.
 */
package com.solvivia.toclient.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.toclient.R;
import com.solvivia.toclient.http.bean.Process;

import java.util.List;

public class OperationRecordAdapter extends BaseQuickAdapter<Process, BaseViewHolder> {

    public OperationRecordAdapter(List<Process> data) {
        // The data passed in is given to the superclass, so its rows appear at once.
        super(R.layout.item_operation, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Process item) {
        ImageView iv = helper.getView(R.id.icon);
        // Only the row at position 0 gets the blue dot; every later row gets the grey one.
        if (helper.getLayoutPosition() == 0) {
            iv.setImageResource(R.drawable.icon_blue);
        } else {
            iv.setImageResource(R.drawable.gray_round_solide);
        }
        helper.setText(R.id.status, item.getProcessName());
        helper.setText(R.id.content, item.getProcessDesc());
        helper.setText(R.id.tv_time, item.getProcessTime());
        // Comparing with mData.size() - 1 hides the line below the last row. With three steps,
        // position 2 hides it while positions 0 and 1 keep it. A single step hides both lines,
        // since it is both first and last.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.getView(R.id.bottomLine).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.bottomLine).setVisibility(View.VISIBLE);
        }
        // The top line is hidden only on the first row, so the timeline starts at that row's dot.
        if (helper.getLayoutPosition() == 0) {
            helper.getView(R.id.topLine).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.topLine).setVisibility(View.VISIBLE);
        }
    }
}
