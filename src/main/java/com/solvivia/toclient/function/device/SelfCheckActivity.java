/*
 * Shows a device self-check screen with eight status rows, opened through Jump with a device id
 * extra that findControls reads back. onLoad sends one selfCheckChart request for that id. Each
 * character of the returned data string sets the row at the same index, '0' as normal and anything
 * else as abnormal. The LifeCycleApi that requestData uses is created and registered as a
 * lifecycle observer in setContent and removed in doRecyle. onResume and onPause send page enter
 * and exit analytics events, and the exit event carries the time since the last resume.
 */
package com.solvivia.toclient.function.device;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.function.login.LoginPreActivity;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.GetOptResponse;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.rxbus.event.PointEventBean;
import com.solvivia.toclient.utils.AnalyticsManager;
import com.solvivia.toclient.utils.AnalyticsUserIdUtils;

/**
 * 设备自检 Activity
 */
public class SelfCheckActivity extends BaseActivity {
    /**
     * 生命周期 Api
     */
    private LifeCycleApi<Api> homePageApi;
    /**
     * 自检项
     */
    private LinearLayout[] items = new LinearLayout[8];
    /**
     * 设备 id
     */
    private String deviceId;

    /**
     * Set in onResume and subtracted in onPause to get how long the page was visible.
     */
    private Long openTime = 0L;
    /**
     * Page code sent with both the enter and the exit analytics events.
     */
    private String pageCode = "equipmentCheck";
    /**
     * 跳转
     *
     * @param context  上下文
     * @param deviceId 设备 id
     */
    public static void Jump(Context context, String deviceId) {
        // The "deviceId" extra key must match the key read in findControls, or the request goes
        // out with a null id.
        Intent intent = new Intent(context, SelfCheckActivity.class);
        intent.putExtra("deviceId", deviceId);
        context.startActivity(intent);
    }

    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_self_check);
        // requestData dereferences homePageApi, so this must run before the first request; the
        // observer is removed again in doRecyle.
        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        getLifecycle().removeObserver(homePageApi);
    }

    @Override
    protected void findControls() {
        // Array index i is the row for character i of the response string, so item1 to item8 map
        // to positions 0 to 7.
        items[0] = findViewById(R.id.item1);
        items[1] = findViewById(R.id.item2);
        items[2] = findViewById(R.id.item3);
        items[3] = findViewById(R.id.item4);
        items[4] = findViewById(R.id.item5);
        items[5] = findViewById(R.id.item6);
        items[6] = findViewById(R.id.item7);
        items[7] = findViewById(R.id.item8);
        initLoading();
        // Null when the activity was started without the extra; the value is passed to the request
        // unchanged.
        deviceId = getIntent().getStringExtra("deviceId");
        title.setText("设备自检");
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
        // Unlike the fragment version, this callback gets an empty tag.
        homePageApi.getService().selfCheckChart(deviceId).enqueue(new BaseRequestCallBack("") {
            @Override
            public void dealWithSuccess(Object data) {
                if (data instanceof GetOptResponse) {
                    GetOptResponse response = (GetOptResponse) data;
                    // Null or empty data leaves every row as the layout defines it.
                    if (!TextUtils.isEmpty(response.getData())) {
                        char[] characters = response.getData().toCharArray();
                        // Example: "01000000" marks the second row abnormal and the other seven
                        // normal; a shorter string leaves the later rows unchanged.
                        for (int i = 0; i < characters.length; i++) {
                            if (characters[i] == '0') {
                                setItemsNormal(items[i], true);
                            } else {
                                setItemsNormal(items[i], false);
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
                // Hides the indicator that showLoading turned on at the start of requestData.
                stopLoading();
            }

            @Override
            public void tokenWithError(String msg) {
                // The login screen is started without finishing this activity, so it stays on the
                // back stack.
                toast("登录状态异常请重新登录");
                startActivity(new Intent(SelfCheckActivity.this, LoginPreActivity.class));
            }

        });
    }



    private void setItemsNormal(LinearLayout linearLayout, boolean isNormal) {
        // Relies on the row layout: child 1 is the label and child 2 the status text. The label
        // colour is the same in both branches, so only the status colour and wording differ.
        TextView textView1 = (TextView) linearLayout.getChildAt(1);
        TextView textView2 = (TextView) linearLayout.getChildAt(2);
        if (isNormal) {
            textView1.setTextColor(getResources().getColor(R.color.color_ff333333));
            textView2.setTextColor(getResources().getColor(R.color.color_0A84FF));
            textView2.setText("正常");
        } else {
            textView1.setTextColor(getResources().getColor(R.color.color_ff333333));
            textView2.setTextColor(getResources().getColor(R.color.color_FFFA4901));
            textView2.setText("异常");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same timestamp is sent as the event value and kept for the duration in onPause.
        openTime = System.currentTimeMillis();
        AnalyticsManager.INSTANCE.trackEvent(new PointEventBean("pageEnter",openTime.toString(),pageCode,"", AnalyticsUserIdUtils.getUserId(this),"android"));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Example: a resume at 1000 ms and a pause at 4500 ms send a duration of "3500".
        Long closetime = System.currentTimeMillis()-openTime;
        AnalyticsManager.INSTANCE.trackEvent(new PointEventBean("pageExit",String.valueOf(System.currentTimeMillis()),pageCode,closetime.toString(),AnalyticsUserIdUtils.getUserId(this),"android"));
    }
}
