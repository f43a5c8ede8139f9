/*
 * Renders a bill list where each Record3 is either a header row or a detail row. A header (type 1,
 * details_head_item) shows a date and a total expenditure. A detail row (type 2, details_item)
 * shows order number, bill name, time, amount, a refund remark and an icon.
 * BaseMultiItemQuickAdapter picks the layout registered for each record's item type, and convert
 * then fills the fields for that type. Detail rows whose record is selected are hidden and
 * collapsed to zero size.
 */
package com.solvivia.toclient.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.toclient.R;
import com.solvivia.toclient.http.bean.Record3;
import com.solvivia.toclient.utils.FullSpanUtil;

import java.util.List;

public class BillAdapter extends BaseMultiItemQuickAdapter<Record3, BaseViewHolder> {


    public BillAdapter(List<Record3> data) {
        super(data);
        // Types 1 and 2 registered here must match the cases convert switches on and the types the
        // records report.
        addItemType(1, R.layout.details_head_item);
        addItemType(2, R.layout.details_item);

    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Passes header type 1 to FullSpanUtil after the superclass has handled attachment.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 1);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Passes detail type 2 to FullSpanUtil for each holder as it reaches the window.
        FullSpanUtil.onViewAttachedToWindow(holder, this, 2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Record3 item) {
        // Any other view type matches no case, so the row is left unbound.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.item_time, item.getStatisticalDate());
                // The total gets a fixed expenditure label and yuan sign, so a total string of
                // 120.00 reads "支出 ¥120.00".
                helper.setText(R.id.total, "支出 ¥" + item.getTotalExpenditureStr());
                break;
            case 2:
                helper.setText(R.id.tv_type, "订单号：" + item.getSourceOrderNo());
                helper.setText(R.id.tv_name, item.getBillName());
                helper.setText(R.id.tv_time, item.getCreateTime());
                TextView tv_money = helper.getView(R.id.tv_money);
                // Action type "2" colours the amount orange, and every other value, null included,
                // uses dark grey. The amount text is the same in both branches.
                if ("2".equals(item.getActionType())) {
                    tv_money.setTextColor(Color.parseColor("#FEA819"));
                    helper.setText(R.id.tv_money, item.getActualPriceStr());
                } else {
                    tv_money.setTextColor(Color.parseColor("#333333"));
                    helper.setText(R.id.tv_money, item.getActualPriceStr());
                }
                // Refund remarks appear only for action type "1". Refund type "1" shows a grey
                // full-refund note, "2" shows an orange-red partial-refund note, and anything else
                // clears the remark. Every branch sets both the text and the colour, so a recycled
                // row keeps no stale remark.
                if ("1".equals(item.getActionType())) {
                    if ("1".equals(item.getRefundType()) && !TextUtils.isEmpty(item.getRefundType())) {
                        helper.setText(R.id.tv_remark, "已全额退款");
                        helper.setTextColor(R.id.tv_remark,
                                mContext.getResources().getColor(R.color.color_999999));
                    } else if ("2".equals(item.getRefundType()) && !TextUtils.isEmpty(item.getRefundType())) {
                        helper.setText(R.id.tv_remark, "部分退款");
                        helper.setTextColor(R.id.tv_remark,
                                mContext.getResources().getColor(R.color.color_FFFA4901));
                    } else {
                        helper.setText(R.id.tv_remark, "");
                        helper.setTextColor(R.id.tv_remark,
                                mContext.getResources().getColor(R.color.color_999999));
                    }
                } else {
                    helper.setText(R.id.tv_remark, "");
                    helper.setTextColor(R.id.tv_remark,
                            mContext.getResources().getColor(R.color.color_999999));
                }
                // Only bill type "1" gets icon_bill_type_4. A null, empty or any other bill type
                // gets the repair icon.
                if (TextUtils.isEmpty(item.getBillType())) {
                    helper.setImageResource(R.id.iv_icon, R.drawable.icon_bill_repair);
                } else if ("1".equals(item.getBillType())) {
                    helper.setImageResource(R.id.iv_icon, R.drawable.icon_bill_type_4);
                } else {
                    helper.setImageResource(R.id.iv_icon, R.drawable.icon_bill_repair);
                }
                // A selected record is hidden and its layout params are shrunk to 0×0. The else
                // branch restores wrap-content height, match-parent width and visibility, because
                // a recycled row may still carry the collapsed values.
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
                if (item.getSelected()) {
                    helper.itemView.setVisibility(View.GONE);
                    params.height = 0;
                    params.width = 0;
                } else {
                    params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                    params.width = RecyclerView.LayoutParams.MATCH_PARENT;
                    helper.itemView.setVisibility(View.VISIBLE);
                }

                break;
        }
    }

}
