/*
 * Binds repair orders (Record2) into item_repair_order_in_list rows through BaseQuickAdapter,
 * which calls convert for each row it shows. convert fills the fixed text fields and loads the
 * first fault image. It then uses the status code, refined by the refund status, to choose the
 * status text and colour, the refund note and which bottom buttons appear. Only status 0 and
 * status 1 show buttons. Their taps pass through a 100 ms throttle to the optional
 * BottomClickListener. The price block's visibility depends on isPay alone.
 */
package com.solvivia.toclient.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.toclient.R;
import com.solvivia.toclient.http.response.Record2;
import com.solvivia.toclient.pictureselector.MyGlideEngine;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class RepairOrderListQuickAdapter extends BaseQuickAdapter<Record2, BaseViewHolder> {


    /**
     * Optional; each button handler checks it for null at tap time, so it may be set after rows
     * are bound.
     */
    public BottomClickListener itemClickListener;

    /**
     * The layout id goes to the base class, which inflates it for every row.
     */
    public RepairOrderListQuickAdapter() {
        super(R.layout.item_repair_order_in_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Record2 item) {
        helper.setText(R.id.createTime, item.getRepairCode());

        ImageView imageView = helper.getView(R.id.storeImage);
        // Starting from an empty array means no image is loaded when getFaultImg is null or empty.
        String[] strs = new String[]{};
        if (!TextUtils.isEmpty(item.getFaultImg())) {
            // Fault images are a semicolon-separated list and only the first one is shown; for
            // example "a.jpg;b.jpg" shows a.jpg.
            strs = item.getFaultImg().split(";");
        }
        // The length check also covers a value made only of separators, such as ";", which split
        // turns into an empty array.
        if (strs.length > 0) {
            MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, strs[0], imageView);
        }

        helper.setText(R.id.tv_title, item.getFaultDesc());
        helper.setText(R.id.tv_time, "预约时间：" + item.getDoorTime());
        helper.setText(R.id.tv_phone, item.getLinkMan() + " / " + item.getLinkPhone());

        // The order price is inserted as is, with no trimming of zeros.
        helper.setText(R.id.tv_price,"实付金额 "+item.getOrderPrice()+"元");


        TextView status = helper.getView(R.id.status);
        TextView btnBottom = helper.getView(R.id.btnBottom);
        TextView btnBottom2 = helper.getView(R.id.btnBottom2);
        // Cleared on every bind so a recycled row does not keep another order's refund note; only
        // some status 5 and 8 branches set it again.
        helper.setText(R.id.tv_refound, "");

        if (item.getStatus() == 0) {
            status.setText("待支付");
            status.setTextColor(mContext.getResources().getColor(R.color.color_FFFA4901));
            // 底部第一个按钮
            btnBottom.setText("立即支付");

            // throttleFirst passes the first click and drops further clicks within the next 100
            // ms, so a quick double tap fires once.
            RxView.clicks(btnBottom)
                    .throttleFirst(100, TimeUnit.MILLISECONDS)
                    .subscribe((unit) -> {
                        if (itemClickListener != null) {
                            itemClickListener.onBottom1(item);
                        }
                    });

            btnBottom.setVisibility(View.VISIBLE);
            btnBottom2.setVisibility(View.GONE);

        } else if (item.getStatus() == 1) {
            status.setText("待接单");
            status.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            btnBottom.setText("加小费");

            // At status 1 the first button is relabeled, and its taps go to onBottom2 instead of
            // onBottom1.
            RxView.clicks(btnBottom)
                    .throttleFirst(100, TimeUnit.MILLISECONDS)
                    .subscribe((unit) -> {
                        if (itemClickListener != null) {
                            itemClickListener.onBottom2(item);
                        }
                    });

            btnBottom2.setText("改约时间");
            RxView.clicks(btnBottom2)
                    .throttleFirst(100, TimeUnit.MILLISECONDS)
                    .subscribe((unit) -> {
                        if (itemClickListener != null) {
                            itemClickListener.onBottom3(item);
                        }
                    });

            // Status 1 is the only case in which both buttons are visible.
            btnBottom.setVisibility(View.VISIBLE);
            btnBottom2.setVisibility(View.VISIBLE);

        } else if (item.getStatus() == 2) {
            // Every branch from here on hides both buttons.
            btnBottom.setVisibility(View.GONE);
            btnBottom2.setVisibility(View.GONE);
            status.setText("已接单");
            status.setTextColor(mContext.getResources().getColor(R.color.color_999999));

        } else if (item.getStatus() == 3) {

            // Status 3 splits on refundStatus 1 versus any other value; only the text changes, not
            // the colour.
            if (item.getRefundStatus() == 1) {
                btnBottom.setVisibility(View.GONE);
                btnBottom2.setVisibility(View.GONE);
                status.setText("退款中");
                status.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            } else {
                btnBottom.setVisibility(View.GONE);
                btnBottom2.setVisibility(View.GONE);
                status.setText("维修中");
                status.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            }
        } else if (item.getStatus() == 3 || item.getStatus() == 4) {

            // This branch is reached only for status 4, because status 3 is taken by the branch
            // before it. It shows the same refund-or-repair text.
            if (item.getRefundStatus() == 1) {
                btnBottom.setVisibility(View.GONE);
                btnBottom2.setVisibility(View.GONE);
                status.setText("退款中");
                status.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            } else {
                btnBottom.setVisibility(View.GONE);
                btnBottom2.setVisibility(View.GONE);
                status.setText("维修中");
                status.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            }

        } else if (item.getStatus() == 5) {
            // For status 5 the status text stays the same and only the refund note varies.
            // refundStatus 2 and 3 set their own note, and any other value leaves it empty.
            if (item.getRefundStatus() == 2) {
                btnBottom.setVisibility(View.GONE);
                btnBottom2.setVisibility(View.GONE);
                status.setText("已完成");
                status.setTextColor(mContext.getResources().getColor(R.color.color_999999));

                // tv_refound is set only for refund results; it is cleared before the status
                // branches.
                helper.setText(R.id.tv_refound, "退款成功");

            } else if (item.getRefundStatus() == 3) {
                btnBottom.setVisibility(View.GONE);
                btnBottom2.setVisibility(View.GONE);
                status.setText("已完成");
                status.setTextColor(mContext.getResources().getColor(R.color.color_999999));

                helper.setText(R.id.tv_refound, "退款失败");
            } else {
                btnBottom.setVisibility(View.GONE);
                btnBottom2.setVisibility(View.GONE);
                status.setText("已完成");
                status.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            }


        } else if (item.getStatus() == 8) {
            // For status 8 the refundStatus picks both the status text and the note. For example,
            // refundStatus 2 puts the success text in both views, while values other than 2 and 3
            // show the cancelled text with no note.
            if (item.getRefundStatus() == 3) {
                btnBottom.setVisibility(View.GONE);
                btnBottom2.setVisibility(View.GONE);
                status.setText("退款中");
                status.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                helper.setText(R.id.tv_refound, "退款失败");
            } else if (item.getRefundStatus() == 2) {
                btnBottom.setVisibility(View.GONE);
                btnBottom2.setVisibility(View.GONE);
                status.setText("退款成功");
                status.setTextColor(mContext.getResources().getColor(R.color.color_999999));

                helper.setText(R.id.tv_refound, "退款成功");

            } else {
                btnBottom.setVisibility(View.GONE);
                btnBottom2.setVisibility(View.GONE);
                status.setText("已取消");
                status.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            }

        }


        // Independent of status: cc_price shows only when isPay is true.
        if (item.isPay()) {
            helper.getView(R.id.cc_price).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.cc_price).setVisibility(View.GONE);
        }


    }

    /**
     * Despite the Bottom name, the getter and setter read and write the public itemClickListener
     * field.
     */
    public BottomClickListener getBottomClickListener() {
        return itemClickListener;
    }

    public void setBottomClickListener(BottomClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * onBottom1 is fired from the status 0 button, onBottom2 from the first status 1 button and
     * onBottom3 from the second status 1 button.
     */
    public interface BottomClickListener {
        void onBottom1(Record2 item);

        void onBottom2(Record2 item);

        void onBottom3(Record2 item);
    }


}
