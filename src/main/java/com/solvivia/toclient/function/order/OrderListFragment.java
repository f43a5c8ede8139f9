/*
 * Shows the signed-in user's orders as a paged list, optionally filtered by a status fixed when
 * the fragment is created. refreshData reloads page 1 through onRefushData and replaces the list.
 * The adapter's load-more listener then calls requestOrderList(currentPage), which appends rows
 * and advances currentPage. Item buttons lead to invoice application, a cancel dialog, contract
 * handling, or opening a signing page; contract handling either downloads a PDF and opens a
 * viewer, or opens a signing URL in a web view. Three local broadcast actions trigger a full
 * refresh. Most requests go through the lifecycle-bound homePageApi, while getExectUrl and
 * complateOrderRx build separate Rx services.
 */
package com.solvivia.toclient.function.order;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.toclient.R;
import com.solvivia.toclient.contract.BaseItemClickListener;
import com.solvivia.toclient.contract.DownloadListener;
import com.solvivia.toclient.contract.IReceiverListener;
import com.solvivia.toclient.contract.UIBroadcaseReceiver;
import com.solvivia.toclient.exception.KRetrofitException;
import com.solvivia.toclient.function.base.BaseFragment;
import com.solvivia.toclient.function.base.BaseNoticeDialog;
import com.solvivia.toclient.function.contract.ShowPdfActivity;
import com.solvivia.toclient.function.invoice.ApplyOpenInvoiceActivity;
import com.solvivia.toclient.function.login.LoginActivity;
import com.solvivia.toclient.function.manager.LoginManager;
import com.solvivia.toclient.function.webview.WebViewActivity;
import com.solvivia.toclient.http.bean.Doc;
import com.solvivia.toclient.http.bean.ExecuteUrlData;
import com.solvivia.toclient.http.bean.ListOrderListData;
import com.solvivia.toclient.http.bean.PreViewContractData;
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
import com.solvivia.toclient.ui.adapter.OrderListQuickAdapter;
import com.solvivia.toclient.utils.DownLoadUtil;
import com.solvivia.toclient.utils.ValidateUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class OrderListFragment extends BaseFragment {
    /**
     * Sent as pageSize in both list requests. A short page does not end paging; only an empty page
     * calls loadMoreEnd. With 45 orders, pages 1 and 2 return 20 rows each and page 3 returns 5,
     * all followed by loadMoreComplete; then page 4 comes back empty and ends paging.
     */
    public static final int PAGE_SIZE = 20;

    private RecyclerView recy;
    private EasyRefreshLayout refresh;

    private OrderListQuickAdapter mAdapter;
    /**
     * Status filter set only through newInstance; 0 means no status parameter is sent, so all
     * orders are listed.
     */
    private int state;
    /**
     * Next page that load-more will request. onRefushData sets it to 2 after a non-empty first
     * page, and requestOrderList adds one after each non-empty page.
     */
    private int currentPage = 1;
    /**
     * Name from the latest downloadAndJump2PdfDetail call, read in onFinish to open the viewer,
     * because the download callbacks only carry the file path.
     */
    private String ClickPdfName;
    private static final String TAG = "OrderListFragment";

    /**
     * Serves the Call-based requests. It is added as a lifecycle observer in init and removed in
     * doRecyle.
     */
    private LifeCycleApi<Api> homePageApi;

    private LinearLayoutManager layoutManager;
    /**
     * Any broadcast matching the filter built in setListener reloads the list from page 1,
     * whatever the intent holds.
     */
    private UIBroadcaseReceiver mReceiver = new UIBroadcaseReceiver(new IReceiverListener() {
        @Override
        public void onReceiverCallback(Intent intent) {
           refreshData();
        }
    });

    private LocalBroadcastManager mLocalBroadcastManager;
    @Override
    protected View init(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created and registered here because every Call-based request below goes through its
        // getService.
        homePageApi = new LifeCycleApi(Api.class);
        getLifecycle().addObserver(homePageApi);
        // Kept in a field because setListener registers mReceiver with it and doRecyle unregisters
        // it.
        mLocalBroadcastManager=LocalBroadcastManager.getInstance(mContext);
        return inflater.inflate(R.layout.fragment_order_list, container,false);
    }

    @Override
    protected void findControls(View view) {
        layoutManager = new LinearLayoutManager(mContext);
        mAdapter=new OrderListQuickAdapter(mContext);
        // Adapter paging starts enabled; refreshData and onRefreshing switch it off before each
        // reload.
        mAdapter.setEnableLoadMore(true);
        recy =view.findViewById(R.id.recy);
        refresh = view.findViewById(R.id.easylayout);
        recy.setLayoutManager(layoutManager);
        recy.setAdapter(mAdapter);
        // The layout's own load-more is turned off, and paging is driven by the adapter's listener
        // below. That is why onLoadMore is left empty.
        refresh.setLoadMoreModel(LoadModel.NONE);
        refresh.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onRefreshing() {
                // Stops adapter paging so a load-more cannot append rows while page 1 is being
                // replaced; refreshData does the same again.
                mAdapter.setEnableLoadMore(false);
                refreshData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Blocks pull-to-refresh while a page is appended. requestOrderList turns it back
                // on in stopLoadingInEnd.
                refresh.setEnabled(false);
                requestOrderList(currentPage);
            }
        },recy);
        initLoading(view);
        initEmpty(view);
    }

    @Override
    protected void initControls() {
        super.initControls();
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        // Undoes what init and setListener set up: the lifecycle observer and the broadcast
        // receiver registration.
        getLifecycle().removeObserver(homePageApi);
        mLocalBroadcastManager.unregisterReceiver(mReceiver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        refreshData();
    }

    @Override
    protected void setListener(View rootView) {
        super.setListener(rootView);
        // Each item listener reads the order at the clicked position from the adapter's current
        // data.
        mAdapter.setApplyInvoiceListener(new BaseItemClickListener() {
            @Override
            public void onClick(int pos) {
                ListOrderListData.OrderRecord order=mAdapter.getData().get(pos);
                ApplyOpenInvoiceActivity.jumpWithOrderId(OrderListFragment.this,order.getId());
            }
        });
        mAdapter.setDelOrderListener(new BaseItemClickListener() {
            @Override
            public void onClick(int pos) {
                // The order id travels through tipDialog as its code argument and, on confirm, to
                // requestDelOrder.
                int orderId = mAdapter.getData().get(pos).getId();
                tipDialog(orderId);
            }
        });
        mAdapter.setContractBtnListener(new BaseItemClickListener() {
            @Override
            public void onClick(int pos) {
                ListOrderListData.OrderRecord order=mAdapter.getData().get(pos);
                contractClick(order);
            }
        });
        mAdapter.setGetUserExecuteListener(new BaseItemClickListener() {
            @Override
            public void onClick(int pos) {
                ListOrderListData.OrderRecord order=mAdapter.getData().get(pos);
                // This action looks up the signing URL by order code, whereas the contract button
                // path uses the order's flowId.
                getExectUrl(order.getCode());
            }
        });

        // Pay success, invoice application success and order cancel all reload page 1 through
        // mReceiver.
        IntentFilter filter=new IntentFilter();
        filter.addAction("com.solvivia.toclient.wx_pay_success");
        filter.addAction("com.solvivia.toclient.applay_invoice_success");
        filter.addAction("com.solvivia.toclient.cancel_order");
        mLocalBroadcastManager.registerReceiver(mReceiver, filter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Status 3 confirms receipt, whatever the lease flag says. Status 1 with a lease previews the
     * contract file. Any other status with a lease shows the signed PDF when contractStatus is 1,
     * or else fetches a signing URL. Without a lease nothing happens. For example, status 2,
     * hasLease true and contractStatus 0 lead to requestGetExecuteUrl(flowId).
     */
    private void contractClick(ListOrderListData.OrderRecord order) {
        if(3==order.getStatus()){
            complateOrderRx(String.valueOf(order.getId()));
            return;
        }
        if(order.getStatus()==1){
            if(order.isHasLease()){
                requestCheckPreviewContract(order.getCode());
            }
        }else {
            if(order.isHasLease()){
                if(order.getContractStatus()==1){
                    requestSignFlowPdf(order.getFlowId());
                }else {
                    requestGetExecuteUrl(order.getFlowId());
                }
            }
        }
    }

    private void downloadAndJump2PdfDetail(String url,String name) {
        // Stored before the download starts so onFinish can hand the name to the viewer.
        ClickPdfName=name;
        DownLoadUtil.download(url, DownLoadUtil.getPdfOutPutFile(mContext).getAbsolutePath(), downloadListener);
    }

    /**
     * Each callback posts its UI work to the main thread with runOnUiThread. The spinner shown by
     * the calling request is closed as soon as the download starts, and closed again on finish or
     * failure.
     */
    private DownloadListener downloadListener=new DownloadListener() {
        @Override
        public void onStart() {
            mContext.runOnUiThread(() -> {
                stopLoading();
            });
        }

        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void onFinish(String path) {
            mContext.runOnUiThread(() -> {
                stopLoading();
                // The viewer gets only ClickPdfName; the path argument is not passed on.
                ShowPdfActivity.Companion.jump(mContext,ClickPdfName);
            });
        }

        @Override
        public void onFail(String errorInfo) {
            mContext.runOnUiThread(() -> {
                stopLoading();
            });
        }
    };

    /**
     * Builds a confirm dialog whose confirm button cancels the order with the given id. The cancel
     * listener adds no behaviour of its own.
     */
    public void tipDialog(int code){
        new BaseNoticeDialog.Builder(mContext,"确定","取消订单"
        ,"确认取消该订单吗？",
                new BaseNoticeDialog.OnConfirmListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        requestDelOrder(code);
                    }
                },new BaseNoticeDialog.OnCancelListener() {
            @Override
            public void onClick(Dialog dialog) {
            }
        }).create().show();
    }


    /**拉取合同文件*/
    private void requestCheckPreviewContract(String orderCode) {
        // The spinner has two exits. A found file returns early and leaves it to the download
        // listener, while every other outcome calls stopLoading in its callback.
        showLoading();
        homePageApi.getService().getFiles(orderCode).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object result) {
                if(result instanceof CommonResponse){
                    Object data = ((CommonResponse) result).getData();
                    if(data instanceof List){
                        // Only the first file in the list is used. An empty list or an unexpected
                        // type falls through to stopLoading without any message.
                        if(((List)data).size()>=1){
                            Object object = ((List) data).get(0);
                            if(object instanceof  PreViewContractData){
                               downloadAndJump2PdfDetail(
                                       ((PreViewContractData) object).getDownloadUrl(),
                                       ((PreViewContractData) object).getName()
                               );
                               return;
                            }
                        }
                    }
                }
                stopLoading();
            }

            @Override
            public void dealWithError(String errorMsg) {
                stopLoading();
                toast(errorMsg);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // The base handling runs first, then the spinner is closed so a network failure
                // does not leave it showing.
                super.onFailure(call, t);
                stopLoading();
            }

            @Override
            public void tokenWithError(String errorMsg) {
                // An invalid session closes the spinner, shows a notice and opens LoginActivity.
                stopLoading();
                toast("登录状态异常请重新登录");
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }

        });
    }

    /**获取已签合同路径*/
    private void requestSignFlowPdf(String docFlowId) {
        showLoading();
        homePageApi.getService().getSignflowsDocuments(docFlowId).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object result) {
                if(result instanceof CommonResponse){
                    Object data=((CommonResponse) result).getData();
                    if(data instanceof SignFlowDocumentData){
                        List<Doc> docList = ((SignFlowDocumentData) data).getDocs();
                        // Uses only the first document. A null or empty docs list ends silently at
                        // stopLoading.
                        if(docList!=null&&docList.size()>=1){
                            Doc   doc=docList.get(0);
                            downloadAndJump2PdfDetail(doc.getFileUrl(),doc.getFileName());
                            return;
                        }
                    }
                }
                stopLoading();
            }

            @Override
            public void dealWithError(String errorMsg) {
                stopLoading();
                toast(errorMsg);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
                stopLoading();
            }

            @Override
            public void tokenWithError(String errorMsg) {
                stopLoading();
                toast("登录状态异常请重新登录");
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });
    }

    /**获取签署链接去签署*/
    private void requestGetExecuteUrl(String docFlowId) {
        // The signing link is requested for this flow and for the account id that LoginManager
        // reports for the current user.
        HashMap<String, Object> params = new HashMap<>();
        params.put("flowId", docFlowId);
        params.put("accountId", LoginManager.getInstance().getRealAccountId(mContext));
        showLoading();
        homePageApi.getService().getExecuteUrl(params).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object result) {
                if(result instanceof CommonResponse){
                    Object data=((CommonResponse) result).getData();
                    if(data instanceof ExecuteUrlData){
                        // A missing or empty URL opens nothing and shows no message.
                        if(!TextUtils.isEmpty(((ExecuteUrlData) data).getUrl())){
                            WebViewActivity.JumpToWeb(mContext, ((ExecuteUrlData) data).getUrl());
                        }
                    }
                }
            }

            @Override
            public void dealWithError(String errorMsg) {
                toast(errorMsg);
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                stopLoading();
            }

            @Override
            public void tokenWithError(String errorMsg) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });
    }

    /**
     * Always requests page 1 with the current status filter and replaces the adapter's data rather
     * than appending to it.
     */
    private void onRefushData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginManager.getInstance().getUserId(mContext));
        params.put("pageNo", 1);
        params.put("pageSize", PAGE_SIZE);
        if (state != 0) {
            params.put("status", state);
        }
        showLoading();
        homePageApi.getService().listUserOrder(params).enqueue(new BaseRequestCallBack(TAG) {

            @Override
            public void dealWithSuccess(Object result) {
                if(result instanceof ListOrderListResponse){
                    ListOrderListData data=((ListOrderListResponse) result).getData();
                    // New data is set before the emptiness check, so an empty result clears old
                    // rows before the empty view is shown and paging is ended.
                    mAdapter.setNewData(data.getRecords());
                    if(ValidateUtils.isListEmpty(data.getRecords())){
                        showEmpty(R.drawable.empty_order,R.string.empty_order);
                        mAdapter.loadMoreEnd();
                    }else {
                        // Page 1 is loaded, so the next load-more asks for page 2.
                        currentPage=2;
                        mAdapter.loadMoreComplete();
                        hideEmpty();
                    }
                }
            }

            @Override
            public void dealWithError(String errorMsg) {
                toast(errorMsg);
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                stopLoading();
                // The pull indicator is cleared together with the spinner, so it does not stay
                // visible after the request ends.
                refresh.setRefreshing(false);
                refresh.refreshComplete();
            }

            @Override
            public void tokenWithError(String errorMsg) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });
    }

    /**
     * Appends one page. For example, with currentPage 3 it requests page 3, and a non-empty result
     * moves currentPage to 4.
     */
    private void requestOrderList(int pageNo) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginManager.getInstance().getUserId(mContext));
        params.put("pageNo", pageNo);
        params.put("pageSize", PAGE_SIZE);
        if (state != 0) {
            params.put("status", state);
        }
        showLoading();
        homePageApi.getService().listUserOrder(params).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object result) {
                if(result instanceof ListOrderListResponse){
                    ListOrderListData data=((ListOrderListResponse) result).getData();
                    // Rows are appended first; an empty page adds nothing and then ends paging.
                    mAdapter.addData(data.getRecords());
                    if(!data.getRecords().isEmpty()){
                        hideEmpty();
                        currentPage++;
                        mAdapter.loadMoreComplete();
                    }else {
                        mAdapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void dealWithError(String errorMsg) {
                toast(errorMsg);
                // Unlike a refresh error, a failed page is also marked as failed in the adapter's
                // load-more state.
                mAdapter.loadMoreFail();
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                stopLoading();
                // Re-enables the pull-to-refresh that onLoadMoreRequested disabled.
                refresh.setEnabled(true);
            }

            @Override
            public void tokenWithError(String errorMsg) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });
    }

    /**
     * Reached only from the dialog's confirm button. On success it shows a notice and reloads page
     * 1, so the cancelled order's new state is shown.
     */
    private void requestDelOrder(int code) {
         showLoading();
         homePageApi.getService().delUserOrder(code).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object result) {
               toast("取消订单成功！");
               refreshData();
            }

            @Override
            public void dealWithError(String errorMsg) {
                // Shows the error with Toast.makeText directly, where the other requests use the
                // toast helper.
                Toast.makeText(mContext,errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                stopLoading();
            }

            @Override
            public void tokenWithError(String errorMsg) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });
    }

    /**
     * Sets the status filter on a new instance before it is shown; setState is private, so this is
     * the only way to set it.
     */
    public static OrderListFragment newInstance(int state){
        OrderListFragment orderListFragment=new OrderListFragment();
        orderListFragment.setState(state);
        return orderListFragment;
    }

    private void setState(int state){
        this.state=state;
    }

    /**
     * Shared reload used by the broadcast receiver, onLoad, pull-to-refresh, and successful cancel
     * or receipt confirmation. Paging is switched off before page 1 is requested.
     */
    private void refreshData(){
        mAdapter.setEnableLoadMore(false);
        onRefushData();
    }

    /**获取获得签署链接*/
    private void getExectUrl(String orderCode) {
        // Builds its own service from KRetrofitFactory, subscribes on the io scheduler and
        // observes on the main thread so the callbacks can touch the UI. The spinner opens in
        // onStart and closes in hideLoading.
        HashMap<String,String> params=new HashMap<>();
        params.put("orderCode",orderCode);
        KRetrofitFactory.createService(Api.class).getExecuteUrlRx(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<ExecuteBean>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();
                    }

                    @Override
                    public void hideLoading() {//关闭加载框
                        super.hideLoading();
                        stopLoading();
                    }

                    @Override
                    public void onSuccess(BaseAppEntity<ExecuteBean> baseAppEntity) {
                        // The URL is passed on as returned, without the emptiness check used in
                        // requestGetExecuteUrl.
                        WebViewActivity.JumpToWeb(mContext, baseAppEntity.getData().getUrl());
                    }
                    @Override
                    public void onCodeError(BaseAppEntity<ExecuteBean> baseAppEntity) {//后台定义的错误
                        toast(baseAppEntity.getMessage());
                    }
                    @Override
                    public void onFailure(KRetrofitException errorMessage) {//通信错误服务器错误等
                        toast(errorMessage.getMessage());
                    }
                    @Override
                    public void onExpireLogin() {//登录异常
                        toast("登录状态异常请重新登录");
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";//登录异常code码
                    }
                });
    }

    /**确定收货*/
    private void complateOrderRx(String orderId) {
        // Used for status 3 orders from contractClick; the id is sent as a string. On success it
        // shows a notice and reloads page 1 so the order's new status appears.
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
                    public void hideLoading() {//关闭加载框
                        super.hideLoading();
                        stopLoading();
                    }

                    @Override
                    public void onSuccess(BaseAppEntity<String> baseAppEntity) {
                        toast("确认收货成功");
                        refreshData();
                    }
                    @Override
                    public void onCodeError(BaseAppEntity<String> baseAppEntity) {//后台定义的错误
                        toast(baseAppEntity.getMessage());
                    }
                    @Override
                    public void onFailure(KRetrofitException errorMessage) {//通信错误服务器错误等
                        toast(errorMessage.getMessage());
                    }
                    @Override
                    public void onExpireLogin() {//登录异常
                        toast("登录状态异常请重新登录");
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";//登录异常code码
                    }
                });
    }

}
