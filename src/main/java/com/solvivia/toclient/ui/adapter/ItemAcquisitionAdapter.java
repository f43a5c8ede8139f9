/*
 * Shows the product lines of one acquisition record, each row with image, name, optional spec and
 * quantity, plus an action button on the last row only. A parent adapter hands in the line list
 * with setData and the record's status code with setStatus, then refreshes; fillData reads both
 * when rows bind. The status picks the button: code 0 offers cancelling through a confirmation
 * dialog that calls back into the record list screen, codes 1 and 2 show nothing, and any other
 * code opens the express screen for the record.
 */
package com.solvivia.toclient.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.acquisition.AcquisitionExpressActivity;
import com.solvivia.toclient.function.acquisition.ListAcquisitionRecordActivity;
import com.solvivia.toclient.function.base.BaseNoticeDialog;
import com.solvivia.toclient.http.bean.ListAcquisitionDetail;

import java.util.List;

public class ItemAcquisitionAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied; a null list makes the adapter report zero rows, so binding
     * never reads from it.
     */
    private List<ListAcquisitionDetail> mData;
    private Context mContext;
    /**
     * Status code of the whole record, applied to every row and read during binding, so it must be
     * set before the refresh that rebinds rows.
     */
    private int status;

    public ItemAcquisitionAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_acquisition, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) holder;
            vh.fillData(mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setData(List<ListAcquisitionDetail> data) {
        mData = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Confirming passes the record id to the list screen only when the context is that activity;
     * from any other context confirming has no effect here.
     */
    public void CancelDialog(int recordId) {
        new BaseNoticeDialog.Builder(mContext, "确定", "确认取消申请吗？", "取消之后，您可以重新申请领取免费耗材",
                new BaseNoticeDialog.OnConfirmListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        if (mContext instanceof ListAcquisitionRecordActivity) {
                            ((ListAcquisitionRecordActivity) mContext).requestCancelAcquisition(recordId);
                        }
                    }
                }, new BaseNoticeDialog.OnCancelListener() {
            @Override
            public void onClick(Dialog dialog) {

            }
        }).create().show();

    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        ImageView productImage;
        TextView productName, attr, num, btn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.productImage);
            productName = itemView.findViewById(R.id.productName);
            attr = itemView.findViewById(R.id.attr);
            num = itemView.findViewById(R.id.num);
            btn = itemView.findViewById(R.id.btn);
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
            });
        }

        /**
         * The button is hidden first so a recycled row that showed it earlier loses it unless this
         * row is the last one and its status asks for a button.
         */
        private void fillData(ListAcquisitionDetail data) {
            Glide.with(mContext).load(data.getImgUrl()).into(productImage);
            productName.setText(data.getProductName());
            if (!TextUtils.isEmpty(data.getSkuName())) attr.setText("规格:" + data.getSkuName());
            num.setText("数量:x" + data.getNum());
            btn.setVisibility(View.GONE);
            // getItemCount here is the adapter's own count, so with three lines only position 2
            // gets a button; statuses 1 and 2 leave it hidden.
            if (getAdapterPosition() == getItemCount() - 1) {
                if (status == 0) {
                    btn.setVisibility(View.VISIBLE);
                    btn.setText("取消领用");
                    btn.setTextColor(mContext.getResources().getColor(R.color.color_9C9C9C));
                    btn.setBackgroundResource(R.drawable.bg_corner0dp_grey_bound);
                    btn.setOnClickListener(v -> {
                        CancelDialog(data.getRecordId());
                    });
                } else if (status == 1 || status == 2) {

                } else {
                    btn.setVisibility(View.VISIBLE);
                    btn.setText("查看物流");
                    btn.setTextColor(mContext.getResources().getColor(R.color.color_1D81FF));
                    btn.setBackgroundResource(R.drawable.bg_corner0dp_blue_bound);
                    btn.setOnClickListener(v -> {
                        // The record id goes to the express screen as a string, so id 42 is passed
                        // as "42".
                        AcquisitionExpressActivity.Companion.JumpWithCode(mContext, data.getRecordId() + "");
                    });
                }

            }
        }
    }
}
