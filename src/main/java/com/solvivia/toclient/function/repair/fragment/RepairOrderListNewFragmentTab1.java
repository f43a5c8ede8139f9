/*
 * Shows the user's repair orders as a paged list, filtered by status and time type, and lets the
 * user pay, add cost to an order, cancel an order or reschedule the visit. onLoad starts two
 * independent requests: refreshData reloads page 1 through onRefushData, and otherRepairBasicInfo
 * fetches working hours that build the day/hour/minute picker. onRefushData replaces the list and
 * sets currentPage to 2, while requestOrderList appends later pages and advances currentPage.
 * EventBus events change the statue and orderTimeType filters and trigger a page-1 reload. A
 * picker selection becomes a visit time string that editOtherRepair posts with the orderId set by
 * onBottom3, and then the list reloads.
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
import com.solvivia.toclient.rxbus.event.ClassificationEventTab1;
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
 * Built through newInstance and subscribed to the default EventBus from findControls until
 * onDestroy, so both onMessageEvent handlers run on the main thread.
 */
public class RepairOrderListNewFragmentTab1 extends BaseFragment {
    /**
     * Number of records asked for per page; both the page-1 reload and the later page requests
     * send it as pageSize.
     */
    public static final int PAGE_SIZE = 20;
    private static final String TAG = "OrderListFragment";
    private EasyRefreshLayout refresh;
    private RecyclerView recy;
    private LinearLayoutManager layoutManager;
    private RepairOrderListQuickAdapter mAdapter;
    private String ClickPdfName;
    /**
     * Lifecycle-bound service used only by requestDelOrder; init adds it as a lifecycle observer
     * and doRecyle removes it.
     */
    private LifeCycleApi<Api> homePageApi;
    /**
     * 当前请求的分页页数
     */
    private int currentPage = 1;
    private int state;
    private static final int MSG_TYPE = 0;
    /**
     * Stays null until otherRepairBasicInfo gets usable working hours, so a reschedule tap before
     * then shows nothing.
     */
    private OptionsPickerView pvOptions;
    /**
     * Labels of the chosen day, hour and minute, such as "明天", "9点" and "30分", filled in only
     * inside the picker's selection callback.
     */
    private String opt1tx;
    private String opt2tx;
    private String opt3tx;
    /**
     * The three picker lists are indexed together: options2Items.get(d) holds the hours for day d,
     * and options3Items.get(d).get(h) holds the minutes for hour h of that day, so their sizes
     * must line up.
     */
    private ArrayList<TimeBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<IPickerViewData>>> options3Items = new ArrayList<>();
    /**
     * Id of the order being rescheduled, set by onBottom3 before the picker opens and read by
     * editOtherRepair when a time is confirmed.
     */
    private int orderId;
    /**
     * Zero means no time-type filter; any other value is sent as orderTimeType.
     */
    private int orderTimeType;
    /**
     * -1 means no status filter; any other value is sent as status.
     */
    private int statue = -1;
    /**
     * Working-hour bounds kept as strings and parsed with DateUtil.strToDate when the picker lists
     * are built; both of today's values are empty strings when the server gives no hours for
     * today.
     */
    private String todayWorkedHoursStart;
    private String todayWorkedHoursEnd;
    private String tomorrowWorkedHoursStart;
    private String tomorrowWorkedHoursEnd;
    private String thirdDayWorkedHoursStart;
    private String thirdDayWorkedHoursEnd;
    /**
     * Last composed visit time, or the prompt text when no valid time has been chosen.
     */
    private String doorTimeString;


    @Override
    protected View init(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //获取主页的retrofit实例
        homePageApi = new LifeCycleApi<>(Api.class);
        // Ties homePageApi to the fragment lifecycle; the matching removeObserver call is in
        // doRecyle.
        getLifecycle().addObserver(homePageApi);

        return inflater.inflate(R.layout.fragment_order_list, container, false);
    }


    @Override
    protected void findControls(View view) {
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);

        layoutManager = new LinearLayoutManager(mContext);

