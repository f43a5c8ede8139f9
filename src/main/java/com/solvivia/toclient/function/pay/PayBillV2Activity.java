/*
 * Runs the cash desk for paying a set of lease bill lines. It loads the best coupon set for the
 * incoming price, lets the user change coupons or the amount, creates a payment order on the
 * server and then pays it through WeChat or Alipay. The bill line ids and price enter through the
 * JUMP extras and are parsed in init, and calcMaxCoupon fills couponInfoList and the amount fields
 * once onLoad runs. The pay button calls creLeaseBillPayOrd, which stores orderCode and orderPrice
 * before requestWechatPay or requestZhiFuBaoPay reads them. An Alipay success goes from the
 * handler to a local broadcast to tradeSuccessHandle, while a failure arrives as a PayFailEvent on
 * EventBus.
 */
package com.solvivia.toclient.function.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.solvivia.toclient.function.coupon.ChooseCouponListActivity;
import com.solvivia.toclient.function.login.LoginActivity;
import com.solvivia.toclient.function.manager.WechatManager;
import com.solvivia.toclient.http.bean.BillPayOrdBean;
import com.solvivia.toclient.http.bean.CouponInfo;
import com.solvivia.toclient.http.bean.MaxCouponBean;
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
import com.solvivia.toclient.rxbus.event.BillPayFinishEvent;
import com.solvivia.toclient.rxbus.event.PayFailEvent;
import com.solvivia.toclient.rxbus.event.PointEventBean;
import com.solvivia.toclient.rxbus.event.RefrushCouponListEvent;
import com.solvivia.toclient.utils.AnalyticsManager;
import com.solvivia.toclient.utils.AnalyticsUserIdUtils;
import com.solvivia.toclient.utils.BigDecimalUtil;
import com.solvivia.toclient.utils.SystemUtils;
import com.solvivia.toclient.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.view.RxView;
import com.lxj.xpopup.XPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayBillV2Activity extends BaseActivity {
    private TextView tvCoupon;
    private TextView tvFunction;
    private View btn;
    private BillCancelPayDialog cancelPayDialog;
    private ConstraintLayout itemChooseBankPay;
    private LinearLayout itemChooseWechat;
    private LinearLayout itemChooseZhifubao;
    private ImageView iconChooseWehcat;
    private ImageView iconChooseZhifubao;
    /**
     * Order number from the last successful creLeaseBillPayOrd. Both payment requests and the
     * success broadcast read it, so it is null until an order has been created.
     */
    protected String orderCode;
    protected LifeCycleApi<Api> homePageApi;
    /**
     * Message what value that tags an Alipay result string for ZFBPayHandler; any other value
     * falls to its default branch and is ignored.
     */
    protected static final int SDK_PAY_FLAG = 1;
    private static final String TAG = "PayActivity";
    private static final int MSG_TYPE = 0;
    private ConstraintLayout ccCoupon;
    private EditText tvMoney;
    private TextView tvTotal;
    private ImageView ivRight;
    private LocalBroadcastManager mLocalBroadcastManager;
    private TextView tvCurrentMonery;
    private TextView tvModify;
    /**
     * Payment way reported by tradeSuccessHandle. It starts at 2, and only ZhifubaoPaySuccess
     * changes it, setting 1 before it sends the broadcast.
     */
    private int paymentWay = 2;
    /**
     * Bill line ids parsed from the JSON extra in init, sent unchanged by both calcMaxCoupon and
     * creLeaseBillPayOrd.
     */
    private List<Integer> leaseBillLineIds;
    /**
     * Fires for the "com.solvivia.toclient.wx_pay_success" local broadcast, which ZhifubaoPaySuccess
     * sends and the receiver registered in setListener listens for. It reports the current
     * orderCode and paymentWay, so both must be set before the broadcast arrives.
     */
    private UIBroadcaseReceiver mReceiver = new UIBroadcaseReceiver(new IReceiverListener() {
        @Override
        public void onReceiverCallback(Intent intent) {
            tradeSuccessHandle(orderCode, paymentWay);
        }
    });

    //是否已选中 1微信 2支付宝
    private int checkTab = 1;
    /**
     * Starts as the price extra and is shown as the original amount. After an order is created it
     * holds the server's order amount, which the result pages receive.
     */
    protected String orderPrice;
    /**
     * Coupons for this bill. calcMaxCoupon appends the server's list, a RefrushCouponListEvent
     * replaces it with only the checked ones, and creLeaseBillPayOrd sends the ids of its checked
     * entries.
     */
    private List<CouponInfo> couponInfoList = new ArrayList<>();
    /**
     * leaseBillLineIds must be a JSON array of integers such as "[12,34]", because init parses it
     * with Gson into a List<Integer>. orderPrice stays a decimal string and is only shown as text
     * or passed through BigDecimalUtil.
     */
    public static void JUMP(Context context, String leaseBillLineIds,String orderPrice) {
        Intent intent = new Intent(context, PayBillV2Activity.class);
        intent.putExtra("leaseBillLineIds", leaseBillLineIds);
        intent.putExtra("orderPrice", orderPrice);
        context.startActivity(intent);
    }
    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_pay_bill_v2);
    }

    /**
     * Set on each resume so onPause can report how long the screen stayed visible.
     */
    private long openTime = 0;
    private String pageCode = "cashDesk";
    @Override
    protected void onResume() {
        super.onResume();
        openTime = System.currentTimeMillis();
        AnalyticsManager.INSTANCE.trackEvent(new PointEventBean("pageEnter", String.valueOf(openTime),pageCode,"", AnalyticsUserIdUtils.getUserId(this),"android"));

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Milliseconds since the last onResume. A screen resumed and paused 30 seconds later
        // reports "30000" as the stay time in the pageExit event.
        long currentTime = System.currentTimeMillis() - openTime;

        AnalyticsManager.INSTANCE.trackEvent(new PointEventBean("pageExit", String.valueOf(System.currentTimeMillis()),pageCode,String.valueOf(currentTime), AnalyticsUserIdUtils.getUserId(this),"android"));

    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void init() {
        super.init();
        setBackGround();
        homePageApi = new LifeCycleApi<Api>(Api.class);
        // Adding homePageApi as a lifecycle observer ties its service to this activity; doRecyle
        // removes it again.
        getLifecycle().addObserver(homePageApi);
        String listjson = getIntent().getStringExtra("leaseBillLineIds");
        orderPrice = getIntent().getStringExtra("orderPrice");
        // The TypeToken keeps the List<Integer> element type that erasure would drop, so Gson
        // builds Integers instead of its default Doubles for JSON numbers; "[12,34]" becomes [12,
        // 34].
        Type type = new TypeToken<List<Integer>>() {
        }.getType();
        leaseBillLineIds = new Gson().fromJson(listjson, type);
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
        // Registering here lets the three onMessageEvent subscribers receive pay-fail, finish and
        // coupon-refresh events.
        EventBus.getDefault().register(this);
    }

    /**
     * Undoes the registrations made in init and setListener: the lifecycle observer, the local
     * broadcast receiver and EventBus. It also drops queued handler messages, so events stop
     * reaching this screen after cleanup.
     */
    @Override
    protected void doRecyle() {
        super.doRecyle();
        getLifecycle().removeObserver(homePageApi);
        mLocalBroadcastManager.unregisterReceiver(mReceiver);
        // Removes any Alipay result still queued, so ZFBPayHandler does not act on this screen
        // after cleanup.
        mZFBHandler.removeCallbacksAndMessages(null) ;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens the result page in its failed state (payResult 2) with the current orderPrice. This
     * screen stays open underneath, while the success path in tradeSuccessHandle finishes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayFailEvent event) {
        Intent intent = new Intent(this, BillPayResultV2Activity.class);
        intent.putExtra("payResult", 2);
        intent.putExtra("orderPrice", orderPrice);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BillPayFinishEvent event) {
        // Closes the cash desk whenever a BillPayFinishEvent is posted.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefrushCouponListEvent event) {
        // Rebuilds the selection from the chooser's list. Only checked coupons stay in
        // couponInfoList, and their free amounts are summed as decimal strings starting from "0".
        // For example, checked coupons worth 5 and 10 with an orderPrice of 100 show a 15 discount
        // and 85 payable.
        couponInfoList.clear();
        String selectCouponMoney = "0";
        for (CouponInfo item : event.getCouponList()) {
            if (item.isChecked()) {
                selectCouponMoney = BigDecimalUtil.addString(selectCouponMoney, item.getFreeAmount());
                couponInfoList.add(item);
            }
        }
        // The chooser is bound again, this time to the full event list with both checked and
        // unchecked coupons, so reopening it shows the same choices and ticks. throttleFirst drops
        // repeat taps within one second.
        RxView.clicks(ccCoupon)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o ->
                        ChooseCouponListActivity.Companion.jump(PayBillV2Activity.this, new Gson().toJson(event.getCouponList()), orderPrice)
                );
        // The discount hint shows only when the sum is not the literal string "0", which is the
        // value it keeps when no coupon is checked.
        if (!"0".equals(selectCouponMoney)) {
            tvFunction.setVisibility(View.VISIBLE);
        } else {
            tvFunction.setVisibility(View.GONE);
        }

        tvCoupon.setText("-￥" + selectCouponMoney);
        // The editable amount and the total label both show orderPrice minus the summed discount.
        tvMoney.setText(BigDecimalUtil.subRetString(orderPrice, selectCouponMoney));
        tvTotal.setText("合计：￥" + BigDecimalUtil.subRetString(orderPrice, selectCouponMoney));
    }


    @Override
    protected void findControls() {
        super.findControls();
        // Sets up the spinner that showLoading and stopLoading use in every network callback
        // below.
        initLoading();
        btn = this.findViewById(R.id.btn);
        title.setText("收银台");
        itemChooseWechat = findViewById(R.id.itemChooseWechat);
        itemChooseZhifubao = findViewById(R.id.itemChooseZhifubao);
        itemChooseBankPay = findViewById(R.id.itemChooseBankPay);
        iconChooseWehcat = findViewById(R.id.iconChooseWehcat);
        iconChooseZhifubao = findViewById(R.id.iconChooseZhifubao);
        tvMoney = findViewById(R.id.tv_money);
        ccCoupon = findViewById(R.id.cc_coupon);
        tvCoupon = findViewById(R.id.tv_coupon_value);
        tvCurrentMonery = findViewById(R.id.current_monery);
        tvModify = findViewById(R.id.tv_modify);
        tvTotal = findViewById(R.id.tv_total);
        tvFunction = findViewById(R.id.tv_function);
        ivRight = findViewById(R.id.iv_right);
        // Shows the price passed in, before any coupon is applied.
        tvCurrentMonery.setText("￥" + orderPrice);
        // The cancel dialog is built once and reused, with isDestroyOnDismiss(false), by both the
        // back arrow and onBackPressed. Confirming it finishes the screen.
        cancelPayDialog = new BillCancelPayDialog(PayBillV2Activity.this, new BillCancelPayDialog.ClickListenerInterface() {
            @Override
            public void clickTab() {
                finish();
            }
        }, "");
        RxView.clicks(findViewById(R.id.backArrow))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> {
                    new XPopup.Builder(PayBillV2Activity.this).isDestroyOnDismiss(false).asCustom(cancelPayDialog).show();
                });
        RxView.clicks(findViewById(R.id.tv_modify))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Unlocks the amount field, opens the keyboard and selects the whole amount so
                    // that typing replaces it.
                    tvMoney.setEnabled(true);
                    SystemUtils.showInputmethod(tvMoney);
                    tvMoney.setSelection(0, tvMoney.getText().length());
                });
        tvMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps the entered amount at orderPrice. With orderPrice "100", typing "150" gives
                // 100 - 150 = -50, so the text resets to "100" and the cursor moves to its end.
                // The nested call that setText triggers sees 0, which is not below 0, so it stops
                // there. Empty text is skipped, so the field can be cleared while editing.
                String tvMoneyStr = s.toString().trim();
                if (!TextUtils.isEmpty(tvMoneyStr)) {
                    if (BigDecimalUtil.sub(orderPrice, tvMoneyStr) < 0) {
                        tvMoney.setText(orderPrice);
                        tvMoney.setSelection(tvMoney.getText().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Opens bank payment, throttled to one tap per second.
        RxView.clicks(itemChooseBankPay)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> BankPayActivity.Companion.jump(PayBillV2Activity.this));
    }


    @Override
    protected void initControls() {
        super.initControls();
        // Replaces the handler built at field initialisation with a new instance bound to this
        // activity.
        mZFBHandler = new ZFBPayHandler(this);
    }

    @Override
    public void onBackPressed() {
        // Back press asks for confirmation through the cancel dialog instead of closing at once.
        new XPopup.Builder(PayBillV2Activity.this).isDestroyOnDismiss(false).asCustom(cancelPayDialog).show();
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        // The payable amount field is first filled when this coupon request returns.
        calcMaxCoupon();
    }

    @Override
    protected void setListener() {
        super.setListener();
        btn.setOnClickListener(v -> btnClcik());
        itemChooseWechat.setOnClickListener(v -> chooseWechatBtn(1));
        // Each payment row passes its fixed tab value: 1 for WeChat, 2 for Alipay.
        itemChooseZhifubao.setOnClickListener(v -> chooseWechatBtn(2));

        // Listens for the broadcast that ZhifubaoPaySuccess sends; mReceiver then runs
        // tradeSuccessHandle.
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("com.solvivia.toclient.wx_pay_success");
        mLocalBroadcastManager.registerReceiver(mReceiver, myIntentFilter);
        // The initial icons match checkTab's starting value of 1, WeChat.
        iconChooseWehcat.setBackgroundResource(R.drawable.check_box_selected);
        iconChooseZhifubao.setBackgroundResource(R.drawable.check_box_unselected);
    }

    private void btnClcik() {
        // Checks the amount first: it must be non-empty and greater than zero before any order is
        // created.
        if (TextUtils.isEmpty(tvMoney.getText().toString())) {
            toast("请输入支付金额");
            return;
        }
        // The parse check catches zero forms other than "0". For example, "0.00" parses to 0 and
        // is rejected.
        if ("0".equals(tvMoney.getText().toString()) || Double.parseDouble(tvMoney.getText().toString()) <= 0) {
            toast("支付金额需要大于0元");
            return;
        }
        // The order request is sent asynchronously, so the click event is tracked as soon as it is
        // sent, not after it completes.
        creLeaseBillPayOrd(tvMoney.getText().toString());
        AnalyticsManager.INSTANCE.trackEvent(new PointEventBean("click", String.valueOf(System.currentTimeMillis()),"confirmPay","", AnalyticsUserIdUtils.getUserId(this),"android"));

    }

    /**
     * Only 1 and 2 change checkTab and the icons. Any other value leaves both as they were.
     */
    private void chooseWechatBtn(int index) {
        if (index == 1) {
            checkTab = index;
            iconChooseWehcat.setBackgroundResource(R.drawable.check_box_selected);
            iconChooseZhifubao.setBackgroundResource(R.drawable.check_box_unselected);
        } else if (index == 2) {
            checkTab = index;
            iconChooseWehcat.setBackgroundResource(R.drawable.check_box_unselected);
            iconChooseZhifubao.setBackgroundResource(R.drawable.check_box_selected);
        }

    }

    protected void requestWechatPay() {

        // Fetches WeChat pay parameters for orderCode and passes them to WechatManager. Responses
        // that are not WeChatPayResponse are ignored, and the spinner shown here is hidden in
        // stopLoadingInEnd.
        showLoading();
        homePageApi.getService()
                .wxPay(orderCode)
                .enqueue(new BaseRequestCallBack(TAG) {
                    @Override
                    public void dealWithSuccess(Object response) {
                        if (response instanceof WeChatPayResponse) {
                            WeChatPayResponse myResponse = (WeChatPayResponse) response;
                            WechatManager.getInstance().WechatPay(PayBillV2Activity.this, myResponse.getData());
                        }
                    }

                    @Override
                    public void dealWithError(String code) {
                        toast(code);
                    }

                    @Override
                    public void stopLoadingInEnd() {
                        super.stopLoadingInEnd();
                        stopLoading();
                    }

                    @Override
                    public void tokenWithError(String code2) {
                        // A token error sends the user to the login screen; this screen stays in
                        // the back stack.
                        toast("登录状态异常请重新登录");
                        startActivity(new Intent(PayBillV2Activity.this, LoginActivity.class));
                    }
                });
    }

    /**
     * Receives Alipay result strings on the thread that created it. It holds the activity only
     * through a WeakReference, so a queued result does not keep a closed screen in memory. The
     * referenced activity is cast to PayBillV2Activity, so it must be one.
     */
    protected static class ZFBPayHandler extends Handler {
        WeakReference<Activity> reference;

        public ZFBPayHandler(Activity activity) {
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
                    // 判断resultStatus 为9000则代表支付成功
                    String memo = payResult.getMemo();
                    if (reference == null)
                        return;
                    PayBillV2Activity activity = (PayBillV2Activity) reference.get();
                    // On success it shows the memo and calls ZhifubaoPaySuccess to start the
                    // success broadcast. Any other status posts PayFailEvent, which onMessageEvent
                    // turns into the failed result page.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.showToast(activity, memo);
                        activity.ZhifubaoPaySuccess();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        EventBus.getDefault().post(new PayFailEvent());
                        ToastUtils.showToast(activity, memo);
                    }
                    break;
                }
                default:
                    break;
            }
        }

    }


    /**
     * Creates the bill payment order for the given amount and bill lines, then pays it by the
     * method in checkTab. chooseCouponList is added only when couponInfoList is non-empty, and it
     * holds the ids of the checked coupons, which may be an empty list.
     */
    private void creLeaseBillPayOrd(String paymentAmount) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("paymentAmount", paymentAmount);
        map.put("leaseBillLineIds", leaseBillLineIds);
        ArrayList<Integer> idsList=new ArrayList<>();
        if (couponInfoList !=null&&couponInfoList.size()>0){
            for (CouponInfo item : couponInfoList) {
                if (item.isChecked()){
                    idsList.add(item.getId());
                }
                map.put("chooseCouponList",idsList);
            }
        }
        KRetrofitFactory.createService(Api.class)
                .creLeaseBillPayOrd(map)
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
                    public void onSuccess(BaseAppEntity<BillPayOrdBean> data) {
                        // Both fields are overwritten from the response before payment starts: the
                        // payment requests read orderCode, and the result pages read orderPrice.
                        orderCode = data.getData().getBillPayOrderNo();
                        orderPrice = data.getData().getOrderAmount();
                        // A checkTab value other than 1 or 2 starts no payment.
                        if (checkTab == 1) {
                            requestWechatPay();
                        } else if (checkTab == 2) {
                            requestZhiFuBaoPay();
                        }
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<BillPayOrdBean> data) {
                        toast(data.getMessage());

                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        // Expired login opens the login screen without finishing this one.
                        startActivity(new Intent(PayBillV2Activity.this, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }
                });
    }

    /**
     * Asks the server for the best coupon set for the full orderPrice and these bill lines, with
     * valid set to "1". When coupons come back, the amount is locked to the discounted value and
     * tv_modify is hidden. When none come back, the server remark is shown and the amount stays
     * editable.
     */
    private void calcMaxCoupon() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("totalBillAmount", orderPrice);
        map.put("leaseBillLineIds", leaseBillLineIds);
        map.put("valid", "1");
        KRetrofitFactory.createService(Api.class)
                .calcMaxCoupon(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<MaxCouponBean>>() {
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
                    public void onSuccess(BaseAppEntity<MaxCouponBean> data) {
                        if (data.getData().getCouponInfoList() != null && data.getData().getCouponInfoList().size() > 0) {
                            // Appends to couponInfoList instead of replacing it. The chooser
                            // receives the list as it stands at the moment of the tap.
                            couponInfoList.addAll(data.getData().getCouponInfoList());
                            RxView.clicks(ccCoupon)
                                    .throttleFirst(1L, TimeUnit.SECONDS)
                                    .subscribe(o ->
                                            ChooseCouponListActivity.Companion.jump(PayBillV2Activity.this, new Gson().toJson(couponInfoList), orderPrice)
                                    );
                            tvCoupon.setText("-￥" + data.getData().getTotalCouponAmount());
                            tvFunction.setVisibility(View.VISIBLE);
                            tvMoney.setEnabled(false);
                            tvModify.setVisibility(View.GONE);
                        } else {
                            tvCoupon.setText(data.getData().getRemark());
                            tvFunction.setVisibility(View.GONE);
                            tvMoney.setEnabled(true);
                            tvModify.setVisibility(View.VISIBLE);
                        }
                        // Payable equals orderPrice minus totalCouponAmount when the server sends
                        // one, so 100 and 20 give 80. An empty value falls back to the full
                        // orderPrice.
                        if (!TextUtils.isEmpty(data.getData().getTotalCouponAmount())) {
                            tvMoney.setText(BigDecimalUtil.subRetString(orderPrice, data.getData().getTotalCouponAmount()));
                            tvTotal.setText("合计：￥" + BigDecimalUtil.subRetString(orderPrice, data.getData().getTotalCouponAmount()));
                        } else {
                            tvMoney.setText(orderPrice);
                            tvTotal.setText("合计：￥" + orderPrice);
                        }

                    }

                    @Override
                    public void onCodeError(BaseAppEntity<MaxCouponBean> data) {
                        toast(data.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        startActivity(new Intent(PayBillV2Activity.this, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }
                });

    }

    //请求支付宝支付
    protected void requestZhiFuBaoPay() {
        // Fetches an Alipay order string for orderCode. Only a GetOptResponse starts the payment,
        // and the spinner is hidden in stopLoadingInEnd.
        showLoading();
        homePageApi.getService()
                .aliPay(orderCode)
                .enqueue(new BaseRequestCallBack(TAG) {
                    @Override
                    public void dealWithSuccess(Object response) {
                        if (response instanceof GetOptResponse) {
                            GetOptResponse myResponse = (GetOptResponse) response;
                            final String data = myResponse.getData();
                            // PayTask.pay blocks until the Alipay flow ends, so it runs on a new
                            // thread. The result string is wrapped in a Message tagged
                            // SDK_PAY_FLAG and sent through mZFBHandler back to the main thread.
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    //构造PayTask 对象 第一个参数 是一个Activity
                                    PayTask alipay = new PayTask(PayBillV2Activity.this);
                                    //调用pay 方法 将订单字符串传入 方法内部会自动调起支付页
                                    String result = alipay.pay(data, true);

                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    //通过handler 发回主线程
                                    mZFBHandler.sendMessage(msg);
                                }
                            };
                            //开启子线程
                            Thread payThread = new Thread(payRunnable);
                            //调起支付
                            payThread.start();
                        }
                    }

                    @Override
                    public void dealWithError(String code) {
                        toast(code);
                    }

                    @Override
                    public void stopLoadingInEnd() {
                        super.stopLoadingInEnd();
                        stopLoading();
                    }

                    @Override
                    public void tokenWithError(String code) {
                        toast("登录状态异常请重新登录");
                        startActivity(new Intent(PayBillV2Activity.this, LoginActivity.class));
                    }
                });
    }

    /**
     * Built while the activity is constructed on the main thread, so its messages are handled
     * there.
     */
    protected ZFBPayHandler mZFBHandler = new ZFBPayHandler(this);

    /**
     * paymentWay must be set before the broadcast, because mReceiver passes it together with
     * orderCode to tradeSuccessHandle.
     */
    public void ZhifubaoPaySuccess() {
        paymentWay =1;
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        Intent localIntent = new Intent("com.solvivia.toclient.wx_pay_success");
        localBroadcastManager.sendBroadcast(localIntent);//发送广播
    }

    /**
     * Reports the finished trade. On success it opens the result page with payResult 1, the
     * current orderPrice and the server's pay date, then finishes this screen. An error only shows
     * a toast and leaves the screen open.
     */
    private void tradeSuccessHandle(String orderNo, int paymentWay) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("paymentWay", paymentWay);
        KRetrofitFactory.createService(Api.class)
                .tradeSuccessHandle(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<TradeBean>>() {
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
                    public void onSuccess(BaseAppEntity<TradeBean> data) {
                        Intent intent = new Intent(PayBillV2Activity.this, BillPayResultV2Activity.class);
                        intent.putExtra("payResult", 1);
                        intent.putExtra("orderPrice", orderPrice);
                        intent.putExtra("date", data.getData().getPayDate());
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<TradeBean> data) {
                        toast(data.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        startActivity(new Intent(PayBillV2Activity.this, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }
                });
    }

}
