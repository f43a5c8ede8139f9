/*
 * Collects a repair report for one address and submits it as an order that continues to payment.
 * The address, receiver and coordinates arrive as intent extras, and the two EventBus address
 * events can replace them; once the map loads, a pin marks the coordinates. onLoad fetches the
 * door fee and working hours for three days, which feed a day/hour/minute picker, and separately
 * fetches the QiNiuUtils upload token. A picked video uploads as soon as it is chosen, while
 * images upload only at submit, after which otherRepair posts the form and opens the payment
 * screen.
 */
package com.solvivia.toclient.function.repair;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.interfaces.IPickerViewData;
import com.solvivia.toclient.R;
import com.solvivia.toclient.dialog.AppendMoneyDialog;
import com.solvivia.toclient.dialog.ShowOrderDetailDialog;
import com.solvivia.toclient.exception.KRetrofitException;
import com.solvivia.toclient.function.address.ChooseAddressListActivity;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.function.login.LoginActivity;
import com.solvivia.toclient.function.message.ChatActivity;
import com.solvivia.toclient.function.pay.PayOrderActivity;
import com.solvivia.toclient.http.bean.ImageSelectData;
import com.solvivia.toclient.http.bean.OtherRepairBasicInfoBean;
import com.solvivia.toclient.http.bean.OtherRepairBean;
import com.solvivia.toclient.http.bean.PickerViewData;
import com.solvivia.toclient.http.bean.TimeBean;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.QiNiuTokenBean;
import com.solvivia.toclient.http.retrofit.BaseAppEntity;
import com.solvivia.toclient.http.retrofit.ExBaseObserver;
import com.solvivia.toclient.http.retrofit.KRetrofitFactory;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.rxbus.event.ChooseAddressToRepairEvent;
import com.solvivia.toclient.rxbus.event.EditNewAddressEvent;
import com.solvivia.toclient.ui.adapter.SelectImageAdapter;
import com.solvivia.toclient.ui.widgets.gaode.GaoDeBottomSheetBehavior;
import com.solvivia.toclient.utils.BitmapUtils;
import com.solvivia.toclient.utils.DateUtil;
import com.solvivia.toclient.utils.QiNiuUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * findControls calls setAddress, which reads the fields that init fills from the intent, so init
 * must have run before findControls.
 */
public class OtherReportInformationActivity extends BaseActivity {

    private static final String TAG = "RepairReportActivity";
    protected TextView areaText;
    protected LinearLayout areaBg;
    private RecyclerView selectImageRecy;
    private SelectImageAdapter selecImageAdapter;
    private TextView editProblemDetail;

    private ConstraintLayout item;
    private ConstraintLayout llMoney;
    private LinearLayoutCompat llDetail;
    private ImageView ivBack;
    private TextView tvArea;
    private TextView tvName;
    private TextView tvPhone;
    private TextView tvAddress;
    private MapView mapView;
    /**
     * Obtained once from mapView in initMap; the null check there keeps a second call from
     * reconfiguring it.
     */
    private AMap aMap;
    /**
     * The pin position and the longitude/latitude sent on submit; it comes from the "location"
     * extra and is replaced by either address event.
     */
    private LatLng targetLL;
    private Marker locationMarker;
    private LinearLayout visiableItem;
    private ConstraintLayout ccItem;
    private ImageView visiBtn;
    private TextView visiText;
    private ImageView ivCall;
    private ConstraintLayout ccDesption;
    private  boolean click;

    TextView tvAppendCost;
    private ConstraintLayout ccAddress;
    private LifeCycleApi<Api> homePageApi;

