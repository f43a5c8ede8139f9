/*
 * Shows the details of one order and lets the user act on it. The order is loaded by code or by
 * numeric id on every resume, and each successful load goes through fillData. fillData fills the
 * product list, the receiver, the price and title, and sets up the bottom buttons for the order's
 * status. The status field starts at -1 and is shared by fillData, showContractBtn and the click
 * handlers, so each tap acts on the last loaded state. Contract taps either download a PDF for a
 * viewer or fetch a signing URL for a web view. Payment and invoice broadcasts trigger a reload,
 * and a cancelled order is announced by broadcast before the screen closes.
 */
package com.solvivia.toclient.function.order;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.solvivia.toclient.function.login.LoginActivity;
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

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * @description 订单详情
 */
public class OrderDetailActivityNew extends BaseActivity {
    /**
     * Passed to every BaseRequestCallBack built in this class.
     */
    private static final String TAG = "OrderDetailActivity";
    private RecyclerView recy;
    /**
     * Starts from the "order_code" extra and is overwritten with the loaded record's code after
     * each successful load. It is then used for logistics jumps and for the execute-url request.
     */
    private String orderCodeParam;
    /**
     * Taken from the "orderId" extra; 0 when the extra is absent. It is only used while no order
     * code is known.
     */
    private int orderIdParam;
    private TextView orderCode;
    private View copyOrder;
    private TextView createTime;
    private TextView payType;
    private TextView deliverType;
    private ViewGroup logisticsBg;
    private TextView btnBottom;
    private TextView titleBottom;
    private TextView btnBottom2;
    private TextView btnBottom3;

    /**
     * Supplies the Retrofit service for the Call-based requests. It is added as a lifecycle
     * observer in init and removed in doRecyle.
     */
    private LifeCycleApi<Api> homePageApi;

    private ProductListInOrderAdapter mAdapter;

    /**
     * Reloads the order whenever one of the actions registered in setListener arrives.
     */
    private UIBroadcaseReceiver mReceiver = new UIBroadcaseReceiver(new IReceiverListener() {
        @Override
        public void onReceiverCallback(Intent intent) {
            refreshData();
        }
    });
    private LocalBroadcastManager mLocalBroadcastManager;
    private ViewGroup itemCustomeServer;
    TextView productName;
    TextView productType;
    TextView rentType;
    TextView price;
    private View btnUnPay;
    private ViewGroup unPayBg;
    private View itemLogistic;
    private TextView personName;
    private TextView address;
    private TextView mobile;
    /**
     * Id of the last loaded record. It stays 0 until the first load succeeds, and requestDelOrder
     * refuses to run while it is 0.
     */
    private int orderId;
    /**
     * Last loaded record, null until the first successful load. The unpaid button, the bottom
     * buttons and the contract button all read it when tapped.
     */
    private ListOrderListData.OrderRecord record;


    /**
     * Only the numeric "orderId" extra is put, so the first load goes by id. After that,
     * orderCodeParam holds the code and later reloads go by code.
     */
    public static void Jump(Context context, int orderId) {
        Intent intent = new Intent(context, OrderDetailActivityNew.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_order_detail);
    }

    @Override
    protected void init() {
        super.init();
        orderCodeParam = getIntent().getStringExtra("order_code");
        // A missing extra yields 0, which refreshData treats as no id.
        orderIdParam = getIntent().getIntExtra("orderId",0);
        homePageApi = new LifeCycleApi<Api>(Api.class);
        // Ties the API helper to this activity's lifecycle; doRecyle removes it again.
        getLifecycle().addObserver(homePageApi);
        mAdapter = new ProductListInOrderAdapter(this, ProductListInOrderAdapter.Type.IN_DETAIL);
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
    }


    @Override
    protected void setActionBarTitle() {
        super.setActionBarTitle();
        // fillData calls setActionBarTitle on every fill, so this lookup repeats before
        // titleBottom is written.
        titleBottom = (TextView) findViewById(R.id.titleBottom);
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
        unPayBg = findViewById(R.id.unPayBg);
        btnUnPay = findViewById(R.id.btnUnPay);
        personName = findViewById(R.id.personName);
        address = findViewById(R.id.address);
        mobile = findViewById(R.id.mobile);
    }

