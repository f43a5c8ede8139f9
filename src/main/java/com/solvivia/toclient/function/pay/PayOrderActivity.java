/*
 * Shows an order's amount and lets the user pay it by WeChat or Alipay before a countdown runs
 * out. init reads the order extras, findControls builds the views and the leave-payment dialog,
 * initControls creates the two handlers, and onLoad starts the countdown ticking in MyHandler. The
 * pay button sends a request for the chosen method. An Alipay result returns through
 * ZFBPayHandler: success goes out as a local broadcast that mReceiver catches, and failure goes
 * out as a PayFailEvent that onMessageEvent catches. Confirming the leave dialog, a failed
 * payment, a caught broadcast and the timeout dialog all open PayMoneryToRepairWaitPayActivity for
 * orderId and finish this page.
 */
package com.solvivia.toclient.function.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.sdk.app.PayTask;
import com.solvivia.toclient.R;
import com.solvivia.toclient.contract.IReceiverListener;
import com.solvivia.toclient.contract.UIBroadcaseReceiver;
import com.solvivia.toclient.dialog.CancelPayDialog;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.function.base.PayOutTimeDialog;
import com.solvivia.toclient.function.login.LoginActivity;
import com.solvivia.toclient.function.manager.WechatManager;
import com.solvivia.toclient.function.repair.PayMoneryToRepairWaitPayActivity;
import com.solvivia.toclient.http.bean.PayResult;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.GetOptResponse;
import com.solvivia.toclient.http.response.WeChatPayResponse;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.rxbus.event.PayFailEvent;
import com.solvivia.toclient.rxbus.event.PointEventBean;
import com.solvivia.toclient.utils.AnalyticsManager;
import com.solvivia.toclient.utils.AnalyticsUserIdUtils;
import com.solvivia.toclient.utils.BigDecimalUtil;
import com.solvivia.toclient.utils.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.lxj.xpopup.XPopup;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提交付款页面
 */
public class PayOrderActivity extends BaseActivity {
    /**
     * Tags the message carrying an Alipay result, so ZFBPayHandler acts only on messages with this
     * what value.
     */
    protected static final int SDK_PAY_FLAG = 1;

    /**
     * Starts the page without a deadline timestamp, so startCountDown counts down from
     * paymentCountdown seconds instead.
     */
    public static void JUMP(Activity activity, String tradeCode, int orderId, int paymentCountdown, String orderPrice) {
        Intent intent = new Intent(activity, PayOrderActivity.class);
        intent.putExtra("order_code", tradeCode);
        intent.putExtra("orderId", orderId);
        intent.putExtra("paymentCountdown", paymentCountdown);
        intent.putExtra("orderPrice", orderPrice);
        activity.startActivity(intent);
    }

    /**
     * Adds a deadline in epoch seconds; when present it takes priority over paymentCountdown,
     * because startCountDown recomputes the remaining time from the current clock.
     */
    public static void TimestampJump(Activity activity, String tradeCode, int orderId, int paymentCountdown, String orderPrice, String paymentCountdownTimestamp) {
        Intent intent = new Intent(activity, PayOrderActivity.class);
        intent.putExtra("order_code", tradeCode);
        intent.putExtra("orderId", orderId);
        intent.putExtra("paymentCountdown", paymentCountdown);
        intent.putExtra("orderPrice", orderPrice);
        intent.putExtra("paymentCountdownTimestamp", paymentCountdownTimestamp);
        activity.startActivity(intent);
    }

    private static final String TAG = "PayActivity";
    protected LifeCycleApi<Api> homePageApi;
    protected String orderCode;
    private int orderId;
    private int paymentCountdown;
    protected String orderPrice;
    protected String paymentCountdownTimestamp;
    private MyHandler myHandler;
    private View btn;
    private LinearLayout itemChooseWechat;
    private LinearLayout itemChooseZhifubao;
    private ImageView iconChooseWehcat;
    private ImageView iconChooseZhifubao;
    private TextView timeTv;
    private TextView tvMoney;
    private LocalBroadcastManager mLocalBroadcastManager;
    private CancelPayDialog cancelPayDialog;


    /**
     * Listens for the local success action registered in setListener; ZhifubaoPaySuccess is one
     * sender of it. It moves on to the wait-pay screen for this order and closes this page.
     */
    private UIBroadcaseReceiver mReceiver = new UIBroadcaseReceiver(new IReceiverListener() {
        @Override
        public void onReceiverCallback(Intent intent) {
            Intent intent2 = new Intent(PayOrderActivity.this, PayMoneryToRepairWaitPayActivity.class);
            intent2.putExtra("orderId", orderId);
            startActivity(intent2);
            finish();
        }
    });