    /**
     * Province, city, district, receiver name, phone and street address; filled from the intent or
     * an address event, shown by setAddress and sent by otherRepair.
     */
    private String sheng, shi, qu, receivername, receivermobile, receiverAddress;
    private Boolean isDefault;
    private int userStoreId;
    private String equipmenNo;
    /**
     * Trimmed description returned by EtDetailActivity under "detail"; it stays null until that
     * screen returns RESULT_OK.
     */
    private String faultDesc;
    private int currentSelectImageIndex;
    /**
     * Remote result of the video upload; the adapter's delete-video callback clears it, and
     * otherRepair sends it only when it is non-empty.
     */
    private String faultVideo;
    private String currentProblem;
    private TextView tvMap;
    private TextView btnCommit;
    private String uploadImageToken;
    /**
     * Bundle kept by the two-argument onCreate and handed to mapView.onCreate in findControls.
     */
    private Bundle savedInstanceStateBundel;
    private TextView tvDefault;
    private TextView doorTime;
    private ConstraintLayout llTime;
    /**
     * Value sent as doorTime: a picked date plus "H:mm", the raw today start string from the
     * basic-info reply, or the prompt text that the submit check rejects.
     */
    private String doorTimeString;
    /**
     * Door fee string from the basic-info reply; it is shown in tvPrice and sent unchanged.
     */
    String doorCost;
    /**
     * Built only when the basic-info reply has hours for both tomorrow and the day after;
     * otherwise it stays null, which the time row's click handler checks.
     */
    private OptionsPickerView pvOptions;
    /**
     * Picker columns: the days; then one hour-label list per day; then, for each day, one
     * minute-label list per hour row. The three lists must line up index by index.
     */
    private ArrayList<TimeBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<IPickerViewData>>> options3Items = new ArrayList<>();
    private String opt1tx;
    private String opt2tx;
    private String opt3tx;
    private int postponeDoorHours;
    TextView tvPrice;
    /**
     * Start and end halves of each day's "start,end" working hours, parsed with
     * DateUtil.strToDate; only the hour and, for today's start, the minute are used. Today's pair
     * is set to empty strings when the server sends no hours for today.
     */
    private String todayWorkedHoursStart;
    private String todayWorkedHoursEnd;
    private String tomorrowWorkedHoursStart;
    private String tomorrowWorkedHoursEnd;
    private String thirdDayWorkedHoursStart;
    private String thirdDayWorkedHoursEnd;
    /**
     * Extra fee as an int; 0 means none and keeps "appendCost" out of the submit map.
     */
    int appendCost = 0;

    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_other_report_information);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        savedInstanceStateBundel = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView must receive the activity's lifecycle calls; the null check covers calls that
        // arrive before findControls has created it.
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();

        }
    }

    @Override
    protected void init() {
        super.init();
        // The lifecycle-bound API wrapper is registered as an observer here and removed again in
        // doRecyle.
        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);
        // Created here because setListener, initControls and onActivityResult all use this
        // adapter.
        selecImageAdapter = new SelectImageAdapter(this, false);
        selecImageAdapter.setmData(initImageData());
        // Deleting the video in the grid clears faultVideo, so otherRepair no longer sends the
        // earlier upload.
        selecImageAdapter.setDeleteVideoListener(new SelectImageAdapter.DeleteVideoClickListener() {
            @Override
            public void onDeleteVideo() {
                faultVideo = "";
            }
        });
        // Subscribes to both address events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        targetLL = getIntent().getParcelableExtra("location");
        sheng = getIntent().getStringExtra("sheng");
        shi = getIntent().getStringExtra("shi");
        qu = getIntent().getStringExtra("qu");
        // A missing extra falls back to false, which hides the default tag in setAddress.
        isDefault = getIntent().getBooleanExtra("isDefault", false);
        receivername = getIntent().getStringExtra("receiverName");
        receivermobile = getIntent().getStringExtra("receiverMobile");
        receiverAddress = getIntent().getStringExtra("receiverAddress");
    }

    @Override
    protected void findControls() {
        super.findControls();
        mapView = findViewById(R.id.map);
        // mapView.onCreate has to run before initMap calls getMap.
        mapView.onCreate(savedInstanceStateBundel);
        initMap();

        areaText = findViewById(R.id.areaText);
        areaBg = findViewById(R.id.areaBg);
        selectImageRecy = findViewById(R.id.selectImageRecy);
        editProblemDetail = findViewById(R.id.tv_desption);
        btnCommit = findViewById(R.id.btnCommitOrder);
        visiableItem = findViewById(R.id.visible_tag);
        ccItem = findViewById(R.id.cc_item);
        visiBtn = findViewById(R.id.visi_btn);
        visiText = findViewById(R.id.visi_tv);
        item = findViewById(R.id.choose_address);
        llTime = findViewById(R.id.ll_time);
        ivBack = findViewById(R.id.iv_back);
        ivCall = findViewById(R.id.iv_call);
        ccDesption = findViewById(R.id.cc_desption);
        llMoney = findViewById(R.id.ll_money);
        llDetail = findViewById(R.id.ll_detail);
        tvDefault = findViewById(R.id.tv_defort);
        tvArea = findViewById(R.id.tv_area);
        tvName = findViewById(R.id.tv_name);
        tvPhone = findViewById(R.id.tv_phone);
        tvAddress = findViewById(R.id.tv_address);
        ccAddress = findViewById(R.id.cc_phone);
        doorTime = findViewById(R.id.doorTime);
        tvPrice = findViewById(R.id.price);
        tvAppendCost = findViewById(R.id.tv_appendCost);

        tvMap = findViewById(R.id.tv_map);
        // Returning true consumes every touch on this label, so nothing reaches its click
        // handling.
        tvMap.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;//屏蔽点击文字事件
            }
        });


        initLoading();
        // Shows the address that init read from the intent.
        setAddress();
    }

    /**
     * Copies the address fields into the card. The area line joins province, city and district
     * with no separator, and Java string concatenation writes a null part as "null".
     */
    private void setAddress() {
        if (isDefault) {
            tvDefault.setVisibility(View.VISIBLE);
        } else {
            tvDefault.setVisibility(View.GONE);
        }
        tvArea.setText(sheng + shi + qu);
        tvName.setText(receivername);
        tvPhone.setText(receivermobile);
        tvAddress.setText(receiverAddress);
    }


    @Override
    protected void initControls() {
        super.initControls();
        // Images and the video slot share one four-column grid.
        selectImageRecy.setLayoutManager(new GridLayoutManager(this, 4));
        selectImageRecy.setAdapter(selecImageAdapter);
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Keeps the index of the cell the adapter reports as tapped.
        selecImageAdapter.setSelectImageListener(currentSelectImageIndex -> {
            this.currentSelectImageIndex = currentSelectImageIndex;
        });
        // throttleFirst lets the first click through and drops any others within one second, so a
        // double tap triggers the action once.
        RxView.clicks(ivBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            finish();
        });
        RxView.clicks(ivCall).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            ChatActivity.startChatActivity(this);
        });

        // Before the basic-info reply builds the picker, tapping the time row does nothing.
        RxView.clicks(llTime).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            if (pvOptions != null) {
                pvOptions.show();
            }
        });

        // Opens the description editor under request 6001. The placeholder prompt is not passed as
        // existing text, so the editor opens empty until a real description exists.
        RxView.clicks(ccDesption).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            String s = editProblemDetail.getText().toString();
            Intent intent = new Intent(this, EtDetailActivity.class);
            if (!TextUtils.isEmpty(s) && !"维修问题描述".equals(s)) {
                intent.putExtra("detail", editProblemDetail.getText().toString());
            }
            startActivityForResult(intent, 6001);
        });
        RxView.clicks(llMoney).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // The dialog gets a listener object bound to this activity and opens anchored at the
            // fee-detail row without raising the keyboard.
            AppendMoneyDialog appendMoneyDialog = new AppendMoneyDialog(this, new OtherReportInformationActivityAppendCostListener(this));
            new XPopup.Builder(this).atView(llDetail).autoOpenSoftInput(false).isDestroyOnDismiss(true).asCustom(appendMoneyDialog).show();
        });

        RxView.clicks(llDetail).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Shows the fee breakdown using doorCost and appendCost as they are at the moment of
            // the tap.
            ShowOrderDetailDialog orderDetailDialog = new ShowOrderDetailDialog(this, String.valueOf(doorCost), String.valueOf(appendCost));
            new XPopup.Builder(this).atView(llDetail).isDestroyOnDismiss(true).asCustom(orderDetailDialog).show();
        });

        RxView.clicks(ccAddress).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Opens the address list through its companion jump.
            ChooseAddressListActivity.Companion.jump(this);
        });

        // The checks run in order and stop at the first failure with a toast: description empty or
        // still the prompt, then name, then phone, then an appointment that is empty or the
        // prompt. Only after all pass does requestImg start the upload-then-submit chain.
        RxView.clicks(btnCommit).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            String s = editProblemDetail.getText().toString();
            if (TextUtils.isEmpty(s) || "维修问题描述".equals(s)) {
                toast("请填写维修问题描述");
                return;
            }
            if (TextUtils.isEmpty(receivername)) {
                toast("请填写联系人姓名");
                return;
            }
            if (TextUtils.isEmpty(receivermobile)) {
                toast("请填写联系人电话");
                return;
            }
            if (TextUtils.isEmpty(doorTimeString) || "请选择预约时间".equals(doorTimeString)) {
                toast("请选择预约时间");
                return;
            }

            requestImg();
        });
    }

    /**
     * Builds the picker and fills its three columns. It must run after the working-hour fields are
     * set, because every hour and minute list below reads them; otherRepairBasicInfo calls it only
     * after assigning them.
     */
    private void initTimePicker() {
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                opt1tx =  options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";
                // Each guard yields "" when a column has no rows, so the later string work starts
                // from a value rather than an index error.
                opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2) : "";
                opt3tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3).getPickerViewText()
                        : "";
                // Display text such as "明天" + "9点" + "30分", the labels joined with no separator.
                String tx = opt1tx + opt2tx + opt3tx;

                // Each day branch drops the last character of the hour and minute labels, so "9点"
                // and "30分" on tomorrow give tomorrow's yyyy-MM-dd followed by " 9:30"; "00分"
                // gives ":00".
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
                Date date = new Date();
                //明天
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTime(date);
                calendar2.add(Calendar.DATE, 1);
                Date tomorrowDay = calendar2.getTime();

                //第三天
                Calendar calendar3 = Calendar.getInstance();
                calendar3.setTime(date);
                calendar3.add(Calendar.DATE, 2);
                Date thirdDay = calendar3.getTime();

                if ("今天".equals(opt1tx)) {
                    doorTimeString = df.format(date) + " " + opt2tx.substring(0, opt2tx.length() - 1) + ":" + opt3tx.substring(0, opt3tx.length() - 1);

                } else if ("明天".equals(opt1tx)) {
                    doorTimeString = df.format(tomorrowDay) + " " + opt2tx.substring(0, opt2tx.length() - 1) + ":" + opt3tx.substring(0, opt3tx.length() - 1);
                } else if ("后天".equals(opt1tx)) {
                    doorTimeString = df.format(thirdDay) + " " + opt2tx.substring(0, opt2tx.length() - 1) + ":" + opt3tx.substring(0, opt3tx.length() - 1);
                }

                // "--" is the filler row used when today has no hours. Picking it resets
                // doorTimeString to the prompt, which the submit check rejects, and leaves the
                // displayed time unchanged.
                if ("--".equals(opt2tx) || "--".equals(opt3tx)) {
                    toast("请重新选择预约时间");
                    doorTimeString = "请选择预约时间";
                } else {
                    doorTime.setText(tx);
                }

            }
        })
                .setTitleText("预约上门时间")//标题文字
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setContentTextSize(20)//滚轮文字大小
                .setLineSpacingMultiplier(2)
                .setDividerColor(getResources().getColor(R.color.color_EFF1EF))//设置分割线的颜色
                .setTextColorCenter(getResources().getColor(R.color.black))//设置选中项的颜色
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                .setSubmitColor(getResources().getColor(R.color.color_1D81FF))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color_4A4A4A))//取消按钮文字颜色
                .setOutSideCancelable(false)//点击外部不dismiss
                .setItemVisibleCount(3)
                .isAlphaGradient(true)
                .build();



        // Day indexes 0, 1 and 2 must match the order in which the hour and minute lists are added
        // below.
        options1Items.add(new TimeBean("今天"));
        options1Items.add(new TimeBean("明天"));
        options1Items.add(new TimeBean("后天"));


        ArrayList<String> defaultHourData = new ArrayList<>();
        defaultHourData.add("--");

        // Hour rows for today, tomorrow and the day after, in day-index order.
        ArrayList<String> hourData1 = getTodayHourData();
        ArrayList<String> hourData2 = getHourData();
        ArrayList<String> hourData3 = getHourDataThirdDay();

        options2Items.add(hourData1);
        options2Items.add(hourData2);
        options2Items.add(hourData3);

        ArrayList<IPickerViewData> mD11 = new ArrayList<>();
        ArrayList<IPickerViewData> mD12 = new ArrayList<>();
        ArrayList<IPickerViewData> mD13 = new ArrayList<>();
        // mD2 holds today's minute rows and mD holds tomorrow's; each matches the hour list built
        // from the same fields.
        ArrayList<ArrayList<IPickerViewData>> mD2 = getmD2();
        ArrayList<ArrayList<IPickerViewData>> mD = getmD();
        // The day-after minutes are built from the day-after work hours, so they match its hour
        // rows.
        ArrayList<ArrayList<IPickerViewData>> mD3 = getmD3();

        options3Items.add(mD2);
        options3Items.add(mD);
        options3Items.add(mD3);

        // All three columns are passed together so the picker can index into the nested lists by
        // the selected day and hour.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//添加数据
    }

    //设置每10分钟一档的数据
    private ArrayList<IPickerViewData> getMinData() {
        // m*10 gives 10 to 50; m == 0 is written as "00分" so the resulting time string keeps two
        // minute digits.
        ArrayList<IPickerViewData> ml_et = new ArrayList<>();
        for (int m = 0; m < 6; m++) {
            if (m == 0) {
                ml_et.add(new PickerViewData("00分"));
            } else {
                ml_et.add(new PickerViewData(m * 10 + "分"));
            }
        }
        return ml_et;
    }

    //设置最大就是00分的数据
    private ArrayList<IPickerViewData> getMaxData() {
        // Used for the last working hour so that its only choice is on the hour; with hours ending
        // at 18, the 18 row offers just 18:00.
        ArrayList<IPickerViewData> mData1 = new ArrayList<>();
        mData1.add(new PickerViewData("00分"));
        return mData1;
    }

    //从当前小时到23点的数据
    private ArrayList<String> getDefaultTodayHourData() {
        // Reads the device clock: at 14:xx it yields 14点 through 23点.
        int currentHour = currentHour();
        ArrayList<String> mData1 = new ArrayList<>();
        for (int i = currentHour; i < 24; i++) {
            mData1.add(i + "点");
        }
        return mData1;
    }

    //今天的数据
    private ArrayList<String> getTodayHourData() {
        // The range is inclusive at both ends: a start hour of 9 and an end hour of 18 give ten
        // labels, 9点 to 18点. Without today hours, the single "--" row keeps the day's hour column
        // non-empty, so the picker's index lookups still find a row.
        if (!TextUtils.isEmpty(todayWorkedHoursStart)) {
            Date start = DateUtil.strToDate(todayWorkedHoursStart);
            Date end = DateUtil.strToDate(todayWorkedHoursEnd);
            ArrayList<String> mData1 = new ArrayList<>();
            for (int i = start.getHours(); i <= end.getHours(); i++) {
                mData1.add(i + "点");
            }
            return mData1;
        } else {
            ArrayList<String> mData1 = new ArrayList<>();
            mData1.add("--");
            return mData1;
        }
    }

    //全天24小时的数据
    private ArrayList<String> getHourDefaultData() {
        ArrayList<String> mData1 = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            mData1.add(i + "点");
        }
        return mData1;
    }

    //明天的数据
    private ArrayList<String> getHourData() {
        // Same inclusive hour range as today, from tomorrow's start and end; these fields must
        // already be set by otherRepairBasicInfo.
        Date tomorrowStart = DateUtil.strToDate(tomorrowWorkedHoursStart);
        Date tomorrowEnd = DateUtil.strToDate(tomorrowWorkedHoursEnd);
        ArrayList<String> mData1 = new ArrayList<>();
        for (int i = tomorrowStart.getHours(); i <= tomorrowEnd.getHours(); i++) {
            mData1.add(i + "点");
        }
        return mData1;
    }

    //第三天的数据
    private ArrayList<String> getHourDataThirdDay() {
        // Same inclusive hour range, built from the day-after fields; getmD3 sizes its minute rows
        // from the same pair.
        Date thirdStart = DateUtil.strToDate(thirdDayWorkedHoursStart);
        Date thirdEnd = DateUtil.strToDate(thirdDayWorkedHoursEnd);
        ArrayList<String> mData1 = new ArrayList<>();
        for (int i = thirdStart.getHours(); i <= thirdEnd.getHours(); i++) {
            mData1.add(i + "点");
        }
        return mData1;
    }

    /**
     * Replaces the coordinates and every address field from the chosen address, then redraws the
     * card. Latitude and longitude arrive as strings; Double.parseDouble throws on a null or
     * non-numeric value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChooseAddressToRepairEvent chooseAddressToRepairEvent) {
        //更改坐标
        targetLL = new LatLng(Double.parseDouble(chooseAddressToRepairEvent.getLatitude()), Double.parseDouble(chooseAddressToRepairEvent.getLongitude()));
        sheng = chooseAddressToRepairEvent.getSheng();
        shi = chooseAddressToRepairEvent.getShi();
        qu = chooseAddressToRepairEvent.getQu();
        isDefault = chooseAddressToRepairEvent.isDefault();
        receivername = chooseAddressToRepairEvent.getReceiverName();
        receivermobile = chooseAddressToRepairEvent.getReceiverMobile();
        receiverAddress = chooseAddressToRepairEvent.getAddress();
        setAddress();
    }

    /**
     * Same replacement as the chosen-address handler, driven by an edited or new address.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EditNewAddressEvent editNewAddressEvent) {
        //更改坐标
        targetLL = new LatLng(Double.parseDouble(editNewAddressEvent.getLatitude()), Double.parseDouble(editNewAddressEvent.getLongitude()));
        sheng = editNewAddressEvent.getSheng();
        shi = editNewAddressEvent.getShi();
        qu = editNewAddressEvent.getQu();
        isDefault = editNewAddressEvent.isDefault();
        receivername = editNewAddressEvent.getReceiverName();
        receivermobile = editNewAddressEvent.getReceiverMobile();
        receiverAddress = editNewAddressEvent.getAddress();
        setAddress();
    }

    /**
     * Code 2 opens the album and code 6 opens camera video recording; only the first grant result
     * decides, and a denial shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    BitmapUtils.openAlbum(this);
                } else {
                    Toast.makeText(this, "请允许权限！", Toast.LENGTH_SHORT).show();
                }
                break;
            case 6:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    BitmapUtils.openVideoFromCanmera(this);
                } else {
                    Toast.makeText(this, "请允许权限！", Toast.LENGTH_SHORT).show();
                }

                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled per request code; for other results, only request code 1 has
        // an effect.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList;
            switch (requestCode) {
                case 2:
                    // Rebuilds the grid. The empty add-image and add-video slots are removed and
                    // each picked image's compressed path is appended. An add-image slot returns
                    // only while fewer than 7 entries exist, and an add-video slot only if the
                    // adapter has no video yet, which keeps the video slot last.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    selecImageAdapter.removeUnselectImg();
                    selecImageAdapter.removeUnselectVideo();
                    for (int i = 0; i < selectList.size(); i++) {
                        selecImageAdapter.addSelectImageData(selectList.get(i).getCompressPath());
                    }
                    if (selecImageAdapter.getmData().size() < 7) {
                        selecImageAdapter.addSelectImageData("");
                    }
                    if (!selecImageAdapter.isaddVideo) {
                        selecImageAdapter.addSelectVideoData("");
                    }
                    selecImageAdapter.notifyDataSetChanged();
                    break;
                case 988:
                    // Takes the first picked video's real path and restores the add-image slot
                    // under the same limit of 7. The upload then starts at once, so faultVideo can
                    // be filled before the form is sent.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    selecImageAdapter.removeUnselectImg();
                    selecImageAdapter.removeUnselectVideo();
                    selecImageAdapter.addSelectVideoData(selectList.get(0).getRealPath());
                    if (selecImageAdapter.getmData().size() < 7) {
                        selecImageAdapter.addSelectImageData("");
                    }
                    selecImageAdapter.notifyDataSetChanged();
                    requestVideo();
                    break;
                case 6001:
                    if (data != null) {
                        // The trimmed text is kept for submission while the untrimmed text is
                        // shown; the darker color and the pressed blue button background mark the
                        // form as filled.
                        faultDesc = data.getExtras().getString("detail").toString().trim();
                        editProblemDetail.setTextColor(getResources().getColor(R.color.color_333333));
                        editProblemDetail.setText(data.getExtras().getString("detail"));
                        btnCommit.setBackground(getResources().getDrawable(R.drawable.bg_corner6dp_blue_btn_press));
                    }
                    break;
                default:
                    break;
            }
        } else if (requestCode == 1) {
            onLoad();
        }
    }

    @Override
    protected void setActionBarTitle() {
        super.setActionBarTitle();

        title.setText("填写报修信息");
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();

        //kill掉订阅关系
        getLifecycle().removeObserver(homePageApi);

        if (mapView != null) {
            // Releases the map; this pairs with the mapView.onCreate in findControls.
            mapView.onDestroy();
        }
    }

    @Override
    protected void onLoad() {
        // Starts both requests with no ordering between them; the picker is built only when the
        // basic-info reply arrives.
        super.onLoad();
        otherRepairBasicInfo();
        requestGetUploadToken();

    }

    /**
     * Starts the grid with two empty placeholder entries that differ in their third and fourth
     * constructor arguments; onActivityResult removes and re-adds such empty slots around picked
     * media.
     */
    private List<ImageSelectData> initImageData() {
        List<ImageSelectData> mData = new ArrayList<>();
        ImageSelectData imageSelectData = new ImageSelectData(false, "", "unload", false, "");
        ImageSelectData imageSelectData1 = new ImageSelectData(false, "", "", true, "");
        mData.add(imageSelectData);
        mData.add(imageSelectData1);
        return mData;
    }

    /**
     * Loading is shown here and stopped in the upload callbacks. Video entries and empty slots are
     * skipped, so the list holds only picked image paths. With no images, the form is sent
     * straight away with an empty image string, which otherRepair leaves out of the map.
     */
    private void requestImg() {
        showLoading();
        ArrayList<String> strings = new ArrayList<>();
        List<ImageSelectData> list = selecImageAdapter.getmData();
        for (ImageSelectData imageSelectData : list) {
            if (imageSelectData.getIsvideo() || TextUtils.isEmpty(imageSelectData.getImagePath())) {
                continue;
            } else {
                strings.add(imageSelectData.getImagePath());
            }
        }
        if (strings.isEmpty()) {
            otherRepair("");
        } else {
            QiNiuUtils.putImgs(strings, new QiNiuUtils.QiNiuCallback() {
                @Override
                public void onSuccess(List<String> list) {
                    stopLoading();
                    // The returned items are concatenated with no separator added, then a single
                    // trailing ";" is removed before the string is sent as faultImg.
                    StringBuilder sb = new StringBuilder();
                    for (String cropPath : list) {
                        sb.append(cropPath);
                    }
                    String cropPaths = sb.toString();
                    if (cropPaths.endsWith(";")) {
                        cropPaths = cropPaths.substring(0, cropPaths.length() - 1);
                    }
                    otherRepair(cropPaths);
                }

                @Override
                public void onError(String code) {
                    // On failure, the toast shows the returned code and the form is not sent, so
                    // the user can tap submit again.
                    stopLoading();
                    toast("图片上传失败,请重试" + code);
                }
            });
        }
    }

    /**
     * Scans the grid for video entries with a non-empty upload path; the loop keeps overwriting
     * videoPath, so the last match wins.
     */
    private void requestVideo() {
        showLoading();
        List<ImageSelectData> list = selecImageAdapter.getmData();
        String videoPath = "";
        for (ImageSelectData imageSelectData : list) {
            if (!imageSelectData.getIsvideo() || TextUtils.isEmpty(imageSelectData.getUploadVideoUrl())) {
                continue;
            } else {
                videoPath = imageSelectData.getUploadVideoUrl();
            }
        }

        // The single path is wrapped in a list for QiNiuUtils.putVideo, and the first returned
        // item becomes faultVideo.
        if (!TextUtils.isEmpty(videoPath)) {
            ArrayList<String> videoPaths = new ArrayList<>();
            videoPaths.add(videoPath);
            QiNiuUtils.putVideo(videoPaths, new QiNiuUtils.QiNiuCallback() {
                @Override
                public void onSuccess(List<String> list) {
                    stopLoading();
                    faultVideo = list.get(0);
                }

                @Override
                public void onError(String code) {
                    stopLoading();
                    click=false;
                    toast("视频上传失败,请重试" + code);
                }
            });
        }
    }

    private void requestGetUploadToken() {
        // Runs on the io scheduler and delivers on the main thread. On success, the token and
        // prefix go into the static QiNiuUtils fields, so they apply to every later QiNiuUtils
        // call and are refreshed on each onLoad.
        KRetrofitFactory.createService(Api.class).getUploadTokenRx()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<QiNiuTokenBean>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void hideLoading() {
                        super.hideLoading();
                    }

                    @Override
                    public void onSuccess(BaseAppEntity<QiNiuTokenBean> qiNiuTokenBeanBaseAppEntity) {
                        QiNiuUtils.token = qiNiuTokenBeanBaseAppEntity.getData().getToken();
                        QiNiuUtils.prefix = qiNiuTokenBeanBaseAppEntity.getData().getPrefix();
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<QiNiuTokenBean> qiNiuTokenBeanBaseAppEntity) {
                        toast(qiNiuTokenBeanBaseAppEntity.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException kRetrofitException) {
                        toast(kRetrofitException.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        startActivity(new Intent(OtherReportInformationActivity.this, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        // The observer is given "2" as its expire-login code; onExpireLogin opens
                        // the login screen.
                        return "2";
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the EventBus registration in init, so no address event reaches a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    private void initMap() {
        // mapView.onCreate must already have run, as findControls does just before calling this.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }

        final ViewGroup bottomSheet = findViewById(R.id.bottom_sheet);
        final GaoDeBottomSheetBehavior behavior = GaoDeBottomSheetBehavior.from(bottomSheet);

        // The bottom sheet gets a callback whose two methods do nothing.
        behavior.setBottomSheetCallback(new GaoDeBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        // The pin is added only after the map finishes loading; later changes to targetLL feed the
        // submitted coordinates but do not move it.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                addMarkerInScreenCenter();
            }
        });
    }

    private void addMarkerInScreenCenter() {
        // Places the pin at targetLL and centers the camera there at zoom 16. targetLL must be
        // non-null by then, so it depends on the "location" extra or an earlier address event.
        Marker targetMarker = aMap.addMarker(new MarkerOptions()
                .position(targetLL)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_choose_location)));

        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(targetLL, 16));
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();

        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(Color.TRANSPARENT);

        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        // Both the border and the fill of the accuracy circle are fully transparent, so the circle
        // is invisible; the zoom buttons are also hidden.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));

        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setZoomControlsEnabled(false);
    }

    //第二天的分钟
    private ArrayList<ArrayList<IPickerViewData>> getmD() {
        // Makes one minute list per tomorrow hour row. With hours 9 to 18, minDiffHours is 9 and
        // the loop makes 10 lists: rows 9 to 17 get six choices and row 18 gets only 00分. This
        // count must equal getHourData's size so the nested lists line up.
        Date tomorrowStart = DateUtil.strToDate(tomorrowWorkedHoursStart);
        Date tomorrowEnd = DateUtil.strToDate(tomorrowWorkedHoursEnd);
        int minDiffHours = tomorrowEnd.getHours() - tomorrowStart.getHours();
        ArrayList<ArrayList<IPickerViewData>> mData1 = new ArrayList<>();
        for (int i = 0; i <= minDiffHours; i++) {
            if (i == minDiffHours) {
                mData1.add(getMaxData());
            } else {
                mData1.add(getMinData());
            }
        }
        return mData1;
    }

    //第三天的分钟
    private ArrayList<ArrayList<IPickerViewData>> getmD3() {
        // Same counting rule as tomorrow's rows, built from the day-after fields so it matches
        // getHourDataThirdDay.
        Date thirdStart = DateUtil.strToDate(thirdDayWorkedHoursStart);
        Date thirdEnd = DateUtil.strToDate(thirdDayWorkedHoursEnd);
        int minDiffHours = thirdEnd.getHours() - thirdStart.getHours();
        ArrayList<ArrayList<IPickerViewData>> mData1 = new ArrayList<>();
        for (int i = 0; i <= minDiffHours; i++) {
            mData1.add(i == minDiffHours ? getMaxData() : getMinData());
        }
        return mData1;
    }

    //当前时间第一天的分钟
    private ArrayList<ArrayList<IPickerViewData>> getmD2() {

        // Same counting rule for today, except that the first hour uses getTodyMinData so it
        // starts at the opening ten-minute band. When the start and end hours are equal, the
        // single row takes that first-hour list, because i == 0 is tested first. With no today
        // hours, one "--" row matches getTodayHourData's "--".
        if (!TextUtils.isEmpty(todayWorkedHoursStart)) {
            Date start = DateUtil.strToDate(todayWorkedHoursStart);
            Date end = DateUtil.strToDate(todayWorkedHoursEnd);
            int minDiffHours = end.getHours() - start.getHours();
            ArrayList<ArrayList<IPickerViewData>> mData1 = new ArrayList<>();
            for (int i = 0; i <= minDiffHours; i++) {
                if (i == 0) {
                    mData1.add(getTodyMinData());
                } else if (i == minDiffHours) {
                    mData1.add(getMaxData());
                } else {
                    mData1.add(getMinData());
                }
            }
            return mData1;
        } else {
            ArrayList<ArrayList<IPickerViewData>> mData1 = new ArrayList<>();
            ArrayList<IPickerViewData> mD1 = new ArrayList<>();
            mD1.add(new PickerViewData("--"));
            mData1.add(mD1);
            return mData1;
        }
    }

    //设置第一天第一小时的分钟，从开始时间所在的10分钟档起
    private ArrayList<IPickerViewData> getTodyMinData() {
        Date start = DateUtil.strToDate(todayWorkedHoursStart);
        Date end = DateUtil.strToDate(todayWorkedHoursEnd);
        int i = start.getMinutes();
        int j = end.getMinutes();

        // Integer division maps the start minute to its ten-minute band. A start at minute 25
        // gives band 2, so the labels run 20分 to 50分; minute 0 gives all six from 00分.
        int currenPickerMin = i / 10;

        ArrayList<IPickerViewData> ml_et = new ArrayList<>();
        for (int m = currenPickerMin; m < 6; m++) {
            if (m == 0) {
                ml_et.add(new PickerViewData("00分"));
            } else {
                ml_et.add(new PickerViewData(m * 10 + "分"));
            }
        }
        return ml_et;
    }

    private int currentMin() {
        // Minute of the hour from the device clock.
        Calendar cal = Calendar.getInstance();
        int minute = cal.get(Calendar.MINUTE);
        return minute;
    }

    private int currentHour() {
        // Hour of the day from the device clock, 0 to 23; getDefaultTodayHourData starts its
        // labels here.
        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        return hour;
    }


    //提交报修并去结算页面
    private void otherRepair(String cropPaths) {
        HashMap<String, Object> map = new HashMap<>();
        // Name and phone are read from the card's text views, which setAddress fills from the same
        // fields the submit handler checked.
        map.put("linkMan", tvName.getText().toString());//联系人姓名
        map.put("linkPhone", tvPhone.getText().toString());//联系人电话
        map.put("provinceName", sheng);//省
        map.put("cityName", shi);//市
        map.put("districtName", qu);//区
        map.put("addressName", receiverAddress);//详细地址
        // targetLL must be non-null here, or reading its longitude throws.
        map.put("longitude", targetLL.longitude);//经度
        map.put("latitude", targetLL.latitude);//纬度
        map.put("faultDesc", faultDesc);//故障描述
        // doorTimeString is checked in the submit handler to be a picked slot, not the prompt text.
        map.put("doorTime", doorTimeString);//预约维修时间
        map.put("doorCost", doorCost);//上门服务费
        // A zero extra fee and empty image or video values are omitted rather than sent as empty
        // keys.
        if (appendCost != 0) {
            map.put("appendCost", appendCost);//补贴费
        }

        if (!TextUtils.isEmpty(cropPaths)) {
            map.put("faultImg", cropPaths);//图片
        }
        if (!TextUtils.isEmpty(faultVideo)) {
            map.put("faultVideo", faultVideo);//视频
        }
        KRetrofitFactory.createService(Api.class).otherRepair(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<OtherRepairBean>>() {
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
                    public void onSuccess(BaseAppEntity<OtherRepairBean> otherRepairBeanBaseAppEntity) {
                        // On success, opens payment with the returned repair code, id, payment
                        // countdown and order price, then closes this form so going back skips it.
                        PayOrderActivity.JUMP(OtherReportInformationActivity.this, otherRepairBeanBaseAppEntity.getData().getRepairCode(), otherRepairBeanBaseAppEntity.getData().getId(),otherRepairBeanBaseAppEntity.getData().getPaymentCountdown(),otherRepairBeanBaseAppEntity.getData().getOrderPrice());
                        finish();
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<OtherRepairBean> otherRepairBeanBaseAppEntity) {
                        toast(otherRepairBeanBaseAppEntity.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException kRetrofitException) {
                        toast(kRetrofitException.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        startActivity(new Intent(OtherReportInformationActivity.this, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }
                });
    }

    /**
     * Fills the fee and working hours, then builds the picker. Nothing hour-related happens unless
     * both tomorrow and day-after hours are present; otherwise pvOptions stays null. Each hours
     * value is split on ","; a value with no comma makes index 1 throw.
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
                    public void onSuccess(BaseAppEntity<OtherRepairBasicInfoBean> entity) {
                        // The fee is shown with a "¥" prefix and kept as the raw string for
                        // submission.
                        tvPrice.setText("¥" + entity.getData().getDoorCost());
                        doorCost = entity.getData().getDoorCost();
                        postponeDoorHours = entity.getData().getPostponeDoorHours();
                        if (!(TextUtils.isEmpty(entity.getData().getTomorrowWorkedHours()) || TextUtils.isEmpty(entity.getData().getThirdDayWorkedHours()))) {
                            if (!TextUtils.isEmpty(entity.getData().getTodayWorkedHours())) {
                                String todayWorkedHours = entity.getData().getTodayWorkedHours();
                                String[] split1 = todayWorkedHours.split(",");
                                todayWorkedHoursStart = split1[0];
                                todayWorkedHoursEnd = split1[1];

                                String tomorrowWorkedHours = entity.getData().getTomorrowWorkedHours();
                                String[] split2 = tomorrowWorkedHours.split(",");
                                tomorrowWorkedHoursStart = split2[0];
                                tomorrowWorkedHoursEnd = split2[1];

                                String thirdDayWorkedHours = entity.getData().getThirdDayWorkedHours();
                                String[] split3 = thirdDayWorkedHours.split(",");
                                thirdDayWorkedHoursStart = split3[0];
                                thirdDayWorkedHoursEnd = split3[1];

                                // Runs only after all six hour fields are assigned, because the
                                // picker's lists read them.
                                initTimePicker();
                                Date start = DateUtil.strToDate(todayWorkedHoursStart);
                                //默认预约当天第一个小时时间
                                doorTimeString = todayWorkedHoursStart;
                                String str = String.valueOf(start.getMinutes());
                                String minuteStr = str.substring(0, String.valueOf(start.getMinutes()).length() - 1);
                                if (minuteStr.equals("0")) {
                                    minuteStr = "00";
                                }
                                doorTime.setText("今天" + start.getHours() + "点" + minuteStr + "0分");
                            } else {
                                // Clearing today's pair makes getTodayHourData and getmD2 take
                                // their "--" branch.
                                todayWorkedHoursStart = "";
                                todayWorkedHoursEnd = "";
                                String tomorrowWorkedHours = entity.getData().getTomorrowWorkedHours();
                                String[] split1 = tomorrowWorkedHours.split(",");
                                tomorrowWorkedHoursStart = split1[0];
                                tomorrowWorkedHoursEnd = split1[1];
                                String thirdDayWorkedHours = entity.getData().getThirdDayWorkedHours();
                                String[] split2 = thirdDayWorkedHours.split(",");
                                thirdDayWorkedHoursStart = split2[0];
                                thirdDayWorkedHoursEnd = split2[1];

                                initTimePicker();
                                // Without today hours, there is no default, so the prompt stays
                                // until the user picks a time; the submit check rejects it until
                                // then.
                                doorTimeString = "请选择预约时间";
                                doorTime.setText(doorTimeString);
                            }
                        }
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<OtherRepairBasicInfoBean> entity) {
                        toast(entity.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException kRetrofitException) {
                        toast(kRetrofitException.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        startActivity(new Intent(OtherReportInformationActivity.this, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }
                });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}

}
