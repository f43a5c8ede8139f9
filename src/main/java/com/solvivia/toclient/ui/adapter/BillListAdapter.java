/*
 * Shows a plain list of rental bills, one item_bill_in_list row per BillData, with device name,
 * period progress, a coloured status, amount, date and an action button. The data list is only
 * swapped by setData, which does not notify the RecyclerView, so the caller has to refresh the
 * adapter afterwards. Clicks on the bottom button and on the arrow area are forwarded by adapter
 * position to the two BaseItemClickListener callbacks, which the screen sets through the setters
 * at the end.
 */
package com.solvivia.toclient.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.contract.BaseItemClickListener;
import com.solvivia.toclient.http.bean.BillData;
import com.solvivia.toclient.http.bean.BillDetail;
import com.solvivia.toclient.http.bean.ProductListData;

import java.util.List;

public class BillListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<BillData> mData;

    /**
     * Both callbacks are optional; each click checks for null before calling them.
     */
    BaseItemClickListener btnClickCallBack;
    BaseItemClickListener arrowClickCallBack;

    public BillListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_bill_in_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).fillData(mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    public void setData(List<BillData> data) {
        mData = data;
    }

    public List<BillData> getmData() {
        return mData;
    }

    /**
     * Holds one row's views; the click listeners are attached once here and read the callback
     * fields at click time, so setting a callback after rows exist still takes effect.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private TextView deviceName;
        private TextView phone;
        private TextView tip;
        private TextView status;
        private TextView price;
        private TextView btnBottom;
        private TextView createTime;
        private ViewGroup arrowBg;

        public ViewHolder(View itemView) {
            super(itemView);
            deviceName = itemView.findViewById(R.id.deviceName);
            phone = itemView.findViewById(R.id.phone);
            tip = itemView.findViewById(R.id.tip);
            status = itemView.findViewById(R.id.status);
            price = itemView.findViewById(R.id.price);
            btnBottom = itemView.findViewById(R.id.btnBottom);
            createTime = itemView.findViewById(R.id.createTime);
            arrowBg = itemView.findViewById(R.id.arrowBg);

            btnBottom.setOnClickListener(v -> {
                if (btnClickCallBack != null) {
                    btnClickCallBack.onClick(getAdapterPosition());
                }
            });

            arrowBg.setOnClickListener(v -> {
                if (arrowClickCallBack != null) {
                    arrowClickCallBack.onClick(getAdapterPosition());
                }
            });
        }

        private void fillData(BillData bill) {
            BillDetail billDetail = bill.getBillDetail();

            ProductListData product = bill.getProduct();
            if (product != null) {
                deviceName.setText(product.getName());
            }
            // The current period is the number of cycles already used plus one: with 12 total
            // cycles and 12 left it shows 1 of 12, and with 3 left it shows 10 of 12.
            tip.setText(mContext.getString(R.string.period_bill_value_adapter, bill.getTotalCycle() - bill.getLeftCycle() + 1, bill.getTotalCycle()));

            //逾期
            if (billDetail != null && billDetail.isOverdue()) {
                status.setText(mContext.getString(R.string.bracket_adapter, "已逾期"));
                status.setTextColor(mContext.getResources().getColor(R.color.color_FFC34B));
                price.setTextColor(mContext.getResources().getColor(R.color.color_FFC34B));
                price.setText(mContext.getString(R.string.price_adapter, billDetail.getRepaymentPrice()));
                createTime.setText(mContext.getString(R.string.pay_date_adapter, billDetail.getRepaymentDate()));

                btnBottom.setText("付款");

                //待还款
            } else if (bill.getStatus() == 1) {
                status.setText(mContext.getString(R.string.bracket_adapter, "待付款"));
                status.setTextColor(mContext.getResources().getColor(R.color.color_1D81FF));
                price.setTextColor(mContext.getResources().getColor(R.color.color_1D81FF));
                if (billDetail != null) {
                    price.setText(mContext.getString(R.string.price_adapter, billDetail.getRepaymentPrice()));
                    createTime.setText(mContext.getString(R.string.pay_date_adapter, billDetail.getRepaymentDate()));
                } else {
                    price.setText(mContext.getString(R.string.price_adapter, bill.getSumPrice()));
                    createTime.setText(mContext.getString(R.string.pay_date_adapter, bill.getCreateTime()));
                }
                btnBottom.setText("付款");

                //已还款
            } else if (bill.getStatus() == 2) {
                status.setText(mContext.getString(R.string.bracket_adapter, "已支付"));
                status.setTextColor(mContext.getResources().getColor(R.color.color_9C9C9C));
                price.setTextColor(mContext.getResources().getColor(R.color.color_9C9C9C));
                if (billDetail != null) {
                    price.setText(mContext.getString(R.string.price_adapter, billDetail.getRepaymentPrice()));
                    createTime.setText(mContext.getString(R.string.pay_date_adapter, billDetail.getRepaymentDate()));
                } else {
                    price.setText(mContext.getString(R.string.price_adapter, bill.getSumPrice()));
                    createTime.setText(mContext.getString(R.string.pay_date_adapter, bill.getCreateTime()));
                }
                btnBottom.setText("续租");
            }
        }
    }

    /**
     * Assigned directly to the field the row listeners read, so passing null turns the arrow click
     * into a no-op.
     */
    public void setArrowClickCallBack(BaseItemClickListener callBack) {
        this.arrowClickCallBack = callBack;
    }

    public void setBtnClickCallBack(BaseItemClickListener callBack) {
        this.btnClickCallBack = callBack;
    }
}
