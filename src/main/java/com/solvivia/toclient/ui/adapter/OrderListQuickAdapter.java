/*
 * Binds each order record to a list row showing its create time, a status label, up to three
 * action buttons and a nested list of the order's line items. convert first attaches throttled
 * click handlers for the first and third buttons that report the layout position to the host's
 * contract and user-info callbacks. It then calls fillData, which resets button visibility, lets
 * showContractBtn decide the third button, and switches on the status code to set labels and
 * status-specific click handling. The host sets the delete and invoice callbacks before rows are
 * bound. Tapping any nested line item opens the detail screen for the enclosing order.
 */
package com.solvivia.toclient.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.toclient.R;
import com.solvivia.toclient.contract.BaseItemClickListener;
import com.solvivia.toclient.function.invoice.InvoiceDetailActivity;
import com.solvivia.toclient.function.order.OrderDetailActivity;
import com.solvivia.toclient.function.order.OrderLogisticActivity;
import com.solvivia.toclient.function.pay.PayActivity;
import com.solvivia.toclient.http.bean.ListOrderListData;
import com.solvivia.toclient.utils.ValidateUtils;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderListQuickAdapter extends BaseQuickAdapter<ListOrderListData.OrderRecord, OrderListQuickAdapter.ViewHolder> {
    /**
     * Activity used to start the payment and logistics screens; the invoice and detail screens use
     * the library's mContext instead.
     */
    private Activity activityContext;
    /**
     * Gets the row's layout position when btnBottom is clicked; when null, the throttled click
     * does nothing.
     */
    BaseItemClickListener contractBtnListener;
    /**
     * Gets the row's layout position when btnBottom3, the contract button, is clicked.
     */
    BaseItemClickListener getUserExecute;
    /**
     * Gets the adapter position when btnBottom2 is tapped on a status 1 order.
     */
    BaseItemClickListener delOrderListener;
    /**
     * Gets the adapter position when btnBottom is tapped on a status 4 order that is not yet
     * invoiced.
     */
    BaseItemClickListener applyInvoiceListener;

    public OrderListQuickAdapter(Activity context) {
        super(R.layout.item_order_in_list);
        this.activityContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, ListOrderListData.OrderRecord item) {
        // throttleFirst passes the first click and drops any others for the next 100 ms, so a
        // quick double tap reaches the listener once.
        RxView.clicks(holder.getView(R.id.btnBottom))
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    if (contractBtnListener != null) {
                        // The position is read at click time, not at bind time, so it follows the
                        // row if items move after binding.
                        contractBtnListener.onClick(holder.getLayoutPosition());
                    }
                });

        // 获取用户信息执行合同签署
        RxView.clicks(holder.getView(R.id.btnBottom3))
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    if (getUserExecute!=null){
                        getUserExecute.onClick(holder.getLayoutPosition());
                    }
                });
        // fillData runs after the handlers above and adds status-specific handlers on top of them.
        holder.fillData(holder, item);
    }

    public void setContractBtnListener(BaseItemClickListener listener) {
        this.contractBtnListener = listener;
    }

    public void setGetUserExecuteListener(BaseItemClickListener listener) {
        this.getUserExecute = listener;
    }

    public void setDelOrderListener(BaseItemClickListener listener) {
        this.delOrderListener = listener;
    }

    public BaseItemClickListener getApplyInvoiceListener() {
        return applyInvoiceListener;
    }

    public void setApplyInvoiceListener(BaseItemClickListener applyInvoiceListener) {
        this.applyInvoiceListener = applyInvoiceListener;
    }

    /**
     * Looks up its views once and owns one nested ProductListInOrderAdapter in IN_LIST mode, which
     * is reused each time the row is rebound.
     */
    public class ViewHolder extends BaseViewHolder {
        RecyclerView recy;
        TextView createTime;
        TextView status;
        TextView btnBottom;
        TextView btnBottom2;
        TextView btnBottom3;
        ProductListInOrderAdapter mAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            recy = itemView.findViewById(R.id.recy);
            createTime = itemView.findViewById(R.id.createTime);
            status = itemView.findViewById(R.id.status);
            btnBottom = itemView.findViewById(R.id.btnBottom);
            btnBottom2 = itemView.findViewById(R.id.btnBottom2);
            btnBottom3 = itemView.findViewById(R.id.btnBottom3);
            // mContext here is the outer adapter's context field, read when the holder is
            // constructed.
            recy.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new ProductListInOrderAdapter(mContext, ProductListInOrderAdapter.Type.IN_LIST);
            mAdapter.setItemClickListener(new BaseItemClickListener() {
                @Override
                public void onClick(int position) {
                    // The nested item's position is ignored: the outer holder's adapter position
                    // selects the order from mData, so every line item in a row opens the same
                    // order.
                    int layoutPosition = getAdapterPosition();
                    ListOrderListData.OrderRecord item = mData.get(layoutPosition);
                    OrderDetailActivity.Jump(mContext, item.getCode(), item.getStatus(), item.isHasLease(),false);
                }
            });
            recy.setAdapter(mAdapter);
        }

        public void fillData(ViewHolder holder, ListOrderListData.OrderRecord item) {
            List<ListOrderListData.ListDetail> listDetail = item.getListDetail();
            // An order whose detail list ValidateUtils reports as empty returns here, before any
            // view in the row is updated.
            if (ValidateUtils.isListEmpty(listDetail)){
                return;
            }
            ListOrderListData.ListDetail detail = listDetail.get(0);
            detail.getProduct();
            detail.getProductSku();
            // The nested adapter takes the whole detail list by reference and then redraws all of
            // its items.
            mAdapter.setData(item.getListDetail());
            mAdapter.notifyDataSetChanged();
            createTime.setText(mContext.getResources().getString(R.string.order_create_time_adapter, item.getCreateTime()));
            //默认状态
            btnBottom.setVisibility(View.VISIBLE);
            btnBottom2.setVisibility(View.GONE);
            // 处理合同
            showContractBtn(item);
            // Example: status 3 labels btnBottom as confirm receive and shows btnBottom2 as the
            // logistics button; status 2 hides btnBottom and leaves btnBottom2 hidden.
            switch (item.getStatus()) {
                case 1://待支付
                    status.setText(R.string.order_status_1);
                    btnBottom.setText(R.string.pay);
                    btnBottom2.setVisibility(View.VISIBLE);
                    btnBottom2.setText(R.string.cancel_order);
                    // Throttled to one click per second; the order code captured from this bind is
                    // passed to the payment screen.
                    RxView.clicks(holder.getView(R.id.btnBottom))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(o -> PayActivity.JUMP(activityContext, item.getCode()));
                    RxView.clicks(holder.getView(R.id.btnBottom2))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(o -> {
                                if (delOrderListener != null) {
                                    // The adapter position is read at click time, so the host gets
                                    // the row's current position.
                                    delOrderListener.onClick(holder.getAdapterPosition());
                                }
                            });
                    break;
                case 2:
                    status.setText(R.string.order_status_2);
                    btnBottom.setVisibility(View.GONE);
                    break;
                case 3://待收货
                    status.setText(R.string.order_status_3);
                    btnBottom.setText(R.string.confirm_receive);
                    btnBottom2.setVisibility(View.VISIBLE);
                    btnBottom2.setText(R.string.see_deliver);
                    // In status 3, btnBottom gets no new handler here; its clicks still reach
                    // contractBtnListener through convert.
                    RxView.clicks(holder.getView(R.id.btnBottom2))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(o -> OrderLogisticActivity.JumpWithCode(activityContext, item.getCode()));
                    break;
                case 4:
                    status.setText(R.string.order_status_4);
                    // The invoiced flag chooses between opening the invoice detail and asking the
                    // host to start an invoice application.
                    if (item.isInvoiced()) {
                        // 已全部开票
                        btnBottom.setText(R.string.invoice_detail);
                        // setOnClickListener replaces any earlier plain listener on the button.
                        // The record is looked up again by adapter position at click time, so the
                        // id comes from the current mData.
                        btnBottom.setOnClickListener(v -> {
                            int adapterPosition = getAdapterPosition();
                            ListOrderListData.OrderRecord orderRecord = mData.get(adapterPosition);
                            InvoiceDetailActivity.jumpByOrderId(mContext, orderRecord.getId());
                        });
                    } else {
                        // 未开票，点击获取开票页面数据
                        btnBottom.setText(R.string.make_voice);
                        btnBottom.setOnClickListener(v->{
                            if (applyInvoiceListener != null) {
                                // The host gets the adapter position and loads the data for the
                                // invoice page itself.
                                applyInvoiceListener.onClick(getAdapterPosition());
                            }
                        });
                    }
                    break;
            }
        }

        /**
         * Always hides btnBottom3 first and shows it only when the order has a lease. An unpaid
         * order (status 1) gets the preview label; for any other status the label depends on the
         * contract status. Example: status 4, hasLease true, contractStatus 0 gives the sign
         * label, and contractStatus 1 gives the view label.
         */
        private void showContractBtn(ListOrderListData.OrderRecord item) {
            // 合同处理(适用于未支付/已支付  订单是否带合同)
            btnBottom3.setVisibility(View.GONE);
            // 默认处理
            if (item.getStatus() == 1) {//未支付订单
                if (item.isHasLease()) {
                    btnBottom3.setVisibility(View.VISIBLE);
                    btnBottom3.setText("预览合同");
                }
            } else {//已支付订单
                if (item.isHasLease()) {
                    btnBottom3.setVisibility(View.VISIBLE);
                    if (item.getContractStatus() == 1) {//已签署
                        btnBottom3.setText("查看合同");
                    } else {//未签署
                        btnBottom3.setText("签署合同");
                    }
                }
            }
        }

        private void btnRightClick(View view) {
            int adapterPosition = getAdapterPosition();
            ListOrderListData.OrderRecord orderRecord = mData.get(adapterPosition);
            switch (orderRecord.getStatus()) {
                case 1:
                    PayActivity.JUMP(activityContext,orderRecord.getCode());
                    break;
            }
        }

        private void btnLeftClick(View view) {
            int adapterPosition = getAdapterPosition();
            ListOrderListData.OrderRecord orderRecord = mData.get(adapterPosition);
            switch (orderRecord.getStatus()) {
                case 1:
                    if (delOrderListener!=null){
                        delOrderListener.onClick(adapterPosition);
                    }
                    break;
                case 3:
                    OrderLogisticActivity.JumpWithCode(activityContext,orderRecord.getCode());
                    break;
            }
        }
    }
}