    /**
     * Drives the once-a-second countdown. It holds the activity weakly, so delayed messages still
     * queued do not keep a closed page in memory; count is the remaining seconds, set by
     * startCountDown.
     */
    private static class MyHandler extends Handler {
        WeakReference<Activity> reference;
        private int count;
        public MyHandler(Activity u) {
            reference = new WeakReference<>(u);
        }

        @Override
        public void handleMessage(Message msg) {
            if (reference != null) {
                PayOrderActivity activity = (PayOrderActivity) reference.get();
                if (activity == null) {
                    return;
                }
                // Each tick lowers count and reschedules itself one second later. Example: with
                // count 3 the display shows 0分2秒, 0分1秒 and 0分0秒, and the fourth tick finds 0 and
                // shows the timeout dialog.
                if (msg.what == 0) {
                    if (count > 0) {
                        count--;
                        activity.setCountDownNum(count);
                        sendEmptyMessageDelayed(0, 1000);
                    } else {
                        // Clamps a negative start, such as the -1 default when no countdown extra
                        // was passed, so it reaches the timeout path on the first tick.
                        count = 0;
                        activity.resetGetOptText();
                    }
                }
            }
        }

    }

    /**
     * True while WeChat is the chosen method; this matches the icons that setListener selects at
     * start.
     */
    private boolean checkTab = true;

    private String pageCode = "payOrder";

    /**
     * Set on each onResume, so the exit event in onPause reports the time since the page last
     * became visible.
     */
    private long openTime;

