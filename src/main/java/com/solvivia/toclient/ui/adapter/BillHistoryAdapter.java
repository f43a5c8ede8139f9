/*
 * Binds a two-type list of bill history records: records of type 1 render as a header with a date
 * and the total spent, and records of type 2 render as a bill row with store name, written-off
 * amount and a nested flow list of detail tags. The view type comes from each Record4 through
 * BaseMultiItemQuickAdapter, which maps it to the layout registered in the constructor. Tapping
 * any tag opens the invoice list for that record's id, and a record whose selected flag is set is
 * collapsed out of view.
 */
package com.solvivia.toclient.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.invoice.InvoiceListV2Activity;
import com.solvivia.toclient.http.bean.Record4;
import com.solvivia.toclient.ui.widgets.FlowLayoutManager;
import com.solvivia.toclient.ui.widgets.SpacesItemGirdDecoration;
import com.solvivia.toclient.utils.FullSpanUtil;
import com.solvivia.toclient.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class BillHistoryAdapter extends BaseMultiItemQuickAdapter<Record4, BaseViewHolder> {

    public BillHistoryAdapter(List<Record4> data) {
        super(data);
        addItemType(1, R.layout.details_head_item);
        addItemType(2, R.layout.details_bill_history_item);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 1);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        FullSpanUtil.onViewAttachedToWindow(holder, this, 2);
    }

    @Override
    protected void convert(BaseViewHolder helper, Record4 item) {
        switch (helper.getItemViewType()) {
            case 1:

                helper.setText(R.id.item_time, item.getStatisticalDate());
                helper.setText(R.id.total, "支出 ¥" + item.getTotalExpenditureStr());
                break;
            case 2:

                helper.setText(R.id.tv_shop_name, item.getStoreName());
                helper.setText(R.id.tv_bill_price, "￥" + item.getLineWriteOffAmount());

                RecyclerView recyclerView = helper.getView(R.id.rv_detail);
                // The nested list is reused with the recycled row, so the layout manager and
                // spacing decoration are added only the first time; adding the decoration on every
                // bind would stack another 12dp of spacing each time.
                if (recyclerView.getLayoutManager() == null) {
                    recyclerView.setLayoutManager(new FlowLayoutManager());  //给RecyclerView设置流式布局管理器
                    recyclerView.addItemDecoration(new SpacesItemGirdDecoration(ScreenUtils.dp2px(mContext,12)));
                }
                // A fresh tag adapter is bound on each bind, replacing whatever adapter the
                // recycled nested list held before.
                TipsGridAdapter tipsGridAdapter = new TipsGridAdapter();
                tipsGridAdapter.bindToRecyclerView(recyclerView);

                tipsGridAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        InvoiceListV2Activity.Companion.withIdJump(mContext, item.getId());
                    }
                });
                List<String> strings = new ArrayList<>();
                String days = item.getCollectionStartTime() + " 至 " + item.getCollectionEndTime();
                strings.add("回款周期：" + days );
                strings.add("付款方式：" +  item.getPaymentMethod() + "月");
                strings.add(item.getEquipmentNo());
                // Free amount and pause days are skipped only when they are exactly the string
                // "0", so a record with both at "0" shows four tags instead of six.
                if (!"0".equals(item.getFreeAmount())) {
                    strings.add("免租金额：" + item.getFreeAmount());
                }
                if (!"0".equals(item.getPauseDays())) {
                    strings.add("暂停天数：" + item.getPauseDays());
                }
                strings.add("付款时间：" + item.getActualWriteOffTimesStr());
                tipsGridAdapter.setNewData(strings);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
                // Both branches set size and visibility because rows are recycled: a selected
                // record shrinks to 0 by 0 and is hidden, and an unselected one has to restore
                // wrap-content height and full width in case its holder was collapsed earlier.
                if (item.getSelected()) {
                    helper.itemView.setVisibility(View.GONE);
                    layoutParams.height = 0;
                    layoutParams.width = 0;
                } else{
                    layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                    layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
                    helper.itemView.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }
}
