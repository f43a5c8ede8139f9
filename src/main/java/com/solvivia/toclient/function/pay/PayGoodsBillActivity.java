/*
 * Runs the checkout screen for a mall bill: it reads a bill passed as JSON, shows its prices, and
 * lets the user choose WeChat or Alipay. Paying first calls confirmPay, which stores the server's
 * order number in orderCode and then starts the chosen payment request. An Alipay result comes
 * back through ZFBPayHandler on the main thread. On success, it and the WeChat flow both send a
 * local broadcast that mReceiver turns into a success report, which opens the result screen.
 * EventBus events handle failure and closing, and onResume and onPause report page-stay analytics.
 */
package com.solvivia.toclient.function.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.sdk.app.PayTask;
import com.solvivia.toclient.R;
import com.solvivia.toclient.contract.IReceiverListener;
import com.solvivia.toclient.contract.UIBroadcaseReceiver;
import com.solvivia.toclient.dialog.BillCancelPayDialog;
import com.solvivia.toclient.exception.KRetrofitException;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.function.login.LoginActivity;
import com.solvivia.toclient.function.mall.BuyOrderDetailActivity;
import com.solvivia.toclient.function.manager.WechatManager;
import com.solvivia.toclient.http.bean.BillPayOrdBean;
import com.solvivia.toclient.http.bean.PayResult;
import com.solvivia.toclient.http.bean.TradeSuccessBean;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.CreGoodsBillBean;
import com.solvivia.toclient.http.response.GetOptResponse;
import com.solvivia.toclient.http.response.WeChatPayResponse;
import com.solvivia.toclient.http.retrofit.BaseAppEntity;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.ExBaseObserver;
import com.solvivia.toclient.http.retrofit.KRetrofitFactory;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.rxbus.event.CloseMallActivityEvent;
import com.solvivia.toclient.rxbus.event.MallPayFailEvent;
import com.solvivia.toclient.rxbus.event.PayFailEvent;
import com.solvivia.toclient.rxbus.event.PointEventBean;
import com.solvivia.toclient.utils.AnalyticsManager;
import com.solvivia.toclient.utils.AnalyticsUserIdUtils;
import com.solvivia.toclient.utils.ToastUtils;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.lxj.xpopup.XPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayGoodsBillActivity extends BaseActivity {
    private static final String TAG = "PayActivity";

    private static final int MSG_TYPE = 0;


    /**
     * Stays null until confirmPay succeeds; wxPay, aliPay and tradeSuccessHandle all send this
     * value, so they must run after confirmation.
     */
    protected String orderCode;
    /**
     * Starts as the bill's total price and is replaced by the server's order amount after
     * confirmation; only the first value is ever shown, because findControls reads it once.
     */
    protected String orderPrice;
    private View btn;
    /**
     * Parsed once in init and read for the pay order number and the three prices sent to
     * confirmPay.
     */
    private CreGoodsBillBean creLeaseBillBean;
    private LinearLayout itemChooseWechat;
    private LinearLayout itemChooseZhifubao;
    private ImageView iconChooseWehcat;
    private ImageView iconChooseZhifubao;
    protected LifeCycleApi<Api> homePageApi;

    /**
     * 支付宝支付结果消息标识
     */
    protected static final int SDK_PAY_FLAG = 1;
    protected String billPayOrderNo;
    /**
     * Replaced in initControls by a new handler bound to this activity.
     */
    protected ZFBPayHandler mZFBHandler = new ZFBPayHandler(this);
    /**
     * Starts at 2 and changes to 1 only in ZhifubaoPaySuccess, so the success report sends
     * whatever value this holds when the broadcast arrives.
     */
    private int paymentWay = 2;
    private TextView tvCoupon;
    private ConstraintLayout ccCoupon;
    private LocalBroadcastManager mLocalBroadcastManager;
    /**
     * Fires for the "com.solvivia.toclient.wx_pay_success" action, which the WeChat flow and
     * ZhifubaoPaySuccess both send. It reports the order saved in orderCode, so it needs
     * confirmPay to have succeeded first.
     */
    private UIBroadcaseReceiver mReceiver = new UIBroadcaseReceiver(new IReceiverListener() {

        @Override
        public void onReceiverCallback(Intent intent) {
            tradeSuccessHandle(orderCode, paymentWay);
        }
    });
    private BillCancelPayDialog cancelPayDialog;
    private TextView tvFunction;
    private TextView tvModify;
    private ImageView ivRight;
    private TextView tvCurrentMonery;
    /**
     * Starts at 1 to match the icons that setListener marks selected, so paying without tapping
     * either row takes the WeChat path.
     */
    private int checkTab = 1;
    private TextView tvTotal;
    private EditText tvMoney;
    /**
     * Set in onResume and again on a PayFailEvent; onPause subtracts it to get the stay time.
     */
    private Long openTime = 0L;
   private String pageCode = "payment";

    /**
     * The extra is named billPayOrderNo, but init parses it as CreGoodsBillBean JSON, so callers
     * must pass that JSON string and not a bare order number.
     */
    public static void jump(Context context, String billPayOrderNo) {
        Intent intent = new Intent(context, PayGoodsBillActivity.class);
        intent.putExtra("billPayOrderNo", billPayOrderNo);
        context.startActivity(intent);
    }

    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_mall_pay);

    }

    @Override
    public void finish() {
        super.finish();
    }


    @Override
    protected void init() {
        super.init();
        setBackGround();
        //初始化Api
        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);
        String billJson = getIntent().getStringExtra("billPayOrderNo");
        // The extra must be present and valid: Gson returns null for a null string, and the next
        // line would then throw.
        creLeaseBillBean = new Gson().fromJson(billJson, CreGoodsBillBean.class);
        orderPrice = creLeaseBillBean.getTotalPrice();
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
        // Paired with the unregister in doRecyle; without it the three onMessageEvent subscribers
        // would get no events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        getLifecycle().removeObserver(homePageApi);
        // Removes the receiver added in setListener and drops any Alipay result still queued, so
        // neither runs against a recycled screen.
        mLocalBroadcastManager.unregisterReceiver(mReceiver);
        mZFBHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MallPayFailEvent event) {
        // ZFBPayHandler posts this event for any Alipay status other than 9000, so a failed or
        // cancelled Alipay payment ends on the order detail screen for the same pay order number.
        BuyOrderDetailActivity.Companion.jump(this,creLeaseBillBean.getPayOrderNo());
        finish();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayFailEvent event) {
        //支付失败时上报进入支付失败页面
        openTime = System.currentTimeMillis();
        AnalyticsManager.INSTANCE.trackEvent(new PointEventBean("pageEnter",String.valueOf(openTime),"paymentFailed","", AnalyticsUserIdUtils.getUserId(this),"android"));
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CloseMallActivityEvent event) {
        // tradeSuccessHandle posts this event, so this screen and any other subscribed mall
        // screens close after a reported success.
        finish();

    }


    @Override
    protected void findControls() {
        super.findControls();
        initLoading();
        btn = findViewById(R.id.btn);
        //标题标签
        title.setText("收银台");
        itemChooseWechat = findViewById(R.id.itemChooseWechat);
        itemChooseZhifubao = findViewById(R.id.itemChooseZhifubao);
        iconChooseWehcat = findViewById(R.id.iconChooseWehcat);
        iconChooseZhifubao = findViewById(R.id.iconChooseZhifubao);
        tvMoney = findViewById(R.id.tv_money);
        ccCoupon = findViewById(R.id.cc_coupon);
        tvCoupon = findViewById(R.id.tv_coupon_value);
        tvCurrentMonery = findViewById(R.id.current_monery);
        tvModify = findViewById(R.id.tv_modify);
        tvModify.setVisibility(View.GONE);
        tvFunction = findViewById(R.id.tv_function);
        ivRight = findViewById(R.id.iv_right);
        // Shows the bill's total price, because confirmPay has not run yet at this point.
        tvCurrentMonery.setText("￥" + orderPrice);
        tvTotal = findViewById(R.id.tv_total);
        // The total line and the amount field both show the discount price, which confirmPay also
        // sends as discountPrice.
        tvTotal.setText("合计：￥" + creLeaseBillBean.getDiscountPrice());
        tvMoney.setText(creLeaseBillBean.getDiscountPrice());

        // Built once and reused by the back arrow and the back key; its clickTab callback leaves
        // for the order detail screen and closes this one.
        cancelPayDialog = new BillCancelPayDialog(PayGoodsBillActivity.this, new BillCancelPayDialog.ClickListenerInterface() {
            @Override
            public void clickTab() {
                BuyOrderDetailActivity.Companion.jump(PayGoodsBillActivity.this, creLeaseBillBean.getPayOrderNo());
                finish();
            }
        }, "");


        // throttleFirst keeps only the first tap in each one-second window: taps at 0 ms and 400
        // ms open one dialog, and a tap at 1200 ms opens it again.
        RxView.clicks(findViewById(R.id.backArrow))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(click -> {
                    new XPopup.Builder(this).isDestroyOnDismiss(false).asCustom(cancelPayDialog).show();
                });


    }

    @Override
    protected void initControls() {
        super.initControls();
        // Both this handler and the one built at field setup hold this activity weakly, so
        // replacing it changes only which instance later Alipay results go to.
        mZFBHandler = new ZFBPayHandler(this);


    }

    /**
     * Without a super call the back key never closes the screen directly; only the dialog's
     * clickTab path leaves it.
     */
    @Override
    public void onBackPressed() {
        //点击返回，弹窗提示：
        new XPopup.Builder(this).isDestroyOnDismiss(false).asCustom(cancelPayDialog).show();
    }

    @Override
    protected void onLoad() {
        super.onLoad();
    }


    @Override
    protected void setListener() {
        super.setListener();

        btn.setOnClickListener(view -> btnClick());

        itemChooseWechat.setOnClickListener(view -> chooseWechatBtn(1));

        itemChooseZhifubao.setOnClickListener(view -> chooseWechatBtn(2));
        IntentFilter intentFilter = new IntentFilter();
        // The same action string is sent by ZhifubaoPaySuccess, so a single receiver covers both
        // payment methods.
        intentFilter.addAction("com.solvivia.toclient.wx_pay_success");
        mLocalBroadcastManager.registerReceiver(mReceiver, intentFilter);
        // Sets the default selection on screen; it must stay in step with checkTab's initial value
        // of 1.
        iconChooseWehcat.setBackgroundResource(R.drawable.check_box_selected);
        iconChooseZhifubao.setBackgroundResource(R.drawable.check_box_unselected);
    }


    private void btnClick() {
        confirmPay();
    }


    /**
     * 切换支付方式事件
     *
     * @param tab 1 微信，2 支付宝
     */
    private void chooseWechatBtn(int tab) {
        // Any value other than 1 or 2 changes nothing, leaving checkTab and the icons as they
        // were.
        if (tab == 1) {
            checkTab = tab;
            iconChooseWehcat.setBackgroundResource(R.drawable.check_box_selected);
            iconChooseZhifubao.setBackgroundResource(R.drawable.check_box_unselected);
        } else if (tab == 2) {
            checkTab = tab;
            iconChooseWehcat.setBackgroundResource(R.drawable.check_box_unselected);
            iconChooseZhifubao.setBackgroundResource(R.drawable.check_box_selected);
        }
    }


    /**
     * 微信支付
     */
    protected void requestWechatPay() {
        // Balanced by stopLoadingInEnd below, which stops the loading indicator for this request.
        showLoading();
        //请求网络，获取微信的支付信息
        homePageApi.getService().wxPay(orderCode).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object result) {
                // Only a WeChatPayResponse starts the WeChat payment; any other result type does
                // nothing beyond stopping the loading indicator.
                if (result instanceof WeChatPayResponse) {
                    WeChatPayResponse responseOwn = (WeChatPayResponse) result;
                    WechatManager.getInstance().WechatPay(PayGoodsBillActivity.this, responseOwn.getData());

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
                // A token error shows a toast and opens login, but this screen stays open under
                // it.
                toast("登录状态异常请重新登录");
                startActivity(new Intent(PayGoodsBillActivity.this, LoginActivity.class));
            }
        });
    }


    /**
     * Sends the bill's number and three prices to create a payable order; success leads straight
     * into the payment request chosen by checkTab.
     */
    private void confirmPay() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("payOrderNo", creLeaseBillBean.getPayOrderNo());
        params.put("totalPrice", creLeaseBillBean.getTotalPrice());
        params.put("couponPrice", creLeaseBillBean.getCouponPrice());
        params.put("discountPrice", creLeaseBillBean.getDiscountPrice());

        Api apiService = KRetrofitFactory.createService(Api.class);
        // Subscribed on the io scheduler and observed on the main thread, so the callbacks below
        // can touch views.
        apiService.confirmPay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<BillPayOrdBean>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();
                    }

                    @Override
                    public void hideLoading() {
                        super.hideLoading();
                        stopLoading();
                    }

                    @Override
                    public void onSuccess(BaseAppEntity<BillPayOrdBean> json) {
                        // Both fields must be set before dispatching, because requestWechatPay and
                        // requestZhiFuBaoPay send orderCode.
                        orderCode = json.getData().getBillPayOrderNo();
                        orderPrice = json.getData().getOrderAmount();
                        // With checkTab at 2 this calls requestZhiFuBaoPay; any other value
                        // besides 1 or 2 would start no payment after a successful confirmation.
                        if (checkTab == 1) {
                            requestWechatPay();
                        } else if (checkTab == 2) {
                            requestZhiFuBaoPay();
                        }
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<BillPayOrdBean> json) {
                        toast(json.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException ex) {
                        toast(ex.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        startActivity(new Intent(PayGoodsBillActivity.this, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }
                });
    }


    /**
     * 支付宝支付业务
     */
    protected void requestZhiFuBaoPay() {
        showLoading();
        //请求网络，获取支付宝的支付信息
        homePageApi.getService().aliPay(orderCode).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object result) {
                if (result instanceof GetOptResponse) {
                    GetOptResponse response = (GetOptResponse) result;
                    final String orderInfo = response.getData();
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // PayTask.pay blocks until the Alipay flow returns its result string,
                            // so it runs on the new thread and hands the result to the main thread
                            // through mZFBHandler.
                            PayTask alipay = new PayTask(PayGoodsBillActivity.this);
                            String payResult = alipay.pay(orderInfo, true);
                            Message msg = new Message();
                            // SDK_PAY_FLAG is the only message type that handleMessage acts on;
                            // any other what value is ignored.
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = payResult;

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
                startActivity(new Intent(PayGoodsBillActivity.this, LoginActivity.class));
            }
        });
    }

    /**
     * Called from ZFBPayHandler only after a 9000 status, and reuses the WeChat success action so
     * mReceiver handles both methods the same way.
     */
    public void ZhifubaoPaySuccess() {
        // Must be set before sending, because the receiver reads paymentWay when it builds the
        // success report.
        paymentWay = 1;
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        Intent intent = new Intent("com.solvivia.toclient.wx_pay_success");
        localBroadcastManager.sendBroadcast(intent);
    }

    /**
     * Reports the paid order to the server; on success it opens the result screen and closes this
     * and other mall screens, while errors only show a toast and keep the user here.
     */
    private void tradeSuccessHandle(String orderNo, int paymentWay) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("paymentWay", paymentWay);


        Api apiService = KRetrofitFactory.createService(Api.class);
        apiService.mallTradeSuccessHandle(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<TradeSuccessBean>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();
                    }

                    @Override
                    public void hideLoading() {
                        super.hideLoading();
                        stopLoading();
                    }

                    @Override
                    public void onSuccess(BaseAppEntity<TradeSuccessBean> json) {
                        Intent intent = new Intent(PayGoodsBillActivity.this, MallPayResultActivity.class);
                        // The result screen gets the TradeSuccessBean as a JSON string under
                        // payResult.
                        intent.putExtra("payResult", new Gson().toJson(json.getData()));
                        startActivity(intent);
                        // This activity also subscribes to this event, so it is closed both by
                        // this post and by the finish call that follows.
                        EventBus.getDefault().post(new CloseMallActivityEvent());
                        finish();
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<TradeSuccessBean> json) {
                        toast(json.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException ex) {
                        toast(ex.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        startActivity(new Intent(PayGoodsBillActivity.this, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }
                });
    }




    /**
     * Static, so a queued message holds only a weak link to the activity and not the activity
     * itself; it is built on the main thread, so handleMessage runs there.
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


                    // PayResult is built from the raw string returned by PayTask.pay, and its
                    // status and memo are read before the activity is checked.
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();

                    String memo = payResult.getMemo();

                    // 判断resultStatus 为9000则代表支付成功
                    if (reference == null) {
                        return;
                    }
                    // If the activity has already been collected, the result is dropped: no toast,
                    // no success broadcast and no failure event.
                    PayGoodsBillActivity activity = (PayGoodsBillActivity) reference.get();
                    if (activity == null) {
                        break;
                    }
                    // Only the exact string 9000 counts as success here; every other status,
                    // including null, goes to the failure branch.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showToast(activity, memo);
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        activity.ZhifubaoPaySuccess();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        EventBus.getDefault().post(new MallPayFailEvent());
                        ToastUtils.showToast(activity, memo);
                    }

                    break;
                }

                default:
                    break;
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stay time is the gap since the last onResume or PayFailEvent: resuming at 10000 ms and
        // pausing at 13500 ms reports 3500.
        long l = System.currentTimeMillis() - openTime;
        AnalyticsManager.INSTANCE.trackEvent(new PointEventBean("pageExit",String.valueOf(System.currentTimeMillis()), pageCode,String.valueOf(l), AnalyticsUserIdUtils.getUserId(this),"android"));

    }

    @Override
    protected void onResume() {
        super.onResume();
        //onPause与onResume 两个方法之差，获取页面停留时长
        openTime = System.currentTimeMillis();
        AnalyticsManager.INSTANCE.trackEvent(new PointEventBean("pageEnter",String.valueOf(openTime), pageCode,"",AnalyticsUserIdUtils.getUserId(PayGoodsBillActivity.this),"android"));
    }

}
