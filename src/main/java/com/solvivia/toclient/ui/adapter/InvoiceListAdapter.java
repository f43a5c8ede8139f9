/*
 * Lists invoice records and binds each row by its type. Type 1 rows embed a nested list of the
 * order's products, type 2 rows show a bill name, and any other type only gets the time and
 * status. Tapping a type 1 or type 2 row, or any product in a type 1 row's nested list, opens
 * InvoiceDetailActivity for that record's id.
 */
package com.solvivia.toclient.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.toclient.R;
import com.solvivia.toclient.contract.BaseItemClickListener;
import com.solvivia.toclient.function.invoice.InvoiceDetailActivity;
import com.solvivia.toclient.http.bean.ListInvoiceData;

import java.util.List;

public class InvoiceListAdapter extends BaseQuickAdapter<ListInvoiceData.ListInvoiceRecord, BaseViewHolder> {
    public InvoiceListAdapter() {
        super(R.layout.item_in_invoice_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ListInvoiceData.ListInvoiceRecord bean) {
        holder.setText(R.id.createTime, bean.getCreateTime());
        holder.setText(R.id.status, bean.getStatusContent());
        if (1 == bean.getType()) {
            RecyclerView view = holder.getView(R.id.recy);
            // A new nested adapter is created on every bind, so it never carries items from a
            // record that was bound earlier.
            ItemInInvoiceListAdapter adapter = new ItemInInvoiceListAdapter(mContext);
            adapter.setItemClickListener(new BaseItemClickListener() {
                @Override
                public void onClick(int position) {
                    InvoiceDetailActivity.jumpById(mContext, bean.getId());
                }
            });
            holder.getView(R.id.cc_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InvoiceDetailActivity.jumpById(mContext, bean.getId());
                }
            });

            ListInvoiceData.UserOrder userOrder = bean.getUserOrder();
            if (userOrder != null) {
                List<ListInvoiceData.DetailList> detailList = userOrder.getDetailList();
                // The nested list is set up only when the order exists and its detail list is
                // non-null and non-empty; otherwise the RecyclerView is left as it was.
                if (detailList != null && !detailList.isEmpty()) {
                    view.setLayoutManager(new LinearLayoutManager(mContext));
                    view.setAdapter(adapter);
                    adapter.setData(detailList);
                    adapter.notifyDataSetChanged();
                }
            }
            // Type 1 hides the bill label, and type 2 sets it visible again, so a reused
            // holder always shows the right state.
            holder.getView(R.id.tv_bill).setVisibility(View.GONE);
        } else if (2 == bean.getType()) {
            holder.getView(R.id.tv_bill).setVisibility(View.VISIBLE);
            if (bean.getUserBill() != null) {
                holder.setText(R.id.tv_bill, bean.getUserBill().getShowName());
            }
            holder.getView(R.id.cc_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InvoiceDetailActivity.jumpById(mContext, bean.getId());
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so RecyclerView reuses a holder only for the same
        // position and never moves a row of one type into another.
        return position;

    }
}
