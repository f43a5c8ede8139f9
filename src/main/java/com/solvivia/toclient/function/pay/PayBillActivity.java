/*
 * Runs a checkout screen for one order. The order code and price arrive as intent extras. The user
 * picks WeChat, Alipay or bank card, and the button starts that flow. WeChat and Alipay first
 * fetch payment data from the backend through the lifecycle-bound Api and pass it to their SDK,
 * while bank card opens BankPayActivity. A successful Alipay result is re-sent as the
 * wx_pay_success local broadcast, so it reaches mReceiver, which reports orderCode and paymentWay
 * to the backend and opens BillPayResultActivity. An Alipay failure is posted as a PayFailEvent on
 * EventBus, which this activity handles while registered.
 */
package com.solvivia.toclient.function.pay;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.sdk.app.PayTask;
import com.solvivia.toclient.R;
import com.solvivia.toclient.contract.IReceiverListener;
import com.solvivia.toclient.contract.UIBroadcaseReceiver;
import com.solvivia.toclient.exception.KRetrofitException;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.function.login.LoginActivity;
import com.solvivia.toclient.function.manager.WechatManager;
import com.solvivia.toclient.http.bean.PayResult;
import com.solvivia.toclient.http.bean.TradeBean;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.GetOptResponse;
import com.solvivia.toclient.http.response.WeChatPayResponse;
import com.solvivia.toclient.http.retrofit.BaseAppEntity;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.ExBaseObserver;
import com.solvivia.toclient.http.retrofit.KRetrofitFactory;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.rxbus.event.BillPayFailEvent;
import com.solvivia.toclient.rxbus.event.BillPaySuccessEvent;
import com.solvivia.toclient.rxbus.event.PayFailEvent;
import com.solvivia.toclient.utils.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayBillActivity extends BaseActivity {
    private static final int MSG_TYPE = 0;
    private static final String TAG = "PayActivity";
    private LinearLayout itemChooseWechat;

    private LinearLayout itemChooseZhifubao;
    private ImageView iconChooseWehcat;
    private ImageView iconChooseZhifubao;
    private ImageView iconChooseBankPay;
    private View btn;
    /**
     * Value sent as paymentWay in tradeSuccessHandle. It stays 2 unless ZhifubaoPaySuccess sets it
     * to 1, so an Alipay success reports 1 and any other broadcast sender reports 2.
     */
    private int paymentWay = 2;
    /**
     * Added as a lifecycle observer in init and removed in doRecyle; both payment requests go
     * through its service.
     */
    protected LifeCycleApi<Api> homePageApi;
    protected String orderCode;
    protected String orderPrice;
    private LocalBroadcastManager mLocalBroadcastManager;
    private TextView tvMoney;
    /**
     * Reads orderCode and paymentWay when a broadcast arrives, not when the receiver is built, so
     * the value set just before sending is the one reported.
     */
    private UIBroadcaseReceiver mReceiver = new UIBroadcaseReceiver(new IReceiverListener() {
        @Override
        public void onReceiverCallback(Intent intent) {
            tradeSuccessHandle(orderCode, paymentWay);
        }
    });

    /**
     * Selected method: 1 WeChat, 2 Alipay, 3 bank card. It starts at 1 to match the icons
     * setListener marks as selected.
     */
    private int checkTab = 1;
    private ConstraintLayout itemChooseBankPay;
    protected static final int SDK_PAY_FLAG = 1;
    /**
     * The extra keys must match the ones init reads. A missing extra leaves orderCode or
     * orderPrice null.
     */
    public static void JUMP(Activity activity, String orderCode, String price){
        Intent it = new Intent(activity, PayBillActivity.class);
        it.putExtra("order_code",orderCode);
        it.putExtra("orderPrice",price);
        activity.startActivity(it);
    }
    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_pay_bill);
    }

    @Override
    public void finish() {
        super.finish();
    }
    @Override
    protected void init() {
        super.init();
        setBackGround();
        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);
        orderCode = getIntent().getStringExtra("order_code");
        orderPrice = getIntent().getStringExtra("orderPrice");
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        getLifecycle().removeObserver(homePageApi);
        mLocalBroadcastManager.unregisterReceiver(mReceiver);
        mZFBHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayFailEvent event) {
        Intent it = new Intent(this, BillPayResultActivity.class);
        it.putExtra("payResult",2);
        it.putExtra("orderPrice",orderPrice);
        startActivity(it);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BillPaySuccessEvent event) {
        //接收成功事件
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BillPayFailEvent event) {
        //接收失败事件
        finish();
    }

    @Override
    protected void findControls() {
        super.findControls();
        initLoading();
        btn = findViewById(R.id.btn);
        title.setText("收银台");
        itemChooseWechat = findViewById(R.id.itemChooseWechat);
        itemChooseZhifubao = findViewById(R.id.itemChooseZhifubao);
        itemChooseBankPay = findViewById(R.id.itemChooseBankPay);
        iconChooseWehcat = findViewById(R.id.iconChooseWehcat);
        iconChooseZhifubao = findViewById(R.id.iconChooseZhifubao);
        iconChooseBankPay = findViewById(R.id.iconChooseBankPay);
        tvMoney = findViewById(R.id.tv_money);
        tvMoney.setText(orderPrice);



        ImageView backArrow = findViewById(R.id.backArrow);
        // throttleFirst passes the first tap and drops any others within the next second, so rapid
        // taps call finish once.
        RxView.clicks(backArrow)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> finish());
    }

    @Override
    protected void initControls() {
        super.initControls();
        // Replaces the handler built at field initialisation with a new one bound to this
        // activity; both are created on the main thread, so their messages are handled there.
        mZFBHandler = new ZFBPayHandler(this);
    }

    @Override
    protected void onLoad() {
        super.onLoad();
    }

    @Override
    protected void setListener() {
        super.setListener();
        btn.setOnClickListener(view -> {
            btnClcik();
        });
        itemChooseWechat.setOnClickListener(view -> {
            chooseWechatBtn(1);
        });
        itemChooseZhifubao.setOnClickListener(view -> {
            chooseWechatBtn(2);
        });
        itemChooseBankPay.setOnClickListener(view -> {
            chooseWechatBtn(3);
        });
        // Only this action triggers tradeSuccessHandle. ZhifubaoPaySuccess sends the same string,
        // so the two must stay equal.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.solvivia.toclient.wx_pay_success");
        mLocalBroadcastManager.registerReceiver(mReceiver, filter);
        // Initial icons mirror checkTab's default of 1.
        iconChooseWehcat.setBackgroundResource(R.drawable.check_box_selected);
        iconChooseZhifubao.setBackgroundResource(R.drawable.check_box_unselected);
        iconChooseBankPay.setBackgroundResource(R.drawable.check_box_unselected);
    }

    /**
     * Dispatches on checkTab. Only WeChat and Alipay call the backend here; bank card just opens
     * another screen.
     */
    private void btnClcik() {
       if (checkTab == 1) {//微信支付
           requestWechatPay();
       }else if (checkTab == 2){//支付宝支付
           requestZhiFuBaoPay();
       }else if (checkTab == 3){//银行卡支付
           BankPayActivity.Companion.jump(this);
       }
    }

    /**
     * A position outside 1 to 3 leaves checkTab and the icons unchanged. Each branch marks exactly
     * one icon selected.
     */
    private void chooseWechatBtn(int position) {
        if (position == 1) {//微信支付
            checkTab = position;
            iconChooseWehcat.setBackgroundResource(R.drawable.check_box_selected);
            iconChooseZhifubao.setBackgroundResource(R.drawable.check_box_unselected);
            iconChooseBankPay.setBackgroundResource(R.drawable.check_box_unselected);
        }else if(position == 2){//支付宝支付
            checkTab = position;
            iconChooseWehcat.setBackgroundResource(R.drawable.check_box_unselected);
            iconChooseZhifubao.setBackgroundResource(R.drawable.check_box_selected);
            iconChooseBankPay.setBackgroundResource(R.drawable.check_box_unselected);
        }else if(position == 3){//银行卡支付
            checkTab = position;
            iconChooseWehcat.setBackgroundResource(R.drawable.check_box_unselected);
            iconChooseZhifubao.setBackgroundResource(R.drawable.check_box_unselected);
            iconChooseBankPay.setBackgroundResource(R.drawable.check_box_selected);
        }

    }

    //微信支付
    protected void requestWechatPay() {
        showLoading();
        // The callback name tag and its hooks come from BaseRequestCallBack. stopLoadingInEnd
        // hides the spinner that showLoading opened.
        homePageApi.getService().wxPay(orderCode).enqueue(new BaseRequestCallBack("PayActivity") {
            @Override
            public void dealWithSuccess(Object onSuccess) {
                // A success body of any other type is ignored silently.
                if (onSuccess instanceof WeChatPayResponse) {
                    // Hands the server-built order data to the WeChat client. This method does not
                    // wait for the payment outcome.
                    WechatManager.getInstance().WechatPay(PayBillActivity.this, ((WeChatPayResponse) onSuccess).getData());
                }
            }

            @Override
            public void dealWithError(String onError) {
                PayBillActivity.this.toast(onError);
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                PayBillActivity.this.stopLoading();
            }

            @Override
            public void tokenWithError(String msg) {
                PayBillActivity.this.toast("登录状态异常请重新登录");
                // Opens login on top of this screen without finishing it.
                startActivity(new Intent(PayBillActivity.this, LoginActivity.class));
            }
        });
    }
    //支付宝支付
    protected void requestZhiFuBaoPay() {
        showLoading();
        homePageApi.getService().aliPay(orderCode).enqueue(new BaseRequestCallBack("PayActivity") {
            @Override
            public void dealWithSuccess(Object o) {
                // Only a GetOptResponse carries the signed order string. Any other success body
                // ends the request with no payment started.
                if (o instanceof GetOptResponse) {
                    String orderInfo = ((GetOptResponse) o).getData();
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(PayBillActivity.this);
                            // PayTask.pay blocks until the Alipay flow returns, so it runs on its
                            // own thread. The second argument asks the SDK to show its loading UI.
                            String result = alipay.pay(orderInfo, true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            // Passes the raw result string to the handler, which processes it on
                            // the main thread where it was created.
                            mZFBHandler.sendMessage(msg);
                        }
                    };

                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            }

            @Override
            public void dealWithError(String onError) {
                PayBillActivity.this.toast(onError);
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                PayBillActivity.this.stopLoading();
            }

            @Override
            public void tokenWithError(String msg) {
                PayBillActivity.this.toast("登录状态异常请重新登录");
                startActivity(new Intent(PayBillActivity.this, LoginActivity.class));
            }
        });
    }

    /**
     * Static with a WeakReference so a queued result does not hold the activity in memory.
     */
    protected static class ZFBPayHandler extends Handler {
        WeakReference<Activity> reference;

        public ZFBPayHandler(Activity activity) {
            reference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult parses the raw string that PayTask returned into fields such as
                    // resultStatus.
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (reference != null) {
                        PayBillActivity activity = (PayBillActivity) reference.get();
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                            ToastUtils.showToast(activity, "支付成功");
                            // Forwards success into the shared broadcast path, which then confirms
                            // the order with the backend.
                            activity.ZhifubaoPaySuccess();
                        } else {
                            // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                            EventBus.getDefault().post(new PayFailEvent());
                            ToastUtils.showToast(activity, "支付失败");
                        }

                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Field-initialised so the Alipay thread always has a handler to post to; initControls later
     * replaces it.
     */
    protected ZFBPayHandler mZFBHandler = new ZFBPayHandler(this);

    //支付宝支付成功回调
    public void ZhifubaoPaySuccess() {
        // Must be set before the broadcast; mReceiver reads it on delivery and sends it to the
        // backend as 1.
        paymentWay = 1;
        Intent intent = new Intent("com.solvivia.toclient.wx_pay_success");
        // LocalBroadcastManager delivers this asynchronously on the main thread, so
        // tradeSuccessHandle runs after this method returns.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    //支付成功后发送请求给后台
    private void tradeSuccessHandle(String orderNo, int paymentWay) {
        // The body has two keys, for example orderNo "A1" and paymentWay 1 after an Alipay
        // success.
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("paymentWay", paymentWay);

        // Subscribes on the io scheduler and observes on the main thread, so the callbacks below
        // may touch views.
        KRetrofitFactory.createService(Api.class)
                .tradeSuccessHandle(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<TradeBean>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        PayBillActivity.this.showLoading();
                    }
                    @Override
                    public void hideLoading() {
                        super.hideLoading();
                        PayBillActivity.this.stopLoading();
                    }
                    @Override
                    public void onSuccess(BaseAppEntity<TradeBean> dataBaseAppEntity) {
                        // Only resultCode "0" and "1" navigate. Any other code leaves the user on
                        // this screen with no message.
                        if ("0".equals(dataBaseAppEntity.getData().getResultCode())) {//0支付成功
                            Intent it = new Intent(PayBillActivity.this, BillPayResultActivity.class);
                            it.putExtra("payResult",1);
                            it.putExtra("orderPrice",orderPrice);
                            PayBillActivity.this.startActivity(it);
                            PayBillActivity.this.finish();
                        } else if ("1".equals(dataBaseAppEntity.getData().getResultCode())) {
                            Intent it = new Intent(PayBillActivity.this, BillPayResultActivity.class);
                            it.putExtra("payResult",3);
                            it.putExtra("orderPrice",orderPrice);
                            // Only the "1" case passes a customer service phone to the result
                            // screen.
                            it.putExtra("phone",dataBaseAppEntity.getData().getCustomerServicePhone());
                            PayBillActivity.this.startActivity(it);
                            PayBillActivity.this.finish();
                        }
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<TradeBean> entity) {
                        PayBillActivity.this.toast(entity.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        PayBillActivity.this.toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        // Opens login and leaves this screen in place.
                        PayBillActivity.this.startActivity(new Intent(PayBillActivity.this, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        // The expired-login code this observer supplies to ExBaseObserver;
                        // matching against it is done there.
                        return "2";
                    }
                });
    }
}