        recy = view.findViewById(R.id.recy);
        refresh = view.findViewById(R.id.easylayout);
        mAdapter = new RepairOrderListQuickAdapter();
        mAdapter.setEnableLoadMore(true);
        recy.setLayoutManager(layoutManager);
        recy.setAdapter(mAdapter);
        // The layout's own load-more is turned off, so only the adapter's load-more listener below
        // fetches further pages, and the empty onLoadMore never does any work.
        refresh.setLoadMoreModel(LoadModel.NONE);
        refresh.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
            }

            @Override
            public void onRefreshing() {
                // Turning load-more off before the reload keeps the adapter from asking for a
                // further page while page 1 replaces the data.
                mAdapter.setEnableLoadMore(false);
                refreshData();
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // This is disabled while a page loads and is re-enabled when the page request
                // finishes.
                refresh.setEnabled(false);
                // Passes the field currentPage, which always holds the next page to fetch: 2 after
                // a reload that returned records, then one more after each non-empty page.
                requestOrderList(currentPage);
            }
        }, recy);


        mAdapter.setBottomClickListener(new RepairOrderListQuickAdapter.BottomClickListener() {
            /**
             *    待付款的支付
             * @param item
             */
            @Override
            public void onBottom1(Record2 item) {
                // Passes the item's countdown and its timestamp so the payment screen can carry on
                // the server's payment deadline.
                PayOrderActivity.TimestampJump(mContext, item.getRepairCode(), item.getId(),
                        item.getPaymentCountdown(), item.getOrderPrice(),item.getPaymentCountdownTimestamp());
            }

            @Override
            public void onBottom2(Record2 item) {
                // The dialog reports the chosen amount tab as an int, which goes to the server
                // unchanged as appendCost together with the order id.
                AppendMoneyDialog dialog = new AppendMoneyDialog(mContext, new AppendMoneyDialog.ClickListenerInterface() {
                    @Override
                    public void clickTab(int clickTab) {
                        otherRepairAppendCost(clickTab, item.getId());

                    }
                });
                // isDestroyOnDismiss(true) throws the popup away on close, so each tap builds a
                // fresh dialog; autoOpenSoftInput(false) keeps the keyboard closed when it opens.
                new XPopup.Builder(mContext).autoOpenSoftInput(false).isDestroyOnDismiss(true).asCustom(dialog).show();
            }

            /**
             *  待服务的改约
             * @param item
             */
            @Override
            public void onBottom3(Record2 item) {
                // The picker and its callback are shared by every row, so the row's id must be
                // stored before the picker opens.
                orderId = item.getId();

                if (pvOptions != null) {
                    pvOptions.show();
                }
            }
        });


        initLoading(view);  //初始化加载圈控件
        initEmpty(view);  //初始化空布局服务

    }

    /**
     * Posts the chosen extra amount for order id; on success it opens payment with the append-cost
     * code from the response instead of the repair code, so the user pays only the added charge.
     */
    private void otherRepairAppendCost(int clickTab, int id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("appendCost", clickTab);
        params.put("id", id);
        KRetrofitFactory.createService(Api.class).otherRepairAppendCost(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<AppendCostBean>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Same loading pattern as the other observers here: show the spinner on
                        // start and stop it in the hideLoading hook.
                        showLoading();
                    }

                    @Override
                    public void hideLoading() {
                        super.hideLoading();
                        stopLoading();
                    }

                    @Override
                    public void onSuccess(BaseAppEntity<AppendCostBean> bean) {
                        PayOrderActivity.JUMP(mContext, bean.getData().getAppendCostCode(), bean.getData().getRepairId(), bean.getData().getPaymentCountdown(), bean.getData().getAmount());
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<AppendCostBean> bean) {
                        toast(bean.getMessage());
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
                        // Every observer in this class gives "2" as the response code that counts
                        // as an expired login and sends the user to LoginActivity.
                        return "2";
                    }
                });
    }

    /**
     * Loads the working hours for today, tomorrow and the third day, each as one string holding a
     * start and an end joined by a comma, and builds the reschedule picker from them.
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
                    public void onSuccess(BaseAppEntity<OtherRepairBasicInfoBean> bean) {
                        // Without tomorrow's or the third day's hours no picker is built, so
                        // pvOptions keeps its previous value, which is null on first load.
                        if (TextUtils.isEmpty(bean.getData().getTomorrowWorkedHours()) || TextUtils.isEmpty(bean.getData().getThirdDayWorkedHours())) {
                            return;
                        }

                        // Today's hours are optional: when present all three days are split, and
                        // otherwise today is set to empty strings so its picker column shows "--".
                        if (!TextUtils.isEmpty(bean.getData().getTodayWorkedHours())) {
                            String today = bean.getData().getTodayWorkedHours();
                            // Each value needs a comma-separated start and end, because index 1 is
                            // read directly after the split.
                            String[] splitToday = today.split(",");
                            todayWorkedHoursStart = splitToday[0];
                            todayWorkedHoursEnd = splitToday[1];
                            String tomorrow = bean.getData().getTomorrowWorkedHours();
                            String[] splitTomorrow = tomorrow.split(",");
                            tomorrowWorkedHoursStart = splitTomorrow[0];
                            tomorrowWorkedHoursEnd = splitTomorrow[1];
                            String thridDay = bean.getData().getThirdDayWorkedHours();
                            String[] splitthridDay = thridDay.split(",");
                            thirdDayWorkedHoursStart = splitthridDay[0];
                            thirdDayWorkedHoursEnd = splitthridDay[1];
                            //时间选择器
                            initTimePicker();

                            DateUtil.strToDate(todayWorkedHoursStart);
                            doorTimeString = todayWorkedHoursStart;

                        } else {
                            // Empty strings make getTodayHourData and getmD2 return a single "--"
                            // entry for today.
                            todayWorkedHoursStart = "";
                            todayWorkedHoursEnd = "";
                            String tomorrow = bean.getData().getTomorrowWorkedHours();
                            String[] splitTomorrow = tomorrow.split(",");
                            tomorrowWorkedHoursStart = splitTomorrow[0];
                            tomorrowWorkedHoursEnd = splitTomorrow[1];
                            String thridDay = bean.getData().getThirdDayWorkedHours();
                            String[] splitthridDay = thridDay.split(",");
                            thirdDayWorkedHoursStart = splitthridDay[0];
                            thirdDayWorkedHoursEnd = splitthridDay[1];
                            //时间选择器
                            initTimePicker();
                            doorTimeString = "请选择预约时间";

                        }
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<OtherRepairBasicInfoBean> bean) {
                        toast(bean.getMessage());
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
     * Sends the new visit time with the stored orderId; on success it reloads page 1 so the row
     * shows the new time.
     */
    private void editOtherRepair(String doorTime) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("doorTime", doorTime);
        params.put("id", orderId);
        KRetrofitFactory.createService(Api.class).editOtherRepair(params)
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
                    public void onSuccess(BaseAppEntity<Object> bean) {

                        toast("修改成功");
                        refreshData();
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<Object> bean) {
                        toast(bean.getMessage());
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

    /**
     * @DESC: 释放资源
     */
    @Override
    protected void doRecyle() {
        super.doRecyle();
        // Removes the observer that init added for homePageApi.
        getLifecycle().removeObserver(homePageApi);
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        // The list reload and the working-hours fetch run independently; the picker is built
        // whenever the hours arrive, whatever the state of the list.
        refreshData();  //加载数据
        otherRepairBasicInfo();
    }


    /**
     * 重写父类的监听器设置接口
     *
     * @param view 父类的根布局
     */
    @Override
    protected void setListener(View view) {
        super.setListener(view);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter data comes back untyped, so each element is cast to Record2 at the
                // clicked position.
                Record2 record2 = (Record2) adapter.getData().get(position);
                Intent intent = new Intent(mContext, PayMoneryToRepairWaitPayActivity.class);
                // The detail screen reads the order id from the "orderId" extra.
                intent.putExtra("orderId", record2.getId());
                startActivity(intent);

            }
        });


        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.solvivia.toclient.wx_pay_success");
        intentFilter.addAction("com.solvivia.toclient.applay_invoice_success");
        intentFilter.addAction("com.solvivia.toclient.cancel_order");

    }


    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Asks the user to confirm cancellation and, only on confirm, sends the cancel request for
     * code; the cancel button just closes the dialog.
     */
    public void tipDialog(final int code) {
        BaseNoticeDialog dialog = new BaseNoticeDialog.Builder(mContext
                , "确定"
                , "取消订单"
                , "确认取消该订单吗？"
                , new BaseNoticeDialog.OnConfirmListener() {
            @Override
            public void onClick(Dialog dialog) {
                requestDelOrder(code);
            }
        }, new BaseNoticeDialog.OnCancelListener() {
            @Override
            public void onClick(Dialog dialog) {

            }
        }).create();

        dialog.show();
    }

    /**
     * @DESC: 刷新处理
     */
    private void onRefushData() {
        // Always asks for page 1 with the current filters and replaces whatever the adapter shows.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", 1);
        params.put("pageSize", PAGE_SIZE);

        if (statue != -1) {
            params.put("status", statue);
        }
        if (orderTimeType != 0) {
            params.put("orderTimeType", orderTimeType);
        }

        KRetrofitFactory.createService(Api.class).listOtherRepairInfoRx(params)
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
                        // Stopping the pull-refresh indicator here ends the refresh gesture even
                        // when the request reports an error.
                        refresh.setRefreshing(false);
                        refresh.refreshComplete();
                    }

                    @Override
                    public void onSuccess(BaseAppEntity<ListOtherRepairInfoBean> bean) {
                        // The list is replaced even when the page is empty. An empty page shows
                        // the empty view and ends load-more; a page with records sets currentPage
                        // to 2, so the next load-more asks for page 2.
                        mAdapter.setNewData(bean.getData().getRecords());
                        if (ValidateUtils.isListEmpty(bean.getData().getRecords())) {
                            showEmpty(R.drawable.empty_order, R.string.empty_order);  //显示空布局
                            mAdapter.loadMoreEnd();
                        } else {
                            currentPage = 2;
                            mAdapter.loadMoreComplete();
                            hideEmpty();  //隐藏空布局
                        }
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<ListOtherRepairInfoBean> beanBaseAppEntity) {
                        // On an error code or failure the current list is left as it was, and the
                        // user sees only a toast.
                        toast(beanBaseAppEntity.getMessage());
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
     * The parameter hides the field of the same name, so the success path reaches the field
     * through the outer class reference.
     */
    private void requestOrderList(int currentPage) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", currentPage);
        params.put("pageSize", PAGE_SIZE);

        if (statue != -1) {
            params.put("status", statue);

        }
        if (orderTimeType != 0) {
            params.put("orderTimeType", orderTimeType);
        }


        KRetrofitFactory.createService(Api.class).listOtherRepairInfoRx(params)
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
                        // Pull-to-refresh is enabled again in the hook that ends the loading
                        // state, so a page that returns an error does not leave refresh switched
                        // off.
                        refresh.setEnabled(true);


                    }

                    @Override
                    public void onSuccess(BaseAppEntity<ListOtherRepairInfoBean> bean) {
                        // Records are appended, and only an empty page ends paging; a short page
                        // does not. Example with 45 records: pages 1 to 3 return 20, 20 and 5,
                        // currentPage reaches 4, and page 4 comes back empty, which calls
                        // loadMoreEnd.
                        mAdapter.addData(bean.getData().getRecords());
                        if (bean.getData().getRecords().isEmpty()) {
                            mAdapter.loadMoreEnd();  //加载完毕
                        } else {
                            hideEmpty();  //隐藏空布局
                            ++RepairOrderListNewFragmentTab1.this.currentPage;
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<ListOtherRepairInfoBean> beanBaseAppEntity) {
                        toast(beanBaseAppEntity.getMessage());
                        // currentPage is not advanced on failure, so the adapter's retry asks for
                        // the same page again.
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
     * Uses the callback-style call from homePageApi instead of an Rx stream, so the spinner is
     * started here by hand and stopped in stopLoadingInEnd; a successful cancel reloads page 1.
     */
    private void requestDelOrder(int delId) {
        showLoading();
        homePageApi.getService().delUserOrder(delId).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object data) {
                toast("取消订单成功！");
                refreshData();

            }

            @Override
            public void dealWithError(String message) {
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                stopLoading();
            }

            @Override
            public void tokenWithError(String message) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(getActivity(), LoginActivity.class));

            }

        });
    }

    /**
     * The given state is stored through setState on the new instance before it is returned.
     */
    public static RepairOrderListNewFragmentTab1 newInstance(int state) {
        RepairOrderListNewFragmentTab1 fragment = new RepairOrderListNewFragmentTab1();
        fragment.setState(state);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClassificationEventTab1 classificationEventTab1) {
        // Both filters are replaced from the event and page 1 is reloaded directly through
        // onRefushData, so adapter load-more is not turned off first as refreshData does.
        orderTimeType = classificationEventTab1.getOrderTimeType();
        statue = classificationEventTab1.getStatus();
        onRefushData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefushRepairOrderListEvent event) {
        // Reloads page 1 with the filters already stored.
        onRefushData();
    }

    private void setState(int state) {
        this.state = state;
    }

    private void refreshData() {
        // Stops load-more before replacing the data so the two requests cannot overlap.
        mAdapter.setEnableLoadMore(false);  //禁用加载更多
        onRefushData();
    }


    //时间选择器
    private void initTimePicker() {//条件选择器初始化
        // The callback turns the selected indexes back into labels, builds the visit time from the
        // chosen day, hour and minute, and either posts it or asks the user to choose again.
        pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Each lookup falls back to "" when its list is empty, so a label is never read
                // from a missing column.
                opt1tx = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
                opt2tx = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(options2) : "";
                opt3tx = options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(options2).size() > 0 ? options3Items.get(options1)
                        .get(options2).get(options3).getPickerViewText() : "";
                String price = opt1tx + opt2tx + opt3tx;

                SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd");
                //获得明天的日期
                Calendar   calendar   =   Calendar.getInstance();
                Date date =new Date();
                calendar.setTime(date);
                calendar.add(Calendar.DATE,1);
                Date tomorrowDate = calendar.getTime();

                //获得后天的日期
                Calendar   calendar2   =   Calendar.getInstance();
                calendar2.setTime(date);
                calendar2.add(Calendar.DATE,2);
                Date afterTomorrowDate = calendar2.getTime();


                if("今天".equals(opt1tx)){
                    // Drops the last character of the hour and minute labels: "9点" and "30分" give
                    // the date followed by " 9:30". The hour is not zero-padded, and minutes come
                    // out as "00" or a two-digit multiple of ten.
                    doorTimeString = sim.format(date)+" "+opt2tx.substring(0,opt2tx.length()-1)+":"+opt3tx.substring(0,opt3tx.length()-1);
                }else if("明天".equals(opt1tx)){
                    doorTimeString = sim.format(tomorrowDate) + " "+opt2tx.substring(0,opt2tx.length()-1)+":"+opt3tx.substring(0,opt3tx.length()-1);
                }else if("后天".equals(opt1tx)){
                    doorTimeString = sim.format(afterTomorrowDate) + " "+opt2tx.substring(0,opt2tx.length()-1)+":"+opt3tx.substring(0,opt3tx.length()-1);
                }

                // "--" is the placeholder in today's columns when today has no hours; choosing it
                // resets the prompt and sends no request.
                if("--".equals(opt2tx) || "--".equals(opt3tx)){
                    toast("请重新选择预约时间");
                    doorTimeString = "请选择预约时间";
                }else {
                    editOtherRepair(doorTimeString);
                }

            }
        })
                .setTitleText("预约上门时间")
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setContentTextSize(20)//设置滚轮文字大小
                .setLineSpacingMultiplier((float) 2.0)//设置两横线之间的间隔倍数
                .setDividerColor(getResources().getColor(R.color.color_EFF1EF))//设置分割线的颜色
                .setTextColorCenter(getResources().getColor(R.color.black))//设置选中项的颜色
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                .setSubmitColor(getResources().getColor(R.color.color_1D81FF))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color_4A4A4A))//取消按钮文字颜色
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .setItemVisibleCount(3)
                .isAlphaGradient(true)//设置透明渐变
                .build();


        // The day order here (today, tomorrow, the day after) must match the order of the hour and
        // minute lists below and the labels compared in the callback.
        options1Items.add(new TimeBean("今天"));
        options1Items.add(new TimeBean("明天"));
        options1Items.add(new TimeBean("后天"));

        // 选项1
        ArrayList<String> options2Items_01 = new ArrayList<>();
        options2Items_01.add("--");


        // Index 0 holds today's hours, index 1 tomorrow's and index 2 the third day's.
        ArrayList<String> options2TodayHourItem = getTodayHourData();
        ArrayList<String> options2HourItem = getHourData();
        ArrayList<String> options2HourItemThirdDay = getHourDataThirdDay();
        options2Items.add(options2TodayHourItem);
        options2Items.add(options2HourItem);
        options2Items.add(options2HourItemThirdDay);

        ArrayList<IPickerViewData> options3Items_01_01 = new ArrayList<>();
        ArrayList<IPickerViewData> options3Items_01_02 = new ArrayList<>();
        ArrayList<IPickerViewData> options3Items_01_03 = new ArrayList<>();

        // getmD2 builds today's minutes, getmD tomorrow's and getmDThirdDay the third day's, added
        // in that order to match the hour lists.
        ArrayList<ArrayList<IPickerViewData>> options3Items_02 = getmD2();
        ArrayList<ArrayList<IPickerViewData>> options3Items_03 = getmD();
        ArrayList<ArrayList<IPickerViewData>> options3Items_04 = getmDThirdDay();

        options3Items.add(options3Items_02);
        options3Items.add(options3Items_03);
        options3Items.add(options3Items_04);

        // Each day needs one minute list per hour entry, or the picker's indexes would not line
        // up.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
    }

    /**
     * Lists every whole hour from the start hour to the end hour, both included; a start at 9 and
     * an end at 18 give "9点" through "18点", ten entries. With no hours for today it returns a
     * single "--".
     */
    private ArrayList<String> getTodayHourData() {

        if(!TextUtils.isEmpty(todayWorkedHoursStart)){
            Date todayS = DateUtil.strToDate(todayWorkedHoursStart);
            Date todayE = DateUtil.strToDate(todayWorkedHoursEnd);

            ArrayList<String> hour = new ArrayList<>();
            for (int i = todayS.getHours(); i <= todayE.getHours(); i++) {
                hour.add(i+"点");
            }
            return hour;
        }else {
            ArrayList<String> hour = new ArrayList<>();
            hour.add("--");
            return hour;
        }

    }
    private ArrayList<String> getHourDefaultData() {

        ArrayList<String> hour = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hour.add(i+"点");
        }

        return hour;
    }


    /**
     * Tomorrow's hours, inclusive at both ends in the same way as today's.
     */
    private ArrayList<String> getHourData() {
        Date todayS = DateUtil.strToDate(tomorrowWorkedHoursStart);
        Date todayE = DateUtil.strToDate(tomorrowWorkedHoursEnd);

        ArrayList<String> hour = new ArrayList<>();
        for (int i = todayS.getHours(); i <= todayE.getHours(); i++) {
            hour.add(i+"点");
        }

        return hour;
    }

    /**
     * Third day's hours, built the same way from the third-day bounds.
     */
    private ArrayList<String> getHourDataThirdDay() {
        Date todayS = DateUtil.strToDate(thirdDayWorkedHoursStart);
        Date todayE = DateUtil.strToDate(thirdDayWorkedHoursEnd);

        ArrayList<String> hour = new ArrayList<>();
        for (int i = todayS.getHours(); i <= todayE.getHours(); i++) {
            hour.add(i+"点");
        }

        return hour;
    }

    /**
     * Six entries at ten-minute steps: "00分", "10分", and so on up to "50分".
     */
    private ArrayList<IPickerViewData> getMinData() {

        ArrayList<IPickerViewData> hour = new ArrayList<>();
        for (int i = 0; i < (60 / 10) ; i++) {

            if (i == 0) {
                hour.add(new PickerViewData("00分"));

            } else {
                hour.add(new PickerViewData((i * 10) + "分"));

            }

        }

        return hour;

    }

    /**
     * A single "00分" entry, used for the closing hour so the last slot is exactly on the hour.
     */
    private ArrayList<IPickerViewData> getMaxData() {

        ArrayList<IPickerViewData> hour = new ArrayList<>();


        hour.add(new PickerViewData("00分"));


        return hour;

    }

    /**
     * Builds one minute list per hour, maxHours + 1 in all, to match getHourDataThirdDay; hours 9
     * to 18 give ten lists, and only the last is limited to "00分". Start and end minutes are not
     * used.
     */
    private ArrayList<ArrayList<IPickerViewData>> getmDThirdDay() {
        Date thirdS = DateUtil.strToDate(thirdDayWorkedHoursStart);
        Date thirdE = DateUtil.strToDate(thirdDayWorkedHoursEnd);
        int maxHours = thirdE.getHours() - thirdS.getHours();

        ArrayList<ArrayList<IPickerViewData>> m_D = new ArrayList<>();
        for (int i = 0; i <= maxHours; i++) {
            m_D.add(i == maxHours ? getMaxData() : getMinData());
        }
        return m_D;
    }

    /**
     * Minute lists for tomorrow, one per hour. The last hour gets only "00分", so the last slot is
     * exactly the closing hour. This is built from tomorrow's hours; the third day uses
     * getmDThirdDay.
     */
    private ArrayList<ArrayList<IPickerViewData>> getmD() {


        Date todayS = DateUtil.strToDate(tomorrowWorkedHoursStart);
        Date todayE = DateUtil.strToDate(tomorrowWorkedHoursEnd);
        int maxHours = todayE.getHours() - todayS.getHours();

        ArrayList<ArrayList<IPickerViewData>> m_D = new ArrayList<>();
        for (int i = 0; i <= maxHours; i++) {
            if (i == maxHours) {
                m_D.add(getMaxData());

            } else {
                m_D.add(getMinData());

            }

        }

        return m_D;

    }

    /***
     *     //今天的时间段选择
     * @return
     */
    private ArrayList<ArrayList<IPickerViewData>> getmD2() {

        // The first hour's minutes start from today's start minute, and the closing hour gets only
        // "00分". When start and end share the same hour, maxHours is 0 and the i == 0 branch wins,
        // so the single list comes from getTodyMinData.
        if(!TextUtils.isEmpty(todayWorkedHoursStart)){
            Date todayS = DateUtil.strToDate(todayWorkedHoursStart);
            Date todayE = DateUtil.strToDate(todayWorkedHoursEnd);
            int maxHours = todayE.getHours() - todayS.getHours();

            ArrayList<ArrayList<IPickerViewData>> m_D = new ArrayList<>();
            for (int i = 0; i <= maxHours; i++) {
                if (i == 0) {
                    m_D.add(getTodyMinData());

                } else if(i == maxHours){
                    m_D.add(getMaxData());

                }else {
                    m_D.add(getMinData());

                }

            }
            return m_D;
        }else {
            // A single "--" list pairs with the single "--" hour from getTodayHourData.
            ArrayList<ArrayList<IPickerViewData>> m_D = new ArrayList<>();
            ArrayList<IPickerViewData> options2TodayHourItem = new ArrayList<>();
            options2TodayHourItem.add(new PickerViewData("--"));
            m_D.add(options2TodayHourItem);
            return m_D;
        }

    }


    /**
     * Skips the ten-minute steps before the start minute by flooring it to a step: a start at 25
     * minutes gives minSize 2 and the list "20分" to "50分", while a start on the hour gives all six
     * steps.
     */
    private ArrayList<IPickerViewData> getTodyMinData() {
        Date todayS = DateUtil.strToDate(todayWorkedHoursStart);
        Date todayE = DateUtil.strToDate(todayWorkedHoursEnd);

        int min = todayS.getMinutes();
        int max = todayE.getMinutes();
        int minSize = min / 10;

        ArrayList<IPickerViewData> hour = new ArrayList<>();
        for (int i = minSize; i < (60 / 10) ; i++) {

            if (i == 0) {
                hour.add(new PickerViewData("00分"));

            } else {
                hour.add(new PickerViewData((i * 10) + "分"));

            }

        }

        return hour;

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in findControls so the fragment no longer receives events
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
