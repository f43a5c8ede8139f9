/*
 * Renders a timeline of BillDetail payment periods. Each row shows a date, a label, paid status,
 * amount, an optional overdue amount, and invoice buttons. Row 0 gets a fixed label and never
 * shows invoice buttons, and the connector lines are hidden above the first row and below the
 * last. A click on either invoice button reports the row's adapter position to the matching
 * BaseItemClickListener set through the two setters. setData only swaps the list reference, so the
 * caller must refresh the RecyclerView.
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
import com.solvivia.toclient.contract.BaseItemClickListener;
import com.solvivia.toclient.http.bean.BillDetail;

import java.util.List;

public class BillDetailAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<BillDetail> mData;
    /**
     * Either callback may stay null, because the click handlers check before calling.
     */
    BaseItemClickListener openInvoiceClickCallBack;
    BaseItemClickListener checkInvoiceClickCallBack;

    public BillDetailAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_bill_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.fillData(mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setData supplies a list.
        return mData == null ? 0 : mData.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private final View topLine, bottomLine, icon;
        private TextView time, contnet, contnet2, status, price, price2, btnOpenInvoice, btnCheckInvoice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            topLine = itemView.findViewById(R.id.topLine);
            bottomLine = itemView.findViewById(R.id.bottomLine);
            icon = itemView.findViewById(R.id.icon);
            time = itemView.findViewById(R.id.time);
            contnet = itemView.findViewById(R.id.contnet);
            contnet2 = itemView.findViewById(R.id.contnet2);
            status = itemView.findViewById(R.id.status);
            price = itemView.findViewById(R.id.price);
            price2 = itemView.findViewById(R.id.price2);
            btnOpenInvoice = itemView.findViewById(R.id.btnOpenInvoice);
            btnCheckInvoice = itemView.findViewById(R.id.btnCheckInvoice);

            // The listeners are attached once per holder and read the position at click time, so
            // they still report the right row after the holder is rebound. The callback receives
            // whatever getAdapterPosition returns, which is -1 (NO_POSITION) while the row is
            // being removed.
            btnOpenInvoice.setOnClickListener(view -> {
                if (openInvoiceClickCallBack != null) {
                    openInvoiceClickCallBack.onClick(getAdapterPosition());
                }
            });

            btnCheckInvoice.setOnClickListener(view -> {
                if (checkInvoiceClickCallBack != null) {
                    checkInvoiceClickCallBack.onClick(getAdapterPosition());
                }

            });
        }

        private void fillData(BillDetail bean) {
            // The position comes from the holder, not the bind argument, and the first-row and
            // last-row rules below depend on it.
            int itemPos = getAdapterPosition();
            // Rows other than row 0 format the serial number into period_deposite_adapter; the
            // row-0 check below replaces that text.
            contnet.setText(mContext.getString(R.string.period_deposite_adapter, bean.getSerialNumber()));
            // Both lines are reset to visible first, because a recycled holder may have had one
            // hidden.
            topLine.setVisibility(View.VISIBLE);
            bottomLine.setVisibility(View.VISIBLE);
            if (itemPos == 0) {
                topLine.setVisibility(View.GONE);
                contnet.setText("押金");
            }
            // With a single item, row 0 is both first and last, so both lines are hidden.
            if (itemPos == getItemCount() - 1) {
                bottomLine.setVisibility(View.GONE);
            }
            time.setText(bean.getRepaymentDate());
            // Paid periods get a solid dot, and unpaid ones a hollow dot.
            icon.setBackgroundResource(bean.getStatus() ? R.drawable.blue_round_solide : R.drawable.blue_round_hollow);
            if (bean.getStatus()) {
                status.setText("已支付");
            } else {
                status.setText("未支付");
            }
            price.setText(bean.getRepaymentPrice());
            // The second content label and the overdue price appear only for overdue periods, and
            // are hidden otherwise so recycled rows don't keep them.
            if (bean.isOverdue()) {
                contnet2.setVisibility(View.VISIBLE);
                price2.setVisibility(View.VISIBLE);
                price2.setText(bean.getOverduePrice());
            } else {
                contnet2.setVisibility(View.GONE);
                price2.setVisibility(View.GONE);
            }
            // isLight chooses dark text with blue amounts and status, or all-grey text.
            if (bean.isLight()) {
                time.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                contnet.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                contnet2.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                price.setTextColor(mContext.getResources().getColor(R.color.color_1D81FF));
                price2.setTextColor(mContext.getResources().getColor(R.color.color_1D81FF));
                status.setTextColor(mContext.getResources().getColor(R.color.color_1D81FF));
            } else {
                time.setTextColor(mContext.getResources().getColor(R.color.color_9C9C9C));
                contnet.setTextColor(mContext.getResources().getColor(R.color.color_9C9C9C));
                contnet2.setTextColor(mContext.getResources().getColor(R.color.color_9C9C9C));
                price.setTextColor(mContext.getResources().getColor(R.color.color_9C9C9C));
                price2.setTextColor(mContext.getResources().getColor(R.color.color_9C9C9C));
                status.setTextColor(mContext.getResources().getColor(R.color.color_9C9C9C));
            }
            // Both buttons start hidden. Only a paid row other than row 0 shows one: check-invoice
            // if it is already invoiced, open-invoice otherwise.
            btnCheckInvoice.setVisibility(View.GONE);
            btnOpenInvoice.setVisibility(View.GONE);
            if (bean.getStatus() && itemPos != 0) {
                if (bean.isInvoiced()) {
                    btnCheckInvoice.setVisibility(View.VISIBLE);
                    btnOpenInvoice.setVisibility(View.GONE);
                } else {
                    btnCheckInvoice.setVisibility(View.GONE);
                    btnOpenInvoice.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Keeps the caller's list itself, so later changes to that list appear on the next bind. No
     * notify is issued here.
     */
    public void setData(List<BillDetail> data) {
        this.mData = data;
    }

    /**
     * Returns the same list, so a clicked position from the callbacks can be mapped back to its
     * BillDetail.
     */
    public List<BillDetail> getmData() {
        return mData;
    }

    public void setOpenInvoiceClickCallBack(BaseItemClickListener openInvoiceClickCallBack) {
        this.openInvoiceClickCallBack = openInvoiceClickCallBack;
    }

    public void setCheckInvoiceClickCallBack(BaseItemClickListener checkInvoiceClickCallBack) {
        this.checkInvoiceClickCallBack = checkInvoiceClickCallBack;
    }
}
