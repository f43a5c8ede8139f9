/*
 * Payment chooser for one order that opens and closes with the pop_bottom animations. The user
 * picks WeChat or Alipay through two radio buttons, and the pay button asks the server for payment
 * data for orderCode through homePageApi. WeChat data goes to WechatManager. The Alipay order
 * string goes to PayTask on a worker thread, and the result comes back to the main thread through
 * MyHandler. An Alipay status of "9000" sends the local broadcast
 * "com.solvivia.toclient.wx_pay_success", and this activity's receiver finishes on that action
 * from any sender. The receiver is registered in setListener and unregistered in doRecyle, so
 * mLocalBroadcastManager must already be set by init.
 */
package com.solvivia.toclient.function.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.sdk.app.PayTask;
import com.solvivia.toclient.R;
import com.solvivia.toclient.contract.IReceiverListener;
import com.solvivia.toclient.contract.UIBroadcaseReceiver;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.function.login.LoginActivity;
import com.solvivia.toclient.function.manager.WechatManager;
import com.solvivia.toclient.http.bean.PayResult;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.GetOptResponse;
import com.solvivia.toclient.http.response.WeChatPayResponse;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.utils.ToastUtils;

import java.lang.ref.WeakReference;

public class PayActivity extends BaseActivity {

    private static final String TAG = "PayActivity";