    @Override
    protected void init() {
        super.init();
        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);
        orderCode = getIntent().getStringExtra("order_code");
        // Missing extras give -1 for the numbers and null for the strings; a null timestamp sends
        // startCountDown down the paymentCountdown path.
        orderId = getIntent().getIntExtra("orderId", -1);
        paymentCountdown = getIntent().getIntExtra("paymentCountdown", -1);
        orderPrice = getIntent().getStringExtra("orderPrice");
        paymentCountdownTimestamp = getIntent().getStringExtra("paymentCountdownTimestamp");
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
        // Registered so onMessageEvent receives PayFailEvent; it is unregistered again in
        // doRecyle.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        getLifecycle().removeObserver(homePageApi);
        mLocalBroadcastManager.unregisterReceiver(mReceiver);
        // Drops pending countdown ticks and any queued Alipay result, so neither reaches this page
        // after cleanup.
        myHandler.removeCallbacksAndMessages(null);
        mZFBHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_pay_order);
    }

    @Override
    protected void onResume() {
        super.onResume();
        openTime = System.currentTimeMillis();
        AnalyticsManager.INSTANCE.trackEvent(
                new PointEventBean("pageEnter",
                        String.valueOf(openTime),
                        pageCode,
                        "",
                        AnalyticsUserIdUtils.getUserId(this),
                        "android"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Milliseconds since the matching onResume, sent as the duration of this visit.
        long duration = System.currentTimeMillis() - openTime;
        AnalyticsManager.INSTANCE.trackEvent(
                new PointEventBean("pageExit",
                        String.valueOf(System.currentTimeMillis()),
                        pageCode,
                        String.valueOf(duration),
                        AnalyticsUserIdUtils.getUserId(this),
                        "android"));
    }

    /**
     * Receives the PayFailEvent that ZFBPayHandler posts on a non-success status. It runs on the
     * main thread, so starting the wait-pay screen and finishing here works directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayFailEvent cancelPayFailEvent) {
        Intent intent2 = new Intent(PayOrderActivity.this, PayMoneryToRepairWaitPayActivity.class);
        intent2.putExtra("orderId",orderId);
        startActivity(intent2);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void findControls() {
        super.findControls();
        // Prepares the loading indicator that the two pay requests show and hide.
        initLoading();
        btn = findViewById(R.id.btn);
        itemChooseWechat = (LinearLayout) findViewById(R.id.itemChooseWechat);
        itemChooseZhifubao = (LinearLayout) findViewById(R.id.itemChooseZhifubao);
        iconChooseWehcat = (ImageView) findViewById(R.id.iconChooseWehcat);
        iconChooseZhifubao = (ImageView) findViewById(R.id.iconChooseZhifubao);
        timeTv = findViewById(R.id.tv_time2);
        tvMoney = findViewById(R.id.tv_money);
        tvMoney.setText(orderPrice);

        ImageView backArrow = findViewById(R.id.backArrow);
        // Built once and reused. Its confirm callback leaves the payment, going to the wait-pay
        // screen for this order.
        cancelPayDialog = new CancelPayDialog(this, new CancelPayDialog.ClickListenerInterface() {
            @Override
            public void clickTab() {
                Intent intent2 = new Intent(PayOrderActivity.this, PayMoneryToRepairWaitPayActivity.class);
                intent2.putExtra("orderId",orderId);
                startActivity(intent2);
                finish();
            }
        }, "");
        // Keeps the popup alive after it is dismissed, so the same cancelPayDialog can be shown
        // again from the back arrow or onBackPressed; taps outside it and the back key do not
        // close it.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(cancelPayDialog);

        // throttleFirst ignores further taps within one second of the first, so rapid taps do not
        // stack the dialog.
        RxView.clicks(backArrow)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    cancelPayDialog.show();
                });
    }

    @Override
    protected void initControls() {
        super.initControls();
        // Both handlers must exist before onLoad calls startCountDown and before a payment result
        // can arrive.
        myHandler = new MyHandler(this);
        mZFBHandler = new ZFBPayHandler(this);
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        startCountDown();
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Pays with whichever method checkTab currently selects.
        btn.setOnClickListener(view -> {
            btnClcik();
        });

        itemChooseWechat.setOnClickListener(view -> {
            chooseWechatBtn(true);
        });
        itemChooseZhifubao.setOnClickListener(view -> {
            chooseWechatBtn(false);
        });
        // The same action string is sent by ZhifubaoPaySuccess; the receiver is unregistered in
        // doRecyle.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.solvivia.toclient.wx_pay_success");
        mLocalBroadcastManager.registerReceiver(mReceiver, intentFilter);
        iconChooseWehcat.setBackgroundResource(R.drawable.check_box_selected);
        iconChooseZhifubao.setBackgroundResource(R.drawable.check_box_unselected);
    }

    private void btnClcik() {
        if (checkTab) {
            requestWechatPay();
        } else {
            requestZhiFuBaoPay();
        }
    }

    /**
     * Stores the chosen method and swaps the two check icons so exactly one appears selected.
     */
    private void chooseWechatBtn(boolean checkTab) {
        if (checkTab) {
            this.checkTab = checkTab;
            iconChooseWehcat.setBackgroundResource(R.drawable.check_box_selected);
            iconChooseZhifubao.setBackgroundResource(R.drawable.check_box_unselected);
        } else {
            this.checkTab = checkTab;
            iconChooseWehcat.setBackgroundResource(R.drawable.check_box_unselected);
            iconChooseZhifubao.setBackgroundResource(R.drawable.check_box_selected);
        }
    }

    /**
     * Asks the server for WeChat payment parameters for orderCode and passes them to WechatManager
     * to open WeChat. Loading is hidden in stopLoadingInEnd whatever the outcome. On a token error
     * the login screen opens on top, and this page stays.
     */
    protected void requestWechatPay() {
        showLoading();
        homePageApi.getService().wxPay(orderCode).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object requestResult) {
                if (requestResult instanceof WeChatPayResponse) {
                    WechatManager.getInstance().WechatPay(PayOrderActivity.this, ((WeChatPayResponse) requestResult).getData());
                }
            }

            @Override
            public void dealWithError(String msg) {
                Toast.makeText(PayOrderActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                stopLoading();
            }

            @Override
            public void tokenWithError(String msg) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(PayOrderActivity.this, LoginActivity.class));
            }
        });
    }

    /**
     * Asks the server for an Alipay order string. PayTask.pay blocks until the user finishes in
     * Alipay, so it runs on a new thread, and the raw result is handed back to mZFBHandler tagged
     * with SDK_PAY_FLAG.
     */
    protected void requestZhiFuBaoPay() {
        showLoading();
        homePageApi.getService().aliPay(orderCode).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object requestResult) {
                if (requestResult instanceof GetOptResponse) {
                    final String payInfo = ((GetOptResponse) requestResult).getData();
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(PayOrderActivity.this);
                            // The second argument asks the Alipay SDK to show its own loading view
                            // while it prepares the payment.
                            String result = alipay.pay(payInfo, true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mZFBHandler.sendMessage(msg);
                        }
                    };
                    // 必须异步调用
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
                startActivity(new Intent(PayOrderActivity.this, LoginActivity.class));
            }
        });
    }

    /**
     * Created at field initialization on the main thread, so results are handled on the UI thread.
     * initControls then replaces it with a fresh instance.
     */
    protected ZFBPayHandler mZFBHandler = new ZFBPayHandler(this);

    /**
     * Turns the raw Alipay result string into a toast and a next step. It holds the activity
     * weakly so a late result does not keep a closed page alive.
     */
    protected static class ZFBPayHandler extends Handler {
        WeakReference<Activity> reference;
        public ZFBPayHandler(Activity u) {
            reference = new WeakReference<>(u);
        }

        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                // PayResult splits the raw string into the status and result parts read below.
                PayResult payResult = new PayResult((String) msg.obj);
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (reference != null) {
                    PayOrderActivity activity = (PayOrderActivity) reference.get();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.showToast(activity, "支付成功");
                        // Success is announced by broadcast, and mReceiver then opens the wait-pay
                        // screen. The failure branch reaches the same screen through PayFailEvent
                        // and onMessageEvent.
                        activity.ZhifubaoPaySuccess();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        EventBus.getDefault().post(new PayFailEvent());
                        ToastUtils.showToast(activity, "支付失败");
                    }
                }
            }
        }
    }

    /**
     * 支付结果处理
     */
    public void ZhifubaoPaySuccess() {
        //发送广播通知页面跳转
        LocalBroadcastManager mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
        //发送广播
        Intent intent = new Intent("com.solvivia.toclient.wx_pay_success");
        // Delivered to mReceiver registered in setListener, which performs the navigation.
        mLocalBroadcastManager.sendBroadcast(intent);
    }

    /**
     * Works out the remaining seconds. Example: with a deadline of 1000900 and a current time of
     * 1000000 the count is 900, and the first tick shows 14分59秒. A deadline already past shows
     * 00分00秒 and the timeout dialog at once, while exactly zero reaches the timeout dialog on the
     * first tick.
     */
    private void startCountDown() {
        if (!TextUtils.isEmpty(paymentCountdownTimestamp)) {
            long currentTimeSend = System.currentTimeMillis() / 1000;
            if (BigDecimalUtil.sub(paymentCountdownTimestamp, String.valueOf(currentTimeSend)) < 0) {
                timeTv.setText("00分00秒");
                showPayOutTimeDialog();
            } else {
                myHandler.count = BigDecimalUtil.sub(paymentCountdownTimestamp, String.valueOf(currentTimeSend));
                // A zero delay makes the first tick run as soon as the main thread is free, so the
                // display updates immediately.
                myHandler.sendEmptyMessageDelayed(0, 0);
            }
        } else {
            myHandler.count = paymentCountdown;
            myHandler.sendEmptyMessageDelayed(0, 0);
        }
    }

    /**
     * Closes the leave dialog first, so it does not sit on top of the timeout dialog once the
     * countdown reaches zero.
     */
    private void resetGetOptText() {
        if (cancelPayDialog.isShow()) {
            cancelPayDialog.dismiss();
        }
        timeTv.setText("00分00秒");
        showPayOutTimeDialog();
    }

    /**
     * Splits seconds into minutes and seconds without zero padding, and drops whole hours.
     * Example: 125 shows 2分5秒, and 3725 also shows 2分5秒.
     */
    private void setCountDownNum(int num){
        long second = num % 60;
        long mimute = num / 60 % 60;
        timeTv.setText(mimute + "分" + second + "秒");
    }

    /**
     * Both buttons do the same thing: they open the wait-pay screen for this order and finish, so
     * the timeout always leads there.
     */
    private void showPayOutTimeDialog() {
        new PayOutTimeDialog.Builder(this, new PayOutTimeDialog.OnConfirmListener() {
            @Override
            public void onClick(Dialog dialog) {
                Intent intent2 = new Intent(PayOrderActivity.this, PayMoneryToRepairWaitPayActivity.class);
                intent2.putExtra("orderId", orderId);
                startActivity(intent2);
                finish();
            }
        }, new PayOutTimeDialog.OnCancelListener() {
            @Override
            public void onClick(Dialog dialog) {
                Intent intent2 = new Intent(PayOrderActivity.this, PayMoneryToRepairWaitPayActivity.class);
                intent2.putExtra("orderId", orderId);
                startActivity(intent2);
                finish();
            }
        })
                .create()
                .show();
    }

    /**
     * Never calls super, so the back key cannot close the page on its own. With a deadline
     * timestamp, once the deadline has passed the key does nothing, because the timeout dialog
     * covers that case; without a timestamp it always offers the leave dialog.
     */
    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(paymentCountdownTimestamp)) {
            long currentTimeSend = System.currentTimeMillis() / 1000;
            if (BigDecimalUtil.sub(paymentCountdownTimestamp, String.valueOf(currentTimeSend)) >= 0) {
                cancelPayDialog.show();
            }
        } else {
            cancelPayDialog.show();
        }

    }
}
