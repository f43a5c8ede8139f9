/*
 * Shows a paged list of repair orders requested with a fixed status and an optional time-type
 * filter, and lets the user pay for an order, append a cost to it, or reschedule its door visit.
 * onLoad starts a page-one load and a working-hours fetch. The working hours feed a three-level
 * day, hour and minute picker, and the chosen time is posted back to edit the order, after which
 * the list reloads. Page one loads through onRefushData and later pages through requestOrderList;
 * both share currentPage and orderTimeType, and EventBus events change the filter or force a
 * reload. Every Rx request runs on the io scheduler, delivers on the main thread and shows the
 * fragment's loading indicator while active.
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
import com.solvivia.toclient.rxbus.event.ClassificationEventTab4;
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

public class RepairOrderListNewFragmentTab4 extends BaseFragment {
    /**
     * Sent as pageSize with both the page-one request and every later page request.
     */
    public static final int PAGE_SIZE = 20;
    private static final String TAG = "OrderListFragment";
    private static final int MSG_TYPE = 0;
    private int state;
    /**
     * Next page number requestOrderList asks for. onRefushData sets it to 2 after a non-empty
     * first page, and each non-empty later page adds one, so an empty or failed page leaves it
     * unchanged.
     */
    private int currentPage = 1;
    private RecyclerView recy;
    private EasyRefreshLayout refresh;

    private LinearLayoutManager layoutManager;
    private RepairOrderListQuickAdapter mAdapter;
    /**
     * Time-type filter set by ClassificationEventTab4; 0 means the orderTimeType key is left out
     * of list requests.
     */
    private int orderTimeType;

    private String ClickPdfName;

    /**
     * Lifecycle-bound service holder used only by requestDelOrder; the Rx requests build their
     * service through KRetrofitFactory instead.
     */
    private LifeCycleApi<Api> homePageApi;


    @Override
    protected View init(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The holder is added as a lifecycle observer here and removed again in doRecyle.
        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);
        return inflater.inflate(R.layout.fragment_order_list, container, false);
    }

    /**
     * Registers with EventBus before any view setup; onDestroy unregisters, so the two subscribers
     * receive events only between these points.
     */
    @Override
    protected void findControls(View view) {
        //注册订阅
        EventBus.getDefault().register(this);
        layoutManager = new LinearLayoutManager(mContext);
        mAdapter = new RepairOrderListQuickAdapter();
        mAdapter.setEnableLoadMore(true);
        recy = (RecyclerView) view.findViewById(R.id.recy);
        refresh = (EasyRefreshLayout) view.findViewById(R.id.easylayout);
        recy.setLayoutManager(layoutManager);
        recy.setAdapter(mAdapter);
        // The layout's own load-more is turned off, so paging comes only from the adapter's
        // load-more listener below, which is why onLoadMore is empty.
        refresh.setLoadMoreModel(LoadModel.NONE);
        refresh.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {

            }

            @Override
            public void onRefreshing() {
                // Stops the adapter from asking for a further page while page one is being
                // reloaded, so both requests do not run at once.
                mAdapter.setEnableLoadMore(false);
                refreshData();

            }
        });

        // The adapter calls this when the list is scrolled to its end and load-more is enabled; it
        // asks for currentPage.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pull-to-refresh is turned off while a page is loading so that a refresh does not
                // run alongside it. It is turned back on when the page request finishes.
                refresh.setEnabled(false);
                requestOrderList(currentPage);
            }
        }, recy);
        mAdapter.setBottomClickListener(new RepairOrderListQuickAdapter.BottomClickListener() {

            @Override
            public void onBottom1(Record2 item) {
                // Passes the row's own repair code, id, countdown, price and countdown timestamp
                // straight to the payment screen.
                PayOrderActivity.TimestampJump(mContext, item.getRepairCode(), item.getId(),
                        item.getPaymentCountdown(), item.getOrderPrice(), item.getPaymentCountdownTimestamp());

            }

            @Override
            public void onBottom2(Record2 item) {
                // The dialog reports the chosen amount code through clickTab, and that code goes
                // with this row's id to otherRepairAppendCost.
                AppendMoneyDialog dialog = new AppendMoneyDialog(mContext, new AppendMoneyDialog.ClickListenerInterface() {
                    @Override
                    public void clickTab(int code) {
                        otherRepairAppendCost(code, item.getId());
                    }
                });
                // isDestroyOnDismiss(true) discards the popup on dismiss, so each tap builds a new
                // dialog.
                new XPopup.Builder(mContext).autoOpenSoftInput(false).isDestroyOnDismiss(true).asCustom(dialog).show();
            }

            @Override
            public void onBottom3(Record2 item) {
                // orderId must be stored before the picker opens, since its select callback
                // reaches editOtherRepair, which reads this field. pvOptions stays null until
                // otherRepairBasicInfo has built it, so the tap does nothing before then.
                orderId = item.getId();
                if (pvOptions == null) {
                    return;
                }
                pvOptions.show();
            }
        });
        initLoading(view);
        initEmpty(view);
    }

    /**
     * Posts the appended cost for one order and, on success, opens the payment screen for the new
     * charge.
     */
    private void otherRepairAppendCost(int code, int id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("appendCost", code);
        params.put("id", id);
        KRetrofitFactory.createService(Api.class).otherRepairAppendCost(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ExBaseObserver<BaseAppEntity<AppendCostBean>>() {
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
            public void onSuccess(BaseAppEntity<AppendCostBean> data) {
                // The payment screen gets the append-cost code, repair id, countdown and amount
                // from the response, not from the list row.
                PayOrderActivity.JUMP(mContext, data.getData().getAppendCostCode(), data.getData().getRepairId(), data.getData().getPaymentCountdown(), data.getData().getAmount());

            }


            @Override
            public void onCodeError(BaseAppEntity<AppendCostBean> data) {
                toast(data.getMessage());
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

    /**
     * Fetches working hours for today, tomorrow and the third day, each as one "start,end" string
     * split at the comma, with index 0 the start and index 1 the end. Only on success with
     * tomorrow's and the third day's hours does it build the picker.
     */
    private void otherRepairBasicInfo() {
        KRetrofitFactory.createService(Api.class).otherRepairBasicInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ExBaseObserver<BaseAppEntity<OtherRepairBasicInfoBean>>() {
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
            public void onSuccess(BaseAppEntity<OtherRepairBasicInfoBean> data) {
                // When tomorrow's or the third day's hours are missing, this returns without
                // building pvOptions. A later onBottom3 then opens no picker.
                if (TextUtils.isEmpty(data.getData().getTomorrowWorkedHours()) || TextUtils.isEmpty(data.getData().getThirdDayWorkedHours())) {
                    return;
                } else {
                    // With today's hours present all six fields are filled; otherwise today's pair
                    // is set to "" so that getTodayHourData and getmD2 each yield a single "--"
                    // placeholder row for today.
                    if (!TextUtils.isEmpty(data.getData().getTodayWorkedHours())) {
                        String[] split1 = data.getData().getTodayWorkedHours().split(",");
                        todayWorkedHoursStart = split1[0];
                        todayWorkedHoursEnd = split1[1];
                        String[] split = data.getData().getTomorrowWorkedHours().split(",");

                        tomorrowWorkedHoursStart = split[0];
                        tomorrowWorkedHoursEnd = split[1];
                        String[] split2 = data.getData().getThirdDayWorkedHours().split(",");
                        thirdDayWorkedHoursStart = split2[0];
                        thirdDayWorkedHoursEnd = split2[1];
                        // initTimePicker reads all six hour fields, so it runs only after they are
                        // set.
                        initTimePicker();
                        Date todayStart = DateUtil.strToDate(todayWorkedHoursStart);
                        // The default door time is today's start string until the user picks
                        // another.
                        doorTimeString = todayWorkedHoursStart;
                    } else {
                        todayWorkedHoursStart = "";
                        todayWorkedHoursEnd = "";
                        String[] split = data.getData().getTomorrowWorkedHours().split(",");

                        tomorrowWorkedHoursStart = split[0];
                        tomorrowWorkedHoursEnd = split[1];
                        String[] split2 = data.getData().getThirdDayWorkedHours().split(",");
                        thirdDayWorkedHoursStart = split2[0];
                        thirdDayWorkedHoursEnd = split2[1];
                        initTimePicker();
                        // Without hours for today there is no default time, so the prompt text
                        // stands in the field until a pick is made.
                        doorTimeString = "请选择预约时间";
                    }

                }

            }

            @Override
            public void onCodeError(BaseAppEntity<OtherRepairBasicInfoBean> data) {
                toast(data.getMessage());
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

    /**
     * Sends the chosen door time with the stored orderId; on success it reloads page one so the
     * list shows the new time.
     */
    private void editOtherRepair(String doorTimeString) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("doorTime", doorTimeString);
        map.put("id", orderId);
        KRetrofitFactory.createService(Api.class).editOtherRepair(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ExBaseObserver<BaseAppEntity<Object>>() {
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
            public void onSuccess(BaseAppEntity<Object> data) {
                toast("修改成功");
                refreshData();
            }

            @Override
            public void onCodeError(BaseAppEntity<Object> data) {
                toast(data.getMessage());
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
        // Removes the lifecycle observer added in init.
        getLifecycle().removeObserver(homePageApi);
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        // The list load and the working-hours fetch are separate requests started together; each
        // shows and hides the loading indicator on its own.
        refreshData();
        otherRepairBasicInfo();
    }


    @Override
    protected void setListener(View view) {
        super.setListener(view);
        // Opens the order detail screen, passing the row's id under the "orderId" extra.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Record2 item = (Record2) adapter.getData().get(position);
                Intent intent = new Intent(mContext, PayMoneryToRepairWaitPayActivity.class);
                intent.putExtra("orderId", item.getId());
                startActivity(intent);
            }
        });
        IntentFilter intentFilter = new IntentFilter();
        //微信支付成功
        intentFilter.addAction("com.solvivia.toclient.wx_pay_success");


        //申请开票成功
        intentFilter.addAction("com.solvivia.toclient.applay_invoice_success");
        //取消订单
        intentFilter.addAction("com.solvivia.toclient.cancel_order");


    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Asks for confirmation before cancelling; only the confirm button calls requestDelOrder with
     * the given code, and the cancel listener does nothing itself.
     */
    public void tipDialog(final int code) {
        new BaseNoticeDialog.Builder(mContext, "确定", "取消订单",
                "确认取消该订单吗？", new BaseNoticeDialog.OnConfirmListener() {
            @Override
            public void onClick(Dialog dialog) {

                requestDelOrder(code);
            }
        }, new BaseNoticeDialog.OnCancelListener() {
            @Override
            public void onClick(Dialog dialog) {
            }
        }).create().show();
    }

    /**
     * Reloads page one and replaces the adapter's rows. For example, 20 records set currentPage to
     * 2 and let load-more continue, while no records show the empty view and call loadMoreEnd so
     * no further page is asked for.
     */
    private void onRefushData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", 1);
        map.put("pageSize", PAGE_SIZE);
        map.put("status", 5);
        // A zero filter is left out of the request rather than sent as 0.
        if (orderTimeType != 0) {
            map.put("orderTimeType", orderTimeType);
        }

        KRetrofitFactory.createService(Api.class).listOtherRepairInfoRx(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ExBaseObserver<BaseAppEntity<ListOtherRepairInfoBean>>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }

            // Besides the spinner this ends the pull-to-refresh animation, since this path is also
            // reached from the layout's onRefreshing.
            @Override
            public void hideLoading() {
                super.hideLoading();
                stopLoading();
                refresh.setRefreshing(false);
                refresh.refreshComplete();
            }

            @Override
            public void onSuccess(BaseAppEntity<ListOtherRepairInfoBean> data) {
                // New data is set before the empty check, so old rows are cleared even when the
                // result is empty.
                mAdapter.setNewData(data.getData().getRecords());
                if (ValidateUtils.isListEmpty(data.getData().getRecords())) {
                    showEmpty(R.drawable.empty_order, R.string.empty_order);
                    mAdapter.loadMoreEnd();

                } else {
                    currentPage = 2;
                    mAdapter.loadMoreComplete();
                    hideEmpty();
                }

            }

            @Override
            public void onCodeError(BaseAppEntity<ListOtherRepairInfoBean> data) {
                toast(data.getMessage());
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
     * The parameter shadows the field, so the increment below names the outer field explicitly.
     * For example, page 2 returning 20 records appends them and moves currentPage to 3; page 3
     * returning none calls loadMoreEnd and leaves it at 3.
     */
    private void requestOrderList(int currentPage) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", currentPage);
        map.put("pageSize", PAGE_SIZE);
        map.put("status", 5);
        if (orderTimeType != 0) {
            map.put("orderTimeType", orderTimeType);
        }

        KRetrofitFactory.createService(Api.class).listOtherRepairInfoRx(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ExBaseObserver<BaseAppEntity<ListOtherRepairInfoBean>>() {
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
            public void onSuccess(BaseAppEntity<ListOtherRepairInfoBean> data) {
                // addData appends to the rows already shown, unlike setNewData in onRefushData,
                // which replaces them.
                mAdapter.addData(data.getData().getRecords());
                if (data.getData().getRecords().isEmpty()) {
                    mAdapter.loadMoreEnd();
                } else {
                    hideEmpty();
                    RepairOrderListNewFragmentTab4.this.currentPage++;
                    mAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onCodeError(BaseAppEntity<ListOtherRepairInfoBean> data) {
                toast(data.getMessage());
                // Marks the load-more as failed; currentPage is not advanced, so the next attempt
                // asks for the same page again.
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
     * Uses the callback-style service from homePageApi, which has no start hook, so the spinner is
     * shown here directly and hidden in stopLoadingInEnd.
     */
    private void requestDelOrder(int code) {
        showLoading();
        homePageApi.getService().delUserOrder(code).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object result) {
                toast("取消订单成功！");
                // A successful cancel reloads page one so the cancelled order's row is refreshed.
                refreshData();

            }

            @Override
            public void dealWithError(String errorMessage) {
                Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                stopLoading();
            }

            @Override
            public void tokenWithError(String str) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(getActivity(), LoginActivity.class));

            }
        });
    }

    /**
     * Creates the fragment and stores the state it was made for; setState is private, so this is
     * the only place it is set from outside.
     */
    public static RepairOrderListNewFragmentTab4 newInstance(int state) {
        RepairOrderListNewFragmentTab4 frag = new RepairOrderListNewFragmentTab4();
        frag.setState(state);
        return frag;
    }


    /**
     * 订阅事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClassificationEventTab4 event) {
        // The new filter is kept for later pages as well, and page one is reloaded with it.
        orderTimeType = event.getOrderTimeType();
        statue = event.getStatus();
        onRefushData();

    }

    /**
     * 刷新列表
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefushRepairOrderListEvent event) {
        // Another screen can post this event to force a page-one reload.
        onRefushData();
    }

    private void setState(int state) {
        this.state = state;
    }


    /**
     * 下拉刷新
     */
    private void refreshData() {
            // Same sequence as pull-to-refresh: turn off paging, then reload page one.
            mAdapter.setEnableLoadMore(false);
            onRefushData();

    }

    /**
     * Built by initTimePicker; null until otherRepairBasicInfo has succeeded with tomorrow's and
     * the third day's hours.
     */
    private OptionsPickerView pvOptions;
    /**
     * Day labels for the first picker level; index 0, 1 and 2 must line up with the same indexes
     * in options2Items and options3Items.
     */
    private ArrayList<TimeBean> options1Items = new ArrayList<>();
    /**
     * options2Items.get(d) holds the hour labels for day d.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * options3Items.get(d).get(h) holds the minute labels for hour h of day d, so each day needs
     * exactly one minute list per hour label.
     */
    private ArrayList<ArrayList<ArrayList<IPickerViewData>>> options3Items = new ArrayList<>();
    /**
     * Raw start and end strings for each day's working hours from the server, parsed with
     * DateUtil.strToDate; today's pair is "" when no hours were given.
     */
    private String todayWorkedHoursStart;
    private String todayWorkedHoursEnd;
    private String tomorrowWorkedHoursStart;
    private String tomorrowWorkedHoursEnd;
    private String thirdDayWorkedHoursStart;
    private String thirdDayWorkedHoursEnd;
    /**
     * Status from the last ClassificationEventTab4; -1 until the first such event arrives.
     */
    private int statue = -1;
    /**
     * Id of the order whose door time is being changed, set when its reschedule button is tapped.
     */
    private int orderId;
    private String opt1tx;
    private String opt2tx;
    private String opt3tx;
    /**
     * Door time sent by editOtherRepair, formatted as date, space, hour, colon, minute.
     */
    private String doorTimeString;


    /**
     * 初始化预约时间
     */
    private void initTimePicker() {
        // Builds the picker and fills its three levels from the working-hour fields; the select
        // callback turns the picked labels into a door time and posts it.
        pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                opt1tx = options1Items.size() > 0
                        ? options1Items.get(options1).getPickerViewText() : "";
                // A level whose list is empty yields "" instead of indexing into it.
                opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0
                        ? options2Items.get(options1).get(options2) : "";
                opt3tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0
                        ? options3Items.get(options1).get(options2).get(options3).getPickerViewText() : "";

                // The date part uses the device's local calendar and time zone.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date today = new Date();
                // Tomorrow and the third day come from Calendar.add, which carries over month and
                // year ends.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(today);
                calendar.add(Calendar.DATE, 1);
                Date tomorrow = calendar.getTime();
                Calendar calendar1 = Calendar.getInstance();
                calendar1.setTime(today);
                calendar1.add(Calendar.DATE, 2);
                Date Date3 = calendar1.getTime();
                if ("今天".equals(opt1tx)) {
                    // The last character, the hour or minute suffix, is cut off each label: hour
                    // "9" plus suffix and minute "30" plus suffix give "<date> 9:30". The hour is
                    // not zero-padded, and the first minute label gives "00".
                    doorTimeString = sdf.format(today) + " " + opt2tx.substring(0, opt2tx.length() - 1) + ":" + opt3tx.substring(0, opt3tx.length() - 1);
                } else if ("明天".equals(opt1tx)) {
                    doorTimeString = sdf.format(tomorrow) + " " + opt2tx.substring(0, opt2tx.length() - 1) + ":" + opt3tx.substring(0, opt3tx.length() - 1);
                } else if ("后天".equals(opt1tx)) {
                    doorTimeString = sdf.format(Date3) + " " + opt2tx.substring(0, opt2tx.length() - 1) + ":" + opt3tx.substring(0, opt3tx.length() - 1);
                }
                // A "--" placeholder means the day has no hours. The check runs after formatting,
                // which is harmless because cutting one character from "--" leaves "-"; it resets
                // the time and returns without a request.
                if ("--".equals(opt2tx) || "--".equals(opt3tx)) {
                    toast("请重新选择预约时间");
                    doorTimeString = "请选择预约时间";
                    return;
                }
                // Only a complete pick reaches the server, using the orderId stored when the
                // picker was opened.
                editOtherRepair(doorTimeString);
            }
        })
                .setTitleText("预约上门时间")//标题文字
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(getResources().getColor(R.color.color_EFF1EF))//设置分割线的颜色
                .setTextColorCenter(getResources().getColor(R.color.black))//设置选中项的颜色
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.white))
                .setSubmitColor(getResources().getColor(R.color.color_1D81FF))
                .setCancelColor(getResources().getColor(R.color.color_4A4A4A))
                .setOutSideCancelable(false)//点击外部dismiss default true
                .setItemVisibleCount(3)
                .isAlphaGradient(true)
                .build();

        // The first level is always these three labels in this order, matching the equals checks
        // in the select callback.
        options1Items.add(new TimeBean("今天"));
        options1Items.add(new TimeBean("明天"));
        options1Items.add(new TimeBean("后天"));
        ArrayList<String> options2Items01 = new ArrayList<>();
        options2Items01.add("--");
        ArrayList<String> options2Items0 = getTodayHourData();
        ArrayList<String> options2Items1 = getHourData();
        ArrayList<String> options2Items2 = getHourDataThirdDay();
        options2Items.add(options2Items0);
        options2Items.add(options2Items1);
        options2Items.add(options2Items2);
        ArrayList<IPickerViewData> options3Items01 = new ArrayList<>();
        ArrayList<IPickerViewData> options3Items01_01 = new ArrayList<>();
        ArrayList<IPickerViewData> options3Items01_02 = new ArrayList<>();


        // Index 0 is today from getmD2, index 1 is tomorrow from getmD and index 2 is the third
        // day from getmDThirdDay.
        ArrayList<ArrayList<IPickerViewData>> options3Items0 = getmD2();
        ArrayList<ArrayList<IPickerViewData>> options3Items1 = getmD();
        // The third day builds its minute rows from its own hours, so it lines up with
        // getHourDataThirdDay.
        ArrayList<ArrayList<IPickerViewData>> options3Items2 = getmDThirdDay();
        options3Items.add(options3Items0);
        options3Items.add(options3Items1);
        options3Items.add(options3Items2);
        // Links the three levels so that changing the day reloads the hour list and changing the
        // hour reloads the minute list.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
    }

    /**
     * 今日的整点数据
     *
     * @return
     */
    private ArrayList<String> getTodayHourData() {
        // Lists each whole hour from today's start to its end inclusive. Start 9:25 and end 18:00
        // give nine through eighteen, ten entries, and getmD2 builds ten matching minute rows.
        if (!TextUtils.isEmpty(todayWorkedHoursStart)) {
            Date todayStart = DateUtil.strToDate(todayWorkedHoursStart);
            Date todayEnd = DateUtil.strToDate(todayWorkedHoursEnd);
            int todayStartHour = todayStart.getHours();
            int todayEndHour = todayEnd.getHours();
            ArrayList<String> options20Items = new ArrayList<>();
            int sy = todayStartHour;
            while (sy <= todayEndHour) {
                options20Items.add(sy + "点");
                sy++;
            }
            return options20Items;

        } else {
            ArrayList<String> options20Items = new ArrayList<>();
            // The single placeholder keeps today's hour list non-empty when no hours are set for
            // today.
            options20Items.add("--");
            return options20Items;
        }
    }

    /**
     * 获取24小时的数据
     *
     * @return
     */
    private ArrayList<String> getHourDefaultData() {
        // Gives 24 labels, for hours zero through twenty-three.
        ArrayList<String> options2Items0 = new ArrayList<>();
        int sy = 0;
        while (sy < 24) {
            options2Items0.add(sy + "点");
            sy++;
        }
        return options2Items0;
    }

    /**
     * 获取明天的小时数据
     *
     * @return
     */
    private ArrayList<String> getHourData() {
        // Tomorrow's hours, start through end inclusive; getmD builds one minute row for each of
        // them.
        Date start = DateUtil.strToDate(tomorrowWorkedHoursStart);
        Date end = DateUtil.strToDate(tomorrowWorkedHoursEnd);
        int startHour = start.getHours();
        int endHour = end.getHours();
        ArrayList<String> options2Items0 = new ArrayList<>();
        int sy = startHour;
        while (sy <= endHour) {
            options2Items0.add(sy + "点");
            sy++;
        }
        return options2Items0;
    }

    /**
     * 获取第三天的小时数据
     *
     * @return
     */
    private ArrayList<String> getHourDataThirdDay() {
        // Third day's hours, start through end inclusive; getmDThirdDay builds the matching minute
        // rows.
        Date start = DateUtil.strToDate(thirdDayWorkedHoursStart);
        Date end = DateUtil.strToDate(thirdDayWorkedHoursEnd);
        int startHour = start.getHours();
        int endHour = end.getHours();
        ArrayList<String> options2Items0 = new ArrayList<>();
        int sy = startHour;
        while (sy <= endHour) {
            options2Items0.add(sy + "点");
            sy++;
        }
        return options2Items0;
    }

    /**
     * 获取单前整点的分钟数据
     *
     * @return
     */
    private ArrayList<IPickerViewData> getMinData() {
        // Six labels from 00 to 50 in steps of 10; the first is written "00" because step times
        // zero would print "0".
        ArrayList<IPickerViewData> options3Items01_01 = new ArrayList<>();
        int step = 10;
        int sy = 0;
        while (sy < 60 / step) {
            if (sy == 0) {
                options3Items01_01.add(new PickerViewData("00" + "分"));
            } else {
                options3Items01_01.add(new PickerViewData((step * sy) + "分"));
            }
            sy++;
        }
        return options3Items01_01;
    }

    /**
     * The last hour of a day offers only the 00 minute, so the picked time never goes past the
     * start of the end hour.
     */
    private ArrayList<IPickerViewData> getMaxData() {
        ArrayList<IPickerViewData> options3Items01_01 = new ArrayList<>();
        options3Items01_01.add(new PickerViewData("00" + "分"));
        return options3Items01_01;
    }

    /**
     * One minute list per hour of tomorrow: endHour minus startHour plus one rows, the last
     * holding only 00. Hours 9 to 18 give ten rows, nine full and one short, matching
     * getHourData's ten hours.
     */
    private ArrayList<ArrayList<IPickerViewData>> getmD() {
        Date start = DateUtil.strToDate(tomorrowWorkedHoursStart);
        Date end = DateUtil.strToDate(tomorrowWorkedHoursEnd);
        int startHour = start.getHours();
        int endHour = end.getHours();
        int minlengh = endHour - startHour;
        ArrayList<ArrayList<IPickerViewData>> options3Items01 = new ArrayList<>();
        int sy = 0;
        while (sy <= minlengh) {
            if (sy == minlengh) {
                options3Items01.add(getMaxData());
            } else {
                options3Items01.add(getMinData());
            }
            sy++;
        }


        return options3Items01;
    }

    /**
     * Same shape as getmD, but taken from the third day's hours so its row count matches
     * getHourDataThirdDay.
     */
    private ArrayList<ArrayList<IPickerViewData>> getmDThirdDay() {
        Date start = DateUtil.strToDate(thirdDayWorkedHoursStart);
        Date end = DateUtil.strToDate(thirdDayWorkedHoursEnd);
        int minlengh = end.getHours() - start.getHours();
        ArrayList<ArrayList<IPickerViewData>> options3Items02 = new ArrayList<>();
        int sy = 0;
        while (sy <= minlengh) {
            if (sy == minlengh) {
                options3Items02.add(getMaxData());
            } else {
                options3Items02.add(getMinData());
            }
            sy++;
        }
        return options3Items02;
    }

    /**
     * For today, the first hour's minutes start at today's start minute, the last hour has only
     * 00, and hours in between get all six. When start and end fall in the same hour the count is
     * zero, so only the ty == 0 branch runs and the single row comes from getTodyMinData.
     */
    private ArrayList<ArrayList<IPickerViewData>> getmD2() {
        if (!TextUtils.isEmpty(todayWorkedHoursStart)) {
            Date todayStart = DateUtil.strToDate(todayWorkedHoursStart);
            Date todayEnd = DateUtil.strToDate(todayWorkedHoursEnd);
            int todayStartHour = todayStart.getHours();
            int todayEndHour = todayEnd.getHours();
            int todyminlengh = todayEndHour - todayStartHour;
            ArrayList<ArrayList<IPickerViewData>> options3Items0 = new ArrayList<>();
            int ty = 0;
            while (ty <= todyminlengh) {
                if (ty == 0) {
                    options3Items0.add(getTodyMinData());
                } else if (ty == todyminlengh) {
                    options3Items0.add(getMaxData());
                } else {
                    options3Items0.add(getMinData());
                }
                ty++;
            }
            return options3Items0;
        } else {
            // A single "--" row matches the single "--" hour from getTodayHourData, keeping the
            // levels aligned.
            ArrayList<ArrayList<IPickerViewData>> options3Items0 = new ArrayList<>();
            ArrayList<IPickerViewData> options3Items01_02 = new ArrayList<>();
            options3Items01_02.add(new PickerViewData("--"));
            options3Items0.add(options3Items01_02);
            return options3Items0;
        }


    }

    /**
     * Starts at today's start minute rounded down to a step of 10. A start minute of 25 gives sy
     * 2, so the labels run 20, 30, 40, 50; a start minute of 0 gives all six labels.
     */
    private ArrayList<IPickerViewData> getTodyMinData() {
        Date todayStart = DateUtil.strToDate(todayWorkedHoursStart);
        Date todayEnd = DateUtil.strToDate(todayWorkedHoursEnd);
        int todayStartminutes = todayStart.getMinutes();
        int todyEndminutes = todayEnd.getMinutes();
        int step = 10;
        int sy = todayStartminutes / step;
        ArrayList<IPickerViewData> options3Items01_02 = new ArrayList<>();
        while (sy < 60 / step) {
            if (sy == 0) {
                options3Items01_02.add(new PickerViewData("00" + "分"));
            } else {
                options3Items01_02.add(new PickerViewData((step * sy) + "分"));
            }
            sy++;
        }
        return options3Items01_02;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in findControls, so no events reach the fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

}
