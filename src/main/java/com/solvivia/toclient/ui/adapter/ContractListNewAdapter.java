/*
 * Binds each contract Record into an item_contract_in_list row with its initiator, signing party,
 * order code, creation time and store name, and maps the numeric status to a Chinese state label.
 * Only completed contracts (status 2) show the download and view buttons. Their throttled clicks
 * go to the morelicker passed to setViewClick, which has to be set before such a row is tapped.
 */
package com.solvivia.toclient.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.toclient.R;
import com.solvivia.toclient.http.response.Record;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class ContractListNewAdapter extends BaseQuickAdapter<Record, BaseViewHolder> {
    public morelicker mClicker;

    public ContractListNewAdapter() {
        super(R.layout.item_contract_in_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Record item) {
        helper.setText(R.id.tv_contractInitiator, "发起方：" + item.getContractInitiator());
        helper.setText(R.id.tv_contractSigningParty, "签约方：" + item.getContractSigningParty());
        // The order code, not a contract name, fills the title view.
        helper.setText(R.id.tv_title, item.getOrderCode());
        helper.setText(R.id.tv_createTime, "发起时间:" + item.getCreateTime());
        helper.setText(R.id.tv_storeName, "门店名称：" + item.getStoreName());
        // A status with no case below, such as 6, leaves the state text unchanged by this call.
        switch (item.getStatus()) {
            //合同状态：0草稿，1待签署 2已完成 3已撤销 4已终止 5已过期 7已拒签
            case 0:
                helper.setText(R.id.state, "草稿");
                break;
            case 2:
                helper.setText(R.id.state, "已完成");
                break;
            case 1:
                helper.setText(R.id.state, "未签署");
                break;
            case 3:
                helper.setText(R.id.state, "已撤销");
                break;
            case 5:
                helper.setText(R.id.state, "已过期");
                break;
            case 7:
                helper.setText(R.id.state, "拒签");
                break;
            case 4:
                helper.setText(R.id.state, "已终止");
                break;
        }
        TextView download = helper.getView(R.id.tv_download);
        TextView watch = helper.getView(R.id.tv_watch);
        // Both branches set visibility because rows are recycled: a row last used for a completed
        // contract would otherwise keep its buttons.
        if (item.getStatus() == 2) {
            download.setVisibility(View.VISIBLE);
            watch.setVisibility(View.VISIBLE);
            // throttleFirst lets the first click through and drops further clicks on the same view
            // for one second, so a quick double tap starts one download.
            RxView.clicks(download)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(unit -> {
                        mClicker.downloadClick(item);
                    });
            RxView.clicks(watch)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(unit -> {
                        mClicker.watchClick(item);
                    });
        } else {
            download.setVisibility(View.GONE);
            watch.setVisibility(View.GONE);
        }
    }

    /**
     * The click lambdas read mClicker when tapped, so a receiver set later also serves rows that
     * are already bound.
     */
    public void setViewClick(morelicker Clicker){
        this.mClicker = Clicker;
    }

    /**
     * Receives the row's Record when a completed contract's download or view button is tapped.
     */
    public interface morelicker{
        void downloadClick(Record item);
        void watchClick(Record item);
    }
}
