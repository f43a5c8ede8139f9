/*
 * Shows a paged list of repair orders in a RecyclerView with pull-to-refresh and scroll-triggered
 * load-more. The list is filtered by the status from the fragment arguments, or else by the status
 * and time type carried in ClassificationEventTab1 events from EventBus. onLoad fetches the first
 * page and the per-day working hours. The hours build a three-level day, hour and minute picker.
 * The item buttons open payment, open an append-cost dialog that leads to payment, or open the
 * picker, which posts a new door time for the tapped order. currentPage, orderId and the filter
 * fields are shared by these request methods and callbacks.
 */
package com.solvivia.toclient.function.repair;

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

public class RepairOrderListNewFragment extends BaseFragment {

    //服务内容
    private RecyclerView recy;
    private LinearLayoutManager layoutManager;
    private EasyRefreshLayout refresh;
    private RepairOrderListQuickAdapter mAdapter;
    private LifeCycleApi<Api> homePageApi;
    /**
     * Next page number for load-more. It is set to 2 after a non-empty first page and incremented
     * after each non-empty appended page.
     */
    private int currentPage = 1;
    private static final int MSG_TYPE = 0;
    private static final String TAG = "OrderListFragment";
    /**
     * Sent as pageSize in both list requests.
     */
    public static final int PAGE_SIZE = 20;

    /**
     * Status filter taken from the arguments. It takes precedence over statue unless it is -1.
     */
    private int state;
    private String ClickPdfName;
    private OptionsPickerView pvOptions;
    private String opt1tx;//选中坐标1 代表哪一天
    private String opt2tx;//选中坐标2 代表某个小时
    private String opt3tx;//选中坐标3 代表该小时下的具体分钟
    /**
     * Set by onBottom3 just before the picker is shown and read by editOtherRepair, so the chosen
     * time goes to the order whose button was tapped.
     */
    private int orderId;//订单ID
    private String todayWorkedHoursStart;//当天可预约时间
    private String todayWorkedHoursEnd;//当天可预约时间
    private String tomorrowWorkedHoursStart;//明天可预约时间
    private String tomorrowWorkedHoursEnd;//明天可预约时间
    private String thirdDayWorkedHoursStart;//后天可预约时间
    private String thirdDayWorkedHoursEnd;//后天可预约时间
    /**
     * Filled in from the picker selection and sent by editOtherRepair. It holds a prompt text when
     * no valid time is set.
     */
    private String doorTimeString;//预约上门时间

    /**
     * Picker data as parallel lists: index i of options1Items is a day, options2Items.get(i) holds
     * its hours, and options3Items.get(i).get(j) holds the minutes for hour j, so the sizes must
     * match level by level.
     */
    private ArrayList<TimeBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<IPickerViewData>>> options3Items = new ArrayList<>();
    /**
     * 0 means no time filter, and the key is then left out of list requests.
     */
    private int orderTimeType;//订单时间类型
    /**
     * Status from the latest filter event. -1 means none, so the key is left out unless state
     * supplies one.
     */
    private int statue = -1;