    /**
     * Passes the order code and plays the pop_bottom animation pair on entry.
     */
    public static void JUMP(Activity activity, String orderCode) {
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("order_code", orderCode);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.pop_bottom_in_normal, R.anim.pop_bottom_out_normal);
    }

    protected LifeCycleApi<Api> homePageApi;
    protected String orderCode;

    private View btn;
    private View itemChooseWechat;
    private View itemChooseZhifubao;
    private View itemPay2Public;
    private View outSide;
    private RadioButton iconChooseWehcat;
    private RadioButton iconChooseZhifubao;


    /**
     * The msg.what value that tags the Alipay result posted to mHandler.
     */
    protected static final int SDK_PAY_FLAG = 1;

    /**
     * Built during activity construction on the main thread, so its messages are handled on the
     * main looper. The weak reference lets a finished activity be collected while a pay result is
     * still queued.
     */
    @SuppressLint("HandlerLeak")
    protected MyHandler mHandler = new MyHandler(this);

    /**
     * Turns the raw Alipay result string into a PayResult and reacts only if the activity still
     * exists.
     */
    protected static class MyHandler extends Handler {
        WeakReference<Activity> reference;

        public MyHandler(Activity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();

                    if (reference != null) {

                        // The cast holds because mHandler is built with a PayActivity.
                        PayActivity instance = (PayActivity) reference.get();
                        // If the activity has already been collected, neither the toast nor the
                        // broadcast happens.
                        if (instance == null) {
                            break;
                        }

                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // Any status other than "9000" takes the failure branch below, which
                            // only shows a toast and leaves the screen open.
                            ToastUtils.showToast(instance, "支付成功");
                            // Sends the broadcast that this activity's own receiver answers by
                            // calling finish.
                            instance.ZhifubaoPaySuccess();
                            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        } else {
                            // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                            ToastUtils.showToast(instance, "支付失败");
                        }
                    }
                }
                default:
                    break;
            }
        }
    }

    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_pay);
    }

    /**
     * Plays the closing animation on every exit path, including the outside tap and the broadcast.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.pop_bottom_in_normal, R.anim.pop_bottom_out_normal);
    }

    @Override
    protected void init() {
        super.init();
        setBackGround();
        homePageApi = new LifeCycleApi<Api>(Api.class);
        getLifecycle().addObserver(homePageApi);
        orderCode = getIntent().getStringExtra("order_code");
        // Must be assigned before setListener registers mReceiver and before doRecyle unregisters
        // it.
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(PayActivity.this);
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        getLifecycle().removeObserver(homePageApi);
        // Pairs with the registration made in setListener.
        mLocalBroadcastManager.unregisterReceiver(mReceiver);
    }

    @Override
    protected void findControls() {
        super.findControls();
        // Sets up the loading view before any request can call showLoading.
        initLoading();
        btn = findViewById(R.id.btn);
        itemChooseWechat = findViewById(R.id.itemChooseWechat);
        itemChooseZhifubao = findViewById(R.id.itemChooseZhifubao);
        itemPay2Public = findViewById(R.id.itemPay2Public);
        iconChooseWehcat = findViewById(R.id.iconChooseWehcat);
        iconChooseZhifubao = findViewById(R.id.iconChooseZhifubao);
        outSide = findViewById(R.id.outSide);
    }

    @Override
    protected void initControls() {
        super.initControls();
    }

    @Override
    protected void onLoad() {
        super.onLoad();

    }

    @Override
    protected void setListener() {
        super.setListener();
        btn.setOnClickListener(view -> btnClcik());
        itemChooseWechat.setOnClickListener(view -> chooseWechatBtn(true));
        itemChooseZhifubao.setOnClickListener(view -> chooseWechatBtn(false));
        // Opens PayToPublicActivity without passing the order code, and this screen stays open.
        itemPay2Public.setOnClickListener(view -> startActivity(new Intent(PayActivity.this, PayToPublicActivity.class)));
        outSide.setOnClickListener(view -> finish());
        IntentFilter intentFilter = new IntentFilter();
        // Same action string that ZhifubaoPaySuccess sends.
        intentFilter.addAction("com.solvivia.toclient.wx_pay_success");
        mLocalBroadcastManager.registerReceiver(mReceiver, intentFilter);

    }

    /**
     * WeChat is checked first; if neither button is checked, the user only gets a prompt.
     */
    private void btnClcik() {
        if (iconChooseWehcat.isChecked()) {
            requestWechatPay();
        } else if (iconChooseZhifubao.isChecked()) {
            requestZhiFuBaoPay();

        } else {
            toast("请先选择支付方式！");
        }
    }

    /**
     * The two RadioButtons are kept mutually exclusive by hand here, through clicks on their rows.
     */
    private void chooseWechatBtn(boolean chooseWechat) {
        if (chooseWechat) {
            iconChooseWehcat.setChecked(true);
            iconChooseZhifubao.setChecked(false);
        } else {
            iconChooseWehcat.setChecked(false);
            iconChooseZhifubao.setChecked(true);
        }
    }

    /**
     * A success object of any other type is ignored; the loading view is hidden in
     * stopLoadingInEnd.
     */
    protected void requestWechatPay() {
        showLoading();
        homePageApi.getService().weChatPay(orderCode).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object o) {
                if (o instanceof WeChatPayResponse) {
                    // This screen then closes only when a "com.solvivia.toclient.wx_pay_success"
                    // broadcast arrives.
                    WechatManager.getInstance().WechatPay(PayActivity.this, ((WeChatPayResponse) o).getData());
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
                startActivity(new Intent(PayActivity.this, LoginActivity.class));

            }

        });
    }


    protected void requestZhiFuBaoPay() {
        showLoading();
        homePageApi.getService().zhifubaoPay(orderCode).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object o) {
                if (o instanceof GetOptResponse) {
                    // The signed order string from the server, passed unchanged to PayTask.
                    final String orderInfo = ((GetOptResponse) o).getData();
                    // Alipay's PayTask blocks, so it runs off the main thread
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(PayActivity.this);
                            // In the Alipay SDK, the true flag asks it to show its own loading UI
                            // while the payment runs.
                            String result = alipay.pay(orderInfo, true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            // The blocking call has returned on the worker thread, so the result
                            // is handed to the main thread here.
                            mHandler.sendMessage(msg);
                        }
                    };

                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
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
                startActivity(new Intent(PayActivity.this, LoginActivity.class));

            }

        });
    }

    /**
     * Reuses the WeChat success action so that one receiver handles both payment methods.
     */
    public void ZhifubaoPaySuccess() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.solvivia.toclient.wx_pay_success"));
    }

    /**
     * Finishes on any intent it receives; the filter limits it to the single pay-success action.
     */
    private UIBroadcaseReceiver mReceiver = new UIBroadcaseReceiver(new IReceiverListener() {
        @Override
        public void onReceiverCallback(Intent intent) {
            finish();
        }
    });
    private LocalBroadcastManager mLocalBroadcastManager;
}
