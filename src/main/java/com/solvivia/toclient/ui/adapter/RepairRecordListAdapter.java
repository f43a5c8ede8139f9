/*
 * Binds ListRepairInfo repair records into item_repair_record_list rows through BaseQuickAdapter's
 * convert. Each row shows the store name, the dispatch type and the report time. A status label
 * takes its text and colour from the numeric status. A finish-time line appears only when a finish
 * time is set.
 */
package com.solvivia.toclient.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.toclient.R;
import com.solvivia.toclient.http.bean.ListRepairInfo;

public class RepairRecordListAdapter extends BaseQuickAdapter<ListRepairInfo, BaseViewHolder> {


    public RepairRecordListAdapter() {
        super(R.layout.item_repair_record_list);

    }

    @Override
    protected void convert(BaseViewHolder helper, ListRepairInfo item) {
        helper.setText(R.id.storeName, item.getStoreName());
        helper.setText(R.id.tv_type, "工单类型：" + item.getDisPatchTypeStr());

        TextView orderState = helper.getView(R.id.order_state);

        // Status 4 falls through to case 3 and shares its label. Statuses 5 and 8 are drawn in
        // grey and the others in blue. Any unlisted code, including 0, gets the default waiting
        // text.
        switch (item.getStatus()) {

            case 2:
                orderState.setText("已接单");
                orderState.setTextColor(mContext.getResources().getColor(R.color.color_0A84FF));
                break;

            case 4:

            case 3:
                orderState.setText("已到店");
                orderState.setTextColor(mContext.getResources().getColor(R.color.color_0A84FF));
                break;
            case 1:
                orderState.setText("待接单");
                orderState.setTextColor(mContext.getResources().getColor(R.color.color_0A84FF));

                break;

            case 5:
                orderState.setText("已完成");
                orderState.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                break;

            case 8:
                orderState.setText("已取消");
                orderState.setTextColor(mContext.getResources().getColor(R.color.color_999999));

                break;

            default:
                orderState.setText("等待师傅接单中");
                orderState.setTextColor(mContext.getResources().getColor(R.color.color_0A84FF));
        }


        TextView tvFinish = helper.getView(R.id.tv_finish);
        // The report time is shown unformatted after its label prefix.
        String createTime = item.getReportTime();
        helper.setText(R.id.tv_time, "创建时间:" + createTime);

        // TextUtils.isEmpty treats null and "" alike, so both hide the finish line, and GONE also
        // removes the space it would take.
        if (!TextUtils.isEmpty(item.getFinishTime())) {
            tvFinish.setText("完成时间:" + item.getFinishTime());
            tvFinish.setVisibility(View.VISIBLE);
        } else {
            tvFinish.setVisibility(View.GONE);

        }


    }
}
