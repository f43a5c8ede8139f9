/*
 * Shows a paged list of repair orders with status 0 and lets the user pay a deposit, pay an added
 * charge, cancel an order or reschedule the visit. onLoad starts two requests: page 1 of the list,
 * and the working hours used to build a three-level day, hour and minute picker, which stays null
 * until that response arrives. A page-1 reload replaces the adapter data and sets currentPage to
 * 2. Load-more appends pages and advances currentPage until a page comes back empty.
 * orderTimeType, set by a filter event, is shared by both list requests, and the door-time button
 * sets orderId before the picker's selection sends the edit.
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
import com.solvivia.toclient.rxbus.event.ClassificationEventTab2;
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

/**
 * 订单列表
 */
public class RepairOrderListNewFragmentTab2 extends BaseFragment {
    /**
     * Sent as pageSize by both list requests. Paging never compares a page's size to it, so
     * loading stops only when a page returns no records.
     */
    public static final int PAGE_SIZE = 20;
    private static final int MSG_TYPE = 0;
    private static final String TAG = "OrderListFragment";

    /**
     * Lifecycle-bound API holder, added as a lifecycle observer in init and removed in doRecyle.
     * Here it serves only the cancel-order call; every other request builds a service through
     * KRetrofitFactory.
     */
    private LifeCycleApi<Api> homePageApi;

    /**
     * Next page number for load-more. A non-empty page-1 reload sets it to 2 and each non-empty
     * appended page adds one. With 45 records, pages 1, 2 and 3 fill the list and an empty page 4
     * ends paging.
     */
    private int currentPage = 1;
    private RepairOrderListQuickAdapter mAdapter;
    private RecyclerView recy;
    private EasyRefreshLayout refresh;
    private LinearLayoutManager layoutManager;
    private int state;
    /**
     * Time filter taken from ClassificationEventTab2; the default 0 leaves orderTimeType out of
     * the list request entirely.
     */
    private int orderTimeType;
    /**
     * Stays null until otherRepairBasicInfo receives both tomorrow's and the third day's hours, so
     * before that the door-time button shows nothing.
     */
    private OptionsPickerView pvOptions;
    /**
     * Texts of the last picker selection, read from the three option lists at the indices the
     * picker returns.
     */
    private String opt1tx;
    private String opt2tx;
    private String opt3tx;
    /**
     * Parallel picker levels: index 0, 1 and 2 of each list is today, tomorrow and the day after.
     * A day's hour list must have as many entries as that day's list of minute lists.
     */
    private ArrayList<TimeBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<IPickerViewData>>> options3Items = new ArrayList<>();
    /**
     * Chosen visit time sent as doorTime, shaped like "yyyy-MM-dd 9:30", or the placeholder text
     * when no valid time has been chosen.
     */
    private String doorTimeString;
    /**
     * Order being rescheduled; the door-time button sets it just before the picker opens, and
     * editOtherRepair reads it.
     */
    private int orderId;
    private String ClickPdfName;
    private int statue = -1;
    /**
     * Start and end of each day's working hours, split from the comma-separated strings in the
     * basic-info response. Today's pair is set to empty strings when the server sends no hours for
     * today.
     */
    private String todayWorkedHoursStart, todayWorkedHoursEnd, tomorrowWorkedHoursStart, tomorrowWorkedHoursEnd, thirdDayWorkedHoursStart, thirdDayWorkedHoursEnd;


