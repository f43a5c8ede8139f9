/*
 * Binds message records into rows. Each row shows a category icon and label chosen from the prefix
 * of the record's type code, then time, title, body and an unread marker. The caller supplies the
 * row layout at construction.
 */
package com.solvivia.toclient.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.toclient.R;
import com.solvivia.toclient.http.bean.Record;

public class MessageDetailAdapter extends BaseQuickAdapter<Record, BaseViewHolder> {

    private RealPersonCilckListener mRealPersonCilckListener;

    public MessageDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Record item) {
        // Prefixes are tested in order and the first match wins. For example, M501 takes the
        // repair branch through M5, while M1xx or M91 match nothing and fall through to the 其他
        // (other) branch. The labels read: order, certification, repair order, bill and device
        // reminder.
        if (item.getType().startsWith("M90")) {
            ImageView iv_su = helper.getView(R.id.iv_su);
            iv_su.setImageResource(R.drawable.ding);
            helper.setText(R.id.tv_su, "订单提醒");
        } else if (item.getType().startsWith("M20")) {
            ImageView iv_su = helper.getView(R.id.iv_su);
            iv_su.setImageResource(R.drawable.renz);
            helper.setText(R.id.tv_su, "认证提醒");
        } else if (item.getType().startsWith("M5") || item.getType().startsWith("M7")) {
            ImageView iv_su = helper.getView(R.id.iv_su);
            iv_su.setImageResource(R.drawable.weixiu);
            helper.setText(R.id.tv_su, "维修单提醒");
        } else if (item.getType().startsWith("M8")) {
            ImageView iv_su = helper.getView(R.id.iv_su);
            iv_su.setImageResource(R.drawable.zhang);
            helper.setText(R.id.tv_su, "账单提醒");
        } else if (item.getType().startsWith("M3")) {
            ImageView iv_su = helper.getView(R.id.iv_su);
            iv_su.setImageResource(R.drawable.shebei);
            helper.setText(R.id.tv_su, "设备提醒");
        } else if (item.getType().startsWith("M4")) {
            ImageView iv_su = helper.getView(R.id.iv_su);
            iv_su.setImageResource(R.drawable.shebei);
            helper.setText(R.id.tv_su, "耗材领用");
        } else if (item.getType().startsWith("M6")) {
            ImageView iv_su = helper.getView(R.id.iv_su);
            iv_su.setImageResource(R.drawable.shebei);
            helper.setText(R.id.tv_su, "备件申请");
        } else {
            ImageView iv_su = helper.getView(R.id.iv_su);
            iv_su.setImageResource(R.drawable.qita);
            helper.setText(R.id.tv_su, "其他");
        }
        helper.setText(R.id.tv_time,item.getCreateTime());
        helper.setText(R.id.tv_titile,item.getTitle());
        helper.setText(R.id.tv_detail,item.getContent());
        // Visibility is set in both directions because rows are recycled; the dot shows only for
        // unread records.
        if (item.isRead()) helper.getView(R.id.tv_read_point).setVisibility(View.GONE);
        else
            helper.getView(R.id.tv_read_point).setVisibility(View.VISIBLE);
    }

    public void setOnrealPersonCilckListener(RealPersonCilckListener realPersonCilckListener) {
        mRealPersonCilckListener = realPersonCilckListener;
    }

    public interface RealPersonCilckListener {
        void onRealPersonCilck();
    }
}
