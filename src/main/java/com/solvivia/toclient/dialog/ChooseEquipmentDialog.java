/*
 * XPopup part-shadow popup that lists the user's equipment fetched from the server and reports the
 * tapped item's equipment number. onCreate sets up the RecyclerView with a DeviceListNewAdapter
 * and then calls requestAddress. The response from requestAddress replaces the adapter data on the
 * main thread. Tapping a row marks it as the only selected one, passes its getEqumentNo value to
 * clickTab and closes the popup. Error codes and request failures are shown as toasts, and an
 * expired login opens LoginActivity.
 */
package com.solvivia.toclient.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.toclient.R;
import com.solvivia.toclient.exception.KRetrofitException;
import com.solvivia.toclient.function.login.LoginActivity;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.MyequipmentBean;
import com.solvivia.toclient.http.retrofit.BaseAppEntity;
import com.solvivia.toclient.http.retrofit.ExBaseObserver;
import com.solvivia.toclient.http.retrofit.KRetrofitFactory;
import com.solvivia.toclient.ui.adapter.DeviceListNewAdapter;
import com.solvivia.toclient.utils.ToastUtils;
import com.lxj.xpopup.impl.PartShadowPopupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class ChooseEquipmentDialog extends PartShadowPopupView {
    private Context mContext;

    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {

        void clickTab(String TabName);
    }

    private DeviceListNewAdapter mAdapter;

    public ChooseEquipmentDialog(@NonNull Context context, ClickListenerInterface clickListenerInterface) {
        super(context);
        mContext = context;
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * 弹窗显示时执行初始化操作
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recy = findViewById(R.id.recy);
        mAdapter = new DeviceListNewAdapter();


        recy.setLayoutManager(new LinearLayoutManager(mContext));

        recy.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing every flag first leaves exactly one row selected after the tap.
                // notifyDataSetChanged then redraws all rows, so the previous highlight
                // disappears.
                for (MyequipmentBean bean : mAdapter.getData()) {
                    bean.setSelected(false);
                }
                MyequipmentBean dataBean = (MyequipmentBean) adapter.getData().get(position);
                dataBean.setSelected(true);
                mAdapter.notifyDataSetChanged();
                // The caller receives the equipment number string, not the bean or its position.
                clickListenerInterface.clickTab(dataBean.getEqumentNo());
                dialog.dismiss();
            }
        });

        // The fetch starts only after the adapter is attached, so the response can fill the list
        // directly.
        requestAddress();
    }

    private void requestAddress() {
        // The request is sent with an empty parameter map.
        HashMap<String, Object> params = new HashMap();


        // The call runs on the io scheduler and its results arrive on the Android main thread,
        // which onSuccess relies on because it updates the adapter.
        KRetrofitFactory.createService(Api.class).myEquipments(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<ArrayList<MyequipmentBean>>>(

                ) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void hideLoading() {
                        super.hideLoading();
                    }

                    @Override
                    public void onSuccess(BaseAppEntity<ArrayList<MyequipmentBean>> response) {
                        // setNewData replaces whatever list is shown. Until this response arrives,
                        // the list stays empty.
                        mAdapter.setNewData(response.getData());

                    }

                    @Override
                    public void onCodeError(BaseAppEntity<ArrayList<MyequipmentBean>> response) {
                        // The server's message is shown and the list is left unchanged.
                        ToastUtils.showToast(mContext, response.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        ToastUtils.showToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        // Opens the login screen from the popup's context when the observer
                        // reports an expired login. The popup itself is not closed here.
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }
                });
    }

    /**
     * 完全可见执行
     */
    @Override
    protected void onShow() {
        super.onShow();
    }

    /**
     * 完全消失执行
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    /**
     * 返回自定义弹窗的布局
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_choose_equipment;
    }

}