    @Override
    protected View init(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The holder follows this fragment's lifecycle from here until doRecyle removes it.
        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);
        View inflate = inflater.inflate(R.layout.fragment_order_list, container, false);
        return inflate;
    }

    @Override
    protected void findControls(View view) {
        // This registration is paired with the unregister in onDestroy; both event handlers below
        // run on the main thread.
        EventBus.getDefault().register(this);
        layoutManager = new LinearLayoutManager(mContext);
        mAdapter = new RepairOrderListQuickAdapter();
        mAdapter.setEnableLoadMore(true);
        recy = view.findViewById(R.id.recy);
        refresh = view.findViewById(R.id.easylayout);
        recy.setLayoutManager(layoutManager);
        recy.setAdapter(mAdapter);
        // LoadModel.NONE turns off the layout's own load-more, which is why onLoadMore below is
        // empty; paging runs only through the adapter's load-more listener.
        refresh.setLoadMoreModel(LoadModel.NONE);

        refresh.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {

            }

            @Override
            public void onRefreshing() {
                // Keeps the adapter from requesting a next page while page 1 is being reloaded.
                mAdapter.setEnableLoadMore(false);
                refreshData();
            }
        });

        // Bound to recy, so the adapter fires it when the list reaches its end. It requests
        // currentPage, which a non-empty page-1 reload has already set to 2.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pull refresh is turned off while a page is loading. It is turned back on when
                // the page request finishes.
                refresh.setEnabled(false);
                requestOrderList(currentPage);
            }
        }, recy);
        mAdapter.setBottomClickListener(new RepairOrderListQuickAdapter.BottomClickListener() {
            //支付定金
            @Override
            public void onBottom1(Record2 responseBeanRecord2) {
                // Passes the row's repair code, id, payment countdown, price and countdown
                // timestamp straight to the payment screen; no request is made here.
                PayOrderActivity.TimestampJump(mContext, responseBeanRecord2.getRepairCode(), responseBeanRecord2.getId(), responseBeanRecord2.getPaymentCountdown(), responseBeanRecord2.getOrderPrice(), responseBeanRecord2.getPaymentCountdownTimestamp());
            }

            //追缴费用
            @Override
            public void onBottom2(Record2 item) {
                // The type the dialog reports is sent to the server as the appendCost value for
                // this row's id.
                AppendMoneyDialog appendMoneyDialog = new AppendMoneyDialog(mContext, new AppendMoneyDialog.ClickListenerInterface() {
                    @Override
                    public void clickTab(int type) {
                        otherRepairAppendCost(type, item.getId());
                    }
                });
                // isDestroyOnDismiss means each tap builds and shows a new dialog instead of
                // reusing an old one.
                new XPopup.Builder(mContext).autoOpenSoftInput(false).isDestroyOnDismiss(true)
                        .asCustom(appendMoneyDialog).show();
            }

            //上门时间
            @Override
            public void onBottom3(Record2 responseBeanRecord2) {
                // Stored before the picker opens because the picker's select listener has no row
                // of its own and reads this field instead.
                orderId = responseBeanRecord2.getId();
                if (pvOptions != null) {
                    pvOptions.show();
                }
            }
        });
        initLoading(view);
        initEmpty(view);
    }

    // 追缴费用接口
    private void otherRepairAppendCost(int customerId, int id) {
        HashMap<String, Object> likes = new HashMap<>();
        likes.put("appendCost", customerId);
        likes.put("id", id);
        KRetrofitFactory.createService(Api.class).otherRepairAppendCost(likes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<AppendCostBean>>() {

                    // Shows the shared loading view when the request starts, and the hideLoading
                    // override stops it. Every observer in this class repeats the same pair.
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
                        // Every field passed on comes from the response data, not from the list
                        // row that was tapped.
                        PayOrderActivity.JUMP(mContext, baseAppEntity.getData().getAppendCostCode(), baseAppEntity.getData().getRepairId(), baseAppEntity.getData().getPaymentCountdown(),baseAppEntity.getData().getAmount());

                    }

                    @Override
                    public void onCodeError(BaseAppEntity<AppendCostBean> baseAppEntity) {
                        toast(baseAppEntity.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException retrofitException) {
                        toast(retrofitException.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        // Opens the login screen on top of this screen without finishing the
                        // current activity.
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }
                });

    }

    /**
     * Fetches the working hours and builds the door-time picker from them. If tomorrow's or the
     * third day's hours are empty, no field is set and pvOptions stays null. Each non-empty value
     * must contain a comma, because index 1 of its split is read.
     */
    private void otherRepairBasicInfo() {
        KRetrofitFactory.createService(Api.class).otherRepairBasicInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<OtherRepairBasicInfoBean>>() {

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
                        if (!TextUtils.isEmpty(baseAppEntity.getData().getTomorrowWorkedHours()) && !TextUtils.isEmpty(baseAppEntity.getData().getThirdDayWorkedHours())) {
                            // With hours for today, the today column lists real hours and
                            // doorTimeString starts at today's start time. Without them, the today
                            // column shows "--" and doorTimeString gets the placeholder.
                            if (!TextUtils.isEmpty(baseAppEntity.getData().getTodayWorkedHours())) {
                                String[] todayWorkedHoursSplit = baseAppEntity.getData().getTodayWorkedHours().split(",");
                                todayWorkedHoursStart = todayWorkedHoursSplit[0];
                                todayWorkedHoursEnd = todayWorkedHoursSplit[1];

                                String[] tomorrowWorkedHoursSplit = baseAppEntity.getData().getTomorrowWorkedHours().split(",");
                                tomorrowWorkedHoursStart = tomorrowWorkedHoursSplit[0];
                                tomorrowWorkedHoursEnd = tomorrowWorkedHoursSplit[1];

                                String[] thirdDayWorkedHoursSplit = baseAppEntity.getData().getThirdDayWorkedHours().split(",");
                                thirdDayWorkedHoursStart = thirdDayWorkedHoursSplit[0];
                                thirdDayWorkedHoursEnd = thirdDayWorkedHoursSplit[1];

                                // The picker is built only after all six fields are set, because
                                // the hour and minute builders read them.
                                initTimePicker();
                                Date parse=DateUtil.strToDate(todayWorkedHoursStart);
                                doorTimeString = todayWorkedHoursStart;
                            } else {
                                // These empty strings are what getTodayHourData and getmD2 test
                                // before falling back to a single "--" entry.
                                todayWorkedHoursStart = "";
                                todayWorkedHoursEnd = "";

                                String[] tomorrowWorkedHoursSplit = baseAppEntity.getData().getTomorrowWorkedHours().split(",");
                                tomorrowWorkedHoursStart = tomorrowWorkedHoursSplit[0];
                                tomorrowWorkedHoursEnd = tomorrowWorkedHoursSplit[1];

                                String[] thirdDayWorkedHoursSplit = baseAppEntity.getData().getThirdDayWorkedHours().split(",");
                                thirdDayWorkedHoursStart = thirdDayWorkedHoursSplit[0];
                                thirdDayWorkedHoursEnd = thirdDayWorkedHoursSplit[1];

                                initTimePicker();
                                doorTimeString = "请选择预约时间";
                            }
                        }
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<OtherRepairBasicInfoBean> baseAppEntity) {
                        toast(baseAppEntity.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException retrofitException) {
                        toast(retrofitException.getMessage());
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

    /**
     * Sends the chosen doorTime with the stored orderId. On success it shows a toast and reloads
     * page 1, so the row shows the new time.
     */
    private void editOtherRepair(String doorTimeString) {
        HashMap<String, Object> likes = new HashMap<>();
        likes.put("doorTime", doorTimeString);
        likes.put("id", orderId);

        KRetrofitFactory.createService(Api.class).editOtherRepair(likes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<Object>>() {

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
                    public void onCodeError(BaseAppEntity<Object> baseAppEntity) {
                        toast(baseAppEntity.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException retrofitException) {
                        toast(retrofitException.getMessage());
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

    /**
     * Removes the API holder that init added as a lifecycle observer.
     */
    @Override
    protected void doRecyle() {
        super.doRecyle();
        getLifecycle().removeObserver(homePageApi);
    }

    /**
     * Starts the page-1 list load and the working-hours fetch together; the picker is built later,
     * when the hours arrive.
     */
    @Override
    protected void onLoad() {
        super.onLoad();
        refreshData();
        otherRepairBasicInfo();
    }

    @Override
    protected void setListener(View view) {
        super.setListener(view);
        // Opens the order detail screen with the row's id as the "orderId" extra; the cast relies
        // on the adapter holding Record2 items.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Record2 responseBeanRecord2 = (Record2) adapter.getData().get(position);
                Intent intent = new Intent(mContext, PayMoneryToRepairWaitPayActivity.class);
                intent.putExtra("orderId", responseBeanRecord2.getId());
                startActivity(intent);
            }
        });

        IntentFilter filter1 = new IntentFilter();
        filter1.addAction("com.solvivia.toclient.wx_pay_success");
        filter1.addAction("com.solvivia.toclient.applay_invoice_success");
        filter1.addAction("com.solvivia.toclient.cancel_order");

    }


    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Asks for confirmation before cancelling. Only the confirm button sends the cancel request
     * with the given code; the cancel button just closes the dialog.
     */
    public void tipDialog(int code) {
        BaseNoticeDialog dialogfail = new BaseNoticeDialog.Builder(mContext, "确定", "取消订单", "确认取消该订单吗？", new BaseNoticeDialog.OnConfirmListener() {
            @Override
            public void onClick(Dialog dialog) {
                requestDelOrder(code);
            }
        }, new BaseNoticeDialog.OnCancelListener() {
            @Override
            public void onClick(Dialog dialog) {
            }
        }).create();
        dialogfail.show();
    }

    /**
     * Reloads page 1 with status 0 and the current time filter, replacing whatever the adapter
     * holds.
     */
    private void onRefushData() {
        HashMap<String, Object> likes = new HashMap<>();
        likes.put("pageNo", 1);
        likes.put("pageSize", PAGE_SIZE);
        likes.put("status", 0);
        if (orderTimeType!=0)
            likes.put("orderTimeType", orderTimeType);

        KRetrofitFactory.createService(Api.class).listOtherRepairInfoRx(likes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<ListOtherRepairInfoBean>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();
                    }

                    // Ends both the shared loading view and the pull-refresh indicator, whichever
                    // of them started the reload.
                    @Override
                    public void hideLoading() {
                        super.hideLoading();
                        stopLoading();
                        refresh.setRefreshing(false);
                        refresh.refreshComplete();
                    }

                    @Override
                    public void onSuccess(BaseAppEntity<ListOtherRepairInfoBean> baseAppEntity) {
                        // An empty result shows the empty-order view and ends paging; otherwise
                        // the empty view is hidden and paging resumes from page 2.
                        mAdapter.setNewData(baseAppEntity.getData().getRecords());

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
                    public void onCodeError(BaseAppEntity<ListOtherRepairInfoBean> baseAppEntity) {
                        toast(baseAppEntity.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException retrofitException) {
                        toast(retrofitException.getMessage());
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
     * Appends one page for load-more. A non-empty page advances currentPage, and an empty page
     * ends paging.
     */
    private void requestOrderList(int pageNo) {
        HashMap<String, Object> likes = new HashMap<>();
        likes.put("pageNo", pageNo);
        likes.put("pageSize", PAGE_SIZE);
        likes.put("status", 0);
        if (orderTimeType!=0)
            likes.put("orderTimeType", orderTimeType);

        KRetrofitFactory.createService(Api.class).listOtherRepairInfoRx(likes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<ListOtherRepairInfoBean>>() {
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
                        // Turns pull refresh back on.
                        refresh.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(BaseAppEntity<ListOtherRepairInfoBean> baseAppEntity) {
                        // New rows are added after the existing ones; an empty page adds nothing
                        // and only marks the end.
                        mAdapter.addData(baseAppEntity.getData().getRecords());

                        if (!baseAppEntity.getData().getRecords().isEmpty()) {
                            hideEmpty();
                            currentPage++;
                            mAdapter.loadMoreComplete();
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<ListOtherRepairInfoBean> baseAppEntity) {
                        toast(baseAppEntity.getMessage());
                        // currentPage is left unchanged, so the next load-more request asks for
                        // the same page again.
                        mAdapter.loadMoreFail();
                    }

                    @Override
                    public void onFailure(KRetrofitException retrofitException) {
                        toast(retrofitException.getMessage());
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
     * Uses the lifecycle-bound service with a callback instead of an Rx observer, so it shows the
     * loading view itself, and stopLoadingInEnd hides it. On success it reloads page 1.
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
            public void dealWithError(String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                stopLoading();
            }

            @Override
            public void tokenWithError(String msg) {
                toast("登录状态异常请重新登录");
                // Uses getActivity() as the context here, while the other login redirects use
                // mContext.
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });
    }

    /**
     * Creates the fragment and keeps the given state through setState.
     */
    public static RepairOrderListNewFragmentTab2 newInstance(int state) {
        RepairOrderListNewFragmentTab2 fragment = new RepairOrderListNewFragmentTab2();
        fragment.setState(state);
        return fragment;
    }

    /**
     * Stores the event's time type and status, then reloads page 1 so the list follows the new
     * filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClassificationEventTab2 event) {
        orderTimeType = event.getOrderTimeType();
        statue = event.getStatus();
        onRefushData();
    }

    /**
     * Reloads page 1 with the current filter whenever this event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefushRepairOrderListEvent event) {
        onRefushData();
    }

    private void setState(int state) {
        this.state = state;
    }

    /**
     * Entry point for page-1 reloads from pull refresh, onLoad, a successful edit and a successful
     * cancel. Load-more is turned off first, so no page request runs during the reload.
     */
    private void refreshData() {
        mAdapter.setEnableLoadMore(false);
        this.onRefushData();
    }

    /**
     * 预约上门时间选择器
     */
    private void initTimePicker() {
        // The select listener turns the chosen indices into a doorTime string. It sends the edit
        // right away unless the hour or minute text is the "--" placeholder.
        pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                opt1tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";
                // Each text is read only when its level has entries; otherwise it falls back to
                // "".
                opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2) : "";
                opt3tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3).getPickerViewText() : "";

                String todayHour = opt1tx;
                String todayTimeStart = opt2tx;
                String todayTimeEnd = opt3tx;

                // The date part uses the pattern yyyy-MM-dd; tomorrow and the day after are today
                // plus one and plus two calendar days.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

                // 获取现在时间
                Date date = new Date();

                // 明天
                Calendar cal1 = Calendar.getInstance();
                cal1.setTime(date);
                cal1.add(Calendar.DATE, 1);
                Date tomorrow = cal1.getTime();

                // 后天
                Calendar cal2 = Calendar.getInstance();
                cal2.setTime(date);
                cal2.add(Calendar.DATE, 2);
                Date thirdDay = cal2.getTime();


                // Drops the last character of each text, its 点 or 分 suffix, so "14点" and "30分"
                // give "14:30" after the date. Hours are not zero-padded, so "9点" gives "9:30".
                if ("今天".equals(opt1tx)) {
                    doorTimeString = simpleDateFormat.format(date) + " " + opt2tx.substring(0, opt2tx.length() - 1) + ":" + opt3tx.substring(0, opt3tx.length() - 1);
                } else if ("明天".equals(opt1tx)) {
                    doorTimeString = simpleDateFormat.format(tomorrow) + " " + opt2tx.substring(0, opt2tx.length() - 1) + ":" + opt3tx.substring(0, opt3tx.length() - 1);
                } else if ("后天".equals(opt1tx)) {
                    doorTimeString = simpleDateFormat.format(thirdDay) + " " + opt2tx.substring(0, opt2tx.length() - 1) + ":" + opt3tx.substring(0, opt3tx.length() - 1);
                }


                // 选项为"--"时需重新选择预约时间
                if ("--".equals(opt2tx) || "--".equals(opt3tx)) {
                    // A "--" entry still goes through the substring step above and becomes "-",
                    // but the string is replaced here before any request is sent.
                    toast("请重新选择预约时间");
                    doorTimeString = "请选择预约时间";
                } else {
                    // The edit is sent as soon as the picker is confirmed, with the orderId stored
                    // when it was opened.
                    editOtherRepair(doorTimeString);
                }
            }
        }).setTitleText("预约上门时间")
                .setDividerColor(Color.BLACK)
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2f)
                .setDividerColor(getResources().getColor(R.color.color_EFF1EF))
                .setTextColorCenter(getResources().getColor(R.color.black))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setBgColor(getResources().getColor(R.color.white))
                .setSubmitColor(getResources().getColor(R.color.color_1D81FF))
                .setCancelColor(getResources().getColor(R.color.color_4A4A4A))
                .setOutSideCancelable(false)
                .setItemVisibleCount(3) // 设置选项框展示的item个数
                .isAlphaGradient(true) // 是否开始渐变
                .build();

        // Day labels; the select listener matches these exact texts to choose the date offset.
        options1Items.add(new TimeBean("今天"));
        options1Items.add(new TimeBean("明天"));
        options1Items.add(new TimeBean("后天"));
        ArrayList<String> strings = new ArrayList<>();
        strings.add("--");

        // Hour columns for each day, in the same order as the day labels.
        ArrayList<String> hourOnedata = getTodayHourData();
        ArrayList<String> hourTwodata = getHourData();
        ArrayList<String> hourThirtdata = getHourDataThirdDay();
        options2Items.add(hourOnedata);
        options2Items.add(hourTwodata);
        options2Items.add(hourThirtdata);

        ArrayList<IPickerViewData> minOnedata = new ArrayList<>();
        ArrayList<IPickerViewData> minTwodata = new ArrayList<>();
        ArrayList<IPickerViewData> minThirtdata = new ArrayList<>();
        // Tomorrow takes its minute columns from getmD and the third day from getmD3, each sized
        // by that day's hours, so hour and minute lists line up.
        ArrayList<ArrayList<IPickerViewData>> mD = getmD2();
        ArrayList<ArrayList<IPickerViewData>> mD2 = getmD();
        ArrayList<ArrayList<IPickerViewData>> mD3 = getmD3();
        // Index 0 holds today's minute lists from getmD2, whose first hour begins at today's
        // opening minute.
        options3Items.add(mD);
        options3Items.add(mD2);
        options3Items.add(mD3);

        // The picker reads options2Items at the chosen day and options3Items at the chosen day and
        // hour, so the three lists must stay aligned.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
    }

    /**
     * Adds one "N点" entry for each hour from today's start hour to its end hour, both included. A
     * start hour of 9 and end hour of 17 give nine entries, 9点 to 17点. An empty start gives the
     * single entry "--", so the column is never empty.
     */
    private ArrayList<String> getTodayHourData() {
        ArrayList<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(todayWorkedHoursStart)) {
            Date dateBegin = DateUtil.strToDate(todayWorkedHoursStart);
            Date dateEnd = DateUtil.strToDate(todayWorkedHoursEnd);

            int startHour = dateBegin.getHours();
            int endHour = dateEnd.getHours();

            for (int i = startHour; i <= endHour; i++) {
                list.add(i + "点");
            }
        } else {
            list.add("--");
        }
        return list;
    }

    /**
     * Twenty-four entries, 0点 to 23点.
     */
    private ArrayList<String> getHourDefaultData() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            list.add(i + "点");
        }
        return list;
    }

    /**
     * Tomorrow's hours, built like today's but with no empty check. It relies on
     * otherRepairBasicInfo building the picker only when tomorrow's hours are present.
     */
    private ArrayList<String> getHourData() {
        ArrayList<String> list = new ArrayList<>();
        Date dateBegin = DateUtil.strToDate(tomorrowWorkedHoursStart);
        Date dateEnd = DateUtil.strToDate(tomorrowWorkedHoursEnd);

        int startHour = dateBegin.getHours();
        int endHour = dateEnd.getHours();

        for (int i = startHour; i <= endHour; i++) {
            list.add(i + "点");
        }
        return list;
    }

    /**
     * Same as getHourData, using the third day's hours.
     */
    private ArrayList<String> getHourDataThirdDay() {
        ArrayList<String> list = new ArrayList<>();
        Date dateBegin = DateUtil.strToDate(thirdDayWorkedHoursStart);
        Date dateEnd = DateUtil.strToDate(thirdDayWorkedHoursEnd);

        int startHour = dateBegin.getHours();
        int endHour = dateEnd.getHours();

        for (int i = startHour; i <= endHour; i++) {
            list.add(i + "点");
        }
        return list;
    }

    /**
     * Six ten-minute steps: 00分, 10分, 20分, 30分, 40分 and 50分. Step 0 is written as "00".
     */
    private ArrayList<IPickerViewData> getMinData() {
        ArrayList<IPickerViewData> list = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            if (i == 0) {
                list.add(new PickerViewData("00分"));
            } else {
                list.add(new PickerViewData(i * 10 + "分"));
            }
        }
        return list;
    }

    /**
     * A single 00分 entry, used for a day's last hour so the chosen time never goes past that
     * hour's :00.
     */
    private ArrayList<IPickerViewData> getMaxData() {
        ArrayList<IPickerViewData> list = new ArrayList<>();
        list.add(new PickerViewData("00分"));
        return list;
    }

    /**
     * One minute list per tomorrow hour. With a start hour of 9 and end hour of 17, index is 8,
     * which gives nine lists: eight full six-step lists and a last 00分-only list, matching
     * getHourData's nine hours.
     */
    private ArrayList<ArrayList<IPickerViewData>> getmD() {
        ArrayList<ArrayList<IPickerViewData>> list = new ArrayList<>();
        Date dateBegin = DateUtil.strToDate(tomorrowWorkedHoursStart);
        Date dateEnd = DateUtil.strToDate(tomorrowWorkedHoursEnd);

        int i_start = dateBegin.getHours();
        int i_end = dateEnd.getHours();
        int index = i_end - i_start;

        for (int j = 0; j <= index; j++) {
            if (j == index) {
                list.add(getMaxData());
            } else {
                list.add(getMinData());
            }
        }
        return list;
    }


    /**
     * Same layout as getmD, built from the third day's hours.
     */
    private ArrayList<ArrayList<IPickerViewData>> getmD3() {
        ArrayList<ArrayList<IPickerViewData>> list = new ArrayList<>();
        Date dateBegin = DateUtil.strToDate(thirdDayWorkedHoursStart);
        Date dateEnd = DateUtil.strToDate(thirdDayWorkedHoursEnd);
        int index = dateEnd.getHours() - dateBegin.getHours();
        for (int j = 0; j <= index; j++) {
            list.add(j == index ? getMaxData() : getMinData());
        }
        return list;
    }

    /**
     * In today's lists, the first hour starts at the opening minute, the middle hours are full and
     * the last hour is 00分 only. When start and end fall in the same hour, index is 0 and the j ==
     * 0 branch wins, so that hour gets the opening-minute list. With no hours for today there is
     * one list holding "--", matching getTodayHourData's single "--".
     */
    private ArrayList<ArrayList<IPickerViewData>> getmD2() {
        ArrayList<ArrayList<IPickerViewData>> list = new ArrayList<>();
        if (!TextUtils.isEmpty(todayWorkedHoursStart)) {
            Date dateBegin = DateUtil.strToDate(todayWorkedHoursStart);
            Date dateEnd = DateUtil.strToDate(todayWorkedHoursEnd);

            int i_start = dateBegin.getHours();
            int i_end = dateEnd.getHours();
            int index = i_end - i_start;

            for (int j = 0; j <= index; j++) {
                if (j == 0) {
                    list.add(getTodyMinData());
                } else if (j == index) {
                    list.add(getMaxData());
                } else {
                    list.add(getMinData());
                }
            }
        }else {
            ArrayList<IPickerViewData> list2 = new ArrayList<>();
            list2.add(new PickerViewData("--"));
            list.add(list2);
        }
        return list;
    }


    /**
     * Starts at today's start minute rounded down to a multiple of ten. A start at 9:35 gives 35 /
     * 10 = 3, so the list is 30分, 40分, 50分; a start on the hour gives all six steps. Only the
     * start minute shapes the list.
     */
    private ArrayList<IPickerViewData> getTodyMinData() {
        ArrayList<IPickerViewData> list = new ArrayList<>();
        Date dateBegin = DateUtil.strToDate(todayWorkedHoursStart);
        Date dateEnd = DateUtil.strToDate(todayWorkedHoursEnd);

        int i_start = dateBegin.getMinutes();
        int i_end = dateEnd.getMinutes();

        for (int i = i_start / 10; i < 6; i++) {
            if (i == 0) {
                list.add(new PickerViewData("00分"));
            } else {
                list.add(new PickerViewData(i * 10 + "分"));
            }
        }
        return list;
    }

    /**
     * Unregisters from EventBus, matching the registration made in findControls.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
