/*
 * Binds each MyEuipmentsInfoBean into an item_device card with an image, the store name, a nested
 * flowing list of two tag strings and two figures with captions. Smart devices show today's wash
 * count and power use, plus a networked or offline badge chosen by isAbnormal. Other devices show
 * this month's repair and consumable counts and hide the badge. Taps on the nested tags are
 * relayed to this adapter's own item click listener.
 */
package com.solvivia.toclient.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.toclient.R;
import com.solvivia.toclient.http.response.MyEuipmentsInfoBean;
import com.solvivia.toclient.pictureselector.MyGlideEngine;
import com.solvivia.toclient.ui.widgets.FlowLayoutManager;
import com.solvivia.toclient.ui.widgets.SpacesItemRightGirdDecoration;
import com.solvivia.toclient.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class DeviceListAdapter extends BaseQuickAdapter<MyEuipmentsInfoBean, BaseViewHolder> {
    public DeviceListAdapter() {
        super(R.layout.item_device);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyEuipmentsInfoBean item) {
        ImageView img = helper.getView(R.id.iv_product);
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, item.getImgUrl(), img);
        helper.setText(R.id.tv_titile, item.getStoreName());
        TextView tv_three = helper.getView(R.id.tv_tab3);
        TextView tv_1 = helper.getView(R.id.tv_tab1);
        TextView tv_grey_1 = helper.getView(R.id.tv_tab11);
        TextView tv_2 = helper.getView(R.id.tv_tab2);
        TextView tv_grey_2 = helper.getView(R.id.tv_tab22);
        RecyclerView mRv = helper.getView(R.id.rv);
        // The layout manager and 12dp spacing decoration are added only on the first bind of a
        // recycled row's inner list. Adding the decoration on every bind would stack the spacing
        // again each time.
        if (mRv.getLayoutManager() == null) {
            mRv.setLayoutManager(new FlowLayoutManager());
            mRv.addItemDecoration(new SpacesItemRightGirdDecoration(ScreenUtils.dp2px(mContext, 12)));
        }
        // A new tag adapter is created on every bind and takes over the inner list from the
        // previous one.
        TipsGridAdapter mTipsAdapter = new TipsGridAdapter();
        mTipsAdapter.bindToRecyclerView(mRv);
        mTipsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reports the outer row view and the row's layout position minus one to the outer
                // listener. For example, a row at layout position 3 is reported as 2. The outer
                // listener is read when tapped and is called without a check, so it has to be set.
                DeviceListAdapter.this.getOnItemClickListener().onItemClick(DeviceListAdapter.this,
                       helper.itemView,helper.getLayoutPosition() - 1);
            }
        });
        // Two tags: the equipment name joined directly with its standard, then the store's state,
        // city and district joined with no separators.
        List<String> buttons = new ArrayList<>();
        buttons.add(item.getEqumentName() + item.getStandard());
        buttons.add(item.getStoreState() + item.getStoreCity() + item.getStoreDistrict());
        mTipsAdapter.setNewData(buttons);
        if (item.isSmart()) {
            tv_1.setText(item.getTodayWash());
            tv_grey_1.setText("今日清洗筐数(筐)");
            tv_2.setText(item.getTodayPower());
            tv_grey_2.setText("今日耗电(km·h)");
            // Both badge branches set VISIBLE because the non-smart branch hides the badge and a
            // recycled row may arrive hidden.
            if (item.isAbnormal()){
                tv_three.setText("未联网");
                tv_three.setBackgroundResource(R.drawable.bg_2dp_1afa4901);
                tv_three.setTextColor(Color.parseColor("#FFFA4901"));
                tv_three.setVisibility(View.VISIBLE);
            }else {
                tv_three.setText("已联网");
                tv_three.setBackgroundResource(R.drawable.bg_2dp_1a06c484);
                tv_three.setTextColor(Color.parseColor("#FF06C484"));
                tv_three.setVisibility(View.VISIBLE);
            }
        } else {
            // The month's repair count, then its consumables (acquisition) count.
            tv_1.setText(item.getCurMonRepairCounts());
            tv_grey_1.setText("报修服务(月/次)");
            tv_2.setText(item.getCurMonAcquisitionCounts());
            tv_grey_2.setText("领取耗材(月/次)");
            tv_three.setVisibility(View.GONE);
        }
    }

    /**
     * Each row's id is its position, so the third row has id 2 whatever bean it shows.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
