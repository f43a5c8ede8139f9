/*
 * Shows one order's detail screen, loading it by order code or by numeric id and rebuilding the
 * summary, address, product list and bottom buttons from the first record the server returns.
 * onResume, a successful receipt confirmation and two local broadcasts (payment success, invoice
 * applied) all call refreshData(), so the screen re-fetches after returning from payment or
 * invoicing. Each load stores the record, its code and its id in fields that later actions read:
 * cancelling needs orderId, paying needs record, and the logistics and signing requests use
 * orderCodeParam. Requests go through homePageApi's callbacks or through RxJava observers, and
 * each one pairs showLoading with stopLoading.
 */
package com.solvivia.toclient.function.order;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.contract.BaseItemClickListener;
import com.solvivia.toclient.contract.DownloadListener;
import com.solvivia.toclient.contract.IReceiverListener;
import com.solvivia.toclient.contract.UIBroadcaseReceiver;
import com.solvivia.toclient.exception.KRetrofitException;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.function.base.BaseNoticeDialog;
import com.solvivia.toclient.function.buy.ProductDetailActivity;
import com.solvivia.toclient.function.contract.ShowPdfActivity;
import com.solvivia.toclient.function.invoice.ApplyOpenInvoiceActivity;
import com.solvivia.toclient.function.invoice.InvoiceDetailActivity;
import com.solvivia.toclient.function.login.LoginPreActivity;
import com.solvivia.toclient.function.manager.LoginManager;
import com.solvivia.toclient.function.message.ChatActivity;
import com.solvivia.toclient.function.pay.PayActivity;
import com.solvivia.toclient.function.webview.WebViewActivity;
import com.solvivia.toclient.http.bean.Doc;
import com.solvivia.toclient.http.bean.ExecuteUrlData;
import com.solvivia.toclient.http.bean.ListOrderListData;
import com.solvivia.toclient.http.bean.LoginData;
import com.solvivia.toclient.http.bean.PreViewContractData;
import com.solvivia.toclient.http.bean.ProductSku;
import com.solvivia.toclient.http.bean.SignFlowDocumentData;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.CommonResponse;
import com.solvivia.toclient.http.response.ExecuteBean;
import com.solvivia.toclient.http.response.ListOrderListResponse;
import com.solvivia.toclient.http.retrofit.BaseAppEntity;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.ExBaseObserver;
import com.solvivia.toclient.http.retrofit.KRetrofitFactory;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.ui.adapter.ProductListInOrderAdapter;
import com.solvivia.toclient.utils.CommonUtils;
import com.solvivia.toclient.utils.DownLoadUtil;
import com.solvivia.toclient.utils.ValidateUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseActivity {
    private static final String TAG = "OrderDetailActivity";
    private ViewGroup logisticsBg;
    TextView productName;
    TextView productType;
    TextView rentType;
    TextView price;
    private ViewGroup unPayBg;
    private View btnUnPay;
    private TextView titleBottom;
    private TextView personName, address, mobile;
    /**
     * orderCodeParam comes from the launch intent and is replaced by the loaded record's code.
     * ClickPdfName holds the file name of the PDF being downloaded so the download listener can
     * open it when the download finishes.
     */
    private String orderCodeParam, ClickPdfName;
    /**
     * orderIdParam is the id passed by the id-based Jump and is only used to look the order up.
     * orderId stays 0 until a detail request succeeds; cancelling the order depends on it.
     */
    private int orderIdParam;
    private int orderId;
    /**
     * The status passed at launch. Nothing here updates it from the server, so the title switch,
     * the contract button text and both bottom-button click handlers follow the launch value,
     * while fillData's own switch follows the fetched status.
     */
    private int status;
    /**
     * needSign and hasLease are only read in onLoad, where both must be true to open the signing
     * page automatically.
     */
    private boolean needSign;
    private boolean hasLease;
    private TextView orderCode, createTime, payType, deliverType;
    private RecyclerView recy;
    private ProductListInOrderAdapter mAdapter;
    private TextView btnBottom, btnBottom2, btnBottom3;
    private View copyOrder;
    private View itemLogistic;
    private ViewGroup itemCustomeServer;

    private LocalBroadcastManager mLocalBroadcastManager;
    private RelativeLayout customer;

    /**
     * Registered in setListener for the payment-success and invoice-applied actions and
     * unregistered in doRecyle. Any matching broadcast reloads the order.
     */
    private UIBroadcaseReceiver mReceiver = new UIBroadcaseReceiver(new IReceiverListener() {
        @Override
        public void onReceiverCallback(Intent intent) {
            refreshData();
        }
    });

    //缓存一下进来的时候的 订单数据
    private ListOrderListData.OrderRecord record;

    /**
     * Added as a lifecycle observer in init and removed in doRecyle. Its service runs the Retrofit
     * Call-based requests in this class.
     */
    private LifeCycleApi<Api> homePageApi;

    /**
     * Opens the screen by order code. Callers that pass hasLease and needSign as true make the
     * screen open the contract-signing page as soon as it loads.
     */
    public static void Jump(Context from, String orderCode, int status, boolean hasLease, boolean needSign) {
        Intent intent = new Intent(from, OrderDetailActivity.class);
        intent.putExtra("order_code", orderCode);
        intent.putExtra("order_status", status);
        intent.putExtra("hasLease", hasLease);
        intent.putExtra("needSign", needSign);
        from.startActivity(intent);
    }

    /**
     * Opens the screen by numeric id. No code, lease or sign extras are sent, so the code is only
     * known after the first load, and automatic signing stays off.
     */
    public static void Jump(Context from, int orderId, int status) {
        Intent intent = new Intent(from, OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("order_status", status);
        from.startActivity(intent);
    }

    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_order_detail);
    }

    @Override
    protected void init() {
        super.init();
        // Missing extras fall back to null, 0 or false. With no code and an id of 0, refreshData
        // sends no request at all.
        orderCodeParam = getIntent().getStringExtra("order_code");
        orderIdParam = getIntent().getIntExtra("orderId", 0);
        hasLease = getIntent().getBooleanExtra("hasLease", false);
        status = getIntent().getIntExtra("order_status", 0);
        needSign = getIntent().getBooleanExtra("needSign", false);
        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);
        mAdapter = new ProductListInOrderAdapter(this, ProductListInOrderAdapter.Type.IN_DETAIL);

        // Only the instance is obtained here. The receiver is registered later in setListener,
        // which needs the adapter and views to exist first.
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
    }

    @Override
    protected void setActionBarTitle() {
        super.setActionBarTitle();
        titleBottom = findViewById(R.id.titleBottom);
        // Runs before any data arrives, using the launch status. fillData calls it again and then
        // overrides the title from the server status. A status outside 1 to 4 leaves the layout's
        // default text.
        switch (status) {
            case 1:
                title.setText("等待付款");
                titleBottom.setText(R.string.order_tip_status_1);
                break;
            case 2:
                title.setText(R.string.order_status_2);
                titleBottom.setText(R.string.order_tip_status_2);
                break;
            case 3:
                title.setText(R.string.order_status_3);
                titleBottom.setText(R.string.order_tip_status_3);
                break;
            case 4:
                title.setText(R.string.order_status_4);
                titleBottom.setText(R.string.order_tip_status_4);
                break;
            default:
                break;
        }
    }

    @Override
    protected void findControls() {
        super.findControls();

        initLoading();
        logisticsBg = findViewById(R.id.logisticsBg);
        productName = findViewById(R.id.productName);
        productType = findViewById(R.id.productType);
        rentType = findViewById(R.id.rentType);
        price = findViewById(R.id.price);
        orderCode = findViewById(R.id.orderCode);
        createTime = findViewById(R.id.createTime);
        payType = findViewById(R.id.payType);
        deliverType = findViewById(R.id.deliverType);
        recy = findViewById(R.id.recy);
        btnBottom = findViewById(R.id.btnBottom);
        btnBottom2 = findViewById(R.id.btnBottom2);
        btnBottom3 = findViewById(R.id.btnBottom3);
        copyOrder = findViewById(R.id.copyOrder);
        itemLogistic = findViewById(R.id.itemLogistic);

        itemCustomeServer = findViewById(R.id.itemCustomeServer);
        customer = findViewById(R.id.rl_custom);
        unPayBg = findViewById(R.id.unPayBg);
        btnUnPay = findViewById(R.id.btnUnPay);
        personName = findViewById(R.id.personName);
        address = findViewById(R.id.address);
        mobile = findViewById(R.id.mobile);
    }

    @Override
    protected void initControls() {
        super.initControls();
        // The adapter created in init is attached here once. Later loads swap its data through
        // setData and notifyDataSetChanged.
        recy.setLayoutManager(new LinearLayoutManager(this));
        recy.setAdapter(mAdapter);
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        // Undoes both registrations made during setup, so the receiver and the API observer do not
        // outlive the activity.
        getLifecycle().removeObserver(homePageApi);
        mLocalBroadcastManager.unregisterReceiver(mReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The order is re-fetched each time the screen comes to the foreground, and that includes
        // the first start. Returning from payment, logistics or invoicing therefore shows the
        // current state.
        refreshData();
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        // Opens the signing page only when the caller asked for both flags. getExectUrl sends
        // orderCodeParam, which an id-based launch has not set at this point.
        if (hasLease && needSign) {
            getExectUrl();
        }
    }

    private void refreshData() {
        // A code takes precedence over an id. After the first success, orderCodeParam holds the
        // record's code, so later refreshes always look the order up by code.
        if (!TextUtils.isEmpty(orderCodeParam)) {//根据单号刷新
            requestOrderDetail();
        } else if (orderIdParam != 0) {//根据id刷新
            requestOrderDetailById();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Asks the server for the signing URL of the current order code, then opens it in
     * WebViewActivity. A loading indicator shows from subscription until the observer's
     * hideLoading, and error messages are shown as toasts.
     */
    private void getExectUrl() {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderCode", orderCodeParam);
        KRetrofitFactory.createService(Api.class)
                .getExecuteUrlRx(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<ExecuteBean>>() {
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
                    public void onSuccess(BaseAppEntity<ExecuteBean> value) {
                        // value.getData() is used without a null check, so a success response must
                        // carry data with a URL.
                        WebViewActivity.JumpToWeb(OrderDetailActivity.this, value.getData().getUrl());
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<ExecuteBean> value) {
                        toast(value.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        toast("登录状态异常请重新登录");
                        startActivity(new Intent(OrderDetailActivity.this, LoginPreActivity.class));
                    }

                    // Tells ExBaseObserver which business code means the login expired. That code
                    // sends the user to LoginPreActivity instead of the error toast.
                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }
                });
    }

    /**
     * 确认收货
     */
    private void complateOrderRx(String orderId) {
        // Confirms receipt of the order whose id fillData passes in for status 3. On success it
        // reloads, so the screen moves to the fetched next status.
        KRetrofitFactory.createService(Api.class)
                .complateOrderRx(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<String>>() {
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
                    public void onSuccess(BaseAppEntity<String> value) {
                        toast("确认收货成功");
                        refreshData();
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<String> value) {
                        toast(value.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        toast("登录状态异常请重新登录");
                        startActivity(new Intent(OrderDetailActivity.this, LoginPreActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }
                });
    }

    @Override
    protected void setListener() {
        super.setListener();

        // Both the customer-service item and the customer row open chat. Only the row is
        // throttled, and it accepts at most one click per second.
        itemCustomeServer.setOnClickListener(v -> ChatActivity.startChatActivity(this));
        RxView.clicks(customer)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> ChatActivity.startChatActivity(this));
        // Positions index the adapter's current data list, so a click opens the product detail for
        // the item as it appears on screen.
        mAdapter.setItemClickListener(new BaseItemClickListener() {
            @Override
            public void onClick(int position) {
                ListOrderListData.ListDetail detail = mAdapter.getmData().get(position);
                ProductDetailActivity.JumpById(OrderDetailActivity.this, "" + detail.getProductId());
            }

        });
        // Re-adds the tapped line item to the cart with its own quantity, SKU and lease settings.
        mAdapter.setAddCartClickListener(position -> requestAddProductToCart(mAdapter.getmData().get(position)));
        // These are the default handlers. For some statuses fillData later replaces the click
        // handling of btnBottom and btnBottom2.
        btnBottom.setOnClickListener(v -> btnRightClick());
        btnBottom2.setOnClickListener(v -> btnLeftClick());
        btnBottom3.setOnClickListener(v -> contractClick());
        // Copies whatever the orderCode text view shows, which is the loaded record's code after
        // fillData.
        copyOrder.setOnClickListener(v -> CommonUtils.copy(this, orderCode.getText().toString()));
        itemLogistic.setOnClickListener(v -> OrderLogisticActivity.JumpWithCode(this, orderCodeParam));
        // record must already be loaded, because its code is read when the button is clicked.
        btnUnPay.setOnClickListener(v -> PayActivity.JUMP(this, record.getCode()));

        // The two action strings must match the broadcasts sent by the payment and invoice screens
        // for the refresh to happen.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.solvivia.toclient.wx_pay_success");
        filter.addAction("com.solvivia.toclient.applay_invoice_success");
        mLocalBroadcastManager.registerReceiver(mReceiver, filter);
    }

    /**
     * The contract button always goes to the signing URL request, whether its label reads sign or
     * view.
     */
    private void contractClick() {
        getExectUrl();
    }

    private void btnRightClick() {
        // Only a launch status of 1 (awaiting payment) does something here: it opens payment for
        // the loaded record. For other statuses, fillData replaces this button's handler or hides
        // the button.
        switch (status) {
            case 1:
                PayActivity.JUMP(this, record.getCode());
                break;
        }
    }

    private void btnLeftClick() {

        // Status 1 asks before cancelling, and status 3 opens logistics. For statuses 2 and 3,
        // fillData also attaches a throttled click stream to btnBottom2.
        switch (status) {
            case 1:
                //取消订单
                tipDialog();
                break;
            case 3:
                //查看物流
                OrderLogisticActivity.JumpWithCode(this, orderCodeParam);
                break;
            default:
                break;
        }

    }

    /**
     * Stores the record, fills the product list and the order fields, sets the default button
     * state, and then adjusts titles, buttons and panels for the fetched status. The steps run in
     * that order so the status switch overrides the defaults from setActionBarTitle and
     * showContractBtn.
     */
    private void fillData(ListOrderListData.OrderRecord data, List<ListOrderListData.ListDetail> list) {
        record = data;
        mAdapter.setData(list);
        mAdapter.notifyDataSetChanged();
        orderCode.setText(data.getCode());
        createTime.setText(data.getCreateTime());
        price.setText(getString(R.string.price_adapter, data.getShouldPrice()));
        // Sets the title from the launch status first. The switch below then sets it again from
        // the server status.
        setActionBarTitle();
        // Defaults: the main button shows and the secondary one hides. Each status case then
        // changes only what differs from these defaults.
        btnBottom.setVisibility(View.VISIBLE);
        btnBottom2.setVisibility(View.GONE);
        showContractBtn(data);
        personName.setText(data.getReceiverName());
        mobile.setText(data.getReceiverMobile());
        // The address line joins province, city, district and street directly, with no separators.
        address.setText(data.getReceiverState() + data.getReceiverCity() + data.getReceiverDistrict() + data.getReceiverAddress());
        // Server status 1 is unpaid, 2 and 3 show logistics, and 4 offers invoicing. Any other
        // value keeps the defaults above.
        switch (data.getStatus()) {
            case 1:
                btnBottom.setText(R.string.pay);
                btnBottom2.setVisibility(View.VISIBLE);
                btnBottom2.setText(R.string.cancel_order);
                itemLogistic.setVisibility(View.GONE);
                unPayBg.setVisibility(View.VISIBLE);
                // The payable amount from getShouldPrice is inserted into the need-pay string
                // resource.
                titleBottom.setText(getResources().getString(R.string.need_pay_adapter, data.getShouldPrice()));
                title.setText("等待付款");
                break;
            case 2:
                unPayBg.setVisibility(View.GONE);
                btnBottom.setVisibility(View.GONE);
                btnBottom2.setVisibility(View.VISIBLE);
                btnBottom2.setText(R.string.see_deliver);
                btnBottom3.setVisibility(View.GONE);
                itemLogistic.setVisibility(View.VISIBLE);
                title.setText(R.string.order_status_2);
                titleBottom.setText(R.string.order_tip_status_2);
                // Each load subscribes a new click stream, limited to one click per second, that
                // opens logistics for the current order code.
                RxView.clicks(btnBottom2)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(o -> OrderLogisticActivity.JumpWithCode(this, orderCodeParam));
                break;
            case 3:
                unPayBg.setVisibility(View.GONE);
                btnBottom.setText(R.string.confirm_receive);
                btnBottom2.setVisibility(View.VISIBLE);
                btnBottom2.setText(R.string.see_deliver);
                itemLogistic.setVisibility(View.VISIBLE);
                title.setText(R.string.order_status_3);
                titleBottom.setText(R.string.order_tip_status_3);
                // The handler captures this record's id, so confirming receipt always sends the
                // order that is on screen.
                btnBottom.setOnClickListener(v -> complateOrderRx(String.valueOf(data.getId())));
                RxView.clicks(btnBottom2)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(o -> OrderLogisticActivity.JumpWithCode(this, orderCodeParam));
                break;
            case 4:
                unPayBg.setVisibility(View.GONE);
                // Invoiced orders open the existing invoice detail. Other orders open the
                // application form, and returning from it triggers a refresh through onResume and
                // the invoice broadcast.
                if (data.isInvoiced()) {
                    btnBottom.setText(R.string.invoice_detail);
                    btnBottom.setOnClickListener(v -> InvoiceDetailActivity.jumpByOrderId(this, data.getId()));
                } else {
                    btnBottom.setText(R.string.make_voice);
                    btnBottom.setOnClickListener(v -> ApplyOpenInvoiceActivity.jumpWithOrderId(this, data.getId()));
                }
                btnBottom2.setVisibility(View.GONE);
                btnBottom3.setVisibility(View.GONE);
                title.setText(R.string.order_status_4);
                titleBottom.setText(R.string.order_tip_status_4);
                break;
        }

    }

    /**
     * The contract button starts hidden and appears only for lease orders. With a launch status of
     * 1 it always reads sign. Otherwise it reads view when contractStatus is 1 and sign for any
     * other value. fillData hides it again for statuses 2 and 4.
     */
    private void showContractBtn(ListOrderListData.OrderRecord data) {
        btnBottom3.setVisibility(View.GONE);
        if (status == 1) {
            //如果待支付 那肯定是 需要签署合同的
            if (data.isHasLease()) {
                btnBottom3.setVisibility(View.VISIBLE);
                btnBottom3.setText("签署合同");
            }
        } else {

            if (data.isHasLease()) {
                btnBottom3.setVisibility(View.VISIBLE);
                if (data.getContractStatus() == 1) {
                    //显示为  查看合同
                    btnBottom3.setText("查看合同");
                } else {
                    btnBottom3.setText("签署合同");
                }
            }
        }
    }

    /**
     * Cancels the order held in orderId. On success it broadcasts the cancel action and closes the
     * screen.
     */
    private void requestDelOrder() {
        // orderId is 0 until requestOrderDetail succeeds, so cancelling before the first load only
        // shows a toast.
        if (orderId == 0) {
            toast("未获取到订单号");
            return;
        }
        showLoading();
        homePageApi.getService()
                .delUserOrder(orderId).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object o) {
                toast("取消订单成功！");
                // Sent before finish() so other screens that listen for the cancel action can
                // update their own lists.
                LocalBroadcastManager.getInstance(OrderDetailActivity.this).sendBroadcast(new Intent("com.solvivia.toclient.cancel_order"));
                finish();
            }

            @Override
            public void dealWithError(String msg) {
                Toast.makeText(OrderDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                stopLoading();
            }

            @Override
            public void tokenWithError(String value) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(OrderDetailActivity.this, LoginPreActivity.class));
            }
        });

    }

    /**
     * 根据订单号查询详情
     */
    private void requestOrderDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", orderCodeParam);
        requestOrderDetail(map);
    }

    /**
     * 根据订单id查询详情
     */
    private void requestOrderDetailById() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", orderIdParam);
        requestOrderDetail(map);
    }

    /**
     * Both lookups end here. Only a ListOrderListResponse with at least one record updates the
     * screen. A null body or an empty list returns without changes, so whatever was shown before
     * stays.
     */
    private void requestOrderDetail(HashMap<String, Object> map) {
        showLoading();
        homePageApi.getService().listUserOrder(map).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object o) {
                if (o instanceof ListOrderListResponse) {
                    ListOrderListData tmp = ((ListOrderListResponse) o).getData();
                    if (null == tmp) {
                        return;
                    }
                    if (ValidateUtils.isListEmpty(tmp.getRecords())) {
                        return;
                    }
                    // Only the first matching record is shown, for example the single order
                    // returned for a given code.
                    ListOrderListData.OrderRecord record = tmp.getRecords().get(0);
                    //刷新一下 订单
                    orderCodeParam = record.getCode();
                    orderId = record.getId();
                    fillData(record, record.getListDetail());
                }
            }

            @Override
            public void dealWithError(String msg) {
                Toast.makeText(OrderDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void tokenWithError(String value) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(OrderDetailActivity.this, LoginPreActivity.class));
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                stopLoading();
            }
        });
    }

    /**
     * 根据订单号查询合同
     *
     * @param orderCode 订单号
     */
    private void requestCheckPreviewContract(String orderCode) {
        // On success, loading is not stopped here. The download listener clears it when the
        // download starts or fails. An empty contract list clears it here.
        showLoading();
        // Takes the first contract in the returned list and downloads its PDF. From there,
        // downloadListener closes the loading indicator and opens the viewer.
        homePageApi.getService()
                .getFiles(orderCode)
                .enqueue(new BaseRequestCallBack(TAG) {
                    @Override
                    public void dealWithSuccess(Object o) {
                        if (o instanceof CommonResponse) {
                            Object data = ((CommonResponse) o).getData();
                            if (data instanceof List) {
                                // The list is an unchecked cast. Each element is checked before
                                // use, so a first element of another type does nothing further.
                                List<PreViewContractData> contractList = (List) data;
                                if (contractList.size() >= 1) {
                                    //暂时先取第一个
                                    Object tmp = contractList.get(0);
                                    if (tmp instanceof PreViewContractData) {
                                        PreViewContractData tmpData = (PreViewContractData) tmp;
                                        downloadAndJump2PdfDetail(tmpData.getDownloadUrl(), tmpData.getName());
                                    }
                                } else {
                                    stopLoading();
                                }
                            }
                        }
                    }

                    @Override
                    public void dealWithError(String msg) {
                        stopLoading();
                        OrderDetailActivity.this.toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        super.onFailure(call, t);
                        //关闭加载动画
                        stopLoading();
                    }

                    @Override
                    public void tokenWithError(String value) {
                        toast("登录状态异常请重新登录");
                        startActivity(new Intent(OrderDetailActivity.this, LoginPreActivity.class));
                    }
                });
    }

    /**
     * 查看pdf版合同
     *
     * @param contractNo 合同编号
     */
    private void requestSignFlowPdf(String contractNo) {
        // Looks up the signing flow's documents and downloads the first one for viewing. As in the
        // contract preview, an empty list stops loading here, and otherwise the download listener
        // stops it.
        showLoading();
        homePageApi.getService()
                .getSignflowsDocuments(contractNo)
                .enqueue(new BaseRequestCallBack(TAG) {
                    @Override
                    public void dealWithSuccess(Object o) {
                        if (o instanceof CommonResponse) {
                            Object data = ((CommonResponse) o).getData();
                            //得到签署流程数据
                            if (data instanceof SignFlowDocumentData) {
                                List<Doc> docList = ((SignFlowDocumentData) data).getDocs();
                                //拿首个文档数据来查看
                                if (null != docList && docList.size() >= 1) {
                                    Doc doc = docList.get(0);
                                    downloadAndJump2PdfDetail(doc.getFileUrl(), doc.getFileName());
                                } else {
                                    stopLoading();
                                }
                            }
                        }
                    }

                    @Override
                    public void dealWithError(String msg) {
                        stopLoading();
                        OrderDetailActivity.this.toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        super.onFailure(call, t);
                        //关闭加载动画
                        stopLoading();
                    }

                    @Override
                    public void tokenWithError(String value) {
                        toast("登录状态异常请重新登录");
                        startActivity(new Intent(OrderDetailActivity.this, LoginPreActivity.class));
                    }
                });
    }

    /**
     * 获取进入合同签署入口
     *
     * @param flowId 签署流程id
     */
    private void requestGetExecuteUrl(String flowId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("flowId", flowId);
        // The signing URL is requested for the flow id together with the real account id that
        // LoginManager stores for this context.
        params.put("accountId", LoginManager.getInstance().getRealAccountId(this));
        showLoading();
        homePageApi.getService().getExecuteUrl(params)
                .enqueue(new BaseRequestCallBack(TAG) {
                    @Override
                    public void dealWithSuccess(Object o) {
                        if (o instanceof CommonResponse) {
                            Object data = ((CommonResponse) o).getData();
                            if (data instanceof ExecuteUrlData) {
                                ExecuteUrlData tmp = (ExecuteUrlData) data;
                                // An empty URL is ignored without a message, and the loading
                                // indicator still closes in stopLoadingInEnd.
                                if (!TextUtils.isEmpty(tmp.getUrl())) {
                                    WebViewActivity.JumpToWeb(OrderDetailActivity.this, tmp.getUrl());
                                }
                            }
                        }
                    }

                    @Override
                    public void dealWithError(String msg) {
                        OrderDetailActivity.this.toast(msg);
                    }

                    @Override
                    public void stopLoadingInEnd() {
                        super.stopLoadingInEnd();
                        stopLoading();
                    }

                    @Override
                    public void tokenWithError(String value) {
                        toast("登录状态异常请重新登录");
                        startActivity(new Intent(OrderDetailActivity.this, LoginPreActivity.class));
                    }
                });
    }

    /**
     * 添加商品到购物车
     *
     * @param detail 商品数据实体
     */
    private void requestAddProductToCart(ListOrderListData.ListDetail detail) {
        // Returns without a request or a message when no user is logged in or the line item has no
        // SKU.
        ProductSku sku = detail.getProductSku();
        LoginData.User user = LoginManager.getInstance().getUserInfo(this);
        if (null == user) {
            return;
        }
        if (null == sku) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // Ids and quantity are sent as strings by appending an empty string. The lease values go
        // in as returned, and isLease as a boolean.
        map.put("userId", user.getId() + "");//用户id
        map.put("productId", detail.getProductId() + "");//商品id
        map.put("num", detail.getNum() + "");//商品数量
        map.put("specifications", sku.getId() + "");//sku id
        // Lease cycle and lease type are sent only for lease items. Purchase items send only
        // isLease set to false.
        if (detail.isLease()) {
            map.put("leaseCycle", detail.getLeaseCycle());//租赁周期
            map.put("isLease", true);//是否租赁
            map.put("leaseType", detail.getLeaseType());//租赁类型
        } else {
            map.put("isLease", false);
        }

        showLoading();
        homePageApi.getService().addShoppingCart(map)
                .enqueue(new BaseRequestCallBack(TAG) {
                    @Override
                    public void dealWithSuccess(Object o) {
                        Toast.makeText(OrderDetailActivity.this, "添加成功！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void dealWithError(String msg) {
                        Toast.makeText(OrderDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void stopLoadingInEnd() {
                        super.stopLoadingInEnd();
                        stopLoading();
                    }

                    @Override
                    public void tokenWithError(String value) {
                        toast("登录状态异常请重新登录");
                        startActivity(new Intent(OrderDetailActivity.this, LoginPreActivity.class));
                    }
                });
    }

    /**
     * Download callbacks wrap their UI work in runOnUiThread so the spinner and the activity
     * launch happen on the main thread. Loading stops when the download starts, so the indicator
     * only covers the request stage.
     */
    private DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onStart() {
            OrderDetailActivity.this.runOnUiThread(OrderDetailActivity.this::stopLoading);
        }

        @Override
        public void onProgress(int currentProgress) {
            //不需要进度条
        }

        @Override
        public void onFinish(String path) {
            // Opens the viewer with the name saved in ClickPdfName, which
            // downloadAndJump2PdfDetail set just before starting the download.
            OrderDetailActivity.this.runOnUiThread(() -> {
                stopLoading();
                //下载完成 跳转到pdf详情界面
                ShowPdfActivity.Companion.jump(OrderDetailActivity.this, ClickPdfName);
            });
        }

        @Override
        public void onFail(String errorInfo) {
            // A failed download only hides the indicator and shows no message.
            OrderDetailActivity.this.runOnUiThread(() -> stopLoading());
        }
    };

    /**
     * Every PDF is written to the same output file from DownLoadUtil.getPdfOutPutFile, and only
     * its name is passed to ShowPdfActivity.
     */
    private void downloadAndJump2PdfDetail(String url, String fileName) {
        // Set before the download starts so onFinish can read it. If a second download starts, it
        // overwrites the name.
        ClickPdfName = fileName;
        DownLoadUtil.download(url, DownLoadUtil.getPdfOutPutFile(this).getAbsolutePath(), downloadListener);
    }

    //取消订单确认弹窗
    public void tipDialog() {
        // The confirm button cancels the order through requestDelOrder. The cancel listener does
        // nothing extra.
        BaseNoticeDialog.Builder builder = new BaseNoticeDialog.Builder(this, "确定", "取消订单", "确认取消该订单吗？", new BaseNoticeDialog.OnConfirmListener() {
            @Override
            public void onClick(Dialog dialog) {
                requestDelOrder();
            }
        }, new BaseNoticeDialog.OnCancelListener() {
            @Override
            public void onClick(Dialog dialog) {
            }
        });
        builder.create().show();
    }
}
