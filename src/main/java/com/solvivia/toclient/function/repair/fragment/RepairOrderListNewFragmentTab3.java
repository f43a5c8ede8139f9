/*
 * Shows a paged list of repair orders requested with status 1 and lets the user open an order, pay
 * it, add an extra cost, cancel it, or book a home-visit time. onLoad loads page 1 through
 * onRefushData, which sets currentPage to 2, and scrolling to the bottom calls requestOrderList
 * with currentPage, which appends rows and advances the counter. Separately, otherRepairBasicInfo
 * fetches worked hours for three days, stores them as start and end strings and builds a day, hour
 * and minute picker from them. onBottom3 records the row's id in orderId before showing that
 * picker, and the picker's callback sends the composed time through editOtherRepair. EventBus
 * events reload page 1, optionally filtered by orderTimeType.
 */
package com.solvivia.toclient.function.repair.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.solvivia.toclient.R;
import com.solvivia.toclient.dialog.AppendMoneyDialog;
import com.solvivia.toclient.exception.KRetrofitException;
import com.solvivia.toclient.function.base.BaseFragment;
import com.solvivia.toclient.function.base.BaseNoticeDialog;
import com.solvivia.toclient.function.login.LoginActivity;
import com.solvivia.toclient.function.pay.PayOrderActivity;
import com.solvivia.toclient.function.repair.PayMoneryToRepairWaitPayActivity;
import com.solvivia.toclient.http.bean.AppendCostBean;
import com.solvivia.toclient.http.bean.OtherRepairBasicInfoBean;
import com.solvivia.toclient.http.bean.PickerViewData;
import com.solvivia.toclient.http.bean.TimeBean;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.ListOtherRepairInfoBean;
import com.solvivia.toclient.http.response.Record2;
import com.solvivia.toclient.http.retrofit.BaseAppEntity;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.ExBaseObserver;
import com.solvivia.toclient.http.retrofit.KRetrofitFactory;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.rxbus.event.ClassificationEventTab3;
import com.solvivia.toclient.rxbus.event.RefushRepairOrderListEvent;
import com.solvivia.toclient.ui.adapter.RepairOrderListQuickAdapter;
import com.solvivia.toclient.utils.DateUtil;
import com.solvivia.toclient.utils.ValidateUtils;
import com.lxj.xpopup.XPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RepairOrderListNewFragmentTab3 extends BaseFragment {

    /**
     * Lifecycle-bound API holder used only by requestDelOrder; every other request here builds a
     * fresh service through KRetrofitFactory.
     */
    private LifeCycleApi<Api> homePageApi;
    private static final int MSG_TYPE = 0;
    private static final String TAG = "OrderListFragment";

    private RecyclerView recy;
    private EasyRefreshLayout refresh;

    /**
     * Rows asked for per request, by both the first-page reload and the load-more call.
     */
    public static final int PAGE_SIZE = 20;
    /**
     * Next page number for load-more. onRefushData sets it to 2 after a non-empty first page, and
     * requestOrderList increments it after each non-empty page, so pages 2, 3, 4 follow in order.
     */
    private int currentPage = 1;

    private RepairOrderListQuickAdapter mAdapter;
    private LinearLayoutManager layoutManager;

    private int state;
    private String ClickPdfName;

    private OptionsPickerView pvOptions;
    /**
     * Time filter taken from ClassificationEventTab3. The value 0 leaves orderTimeType out of the
     * list request entirely, and any other value is sent as is.
     */
    private int orderTimeType;
    /**
     * Order whose visit time is being edited. onBottom3 sets it before showing the picker because
     * the picker callback only receives column positions, and editOtherRepair reads this field.
     */
    private int orderId;
    /**
     * Picker columns are aligned by index. options1Items holds the three day labels, options2Items
     * the hour labels for each day, and options3Items the minute labels for each day and hour, so
     * options3Items.get(d).get(h) must exist for every hour h offered for day d.
     */
    private ArrayList<TimeBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<IPickerViewData>>> options3Items = new ArrayList<>();

    /**
     * Label texts of the last selection, read back from the three lists using the picker's
     * positions.
     */
    private String opt1tx, opt2tx, opt3tx;
    /**
     * Composed visit time sent to editOtherRepair, written as date, space, hour, colon and
     * minutes. It is set to the placeholder prompt when no valid time is chosen.
     */
    private String doorTimeString;

    /**
     * Start and end of the worked hours for today, tomorrow and the day after, each taken from one
     * comma-separated server string. Today's pair is empty when the server sends no hours for
     * today, which makes the today column show only "--".
     */
    private String todayWorkedHoursStart,todayWorkedHoursEnd,tomorrowWorkedHoursStart,tomorrowWorkedHoursEnd,thirdDayWorkedHoursStart,thirdDayWorkedHoursEnd;
    private int statue=-1;

    /**
     * Creates the lifecycle-bound API holder and attaches it to this fragment's lifecycle before
     * inflating the list layout; doRecyle detaches it again.
     */
    @Override
    protected View init(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);
        return inflater.inflate(R.layout.fragment_order_list,container,false);
    }

    @Override
    protected void findControls(View view) {
        // Registered here and unregistered in onDestroy, so both onMessageEvent handlers receive
        // events between those two points.
        EventBus.getDefault().register(this);
        layoutManager = new LinearLayoutManager(mContext);
        mAdapter = new RepairOrderListQuickAdapter();
        mAdapter.setEnableLoadMore(true);

        recy = view.findViewById(R.id.recy);
        refresh = view.findViewById(R.id.easylayout);

        recy.setLayoutManager(layoutManager);
        recy.setAdapter(mAdapter);


        // The layout's own load-more is turned off, so paging is left to the adapter's load-more
        // listener below. The layout only handles pull-to-refresh, which is why onLoadMore is
        // empty.
        refresh.setLoadMoreModel(LoadModel.NONE);
        refresh.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {

            }

            @Override
            public void onRefreshing() {
                // Load-more is switched off while page 1 reloads, so no page is appended while the
                // list is being replaced.
                mAdapter.setEnableLoadMore(false);
                refreshData();
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pull-to-refresh is disabled while a page is appended and re-enabled in
                // requestOrderList's hideLoading, so a refresh does not reset currentPage in the
                // middle of an append.
                refresh.setEnabled(false);
                requestOrderList(currentPage);
            }
        }, recy);
        mAdapter.setBottomClickListener(new RepairOrderListQuickAdapter.BottomClickListener() {
            @Override
            public void onBottom1(Record2 item) {
                // Opens payment for the order itself, passing its code, id, price and both
                // countdown forms so the payment screen can show the remaining time.
                PayOrderActivity.TimestampJump(mContext,item.getRepairCode(),item.getId(),item.getPaymentCountdown(),item.getOrderPrice(),item.getPaymentCountdownTimestamp());
            }

            @Override
            public void onBottom2(Record2 item) {
                // The dialog reports a chosen int through clickTab. That value is sent as the
                // appendCost for this row's order.
                AppendMoneyDialog dialog = new AppendMoneyDialog(mContext, new AppendMoneyDialog.ClickListenerInterface() {
                    @Override
                    public void clickTab(int position) {
                        otherRepairAppendCost(position,item.getId());
                    }
                });
                new XPopup.Builder(mContext)
                        .autoOpenSoftInput(false)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .asCustom(dialog)
                        .show();

            }

            @Override
            public void onBottom3(Record2 item) {
                //预约上门时间
                orderId=item.getId();
                // pvOptions stays null until otherRepairBasicInfo succeeds with tomorrow's and the
                // third day's hours, so before that this button does nothing.
                if (pvOptions == null) {
                    return;
                }
                pvOptions.show();
            }

        });

        initLoading(view);
        initEmpty(view);
    }

    //额外费用支付
    private void otherRepairAppendCost(int appendCost,int id) {
        // Sends the chosen extra cost and the order id. On success, the append-cost code, repair
        // id, countdown and amount from the response open the payment screen for that extra
        // charge, not for the original order.
        HashMap<String,Object>map=new HashMap<>();
        map.put("appendCost",appendCost);
        map.put("id",id);
        KRetrofitFactory.createService(Api.class)
                .otherRepairAppendCost(map)
                .subscribeOn(Schedulers.io()) //在io线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) //成功回调和失败回调发在主线程，所以可以更新ui。
                .subscribe(new ExBaseObserver<BaseAppEntity<AppendCostBean>>(){
                    // showLoading runs when the request starts and stopLoading runs in
                    // hideLoading, which ties the fragment's loading view to the observer's
                    // callbacks.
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
                    public void onSuccess(BaseAppEntity<AppendCostBean> baseAppEntity) {
                        PayOrderActivity.JUMP(mContext,baseAppEntity.getData().getAppendCostCode(),baseAppEntity.getData().getRepairId(),baseAppEntity.getData().getPaymentCountdown(),baseAppEntity.getData().getAmount());
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<AppendCostBean> result) {
                        toast(result.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    // An expired session sends the user to the login screen without a toast,
                    // unlike the two list requests.
                    @Override
                    public void onExpireLogin() {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }

                    // Supplies "2" to the base observer as the expired-login response code. Every
                    // ExBaseObserver request in this fragment uses the same value.
                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }
                });
    }

    //预约上门时间---初始化时间
    private void otherRepairBasicInfo() {
        // Fetches the worked hours for three days and rebuilds the picker from them. It is called
        // from onLoad alongside the first page load.
        KRetrofitFactory.createService(Api.class)
                .otherRepairBasicInfo()
                .subscribeOn(Schedulers.io()) //在io线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) //成功回调和失败回调发在主线程，所以可以更新ui。
                .subscribe(new ExBaseObserver<BaseAppEntity<OtherRepairBasicInfoBean>>(){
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
                    public void onSuccess(BaseAppEntity<OtherRepairBasicInfoBean> baseAppEntity) {
                      // Without tomorrow's or the third day's hours no picker is built and
                      // pvOptions keeps its previous value, so if this case hits first, onBottom3
                      // stays inert.
                      if(TextUtils.isEmpty(baseAppEntity.getData().getTomorrowWorkedHours())||TextUtils.isEmpty(baseAppEntity.getData().getThirdDayWorkedHours())){
                          return;
                      }
                      if(!TextUtils.isEmpty(baseAppEntity.getData().getTodayWorkedHours())){
                          // Each hours string is read as start,end: index 0 is the start and index
                          // 1 the end, so the string needs a comma.
                          String[] todayWorkedHours=baseAppEntity.getData().getTodayWorkedHours().split(",");
                          todayWorkedHoursStart=todayWorkedHours[0];
                          todayWorkedHoursEnd=todayWorkedHours[1];
                          String[] tomorrowWorkedHours=baseAppEntity.getData().getTomorrowWorkedHours().split(",");
                          tomorrowWorkedHoursStart=tomorrowWorkedHours[0];
                          tomorrowWorkedHoursEnd=tomorrowWorkedHours[1];
                          String[] thirdDayWorkedHours=baseAppEntity.getData().getThirdDayWorkedHours().split(",");
                          thirdDayWorkedHoursStart=thirdDayWorkedHours[0];
                          thirdDayWorkedHoursEnd=thirdDayWorkedHours[1];

                          // The six fields must be set before initTimePicker runs, because the
                          // hour and minute builders read them.
                          initTimePicker();

                          Date todayWorkedHoursStartDate = DateUtil.strToDate(todayWorkedHoursStart);
                          // Today's start time becomes the initial door-time text.
                          doorTimeString = todayWorkedHoursStart;
                      }else{
                          // Empty today fields make getTodayHourData and getmD2 return a single
                          // "--" entry, which the picker callback rejects.
                          todayWorkedHoursStart="";
                          todayWorkedHoursEnd="";
                          String[] tomorrowWorkedHours=baseAppEntity.getData().getTomorrowWorkedHours().split(",");
                          tomorrowWorkedHoursStart=tomorrowWorkedHours[0];
                          tomorrowWorkedHoursEnd=tomorrowWorkedHours[1];
                          String[] thirdDayWorkedHours=baseAppEntity.getData().getThirdDayWorkedHours().split(",");
                          thirdDayWorkedHoursStart=thirdDayWorkedHours[0];
                          thirdDayWorkedHoursEnd=thirdDayWorkedHours[1];

                          initTimePicker();
                          // The placeholder prompt, asking the user to choose an appointment time,
                          // is shown until a time is picked.
                          doorTimeString = "请选择预约时间";
                      }

                    }

                    @Override
                    public void onCodeError(BaseAppEntity<OtherRepairBasicInfoBean> result) {
                        toast(result.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }
                });
    }

    //修改上门时间
    private void editOtherRepair(String doorTimeString) {
        // Sends the composed door time with the order id stored by onBottom3. On success it
        // reloads page 1 so the row shows the new time.
        HashMap<String,Object>map=new HashMap<>();
        map.put("doorTime",doorTimeString);
        map.put("id",orderId);
        KRetrofitFactory.createService(Api.class)
                .editOtherRepair(map)
                .subscribeOn(Schedulers.io()) //在io线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) //成功回调和失败回调发在主线程，所以可以更新ui。
                .subscribe(new ExBaseObserver<BaseAppEntity<Object>>(){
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
                    public void onSuccess(BaseAppEntity<Object> baseAppEntity) {
                        toast("修改成功");
                       refreshData();
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<Object> result) {
                        toast(result.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }
                });
    }


    @Override
    protected void initControls() {
        super.initControls();
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        getLifecycle().removeObserver(homePageApi);
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        refreshData();
        otherRepairBasicInfo();
    }

    @Override
    protected void setListener(View view) {
        super.setListener(view);
        // Tapping a row opens the order detail screen, with the row's id passed as orderId.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Record2 record2 = (Record2) adapter.getData().get(position);
                Intent intent = new Intent(mContext, PayMoneryToRepairWaitPayActivity.class);
                intent.putExtra("orderId", record2.getId());
                startActivity(intent);
            }
        });

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.solvivia.toclient.wx_pay_success");
        filter.addAction("com.solvivia.toclient.applay_invoice_success");
        filter.addAction("com.solvivia.toclient.cancel_order");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Asks for confirmation before cancelling. Only the confirm button calls requestDelOrder; the
     * cancel listener does nothing further.
     */
    public void tipDialog(int orderId){

        BaseNoticeDialog.Builder builder = new BaseNoticeDialog.Builder(mContext,
                "确定", "取消订单", "确认取消该订单吗？", new BaseNoticeDialog.OnConfirmListener() {
            @Override
            public void onClick(Dialog dialog) {
                requestDelOrder(orderId);
            }
        }, new BaseNoticeDialog.OnCancelListener() {
            @Override
            public void onClick(Dialog dialog) {

            }
        });
        builder.create().show();
    }

    /**
     * Loads page 1 and replaces the adapter's data. Unlike requestOrderList it always asks for
     * pageNo 1, and it leaves currentPage untouched when the result is empty.
     */
    private void onRefushData(){
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("pageNo", 1);
        hashMap.put("pageSize", PAGE_SIZE);
        hashMap.put("status", 1);
        // Same filter rule as requestOrderList: 0 means no time filter is sent.
        if (orderTimeType!=0){
            hashMap.put("orderTimeType",orderTimeType);
        }

        KRetrofitFactory.createService(Api.class)
                .listOtherRepairInfoRx(hashMap)
                .subscribeOn(Schedulers.io()) //在io线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) //成功回调和失败回调发在主线程，所以可以更新ui。
                .subscribe(new ExBaseObserver<BaseAppEntity<ListOtherRepairInfoBean>>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();
                    }
                    @Override
                    public void hideLoading() {
                        super.hideLoading();
                        stopLoading();
                        // Both the loading view and the pull-to-refresh state are cleared here,
                        // whether the reload came from a pull, onLoad or an event.
                        refresh.setRefreshing(false);
                        refresh.refreshComplete();

                    }
                    @Override
                    public void onSuccess(BaseAppEntity<ListOtherRepairInfoBean> baseAppEntity) {
                        mAdapter.setNewData(baseAppEntity.getData().getRecords());
                        // An empty first page shows the empty view and ends load-more. A non-empty
                        // one sets currentPage to 2, because page 1 is now loaded; for example, 20
                        // rows on page 1 make the next load-more ask for pageNo 2.
                        if (ValidateUtils.isListEmpty(baseAppEntity.getData().getRecords())) {
                            showEmpty(R.drawable.empty_order, R.string.empty_order);
                            mAdapter.loadMoreEnd();
                        } else {
                            currentPage = 2;
                            mAdapter.loadMoreComplete();
                            hideEmpty();
                        }
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<ListOtherRepairInfoBean> result) {
                        toast(result.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        toast("登录状态异常请重新登录");
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }
                });
    }

    /**
     * Appends one page with the given number, using the same status and filter as onRefushData.
     */
    private void requestOrderList(int page) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("pageNo", page);
        hashMap.put("pageSize", PAGE_SIZE);
        hashMap.put("status", 1);
        if (orderTimeType!=0){
            hashMap.put("orderTimeType",orderTimeType);
        }
        //进行网络请求
        KRetrofitFactory.createService(Api.class)
                .listOtherRepairInfoRx(hashMap)
                .subscribeOn(Schedulers.io()) //在io线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) //成功回调和失败回调发在主线程，所以可以更新ui。
                .subscribe(new ExBaseObserver<BaseAppEntity<ListOtherRepairInfoBean>>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();
                    }
                    @Override
                    public void hideLoading() {
                        super.hideLoading();
                        stopLoading();
                        refresh.setRefreshing(false);
                        refresh.refreshComplete();
                        refresh.setEnabled(true);

                    }
                    @Override
                    public void onSuccess(BaseAppEntity<ListOtherRepairInfoBean> baseAppEntity) {
                        mAdapter.addData(baseAppEntity.getData().getRecords());
                        // A non-empty page advances currentPage and lets load-more continue; an
                        // empty page ends paging. Example: with 45 matching rows, pages 1 to 3
                        // return 20, 20 and 5 rows, and the request for page 4 comes back empty
                        // and calls loadMoreEnd.
                        if (!baseAppEntity.getData().getRecords().isEmpty()) {
                            hideEmpty();
                            currentPage++;
                            mAdapter.loadMoreComplete();
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<ListOtherRepairInfoBean> result) {
                        toast(result.getMessage());
                        // loadMoreFail leaves currentPage unchanged, so a retry asks for the same
                        // page again.
                        mAdapter.loadMoreFail();
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                        mAdapter.loadMoreFail();
                    }

                    @Override
                    public void onExpireLogin() {
                        toast("登录状态异常请重新登录");
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }
                });
    }

    /**
     * Cancels the order through the lifecycle-bound service, using a callback request instead of
     * Rx. showLoading is called up front and stopLoading runs in stopLoadingInEnd.
     */
    private void requestDelOrder(int orderId) {
        showLoading();
        homePageApi.getService().delUserOrder(orderId)
                .enqueue(new BaseRequestCallBack(TAG) {
                    @Override
                    public void dealWithSuccess(Object result) {
                        toast("取消订单成功！");
                        // A successful cancel reloads page 1 so the list reflects the
                        // cancellation.
                        refreshData();

                    }

                    @Override
                    public void dealWithError(String errorMsg) {
                        Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void stopLoadingInEnd() {
                        super.stopLoadingInEnd();
                        stopLoading();
                    }

                    @Override
                    public void tokenWithError(String tokenErrorMsg) {
                        toast("登录状态异常请重新登录");
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }

                });
    }

    /**
     * Factory that stores the state on a fresh instance before it is attached.
     */
    public static RepairOrderListNewFragmentTab3 newInstance(int state) {
        RepairOrderListNewFragmentTab3 fragment = new RepairOrderListNewFragmentTab3();
        fragment.setState(state);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClassificationEventTab3 event){
        orderTimeType = event.getOrderTimeType();
        statue = event.getStatus();
        onRefushData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefushRepairOrderListEvent event){
       onRefushData();
    }

    private void setState(int state) {
        this.state = state;
    }

    /**
     * Disables load-more and reloads page 1. It is used by pull-to-refresh, by onLoad, and after
     * an edit or a cancel succeeds.
     */
    private void refreshData() {
        mAdapter.setEnableLoadMore(false);
        this.onRefushData();
    }

    /**
     * Builds the picker and fills its three columns. It needs tomorrow's and the third day's
     * fields set; today's may be empty.
     */
    private void initTimePicker(){
        pvOptions=new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                //返回的分别是三个级别的选中位置
                opt1tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";
                opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2) : "";
                opt3tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3).getPickerViewText() : "";



                // Dates for today, tomorrow and the day after come from the clock at the moment of
                // selection, not from when the picker was built.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date = new Date();
                // 明天时间
                Calendar cal1 = java.util.Calendar.getInstance();
                cal1.setTime(date);
                cal1.add(Calendar.DAY_OF_MONTH, + 1);// 日期+1
                Date dt1 = cal1.getTime();
                //后天时间
                Calendar cal2 = java.util.Calendar.getInstance();
                cal2.setTime(date);
                cal2.add(Calendar.DAY_OF_MONTH, + 2);// 日期+2
                Date dt2 = cal2.getTime();
                // The hour and minute labels each lose their last character, the unit sign, and
                // are joined with a colon. Example: tomorrow, "14点" and "30分" give tomorrow's date
                // followed by " 14:30". A single-digit hour such as "9点" stays unpadded, giving "
                // 9:00".
                if("今天".equals(opt1tx)){
                    doorTimeString = sdf.format(date)+" "+opt2tx.substring(0,opt2tx.length() - 1)
                            +":"+opt3tx.substring(0,opt3tx.length() - 1);
                }else if("明天".equals(opt1tx)){
                    doorTimeString = sdf.format(dt1)+" "+opt2tx.substring(0,opt2tx.length() - 1)
                             +":"+opt3tx.substring(0,opt3tx.length() - 1);
                }else if("后天".equals(opt1tx)){
                    doorTimeString = sdf.format(dt2)+" "+opt2tx.substring(0,opt2tx.length() - 1)
                            +":"+opt3tx.substring(0,opt3tx.length() - 1);
                }
                // "--" can only be picked in the today column when there are no hours today.
                // Picking it shows a toast and resets the text instead of sending a request.
                if("--".equals(opt2tx)||"--".equals(opt3tx)){
                    toast("请重新选择预约时间");
                    doorTimeString="请选择预约时间";
                }else{
                    editOtherRepair(doorTimeString);
                }

            }
        }).setTitleText("预约上门时间")//标题文字
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2)
                .setDividerColor(getResources().getColor(R.color.color_EFF1EF))
                .setTextColorCenter(getResources().getColor(R.color.black))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setBgColor(getResources().getColor(R.color.white))
                .setSubmitColor(getResources().getColor(R.color.color_1D81FF))
                .setCancelColor(getResources().getColor(R.color.color_4A4A4A))
                .setOutSideCancelable(false)
                .setItemVisibleCount(3)
                .isAlphaGradient(true)
                .build();

        // Day labels for today, tomorrow and the day after. Their order must match options2Items,
        // options3Items and the label checks in the callback.
        options1Items.add(new TimeBean("今天"));
        options1Items.add(new TimeBean("明天"));
        options1Items.add(new TimeBean("后天"));


        ArrayList<String> options2Today = new ArrayList<>();
        options2Today.add("--");
        ArrayList<String> subToday = getTodayHourData();
        ArrayList<String> optionHourData = getHourData();
        ArrayList<String> optionHourDataThirdDay = getHourDataThirdDay();

        // Hour columns in day order: today, tomorrow, the day after.
        options2Items.add(subToday);
        options2Items.add(optionHourData);
        options2Items.add(optionHourDataThirdDay);

        ArrayList<ArrayList<IPickerViewData>> mData2 = new ArrayList<>();
        ArrayList<ArrayList<IPickerViewData>> mData = new ArrayList<>();
        ArrayList<ArrayList<IPickerViewData>> mData3 = new ArrayList<>();



        // Minute columns in the same day order, with one list per hour of that day.
        mData2 = this.getmD2();
        mData = this.getmD();
        mData3 = this.getmD3();

        options3Items.add(mData2);
        options3Items.add(mData);
        options3Items.add(mData3);
        pvOptions.setPicker(options1Items, options2Items, options3Items);
    }

    /**
     * Lists today's hours from the start hour to the end hour inclusive. Example: start 9 and end
     * 18 give "9点" through "18点", ten labels. An empty start gives just "--".
     */
    private ArrayList<String> getTodayHourData() {
        if(!TextUtils.isEmpty(todayWorkedHoursStart)){
            Date todayWorkedHoursStartDate = DateUtil.strToDate(todayWorkedHoursStart);
            Date todayWorkedHoursEndDate = DateUtil.strToDate(todayWorkedHoursEnd);
            ArrayList<String> list = new ArrayList<>();
            for (int i = todayWorkedHoursStartDate.getHours(); i <= todayWorkedHoursEndDate.getHours(); i++) {
                list.add(i + "点");
            }
            return list;
        }else{
            ArrayList<String> list = new ArrayList<>();
            list.add("--");
            return list;
        }

    }

    /**
     * Labels every hour of the day, "0点" through "23点".
     */
    private ArrayList<String> getHourDefaultData() {
       ArrayList<String> tomorrowList = new ArrayList<String>();
        for (int i = 0; i < 24; i++) {
            tomorrowList.add(i + "点");
        }
        return tomorrowList;
    }

    /**
     * Same inclusive hour range as getTodayHourData, for tomorrow. It has no empty check, so both
     * tomorrow fields must be set.
     */
    private ArrayList<String> getHourData() {
        Date tomorrowWorkedHoursStartDate = DateUtil.strToDate(tomorrowWorkedHoursStart);
        Date tomorrowWorkedHoursEndtDate = DateUtil.strToDate(tomorrowWorkedHoursEnd);
        ArrayList<String> list = new ArrayList<>();
        for (int i = tomorrowWorkedHoursStartDate.getHours(); i <= tomorrowWorkedHoursEndtDate.getHours(); i++) {
            list.add(i + "点");
        }
        return list;
    }

    /**
     * Same inclusive hour range as getTodayHourData, for the day after tomorrow. It also has no
     * empty check.
     */
    private ArrayList<String> getHourDataThirdDay() {
        Date thirdDayWorkedHoursStartDate = DateUtil.strToDate(thirdDayWorkedHoursStart);
        Date thirdDayWorkedHoursEndtDate = DateUtil.strToDate(thirdDayWorkedHoursEnd);
        ArrayList<String> list = new ArrayList<>();
        for (int i = thirdDayWorkedHoursStartDate.getHours(); i <= thirdDayWorkedHoursEndtDate.getHours(); i++) {
            list.add(i + "点");
        }
        return list;
    }

    /**
     * Six ten-minute steps, "00分" through "50分". Index 0 is written out so it reads "00" rather
     * than "0".
     */
    private ArrayList<IPickerViewData> getMinData() {
        ArrayList<IPickerViewData> minData = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            if (i == 0) {
                minData.add(new PickerViewData("00分"));
            } else {
                minData.add(new PickerViewData(i * 10 + "分"));
            }
        }
        return minData;
    }

    /**
     * On-the-hour only: the last hour of each day offers just "00分", so the latest selectable time
     * is the end hour with zero minutes.
     */
    private ArrayList<IPickerViewData> getMaxData() {
        ArrayList<IPickerViewData> maxData = new ArrayList<>();
        maxData.add(new PickerViewData("00分"));

        return maxData;
    }

    /**
     * One minute list per tomorrow hour, matching getHourData's count. size is the end hour minus
     * the start hour, the loop runs size+1 times, and only the last hour gets getMaxData. Example:
     * 9 to 18 gives nine six-step lists and one "00分" list.
     */
    private ArrayList<ArrayList<IPickerViewData>> getmD() {

        Date tomorrowWorkedHoursStartDate = DateUtil.strToDate(tomorrowWorkedHoursStart);
        Date tomorrowWorkedHoursEndtDate = DateUtil.strToDate(tomorrowWorkedHoursEnd);

        int size = tomorrowWorkedHoursEndtDate.getHours() - tomorrowWorkedHoursStartDate.getHours();
        ArrayList<ArrayList<IPickerViewData>> mData = new ArrayList<>();
        ArrayList<IPickerViewData> t;
        for (int i = 0; i <= size; i++) {
            if (i == size) {
                t = getMaxData();
                mData.add(t);
            } else {
                t = getMinData();
                mData.add(t);
            }
        }
        return mData;
    }

    /**
     * Same shape as getmD for the third day: size+1 lists, with the last one holding only "00分".
     */
    private ArrayList<ArrayList<IPickerViewData>> getmD3() {
        Date thirdDayWorkedHoursStartDate = DateUtil.strToDate(thirdDayWorkedHoursStart);
        Date thirdDayWorkedHoursEndtDate = DateUtil.strToDate(thirdDayWorkedHoursEnd);
        int size = thirdDayWorkedHoursEndtDate.getHours() - thirdDayWorkedHoursStartDate.getHours();
        ArrayList<ArrayList<IPickerViewData>> mData = new ArrayList<>();
        for (int i = 0; i <= size; i++) {
            mData.add(i == size ? getMaxData() : getMinData());
        }
        return mData;
    }

    /**
     * Today's minute lists. The first hour starts at today's start minutes via getTodyMinData, the
     * last hour gets only "00分", and the rest get all six steps. When start and end share an hour,
     * size is 0 and the first-hour branch wins. With no hours today, a single "--" list matches
     * getTodayHourData's single "--" hour.
     */
    private ArrayList<ArrayList<IPickerViewData>> getmD2() {
        if(!TextUtils.isEmpty(todayWorkedHoursStart)){
            Date todayWorkedHoursStartDate = DateUtil.strToDate(todayWorkedHoursStart);
            Date todayWorkedHoursEndDate = DateUtil.strToDate(todayWorkedHoursEnd);
            int size = todayWorkedHoursEndDate.getHours() - todayWorkedHoursStartDate.getHours();
            ArrayList<ArrayList<IPickerViewData>> mData2 = new ArrayList<>();
            ArrayList<IPickerViewData> t;
            for (int i = 0; i <= size; i++) {
                if (i == 0) {
                    t = getTodyMinData();
                    mData2.add(t);
                } else if (i == size) {
                    t = getMaxData();
                    mData2.add(t);
                } else {
                    t = getMinData();
                    mData2.add(t);
                }
            }
            return mData2;
        }else{
            ArrayList<ArrayList<IPickerViewData>> mData2 = new ArrayList<>();
            ArrayList<IPickerViewData> t;
            t = new ArrayList<>();
            t.add(new PickerViewData("--"));
            mData2.add(t);
            return mData2;
        }

    }

    /**
     * Minute steps for today's first hour, starting at the start time's minutes divided by ten.
     * Example: a 9:30 start gives start 3 and the labels "30分", "40分" and "50分". A 9:35 start also
     * gives 3, because integer division truncates.
     */
    private ArrayList<IPickerViewData> getTodyMinData() {
        Date todayWorkedHoursStartDate = DateUtil.strToDate(todayWorkedHoursStart);
        Date todayWorkedHoursEndDate = DateUtil.strToDate(todayWorkedHoursEnd);
       int start=todayWorkedHoursStartDate.getMinutes()/10;
       int end=todayWorkedHoursEndDate.getMinutes()/10;
        ArrayList<IPickerViewData> minData = new ArrayList<>();
        for (int i = start; i < 6; i++) {

            if (i == 0) {
                minData.add(new PickerViewData("00分"));
            } else {
                minData.add(new PickerViewData(i * 10 + "分"));
            }
        }
        return minData;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in findControls.
        EventBus.getDefault().unregister(this);
    }
}
