/*
 * Shows the same eight-row device self-check as SelfCheckActivity, but inside
 * DeviceDetailActivity. Each request reads the device id from the host. onLoad calls requestData,
 * which sends selfCheckChart and maps each character of the returned string to the row at the same
 * index, '0' meaning normal. setItemsNormal also swaps the row's leading indicator drawable. The
 * LifeCycleApi is created and observed in init and unregistered in doRecyle.
 */
package com.solvivia.toclient.function.device;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.function.base.BaseFragment;
import com.solvivia.toclient.function.login.LoginPreActivity;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.GetOptResponse;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;

/**
 * 自检 Fragment
 */
public class SelfCheckFragment extends BaseFragment {
    /**
     * 生命周期 Api
     */
    private LifeCycleApi<Api> homePageApi;
    /**
     * Passed to the request callback to tag this fragment's requests.
     */
    private static final String TAG = "SelfCheckFragment";
    /**
     * 自检项
     */
    private LinearLayout[] items = new LinearLayout[8];
    @Override
    protected View init(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created before the view is inflated so the api exists before requestData runs.
        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);
        return inflater.inflate(R.layout.fragment_self_check,container,false);
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        // Undoes the observer registration made in init.
        getLifecycle().removeObserver(homePageApi);
    }

    @Override
    protected void findControls(View view) {
        // Index i is the row driven by character i of the response, so item1 to item8 become
        // positions 0 to 7.
        items[0] = view.findViewById(R.id.item1);
        items[1] = view.findViewById(R.id.item2);
        items[2] = view.findViewById(R.id.item3);
        items[3] = view.findViewById(R.id.item4);
        items[4] = view.findViewById(R.id.item5);
        items[5] = view.findViewById(R.id.item6);
        items[6] = view.findViewById(R.id.item7);
        items[7] = view.findViewById(R.id.item8);
        // Prepares the loading indicator that requestData shows and stopLoadingInEnd hides.
        initLoading(view);
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        requestData();
    }

    /**
     * 请求数据
     */
    private void requestData() {
        showLoading();
        // The cast requires the host to be DeviceDetailActivity; any other host throws
        // ClassCastException. The id is read again on every request.
        String deviceId = ((DeviceDetailActivity)getActivity()).getDeviceId_2();
        homePageApi.getService().selfCheckChart(deviceId).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object data) {
                if(data instanceof GetOptResponse){
                    GetOptResponse response = (GetOptResponse)data;
                    // Null or empty data leaves all rows in their layout state.
                    if(!TextUtils.isEmpty(response.getData())){
                        char[] characters = response.getData().toCharArray();
                        // Example: "00100000" marks the third row abnormal and the rest normal;
                        // characters past the string's end leave their rows untouched.
                        for(int i = 0 ;i<characters.length;i++){
                            if(characters[i] == '0'){
                                setItemsNormal(items[i],true);
                            }else {
                                setItemsNormal(items[i],false);
                            }
                        }
                    }
                }
            }

            @Override
            public void dealWithError(String msg) {
                toast(msg);
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                stopLoading();
            }

            @Override
            public void tokenWithError(String msg) {
                toast("登录状态异常请重新登录");
                // Opens the login screen from the host activity; the host is not finished.
                startActivity(new Intent(getActivity(), LoginPreActivity.class));
            }

        });
    }

    private void setItemsNormal(LinearLayout linearLayout,boolean isNormal) {
        // Child 0 is the row's indicator view, which gets a different background for each state.
        View view = linearLayout.getChildAt(0);
        TextView textView1 = (TextView)linearLayout.getChildAt(1);
        TextView textView2 = (TextView)linearLayout.getChildAt(2);
        if(isNormal){
            view.setBackgroundResource(R.drawable.round_button_choose_solide);
            // The label stays black either way; only the indicator, status colour and status text
            // change.
            textView1.setTextColor(mContext.getResources().getColor(R.color.black));
            textView2.setTextColor(mContext.getResources().getColor(R.color.color_1D81FF));
            textView2.setText("正常");
        }else {
            view.setBackgroundResource(R.drawable.round_button_plaint);
            textView1.setTextColor(mContext.getResources().getColor(R.color.black));
            textView2.setTextColor(mContext.getResources().getColor(R.color.color_un_normal));
            textView2.setText("异常");
        }
    }
}