    @Override
    protected View init(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The current field value is the fallback, so a fragment built by newInstance reads
            // the same state either way.
            state = getArguments().getInt("state", state);
        }
        // Registered as a lifecycle observer here and removed in doRecyle. requestDelOrder uses
        // its service.
        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);
        return inflater.inflate(R.layout.fragment_order_list, container, false);
    }

    @Override
    protected void findControls(View view) {
        // Paired with the unregister in onDestroy. Until then, filter events call onMessageEvent
        // on the main thread.
        EventBus.getDefault().register(this);
        layoutManager = new LinearLayoutManager(mContext);
        mAdapter = new RepairOrderListQuickAdapter();
        mAdapter.setEnableLoadMore(true);
        recy = view.findViewById(R.id.recy);
        refresh = view.findViewById(R.id.easylayout);//下拉刷新
        recy.setLayoutManager(layoutManager);
        recy.setAdapter(mAdapter);

        // The refresh layout's own load-more is turned off, which is why onLoadMore is empty.
        // Paging runs through the adapter's load-more listener below.
        refresh.setLoadMoreModel(LoadModel.NONE);
        refresh.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
            }

            @Override
            public void onRefreshing() {
                // Load-more is switched off so a scroll-triggered page request cannot run
                // alongside the page-1 reload.
                mAdapter.setEnableLoadMore(false);
                refreshData();
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pull-to-refresh is blocked while a page loads. The hideLoading of
                // requestOrderList turns it back on.
                refresh.setEnabled(false);
                requestOrderList(currentPage);
            }
        }, recy);
        mAdapter.setBottomClickListener(new RepairOrderListQuickAdapter.BottomClickListener() {
            @Override
            public void onBottom1(Record2 item) {
                PayOrderActivity.TimestampJump(mContext, item.getRepairCode(), item.getId(), item.getPaymentCountdown(), item.getOrderPrice(), item.getPaymentCountdownTimestamp());
            }

            @Override
            public void onBottom2(Record2 item) {
                // The dialog reports an int through clickTab, which otherRepairAppendCost sends as
                // appendCost for this order.
                AppendMoneyDialog appendMoneyDialog = new AppendMoneyDialog(mContext, new AppendMoneyDialog.ClickListenerInterface() {
                    @Override
                    public void clickTab(int state) {
                        /**
                         * 调用追加费用接口
                         * appendCost、id
                         */
                        otherRepairAppendCost(state, item.getId());
                    }
                });
                // isDestroyOnDismiss(true) makes each tap build and show a fresh dialog instance.
                new XPopup.Builder(mContext)
                        .autoOpenSoftInput(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(appendMoneyDialog)
                        .show();
            }

            @Override
            public void onBottom3(Record2 item) {
                /**
                 * 弹出时间选择
                 */
                orderId = item.getId();
                // pvOptions stays null until otherRepairBasicInfo succeeds with tomorrow and
                // third-day hours, so before that this tap does nothing beyond storing orderId.
                if (pvOptions != null) {
                    pvOptions.show();
                }
            }
        });
        initLoading(view);
        initEmpty(view);
    }

    /**
     * Posts appendCost and the order id. On success it opens payment with the code, repair id,
     * countdown and amount taken from the response data rather than from the list item.
     */
    private void otherRepairAppendCost(int state, int id) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("appendCost", state);
        map.put("id", id);
        KRetrofitFactory.createService(Api.class)
                .otherRepairAppendCost(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<AppendCostBean>>() {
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
                    public void onSuccess(BaseAppEntity<AppendCostBean> result) {
                        PayOrderActivity.JUMP(mContext, result.getData().getAppendCostCode(), result.getData().getRepairId(), result.getData().getPaymentCountdown(), result.getData().getAmount());
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<AppendCostBean> result) {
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

                    // Every observer in this class gives ExBaseObserver "2" as its expired-login
                    // code and sends the user to LoginActivity from onExpireLogin.
                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }
                });
    }

    /**
     * Fetches each day's bookable hours as "start,end" strings and builds the time picker from
     * them. If tomorrow's or the third day's value is empty, it returns before initTimePicker,
     * leaving pvOptions null.
     */
    private void otherRepairBasicInfo() {
        KRetrofitFactory.createService(Api.class)
                .otherRepairBasicInfo()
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
                    public void onSuccess(BaseAppEntity<OtherRepairBasicInfoBean> result) {
                        if (TextUtils.isEmpty(result.getData().getTomorrowWorkedHours()) || TextUtils.isEmpty(result.getData().getThirdDayWorkedHours())) {
                            return;
                        }
                        if (!TextUtils.isEmpty(result.getData().getTodayWorkedHours())) {
                            // Index 0 is the start and index 1 is the end. A value without a comma
                            // has no index 1 and throws here.
                            String[] todayWorkedHours = result.getData().getTodayWorkedHours().split(",");
                            todayWorkedHoursStart = todayWorkedHours[0];
                            todayWorkedHoursEnd = todayWorkedHours[1];
                            String[] split1 = result.getData().getTomorrowWorkedHours().split(",");
                            tomorrowWorkedHoursStart = split1[0];
                            tomorrowWorkedHoursEnd = split1[1];

                            String[] split3 = result.getData().getThirdDayWorkedHours().split(",");
                            thirdDayWorkedHoursStart = split3[0];
                            thirdDayWorkedHoursEnd = split3[1];
                            // Must run after all six start and end fields are set, because the
                            // hour and minute builders read them.
                            initTimePicker();

                            DateUtil.strToDate(todayWorkedHoursStart);
                            // With today's hours known, the default door time is today's start.
                            doorTimeString = todayWorkedHoursStart;
                        } else {
                            // Empty strings make getTodayHourData and getmD2 return a single "--"
                            // entry for today, which the picker callback rejects.
                            todayWorkedHoursStart = "";
                            todayWorkedHoursEnd = "";
                            String[] split1 = result.getData().getTomorrowWorkedHours().split(",");
                            tomorrowWorkedHoursStart = split1[0];
                            tomorrowWorkedHoursEnd = split1[1];

                            String[] split3 = result.getData().getThirdDayWorkedHours().split(",");
                            thirdDayWorkedHoursStart = split3[0];
                            thirdDayWorkedHoursEnd = split3[1];
                            initTimePicker();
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

    /**
     * Posts the picked door time for orderId. On success it reloads page 1 so the list shows the
     * new time.
     */
    private void editOtherRepair(String doorTimeString) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("doorTime", doorTimeString);
        map.put("id", orderId);
        KRetrofitFactory.createService(Api.class)
                .editOtherRepair(map)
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
                    public void onSuccess(BaseAppEntity<Object> result) {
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

    /**
     * Loads the first page and the working hours. The hours request is what makes the picker
     * available.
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
        // Opens the detail screen for the tapped order, passing its id as the orderId extra.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Record2 data = (Record2) adapter.getData().get(position);
                Intent intent = new Intent(mContext, PayMoneryToRepairWaitPayActivity.class);
                intent.putExtra("orderId", data.getId());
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
     * 撤销
     */
    public void tipDialog(int id) {
        // Confirming runs requestDelOrder with the given id. Cancelling only closes the dialog.
        new BaseNoticeDialog.Builder(mContext, "确定", "取消订单", "确认取消该订单吗？",
                new BaseNoticeDialog.OnConfirmListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        requestDelOrder(id);
                    }
                },
                new BaseNoticeDialog.OnCancelListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        //取消按钮被点击了的回调
                    }
                }).create().show();
    }

    /**
     * Always requests page 1 and replaces the adapter data. Status comes from state if it is not
     * -1, otherwise from statue if that is not -1, otherwise it is omitted. For example, state -1
     * with statue 3 sends status 3.
     */
    private void onRefushData() {
        //筛选项按时间/类型 最新进度
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", 1);//前端传入的当前页面
        map.put("pageSize", PAGE_SIZE);//每页条数
        if (state != -1) {
            map.put("status", state);
        } else {
            if (statue != -1) {
                map.put("status", statue);
            }
        }

        if (orderTimeType != 0) {
            map.put("orderTimeType", orderTimeType);
        }
        KRetrofitFactory.createService(Api.class)
                .listOtherRepairInfoRx(map)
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
                        // Stops the pull-to-refresh spinner whether the request succeeded or
                        // failed.
                        refresh.setRefreshing(false);
                        refresh.refreshComplete();
                    }

                    @Override
                    public void onSuccess(BaseAppEntity<ListOtherRepairInfoBean> result) {

                        mAdapter.setNewData(result.getData().getRecords());
                        // Empty shows the empty view and ends load-more. Non-empty sets
                        // currentPage to 2, because page 1 is now on screen.
                        if (ValidateUtils.isListEmpty(result.getData().getRecords())) {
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

    //获取服务内容
    private void requestOrderList(int pageNo) {
        //筛选项按时间/类型 最新进度
        HashMap<String, Object> map = new HashMap<>();
        // Builds the same filters as onRefushData but for the given page, and appends the result
        // instead of replacing it.
        map.put("pageNo", pageNo);//前端传入的当前页面
        map.put("pageSize", PAGE_SIZE);//每页条数
        if (state != -1) {
            map.put("status", state);
        } else {
            if (statue != -1) {
                map.put("status", statue);
            }
        }
        if (orderTimeType != 0) {
            map.put("orderTimeType", orderTimeType);
        }
        KRetrofitFactory.createService(Api.class)
                .listOtherRepairInfoRx(map)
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
                        // Re-enables the pull-to-refresh that onLoadMoreRequested disabled.
                        refresh.setEnabled(true);
                        refresh.setRefreshing(false);
                        refresh.refreshComplete();
                    }

                    @Override
                    public void onSuccess(BaseAppEntity<ListOtherRepairInfoBean> result) {
                        mAdapter.addData(result.getData().getRecords());
                        // Any non-empty page, even one shorter than PAGE_SIZE, counts as more
                        // data. For example, after page 2 arrives the next request is page 3. Only
                        // an empty page ends loading.
                        if (!result.getData().getRecords().isEmpty()) {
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
                        // currentPage is left unchanged, so a retry asks for the same page.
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
     * Uses the lifecycle-bound service with a Retrofit enqueue callback instead of Rx. The loading
     * view is shown first and stopped in stopLoadingInEnd, and success reloads page 1.
     */
    private void requestDelOrder(int id) {
        showLoading();
        homePageApi.getService().delUserOrder(id).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object obj) {
                toast("取消订单成功！");
                refreshData();
            }

            @Override
            public void dealWithError(String errMessage) {
                Toast.makeText(mContext, errMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                stopLoading();
            }

            @Override
            public void tokenWithError(String token) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }

        });
    }


    /**
     * 根据状态创建实例
     *
     * @param state
     */
    public static RepairOrderListNewFragment newInstance(int state) {
        // State is both stored in the arguments and set directly, so init reads the same value
        // from either source.
        RepairOrderListNewFragment f = new RepairOrderListNewFragment();
        Bundle args = new Bundle();
        args.putInt("state", state);
        f.setArguments(args);
        f.setState(state);
        return f;
    }

    /**
     * Stores the filter and reloads page 1 directly. Unlike refreshData, this path does not
     * disable load-more first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClassificationEventTab1 event) {
        orderTimeType = event.getOrderTimeType();
        statue = event.getStatus();
        onRefushData();
    }


    private void setState(int state) {
        this.state = state;
    }

    /**
     * Disables load-more before the page-1 request so the two list requests do not overlap.
     */
    private void refreshData() {
        mAdapter.setEnableLoadMore(false);
        onRefushData();
    }

    /**
     * Builds the picker and its linked data. On select, the three indexes become texts, the
     * trailing unit character is cut from the hour and minute, and the door time is built. For
     * example, 明天, 9点 and 30分 give tomorrow's yyyy-MM-dd followed by " 9:30", while 0分 gives ":0"
     * with no zero padding.
     */
    private void initTimePicker() {//条件选择器的初始化
        pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                opt1tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";

                opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(option2) : "";

                opt3tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(option2).size() > 0 ?
                        options3Items.get(options1).get(option2).get(options3).getPickerViewText() : "";


                String tx = opt1tx;
                String tx2 = opt2tx;
                String tx3 = opt3tx;
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                Date date = new Date();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.add(Calendar.DATE, 1);// +1今天的时间加一天
                Date tomorrow = calendar.getTime();

                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTime(date);
                calendar2.add(Calendar.DATE, 2);// +2今天的时间加二天
                Date houtian = calendar2.getTime();
                // If opt1tx matches none of the three day labels, doorTimeString keeps its
                // previous value.
                if ("今天".equals(opt1tx)) {
                    doorTimeString = format.format(date) + " " + opt2tx.substring(0, opt2tx.length() - 1) + ":" + opt3tx.substring(0, opt3tx.length() - 1);
                } else if ("明天".equals(opt1tx)) {
                    doorTimeString = format.format(tomorrow) + " " + opt2tx.substring(0, opt2tx.length() - 1) + ":" + opt3tx.substring(0, opt3tx.length() - 1);
                } else if ("后天".equals(opt1tx)) {
                    doorTimeString = format.format(houtian) + " " + opt2tx.substring(0, opt2tx.length() - 1) + ":" + opt3tx.substring(0, opt3tx.length() - 1);
                }


                // "--" comes only from today's placeholder lists when no hours are given for
                // today. In that case nothing is sent and the prompt text is restored.
                if (!"--".equals(opt2tx) && !"--".equals(opt3tx)) {
                    editOtherRepair(doorTimeString);
                } else {
                    toast("请重新选择预约时间");
                    doorTimeString = "请选择预约时间";
                }

            }
        })

                .setTitleText("预约上门时间")
                .setDividerColor(Color.BLACK)
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2F)
                .setDividerColor(getResources().getColor(R.color.color_EFF1EF))
                .setTextColorCenter(getResources().getColor(R.color.black))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setBgColor(getResources().getColor(R.color.white))
                .setSubmitColor(getResources().getColor(R.color.color_1D81FF))
                .setCancelColor(getResources().getColor(R.color.color_4A4A4A))
                .setOutSideCancelable(false)
                .setItemVisibleCount(3)// 设置可见条目数
                .isAlphaGradient(true)
                .build();

        // Index 0 is today, 1 is tomorrow and 2 is the third day. The hour and minute lists below
        // are added in the same order.
        options1Items.add(new TimeBean("今天"));
        options1Items.add(new TimeBean("明天"));
        options1Items.add(new TimeBean("后天"));

        ArrayList<String> options2Items_02 = new ArrayList<>();
        options2Items_02.add("--");

        ArrayList<String> options2Items_01 = getTodayHourData();

        ArrayList<String> options2Items_01_01 = getHourData();
        ArrayList<String> options2Items_01_02 = getHourDataThirdDay();

        options2Items.add(options2Items_01);
        options2Items.add(options2Items_01_01);
        options2Items.add(options2Items_01_02);

        ArrayList<IPickerViewData> options3Items_01 = new ArrayList<>();
        ArrayList<IPickerViewData> options3Items_02 = new ArrayList<>();
        // Today's minute lists come from getmD2, sized to match getTodayHourData.
        ArrayList<ArrayList<IPickerViewData>> l = getmD2();
        ArrayList<ArrayList<IPickerViewData>> l1 = getmD();
        // Tomorrow uses getmD, sized from tomorrow's hours; the day after uses getmDThirdDay, sized
        // from the third day's hours, so each hour list lines up with its minute lists.
        ArrayList<ArrayList<IPickerViewData>> l2 = getmDThirdDay();
        options3Items.add(l);
        options3Items.add(l1);
        options3Items.add(l2);

        // Linked three-level mode, so the hour column follows the chosen day and the minute column
        // follows the chosen hour.
        pvOptions.setPicker(options1Items, options2Items, options3Items); //三级选择器

    }

    /**
     * Lists one entry per hour from the start hour to the end hour, inclusive. For example, 14:20
     * to 18:00 gives 14点 through 18点, five entries. With no hours for today it returns a single
     * "--".
     */
    private ArrayList<String> getTodayHourData() {//当天
        if (!TextUtils.isEmpty(todayWorkedHoursStart)) {
            Date todayStartDate = DateUtil.strToDate(todayWorkedHoursStart);
            Date todayEndDate = DateUtil.strToDate(todayWorkedHoursEnd);
            int hour = todayStartDate.getHours();
            int hourEnd = todayEndDate.getHours();
            ArrayList<String> strings = new ArrayList<>();
            for (int i = hour; i <= hourEnd; i++) {
                strings.add(i + "点");
            }
            return strings;
        } else {
            ArrayList<String> strings = new ArrayList<>();
            strings.add("--");
            return strings;
        }
    }

    private ArrayList<String> getHourDefaultData() {
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            strings.add(i + "点");
        }
        return strings;
    }

    /**
     * Tomorrow's hours, start to end inclusive. getmD must produce the same number of minute
     * lists.
     */
    private ArrayList<String> getHourData() {//明天
        Date todayStartDate = DateUtil.strToDate(tomorrowWorkedHoursStart);
        Date todayEndDate = DateUtil.strToDate(tomorrowWorkedHoursEnd);
        int hour = todayStartDate.getHours();
        int hourEnd = todayEndDate.getHours();
        ArrayList<String> strings = new ArrayList<>();
        for (int i = hour; i <= hourEnd; i++) {
            strings.add(i + "点");
        }
        return strings;
    }

    /**
     * Third-day hours, start to end inclusive, matched in count by getmDThirdDay.
     */
    private ArrayList<String> getHourDataThirdDay() {
        Date todayStartDate = DateUtil.strToDate(thirdDayWorkedHoursStart);
        Date todayEndDate = DateUtil.strToDate(thirdDayWorkedHoursEnd);
        int hour = todayStartDate.getHours();
        int hourEnd = todayEndDate.getHours();
        ArrayList<String> strings = new ArrayList<>();
        for (int i = hour; i <= hourEnd; i++) {
            strings.add(i + "点");
        }
        return strings;
    }


    /**
     * Six choices, 0分 through 50分 in steps of 10, for hours strictly inside the range.
     */
    private ArrayList<IPickerViewData> getMinData() {
        ArrayList<IPickerViewData> options3Items_01 = new ArrayList<>();
        for (int j = 0; j < 6; j++) {
            options3Items_01.add(new PickerViewData(j * 10 + "分"));

        }
        return options3Items_01;
    }

    /**
     * Only 0分, used for the last hour so nothing later than the end hour itself can be picked. For
     * example, an end of 18 allows only 18:0.
     */
    private ArrayList<IPickerViewData> getMaxData() {
        ArrayList<IPickerViewData> options3Items_01 = new ArrayList<>();
        options3Items_01.add(new PickerViewData("0分"));
        return options3Items_01;
    }

    /**
     * Returns one minute list per hour of tomorrow. jlu is hourEnd minus hour, and the inclusive
     * loop yields jlu+1 lists. For example, 9 to 12 gives jlu 3 and four lists, the last holding
     * only 0分.
     */
    private ArrayList<ArrayList<IPickerViewData>> getmD() {

        Date todayStartDate = DateUtil.strToDate(tomorrowWorkedHoursStart);
        Date todayEndDate = DateUtil.strToDate(tomorrowWorkedHoursEnd);
        int hour = todayStartDate.getHours();
        int hourEnd = todayEndDate.getHours();
        int jlu = hourEnd - hour;
        ArrayList<ArrayList<IPickerViewData>> optionss3Items = new ArrayList<>();
        for (int i = 0; i <= jlu; i++) {
            if (i == jlu) {
                optionss3Items.add(getMaxData());
            } else {
                optionss3Items.add(getMinData());
            }
        }
        return optionss3Items;
    }

    /**
     * Same construction as getmD, but from the third day's hours.
     */
    private ArrayList<ArrayList<IPickerViewData>> getmDThirdDay() {
        int hour = DateUtil.strToDate(thirdDayWorkedHoursStart).getHours();
        int jlu = DateUtil.strToDate(thirdDayWorkedHoursEnd).getHours() - hour;
        ArrayList<ArrayList<IPickerViewData>> optionss3Items = new ArrayList<>();
        for (int i = 0; i <= jlu; i++) {
            optionss3Items.add(i == jlu ? getMaxData() : getMinData());
        }
        return optionss3Items;
    }

    /**
     * Today's minute lists: the first hour starts from getTodyMinData, middle hours get all six,
     * and the last gets only 0分. For example, 14:20 to 18:00 gives [20..50], three full lists and
     * [0]. When start and end share an hour, jlu is 0 and the i == 0 branch wins.
     */
    private ArrayList<ArrayList<IPickerViewData>> getmD2() {//部分时间处理
        if (!TextUtils.isEmpty(todayWorkedHoursStart)) {
            Date todayStartDate = DateUtil.strToDate(todayWorkedHoursStart);
            Date todayEndDate = DateUtil.strToDate(todayWorkedHoursEnd);
            int hour = todayStartDate.getHours();
            int hourEnd = todayEndDate.getHours();
            int jlu = hourEnd - hour;
            ArrayList<ArrayList<IPickerViewData>> optionss3Items = new ArrayList<>();
            for (int i = 0; i <= jlu; i++) {
                if (i == 0) {
                    optionss3Items.add(getTodyMinData());
                } else {
                    if (i == jlu) {
                        optionss3Items.add(getMaxData());
                    } else {
                        optionss3Items.add(getMinData());
                    }
                }
            }
            return optionss3Items;
        } else {
            // A single "--" list, matching the single "--" hour from getTodayHourData so the two
            // levels stay the same size.
            ArrayList<ArrayList<IPickerViewData>> optionss3Items = new ArrayList<>();
            ArrayList<IPickerViewData> strings = new ArrayList<>();
            strings.add(new PickerViewData("--"));
            optionss3Items.add(strings);
            return optionss3Items;
        }
    }


    /**
     * Starts at the ten-minute step that holds today's start minute, using integer division. For
     * example, a start of 14:25 gives first = 2 and the entries 20分, 30分, 40分, 50分.
     */
    private ArrayList<IPickerViewData> getTodyMinData() {
        Date todayStartDate = DateUtil.strToDate(todayWorkedHoursStart);
        Date todayEndDate = DateUtil.strToDate(todayWorkedHoursEnd);
        int minute = todayStartDate.getMinutes();
        int minuteEnd = todayEndDate.getMinutes();

        int first = minute / 10;

        ArrayList<IPickerViewData> options3Items_01 = new ArrayList<>();
        for (int i = first; i < 6; i++) {
            options3Items_01.add(new PickerViewData(i * 10 + "分"));
        }
        return options3Items_01;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in findControls, so events stop reaching this fragment once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