    @Override
    protected void initControls() {
        super.initControls();
        recy.setLayoutManager(new LinearLayoutManager(this));
        recy.setAdapter(mAdapter);
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        getLifecycle().removeObserver(homePageApi);
        // Pairs with the registerReceiver call in setListener.
        mLocalBroadcastManager.unregisterReceiver(mReceiver);
    }

    @Override
    protected void onResume() {
        // Reloading on every resume covers the return from the payment, invoice, contract or web
        // pages, so the status-driven buttons follow the server state.
        super.onResume();
        refreshData();
    }

    @Override
    protected void onLoad() {
        super.onLoad();
    }

    /**
     * A non-empty code wins over the id. If the code is empty and the id is 0, nothing is
     * requested and the screen stays unfilled. Example: Jump(ctx, 42) loads by id 42; success
     * stores the record's code, so the next resume loads by that code.
     */
    private void refreshData() {
        if (!TextUtils.isEmpty(orderCodeParam)) {
            requestOrderDetail();
        } else if(orderIdParam!= 0){
            requestOrderDetailById();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void setListener() {
        super.setListener();
        itemCustomeServer.setOnClickListener(view -> ChatActivity.startChatActivity(this));
        mAdapter.setItemClickListener(new BaseItemClickListener() {
            @Override
            public void onClick(int position) {
                // The position indexes the list set into the adapter by the last fillData.
                ListOrderListData.ListDetail listDetail = mAdapter.getmData().get(position);
                ProductDetailActivity.JumpById(OrderDetailActivityNew.this, listDetail.getProductId() + "");
            }
        });
        // Each add-cart tap resends that line's product, SKU, quantity and lease terms through
        // requestAddProductToCart.
        mAdapter.setAddCartClickListener(position -> {
            ListOrderListData.ListDetail bean = mAdapter.getmData().get(position);
            requestAddProductToCart(bean);
        });
        btnBottom.setOnClickListener(view -> btnRightClick());
        btnBottom2.setOnClickListener(view -> btnLeftClick());
        btnBottom3.setOnClickListener(view -> contractClick());
        copyOrder.setOnClickListener(view -> {
            // Copies the text currently shown, which is the last loaded order's code, or empty
            // before any load.
            CommonUtils.copy(this, orderCode.getText().toString());
        });
        // orderCodeParam is read at tap time, so it uses whatever the last load stored.
        itemLogistic.setOnClickListener(view -> OrderLogisticActivity.JumpWithCode(this, orderCodeParam));
        btnUnPay.setOnClickListener(view -> PayActivity.JUMP(this, record.getCode()));

        // Both actions reach mReceiver, which calls refreshData.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.solvivia.toclient.wx_pay_success");
        filter.addAction("com.solvivia.toclient.applay_invoice_success");
        mLocalBroadcastManager.registerReceiver(mReceiver, filter);
    }

    /**
     * Follows the same branches as showContractBtn. Status 1 previews the contract files. Any
     * other status picks by contract status: 1 downloads the signed PDF, anything else fetches a
     * signing URL. Orders without a lease do nothing, and their button is hidden anyway.
     */
    private void contractClick() {
        if (status == 1) {
            // 未支付的预览合同
            if (record.isHasLease()) {
                requestCheckPreviewContract(record.getCode());
            }
        } else {
            //分为两种 待查看和待签署
            if (record.isHasLease()) {
                if (record.getContractStatus() == 1) {
                    //管理后台的状态为"待查看"，直接查看。 PDF查看
                    requestSignFlowPdf(record.getFlowId());
                } else {
                    //管理后台的状态为 “待签署” 则拿到Url用webView加载。
                    requestGetExecuteUrl(record.getFlowId());
                }
            }
        }
    }

    /**
     * Status 2 needs nothing here because fillData hides this button in that state. Status -1
     * (nothing loaded) matches no case.
     */
    private void btnRightClick() {
        //1未支付  2支付完成待发货  3已发货 4确认收货
        switch (status) {
            // The unpaid and the shipped states act on the right button here; in status 4
            // fillData installs its own listener instead.
            case 1:
                PayActivity.JUMP(this, record.getCode());
                break;
            case 3:
                complateOrderRx(String.valueOf(record.getId()));
                break;
        }
    }

    /**
     * Handles btnBottom2. In statuses 2 and 3, fillData subscribes RxView clicks on the same
     * button, and that installs a throttled listener in place of this one.
     */
    private void btnLeftClick() {
        //1未支付  2支付完成待发货  3已发货 4确认收货
        switch (status) {
            case 1:
                // 取消订单
                tipDialog();
                break;
            case 3:
                OrderLogisticActivity.JumpWithCode(this, orderCodeParam);
                break;
        }
    }

    /**
     * Requested on the first fill of a leased order, which opens a web view with the returned url
     * on success.
     */
    private void getExectUrl() {
        HashMap<String, String> map = new HashMap<>();
        // orderCodeParam was set from the loaded record just before fillData triggered this call.
        map.put("orderCode", orderCodeParam);

        KRetrofitFactory.createService(Api.class).getExecuteUrlRx(map)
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
                    public void onSuccess(BaseAppEntity<ExecuteBean> t) {
                        WebViewActivity.JumpToWeb(OrderDetailActivityNew.this, t.getData().getUrl());
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<ExecuteBean> baseRsp) {
                        toast(baseRsp.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        toast("登录状态异常请重新登录");
                        startActivity(new Intent(OrderDetailActivityNew.this, LoginActivity.class));
                    }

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
        // Reached from btnRightClick in status 3 with the record id as a string.
        KRetrofitFactory.createService(Api.class).complateOrderRx(orderId)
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
                    public void onSuccess(BaseAppEntity<String> t) {
                        toast("确认收货成功");
                        // The reload redraws the screen with whatever status the server now
                        // reports.
                        refreshData();
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<String> baseRsp) {
                        toast(baseRsp.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        toast("登录状态异常请重新登录");
                        startActivity(new Intent(OrderDetailActivityNew.this, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }
                });
    }

    private void fillData(ListOrderListData.OrderRecord data,List<ListOrderListData.ListDetail> result) {
        // Stored first so the lease check below and every later tap read this fill's record.
        record = data;
        mAdapter.setData(result);
        mAdapter.notifyDataSetChanged();

        // This runs before status and buttons are set, so a failed request only shows a toast and
        // the rest of the screen still fills. Only the first fill (status still -1) opens it; later
        // fills come from resumes, such as the return from the page it opened.
        if (record.isHasLease() && status == -1) {
            getExectUrl();
        }

        orderCode.setText(data.getCode());
        createTime.setText(data.getCreateTime());
        price.setText(getString(R.string.price_adapter, data.getShouldPrice()));

        // Looks titleBottom up again before the switch writes to it.
        setActionBarTitle();

        // Each fill starts from the same base: the right button is shown, the left one hidden, and
        // showContractBtn hides the third before deciding. Each case then turns on what it needs,
        // and the default case keeps this base.
        btnBottom.setVisibility(View.VISIBLE);
        btnBottom2.setVisibility(View.GONE);

        // Must be set before showContractBtn, which branches on the field rather than on the
        // record.
        status = data.getStatus();
        showContractBtn(data);

        personName.setText(data.getReceiverName());
        mobile.setText(data.getReceiverMobile());
        // The parts are joined without separators: state, city, district, then street address.
        address.setText(data.getReceiverState() + data.getReceiverCity() + data.getReceiverDistrict() + data.getReceiverAddress());

        data.getStatus();
        // status is already assigned above before showContractBtn reads it, so the contract
        // button matches the current fill.
        status = data.getStatus();
        // The listeners that case 4 sets on btnBottom replace btnRightClick. They stay on the
        // button for any later fill, because setListener does not run again.
        switch (data.getStatus()) {
            case 1://待支付
                btnBottom.setText(R.string.pay);
                btnBottom2.setVisibility(View.VISIBLE);
                btnBottom2.setText(R.string.cancel_order);
                itemLogistic.setVisibility(View.GONE);
                unPayBg.setVisibility(View.VISIBLE);
                titleBottom.setText(getResources().getString(R.string.need_pay_adapter, data.getShouldPrice()));
                title.setText("等待付款");
                break;
            case 2://待发货和已付款 等待商家发货
                unPayBg.setVisibility(View.GONE);
                btnBottom.setVisibility(View.GONE);
                btnBottom2.setVisibility(View.VISIBLE);

                btnBottom2.setText(R.string.see_deliver);
                btnBottom3.setVisibility(View.GONE);
                itemLogistic.setVisibility(View.VISIBLE);
                title.setText(R.string.order_status_2);
                titleBottom.setText(R.string.order_tip_status_2);
                // throttleFirst drops repeat taps within one second. Every fill in status 2 or 3
                // subscribes again, which replaces the previous listener on btnBottom2.
                RxView.clicks(btnBottom2).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(o -> OrderLogisticActivity.JumpWithCode(this, orderCodeParam));
                break;
            case 3://验收
                unPayBg.setVisibility(View.GONE);
                btnBottom.setText(R.string.confirm_receive);
                btnBottom2.setVisibility(View.VISIBLE);
                btnBottom2.setText(R.string.see_deliver);
                itemLogistic.setVisibility(View.VISIBLE);
                title.setText(R.string.order_status_3);
                titleBottom.setText(R.string.order_tip_status_3);
                RxView.clicks(btnBottom2).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(o -> OrderLogisticActivity.JumpWithCode(this, orderCodeParam));
                break;
            case 4://申请发票

                unPayBg.setVisibility(View.GONE);
                if (data.isInvoiced()) {

                    btnBottom.setText(R.string.invoice_detail);
                    // The lambda captures this fill's record, so the jump uses its id.
                    btnBottom.setOnClickListener(v -> {
                        InvoiceDetailActivity.jumpByOrderId(this, data.getId());
                    });
                } else {
                    btnBottom.setText(R.string.make_voice);
                    btnBottom.setOnClickListener(v -> {
                        ApplyOpenInvoiceActivity.jumpWithOrderId(this, data.getId());
                    });
                }
                btnBottom2.setVisibility(View.GONE);
                btnBottom3.setVisibility(View.GONE);
                title.setText(R.string.order_status_4);
                titleBottom.setText(R.string.order_tip_status_4);
                break;
            default:
                break;
        }
    }

    /**
     * Reads the status field, so it must run after fillData assigns it. For leased orders the
     * label follows the same branches that contractClick acts on; other orders keep the button
     * hidden.
     */
    private void showContractBtn(ListOrderListData.OrderRecord data) {
        btnBottom3.setVisibility(View.GONE);
        if (status == 1) {
            if (data.isHasLease()) {
                btnBottom3.setVisibility(View.VISIBLE);
                btnBottom3.setText("预览合同");
            }
        } else {
            if (data.isHasLease()) {
                btnBottom3.setVisibility(View.VISIBLE);

                if (data.getContractStatus() == 1) {
                    btnBottom3.setText("查看合同");
                } else {
                    btnBottom3.setText("签署合同");
                }
            }
        }
    }


    /**
     * Reached only from the confirm button of tipDialog, which is offered in status 1. On success
     * it broadcasts the cancellation and closes the screen.
     */
    private void requestDelOrder() {
        if (orderId == 0) {
            toast("未获取到订单号");
            return;
        }

        showLoading();

        Call call = homePageApi.getService().delUserOrder(orderId);
        call.enqueue(new BaseRequestCallBack<ResponseBody>(TAG) {
            @Override
            public void dealWithSuccess(Object response) {
                toast("取消订单成功！");
                // Announces the cancellation to local receivers before finish removes this screen.
                LocalBroadcastManager.getInstance(OrderDetailActivityNew.this).sendBroadcast(new Intent("com.solvivia.toclient.cancel_order"));
                finish();
            }

            @Override
            public void dealWithError(String msg) {
                Toast.makeText(OrderDetailActivityNew.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                stopLoading();
            }

            @Override
            public void tokenWithError(String msg) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(OrderDetailActivityNew.this, LoginActivity.class));
            }
        });
    }

    private void requestOrderDetail() {
        // Wraps the code under "code" and shares the single request path with the id variant.
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("code", orderCodeParam);
        requestOrderDetail(parm);
    }

    private void requestOrderDetailById(){
        HashMap<String, Object> parm =new HashMap<>();
        parm.put("id", orderIdParam);
        requestOrderDetail(parm);
    }

    /**
     * Only the first record of the response is used. The call is queued asynchronously, and its
     * callbacks update the views.
     */
    private void requestOrderDetail(HashMap<String, Object> parm) {
        showLoading();
        Call<ListOrderListResponse> call = homePageApi.getService().listUserOrder(parm);
        call.enqueue(new BaseRequestCallBack<ListOrderListResponse>(TAG) {
            @Override
            public void dealWithSuccess(Object response) {
                if (response instanceof ListOrderListResponse) {
                    ListOrderListData data = ((ListOrderListResponse) response).getData();
                    // A null body or an empty record list leaves the screen as it was, with no
                    // message.
                    if(data == null) return;
                    if(ValidateUtils.isListEmpty(data.getRecords())) return;
                    ListOrderListData.OrderRecord orderRecord = data.getRecords().get(0);
                    // Storing the code and id makes later reloads go by code, and lets the cancel
                    // request use the id.
                    orderCodeParam = orderRecord.getCode();
                    orderId = orderRecord.getId();
                    fillData(orderRecord,orderRecord.getListDetail());

                }
            }

            @Override
            public void dealWithError(String msg) {
                Toast.makeText(OrderDetailActivityNew.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void tokenWithError(String msg) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(OrderDetailActivityNew.this, LoginActivity.class));
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                stopLoading();
            }
        });
    }


    /**
     * Set before each download and read in onFinish to tell the viewer which name to show. A
     * second download that starts before the first finishes overwrites it.
     */
    private String ClickPdfName;

    /**
     * Used for unpaid leased orders. Only the first file returned is downloaded and opened.
     */
    private void requestCheckPreviewContract(String code) {
        showLoading();

        Call<CommonResponse<List<PreViewContractData>>> call = homePageApi.getService().getFiles(code);
        call.enqueue(new BaseRequestCallBack<CommonResponse<List<PreViewContractData>>>(TAG) {
            @Override
            public void dealWithSuccess(Object response) {
                // The body is checked by type at each level; an empty list stops loading, while an
                // unexpected type ends silently with loading still shown until failure or download
                // callbacks stop it.
                if (response instanceof CommonResponse) {
                    Object data = ((CommonResponse) response).getData();
                    if (data instanceof List) {
                        List dataList = ((List) data);
                        if (dataList.size() >= 1) {
                            Object objInList = dataList.get(0);
                            if (objInList instanceof PreViewContractData) {
                                downloadAndJump2PdfDetail(((PreViewContractData) objInList).getDownloadUrl(), ((PreViewContractData) objInList).getName());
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
                toast(msg);
            }

            @Override
            public void onFailure(Call<CommonResponse<List<PreViewContractData>>> call, Throwable throwable) {
                super.onFailure(call, throwable);
                stopLoading();
            }

            @Override
            public void tokenWithError(String msg) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(OrderDetailActivityNew.this, LoginActivity.class));
            }
        });
    }

    /**
     * Used when the contract status is 1. The first document of the sign flow is downloaded and
     * shown.
     */
    private void requestSignFlowPdf(String flowId) {
        showLoading();

        Call<CommonResponse<SignFlowDocumentData>> call = homePageApi.getService().getSignflowsDocuments(flowId);
        call.enqueue(new BaseRequestCallBack<CommonResponse<SignFlowDocumentData>>(TAG) {
            @Override
            public void dealWithSuccess(Object response) {
                if (response instanceof CommonResponse) {
                    Object data = ((CommonResponse) response).getData();
                    if (data instanceof SignFlowDocumentData) {
                        SignFlowDocumentData d = (SignFlowDocumentData) data;
                        List<Doc> doc = d.getDocs();
                        // With no documents, loading is stopped and the method returns because
                        // no download is started.
                        if (null == doc || doc.size() < 1) {
                            stopLoading();
                            return;
                        }

                        // Only the first document is shown, even when the flow has more.
                        Doc docSub = doc.get(0);
                        downloadAndJump2PdfDetail(docSub.getFileUrl(), docSub.getFileName());
                    }
                }
            }

            @Override
            public void dealWithError(String msg) {
                stopLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call<CommonResponse<SignFlowDocumentData>> call, Throwable throwable) {
                super.onFailure(call, throwable);
                stopLoading();
            }

            @Override
            public void tokenWithError(String msg) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(OrderDetailActivityNew.this, LoginActivity.class));
            }
        });
    }

    /**
     * Sends the flow id together with the logged-in user's real account id. If the returned URL is
     * empty, nothing opens, and stopLoadingInEnd still hides the spinner.
     */
    private void requestGetExecuteUrl(String flowId) {
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("flowId", flowId);
        parm.put("accountId", LoginManager.getInstance().getRealAccountId(this));

        showLoading();
        Call<CommonResponse<ExecuteUrlData>> call = homePageApi.getService().getExecuteUrl(parm);
        call.enqueue(new BaseRequestCallBack<CommonResponse<ExecuteUrlData>>(TAG) {
            @Override
            public void dealWithSuccess(Object response) {
                if (response instanceof CommonResponse) {
                    Object data = ((CommonResponse) response).getData();
                    if (data instanceof ExecuteUrlData) {
                        ExecuteUrlData urlData = (ExecuteUrlData) data;
                        if (!TextUtils.isEmpty(urlData.getUrl())) {
                            WebViewActivity.JumpToWeb(OrderDetailActivityNew.this, urlData.getUrl());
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
                startActivity(new Intent(OrderDetailActivityNew.this, LoginActivity.class));
            }
        });
    }

    private void requestAddProductToCart(ListOrderListData.ListDetail bean) {
        ProductSku productSku = bean.getProductSku();
        LoginData.User user = LoginManager.getInstance().getUserInfo(this);
        // With no logged-in user or no SKU, the method returns before showLoading, so the tap has
        // no visible effect.
        if (user == null) {
            return;
        }
        if(productSku == null) return;
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("userId", user.getId() + "");
        parm.put("productId", bean.getProductId() + "");
        parm.put("num", bean.getNum() + "");
        parm.put("specifications", productSku.getId() + "");
        // The map keeps typed values: lease items carry a boolean flag plus the cycle and type,
        // while purchases carry only the false flag.
        if (bean.isLease()) {
            parm.put("leaseCycle", bean.getLeaseCycle());
            parm.put("isLease", true);
            parm.put("leaseType", bean.getLeaseType());
        } else {
            parm.put("isLease", false);
        }

        showLoading();
        Call call = homePageApi.getService().addShoppingCart(parm);
        call.enqueue(new BaseRequestCallBack<ResponseBody>(TAG) {
            @Override
            public void dealWithSuccess(Object response) {
                Toast.makeText(OrderDetailActivityNew.this, "添加成功！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void dealWithError(String msg) {
                Toast.makeText(OrderDetailActivityNew.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                stopLoading();
            }

            @Override
            public void tokenWithError(String msg) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(OrderDetailActivityNew.this, LoginActivity.class));
            }
        });
    }

    private void downloadAndJump2PdfDetail(String fileUrl, String name) {
        ClickPdfName = name;
        // Every download writes to the single path from getPdfOutPutFile. The shared
        // downloadListener then opens the viewer by name rather than by path.
        DownLoadUtil.download(fileUrl, DownLoadUtil.getPdfOutPutFile(this).getAbsolutePath(), downloadListener);
    }

    /**
     * runOnUiThread sends the view work to the main thread, whatever thread the download utility
     * calls back on.
     */
    private DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onStart() {
            // The spinner is hidden as soon as the download starts, and onProgress ignores
            // progress, so the download shows no indicator.
            OrderDetailActivityNew.this.runOnUiThread(() -> stopLoading());
        }

        @Override
        public void onFinish(final String path) {
            OrderDetailActivityNew.this.runOnUiThread(() -> {
                stopLoading();
                // Passes ClickPdfName, not the downloaded path, to the viewer.
                ShowPdfActivity.Companion.jump(OrderDetailActivityNew.this, ClickPdfName);
            });
        }

        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void onFail(String reason) {
            OrderDetailActivityNew.this.runOnUiThread(() -> stopLoading());
        }
    };

    /**
     * -1 means no order has been loaded yet. It matches no case in the click handlers and lets the
     * first fill of a leased order open the execute URL.
     */
    private int status = -1;

    /**
     * Confirming runs requestDelOrder. The cancel listener adds nothing beyond the dialog's own
     * handling.
     */
    public void tipDialog() {
        BaseNoticeDialog dialog = new BaseNoticeDialog.Builder(this, "确定", "取消订单", "确认取消该订单吗？",
                new BaseNoticeDialog.OnConfirmListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        requestDelOrder();
                    }
                },
                new BaseNoticeDialog.OnCancelListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        //  取消按钮事件
                    }
                }).create();
        dialog.show();
    }
}
