/*
 * Shows one repair order that is waiting for payment: a map with the service location and the
 * repairer's position, the order details, and pay-time countdowns. showRepairDetailNewRx fetches
 * the order by orderId and is called again after a WeChat pay-success local broadcast, after a
 * RefrushOrderEvent, after a cancel or an edit, and from the pay-timeout dialog.
 * otherRepairBasicInfo loads the worked hours for today, tomorrow and the day after, and builds a
 * three-level day/hour/minute picker from them; the picked time is sent through editOtherRepair.
 * Two Handler countdowns tick once a second into tvPayTime2 and open the timeout dialog when they
 * reach zero. onResume and onPause log page enter and exit events with the time spent.
 */
package com.solvivia.toclient.function.repair;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.interfaces.IPickerViewData;
import com.solvivia.toclient.R;
import com.solvivia.toclient.contract.IReceiverListener;
import com.solvivia.toclient.contract.UIBroadcaseReceiver;
import com.solvivia.toclient.exception.KRetrofitException;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.function.base.SolviviaApplication;
import com.solvivia.toclient.function.base.PayOutTimeDialog;
import com.solvivia.toclient.function.login.LoginActivity;
import com.solvivia.toclient.function.message.ChatActivity;
import com.solvivia.toclient.function.pay.PayOrderActivity;
import com.solvivia.toclient.http.bean.AppendCostBean;
import com.solvivia.toclient.http.bean.ImageSelectData;
import com.solvivia.toclient.http.bean.OtherRepairBasicInfoBean;
import com.solvivia.toclient.http.bean.PickerViewData;
import com.solvivia.toclient.http.bean.RepairePositionBean;
import com.solvivia.toclient.http.bean.ShowRepairDetailRxBean;
import com.solvivia.toclient.http.bean.TimeBean;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.retrofit.BaseAppEntity;
import com.solvivia.toclient.http.retrofit.ExBaseObserver;
import com.solvivia.toclient.http.retrofit.KRetrofitFactory;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.pictureselector.MyGlideEngine;
import com.solvivia.toclient.rxbus.event.DeviceChooseEvent;
import com.solvivia.toclient.rxbus.event.PointEventBean;
import com.solvivia.toclient.rxbus.event.RefrushOrderEvent;
import com.solvivia.toclient.ui.adapter.InfoPositionAdapter;
import com.solvivia.toclient.ui.adapter.SelectImageAdapter;
import com.solvivia.toclient.utils.AnalyticsManager;
import com.solvivia.toclient.utils.AnalyticsUserIdUtils;
import com.solvivia.toclient.utils.BigDecimalUtil;
import com.solvivia.toclient.utils.BitmapUtils;
import com.solvivia.toclient.utils.DateUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.permissions.XXPermissions;
import com.jakewharton.rxbinding2.view.RxView;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the map LocationSource and AMapLocationListener callbacks with empty bodies, so no
 * device location is fed to the map; all markers come from targetLL and the repairer position.
 * Many view fields are package-visible, not private, so other classes in this package, such as the
 * detail observer, can fill them.
 */
public class PayMoneryToRepairWaitPayActivity extends BaseActivity implements LocationSource, AMapLocationListener {
    private static final String TAG = "RepairReportActivity";
    private static final int REQUEST_SELECT_VIDEO_CODE = 0X3DC;
    /**
     * The only message code that either countdown Handler handles; any other what value is ignored
     * by their switch.
     */
    private static final int MSG_TYPE = 0;
    MapView mapView;
    Toolbar toolbar;
    private CollapsingToolbarLayout toolbarLayout;
    AppBarLayout appbar;
    /**
     * Read from the "orderId" intent extra in init, defaulting to -1 when the extra is absent, and
     * sent as the order key by the detail, append-cost and edit requests.
     */
    int orderId;
    /**
     * Service location used as the centre of the pulse marker and circles, as the origin of the
     * repairer distance and as one corner of the camera bounds; it must be non-null before
     * initMap's map-loaded callback or repairerPosition runs, because both read it directly.
     */
    LatLng targetLL;
    private TextView tvDefault;
    TextView tvName;
    TextView tvPhone;
    TextView tvAddress;
    TextView tvOrderNum;

    TextView tvPrice;

    TextView tvPayTime;
    TextView receiptTime;

    TextView reportSubmitTime;
    TextView tvPayTime2;
    TextView tvPayTime3;

    TextView tvCode;
    TextView tvTab7;
    TextView finishTime;
    TextView appendCost;
    ConstraintLayout ccPhone;
    ConstraintLayout ccRefund;
    ConstraintLayout ccCode;
    TextView tvType;
    private ConstraintLayout ccBottom;
    private TextView tvOpen;
    private ImageView closeOpenPush;
    TextView tvState;
    ImageView ivCall;
    ImageView ivCall2;
    TextView tvArea;
    TextView tvFaults;
    TextView tvDes;
    TextView tvPress;
    ConstraintLayout ccBottomLayout;
    TextView tvBottom;
    ImageView ivLocation;
    TextView tvShopNum;
    private NestedScrollView scorllView;
    ConstraintLayout repairInformation;
    TextView tvPersion;
    TextView tvCopy;
    ImageView ivMapBack;
    private ImageView ivBack;
    TextView tvRefound;
    ConstraintLayout processList;
    TextView cancelOrder;
    TextView tvEdit;
    TextView tvEditOrder;
    TextView tvReleaseTime;
    private RecyclerView selectImageRecy;
    TextView tvDoorTime;
    private ImageView ivPersion;
    private ImageView ivMsg;
    private ImageView ivPhone;
    private TextView tvPersionName;
    TextView reFundMoney;
    TextView reFundState;
    TextView tvPay;
    TextView tvDoorCost;

    protected LinearLayout areaBg;
    //图片，视频上传
    SelectImageAdapter selecImageAdapter;
    List<ImageSelectData> mData = new ArrayList<>();
    private Circle ringCircle, pulseCircle;
    /**
     * Start time in uptime milliseconds of the current pulse cycle; written by Scalecircle and by
     * circleTask on its timer thread when a cycle ends.
     */
    private long start;
    private final Interpolator interpolator = new CycleInterpolator(1f);
    /**
     * A linear interpolator returns its input unchanged, so circleTask grows the pulse radius in
     * proportion to elapsed time.
     */
    private final Interpolator interpolator1 = new LinearInterpolator();
    private Circle haloCircle;
    /**
     * One Timer thread runs every pulse task scheduled by Scalecircle; onDestroy cancels it, which
     * stops all of them together.
     */
    private Timer mTimer = new Timer();
    private TimerTask mTimerTask;
    /**
     * Radius in metres given to both the halo and the pulse circle, and so the base radius the
     * pulse grows from.
     */
    private float accuracy = 60.5f;
    private InfoPositionAdapter mapAdapter;


    private LocalBroadcastManager mLocalBroadcastManager;

    /**
     * Reloads the order through onLoad whenever the pay-success action registered in init arrives,
     * so the page leaves the waiting state once payment is reported.
     */
    private UIBroadcaseReceiver mReceiver = new UIBroadcaseReceiver(new IReceiverListener() {
        @Override
        public void onReceiverCallback(Intent intent) {
            onLoad();
        }
    });

    private boolean click;
    private float curPosX;
    private float curPosY;
    private float posX;
    private float posY;

    /**
     * Picker data indexed as [day][hour][minute]: options1Items holds the three day labels,
     * options2Items one hour list per day, options3Items one minute list per hour of each day;
     * initTimePicker appends to all three.
     */
    private ArrayList<TimeBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<IPickerViewData>>> options3Items = new ArrayList<>();

    private OptionsPickerView pvOptions;
    private String opt1tx;
    private String opt2tx;
    private String opt3tx;
    /**
     * Door time in "yyyy-MM-dd H:mm" form after a pick, or a prompt string when no valid time is
     * chosen; the picker's select listener passes it to editOtherRepair.
     */
    private String doorTimeString;

    AMap aMap;
    private Marker locationMarker;
    private Marker locMarker;

    private VideoView selectVideo;
    private ImageView selectVideoDel;
    private ImageView uploadVide;
    private ImageView visiBtn;
    private TextView visiText;
    private LinearLayout visiableItem;
    private ConstraintLayout item;
    private ConstraintLayout llMoney;
    private ConstraintLayout llTime;
    private ConstraintLayout ccDesption;
    private ConstraintLayout ccItem;
    private ConstraintLayout topLayout;
    private TextView areaText;
    private Button btnCommit;
    /**
     * Registered as a lifecycle observer in init and removed in doRecyle.
     */
    private LifeCycleApi<Api> homePageApi;
    private int userStoreId;
    TextView tvTab5;
    TextView tvTab6;

    private String currentProblem;
    private int currentSelectImageIndex;
    private LinearLayoutCompat llDetail;
    private TextView editProblemDetail;

    private String equipmenNo;
    private String uploadImageToken;
    private String videoPath;

    /**
     * Start and end halves of each day's worked-hours value; an empty todayWorkedHoursStart marks
     * today as not bookable and makes the today hour and minute lists hold only "--".
     */
    private String todayWorkedHoursStart;
    private String todayWorkedHoursEnd;
    private String tomorrowWorkedHoursStart;
    private String tomorrowWorkedHoursEnd;
    private String thirdDayWorkedHoursStart;
    private String thirdDayWorkedHoursEnd;

    /**
     * Page identifier sent with the pageEnter and pageExit analytics events.
     */
    private String pageCode = "payRepairDetail";


    @Override
    protected void setContent() {
        super.setContent();
        // Inflates the layout whose view ids findControls looks up.
        setContentView(R.layout.activity_pay_wait);

    }
    Bundle savedInstanceStateBundel;
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        // Only this two-argument onCreate overload stores the bundle; the usual one-argument
        // onCreate leaves the field null.
        this.savedInstanceStateBundel = savedInstanceState;
    }

    @Override
    public void onResume() {
        // The MapView has to receive the activity's resume, pause, save-state and destroy calls
        // for the map to run; every one of these forwards is guarded because the map is found only
        // in findControls.
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
        //透明状态栏
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Any value other than 1 from the notification check shows the bar asking the user to turn
        // notifications on; the open button goes to system settings and the close icon hides the
        // bar for this resume.
        if (checkNotifaction() != 1) {
            ccBottom.setVisibility(View.VISIBLE);
        RxView.clicks(tvOpen).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            openPullNotice();
        });

        RxView.clicks(closeOpenPush).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            ccBottom.setVisibility(View.INVISIBLE);
        });
        } else {
            ccBottom.setVisibility(View.GONE);
            RxView.clicks(ccBottom).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            });
        }
        // 记录进入订单详情的事件
        openTime = System.currentTimeMillis();
        AnalyticsManager.INSTANCE.trackEvent(new PointEventBean("pageEnter", String.valueOf(openTime), pageCode, "", AnalyticsUserIdUtils.getUserId(this), "android"));
    }
    /**
     * 判断app是否开启推送权限
     */
    private int checkNotifaction() {
        // Asks the push SDK whether notifications are enabled for the app and returns its integer
        // status as is.
        return JPushInterface.isNotificationEnabled(SolviviaApplication.instance());
    }
    private void openPullNotice() {
        // Opens the system notification settings screen for this app so the user can allow
        // notifications.
        JPushInterface.goToAppNotificationSettings(SolviviaApplication.instance());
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
        // 记录退出订单详情的事件
        long residenceTime = System.currentTimeMillis() - openTime;
        AnalyticsManager.INSTANCE.trackEvent(new PointEventBean("pageExit", String.valueOf(System.currentTimeMillis()), pageCode, String.valueOf(residenceTime), AnalyticsUserIdUtils.getUserId(this), "android"));
    }

    @Override
    protected void init() {
        super.init();
        // The API wrapper is tied to the activity lifecycle here and detached again in doRecyle.
        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);
        // Needed for the two @Subscribe handlers to receive events; onDestroy unregisters, and
        // registering twice without unregistering would throw in EventBus.
        EventBus.getDefault().register(this);
        orderId = getIntent().getIntExtra("orderId", -1);

        //注册广播
        IntentFilter intentFilter = new IntentFilter();
        // The action must match the one used by whoever sends the pay-success broadcast, or
        // mReceiver never fires.
        intentFilter.addAction("com.solvivia.toclient.wx_pay_success");
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
        // Paired with the unregisterReceiver call in doRecyle.
        mLocalBroadcastManager.registerReceiver(mReceiver, intentFilter);
    }

    @Override
    protected void findControls() {
        super.findControls();
        mapView = (MapView) findViewById(R.id.expandedImage);
        // The map is given 70% of the screen height, so on a 2000 px tall screen it is 1400 px
        // high.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, (int) (ScreenUtil.getScreenHeight(this) * 0.7));
        mapView.setLayoutParams(layoutParams);
        initLoading();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsingToolbar);
        appbar = (AppBarLayout) findViewById(R.id.appbar);

        // The support action bar can be null when no toolbar has been set as the action bar, hence
        // the check.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ccBottom = (ConstraintLayout) findViewById(R.id.cc_bottom);
        tvOpen = (TextView) findViewById(R.id.tv_open);
        closeOpenPush = (ImageView) findViewById(R.id.iv_close);
        tvState = (TextView) findViewById(R.id.tv_state);
        tvEditOrder = (TextView) findViewById(R.id.tv_edit_order);
        tvEdit = (TextView) findViewById(R.id.tv_edit);
        scorllView = (NestedScrollView) findViewById(R.id.sc);
        cancelOrder = (TextView) findViewById(R.id.tv_cancel_order);
        selectImageRecy = (RecyclerView) findViewById(R.id.rv_imgs);
        // Adapter for the image grid, laid out in four columns.
        selecImageAdapter = new SelectImageAdapter(this, true);
        selectImageRecy.setLayoutManager(new GridLayoutManager(this, 4));
        selectImageRecy.setAdapter(selecImageAdapter);


        tvDefault = (TextView) findViewById(R.id.tv_defort);
        tvArea = (TextView) findViewById(R.id.tv_area);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        tvOrderNum = (TextView) findViewById(R.id.tv_order_num);
        tvType = (TextView) findViewById(R.id.tv_type);
        tvPay = (TextView) findViewById(R.id.tv_pay);
        tvCopy = (TextView) findViewById(R.id.tv_copy);
        ccPhone = (ConstraintLayout) findViewById(R.id.cc_phone);
        tvFaults = (TextView) findViewById(R.id.tv_faults);
        tvDoorCost = (TextView) findViewById(R.id.tv_door_cost);
        tvPrice = (TextView) findViewById(R.id.tv_price);
        tvDoorTime = (TextView) findViewById(R.id.tv_door_time);
        tvReleaseTime = (TextView) findViewById(R.id.tv_release_time);
        ivMapBack = (ImageView) findViewById(R.id.iv_map_back);
        ivCall = (ImageView) findViewById(R.id.iv_call);
        ivLocation = (ImageView) findViewById(R.id.iv_location);


        tvShopNum = (TextView) findViewById(R.id.tv_shop_num);
        tvDes = (TextView) findViewById(R.id.tv_des);
        tvPayTime = (TextView) findViewById(R.id.tv_pay_time);
        tvPayTime2 = (TextView) findViewById(R.id.tv_pay_time2);
        tvPayTime3 = (TextView) findViewById(R.id.tv_pay_time3);
        tvPersion = (TextView) findViewById(R.id.tv_persion);
        ccCode = (ConstraintLayout) findViewById(R.id.cc_code);
        tvCode = (TextView) findViewById(R.id.tv_code2);
        tvPress = (TextView) findViewById(R.id.tv_press);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivCall2 = (ImageView) findViewById(R.id.iv_call2);
        ccBottomLayout = (ConstraintLayout) findViewById(R.id.cc_bottom_layout);
        tvBottom = (TextView) findViewById(R.id.tv_bottom);
        tvRefound = (TextView) findViewById(R.id.tv_refound);
        processList = (ConstraintLayout) findViewById(R.id.ll_state);
        repairInformation = (ConstraintLayout) findViewById(R.id.cc_repair_information);
        tvPersionName = (TextView) findViewById(R.id.tv_persion_name);
        ivPersion = (ImageView) findViewById(R.id.iv_persion);
        ivMsg = (ImageView) findViewById(R.id.iv_msg);
        ivPhone = (ImageView) findViewById(R.id.iv_phone);
        ccRefund = (ConstraintLayout) findViewById(R.id.cc_refound);
        reFundMoney = (TextView) findViewById(R.id.tv_refund_money);
        reFundState = (TextView) findViewById(R.id.tv_refund_state);
        tvTab5 = (TextView) findViewById(R.id.tv_tab5);
        tvTab7 = (TextView) findViewById(R.id.tv_tab7);
        receiptTime = (TextView)findViewById(R.id.tv_receipt_time);
        tvTab6 = (TextView) findViewById(R.id.tv_tab6);
        finishTime = (TextView) findViewById(R.id.tv_finish_time);
        appendCost = (TextView) findViewById(R.id.tv_append_cost);
        receiptTime = (TextView)findViewById(R.id.tv_receipt_time);

        reportSubmitTime = (TextView)findViewById(R.id.tv_reportSubmitTime);

        // Must run after toolbar, toolbarLayout, appbar and ivBack are found above, because
        // setToolBar dereferences all four.
        setToolBar();
        // throttleFirst keeps only the first tap in each one-second window, so a double tap cannot
        // finish or start a screen twice; the other click bindings in this class use the same
        // window.
        RxView.clicks(ivMapBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
        // The call icon on the map area opens the chat screen through ChatActivity's own starter.
        RxView.clicks(ivCall).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            ChatActivity.startChatActivity(this);
        });
    }

    private void setToolBar() {
        // Turns off the collapsing layout's own title and clears the toolbar title, so no title
        // text is drawn while the map header is showing.
        toolbarLayout.setTitleEnabled(false);
        toolbar.setTitle("");
        toolbar.setTitleTextColor(getResources().getColor(R.color.color_ff333333));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The toolbar is shown only when the app bar is fully collapsed; expanded and intermediate
        // states both hide it so it does not cover the map.
        appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                if (state == State.EXPANDED) {
                    //展开状态
                    toolbar.setVisibility(View.INVISIBLE);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    toolbar.setVisibility(View.VISIBLE);
                } else {
                    //中间状态
                    toolbar.setVisibility(View.INVISIBLE);
                }
            }
        });
        RxView.clicks(ivBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            finish();
        });
    }

    /**
     * Sets the alpha of a view, its background and, recursively, every child. The background is
     * mutated first so the change does not reach other views sharing the same drawable state; an
     * alpha of 0.5 gives a background alpha of 127, since 127.5 is truncated by the int cast. A
     * null view returns at once.
     */
    public static void setAlphaAllView(View view, float alpha) {
        if (view == null) {
            return;
        }
        if (view.getBackground() != null) {
            view.getBackground().mutate().setAlpha((int) (255 * alpha));
        }
        view.setAlpha(alpha);

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                setAlphaAllView(((ViewGroup) view).getChildAt(i), alpha);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //让地图的父布局不拦截触摸事件，由地图自行处理手势
        mapView.getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void initControls() {
        super.initControls();
        // Both countdown handlers are created here; startCountDown and startOrderCountDown
        // dereference them, so they must not run before this or after the matching stop method has
        // set the handler to null.
        myHandler = new MyHandler(this);
        orderCountHandler = new OrderCountdownHandler(this);
    }

    @Override
    protected void setListener() {
        super.setListener();

    }


    /**
     * Reloads the order on the main thread whenever a RefrushOrderEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefrushOrderEvent event) {
        showRepairDetailNewRx();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 2 opens the album and 6 records video from the camera, each only if the
        // first permission was granted; denied or empty results show a toast, and other codes are
        // ignored.
        switch (requestCode) {
            case 2:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//已授权
                    BitmapUtils.openAlbum(this);
                } else {
                    //未授权
                    Toast.makeText(this, "请允许权限！", Toast.LENGTH_SHORT).show();
                }
                break;
            case 6:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//已授权
                    BitmapUtils.openVideoFromCanmera(this);
                } else {
                    //未授权
                    Toast.makeText(this, "请允许权限！", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for request 6001 is used; its "detail" extra replaces the
        // problem description text.
        if (resultCode == RESULT_OK && requestCode == 6001) {
            if (data != null) {
                Bundle extras = data.getExtras();
                editProblemDetail.setText(extras.getString("detail"));
            }
        }

    }

    @Override
    protected void doRecyle() {
        // Undoes what init registered: the lifecycle observer and the local receiver, and also
        // destroys the MapView.
        super.doRecyle();
        getLifecycle().removeObserver(homePageApi);
        if (mapView != null) {
            mapView.onDestroy();
        }
        mLocalBroadcastManager.unregisterReceiver(mReceiver);
    }

    @Override
    protected void onLoad() {
        // Reached from the base class, from the pay-success receiver and from both buttons of the
        // pay-timeout dialog, and in every case re-fetches the order.
        super.onLoad();
        showRepairDetailNewRx();
    }



    /**
     * A new service instance is created per request. The result is handled by
     * PayMoneryToRepairWaitPayActivityDetailObserver.
     */
    public void showRepairDetailNewRx() {
        // A null-safe chain is not needed here because orderId is a primitive; with the -1 default
        // the request still goes out with -1.
        Api build = KRetrofitFactory.createService(Api.class);
        build.showRepairDetailNewRx(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayMoneryToRepairWaitPayActivityDetailObserver(this));
    }

    /**
     * 设置联系人
     *
     * @param mUserBasicInfoAppEntity 订单详情
     */
    final void setInformation(BaseAppEntity<ShowRepairDetailRxBean> mUserBasicInfoAppEntity) {
        // Fills the receiver's name and round avatar, then binds the message and phone icons. The
        // listeners close over the given entity, so they use this response's user even after a
        // later reload; each call adds another subscription to the same icons.
        tvPersionName.setText(mUserBasicInfoAppEntity.getData().getReceiptUserName());
        MyGlideEngine.createGlideEngine().loadCircleImage(PayMoneryToRepairWaitPayActivity.this, mUserBasicInfoAppEntity.getData().getReceiptUserDefaultImg(), ivPersion);
        //************************************************跳转消息界面*********************************************************************
        RxView.clicks(ivMsg).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The receiver's user id and name from the order become the chat target passed to
                // ChatActivity under the "chatInfo" key.
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(1);
                chatInfo.setId(mUserBasicInfoAppEntity.getData().getReceiptUserId());
                chatInfo.setChatName(mUserBasicInfoAppEntity.getData().getReceiptUserName());
                Intent intent = new Intent(PayMoneryToRepairWaitPayActivity.this, ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                startActivity(intent);

            }
        });
        //************************************************跳转消息界面结束*********************************************************************
        //************************************************申请拨号权限*********************************************************************
        RxView.clicks(ivPhone).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Requests CALL_PHONE; the callback class is given the order entity so it can
                // place the call with the order's data once the permission result arrives.
                XXPermissions.with(PayMoneryToRepairWaitPayActivity.this)
                        .permission("android.permission.CALL_PHONE")
                        .request(new PayMoneryToRepairWaitPayActivityCallPermissionCallback(PayMoneryToRepairWaitPayActivity.this, mUserBasicInfoAppEntity));
            }
        });
        //************************************************申请拨号权限结束*********************************************************************
    }
    //追加费用
    final void otherRepairAppendCost(int appendCost) {
        // Sends the extra amount for this order; on success the server's cost code, repair id,
        // payment countdown and amount are handed to PayOrderActivity to pay.
        HashMap<String, Object> params = new HashMap<>();
        params.put("appendCost", appendCost);
        params.put("id", orderId);
        Api build = KRetrofitFactory.createService(Api.class);
        build.otherRepairAppendCost(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<AppendCostBean>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The spinner shows when the request starts and stops in hideLoading, so
                        // it covers the whole request; the same pair is used by the cancel, edit
                        // and basic-info calls.
                        showLoading();
                    }

                    @Override
                    public void hideLoading() {
                        super.hideLoading();
                        stopLoading();
                    }

                    @Override
                    public void onSuccess(BaseAppEntity<AppendCostBean> mAppEntity) {
                        // Every field passed on comes from the response data, so a success
                        // response without data would throw here.
                        PayOrderActivity.JUMP(PayMoneryToRepairWaitPayActivity.this,mAppEntity.getData().getAppendCostCode(),mAppEntity.getData().getRepairId(),mAppEntity.getData().getPaymentCountdown(),mAppEntity.getData().getAmount());

                    }

                    @Override
                    public void onCodeError(BaseAppEntity<AppendCostBean> mAppEntity) {
                        toast(mAppEntity.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        // An expired login sends the user to the login screen; this page stays in
                        // the back stack.
                        startActivity(new Intent(PayMoneryToRepairWaitPayActivity.this, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }
                });
    }
    //取消非平台订单
    final void cancelOtherRepair(String cancelReason,String repairCode) {
        // Cancels by repairCode, not orderId, with the given reason; on success a toast is shown
        // and the order is reloaded so the page shows its new state.
        HashMap<String, Object> params = new HashMap<>();
        params.put("cancelReason", cancelReason);
        params.put("repairCode", repairCode);

        Api build = KRetrofitFactory.createService(Api.class);
        build.cancelOtherRepair(params)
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
                    public void onSuccess(BaseAppEntity<Object> mAppEntity) {
                        toast("取消成功");
                        showRepairDetailNewRx();
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<Object> mAppEntity) {
                        toast(mAppEntity.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        startActivity(new Intent(PayMoneryToRepairWaitPayActivity.this, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }
                });
    }
    //修改非平台订单
    private void editOtherRepair(String doorTime) {
        // Sends the new door time for this order; on success the order is reloaded so the shown
        // time matches the server.
        HashMap<String, Object> params = new HashMap<>();
        params.put("doorTime", doorTime);
        params.put("id", orderId);
        Api build = KRetrofitFactory.createService(Api.class);
        build.editOtherRepair(params)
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
                    public void onSuccess(BaseAppEntity<Object> mAppEntity) {
                        toast("修改成功");
                        showRepairDetailNewRx();
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<Object> mAppEntity) {
                        toast(mAppEntity.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        startActivity(new Intent(PayMoneryToRepairWaitPayActivity.this, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }
                });
    }

    //获取预约上门时间选择器数据
    final void otherRepairBasicInfo() {

        // Fetches the worked hours the picker is built from; each day's value holds a start and an
        // end separated by a comma.
        Api build = KRetrofitFactory.createService(Api.class);
        build.otherRepairBasicInfo()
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
                    public void onSuccess(BaseAppEntity<OtherRepairBasicInfoBean> mAppEntity) {
                        tvEditOrder.setVisibility(View.VISIBLE);
                        // The edit button is shown and wired before the picker exists. If the
                        // hours check below skips initTimePicker, pvOptions is still null and the
                        // tap does nothing.
                        RxView.clicks(tvEditOrder).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                            if (pvOptions != null) {
                                pvOptions.show();
                            }
                        });
                        // If tomorrow's or the third day's hours are empty no picker is built, so
                        // pvOptions stays null and the edit button does nothing.
                        if (TextUtils.isEmpty(mAppEntity.getData().getTomorrowWorkedHours()) || TextUtils.isEmpty(mAppEntity.getData().getThirdDayWorkedHours())) {

                        } else {
                            if (!TextUtils.isEmpty(mAppEntity.getData().getTodayWorkedHours())) {

                                // split[0] is the start and split[1] the end; a value without a
                                // comma throws ArrayIndexOutOfBoundsException here, inside the
                                // success callback.
                                String[] split = mAppEntity.getData().getTodayWorkedHours().split(",");
                                todayWorkedHoursStart = split[0];
                                todayWorkedHoursEnd = split[1];
                                String[] split2 = mAppEntity.getData().getTomorrowWorkedHours().split(",");
                                tomorrowWorkedHoursStart = split2[0];
                                tomorrowWorkedHoursEnd = split2[1];
                                String[] split3 = mAppEntity.getData().getThirdDayWorkedHours().split(",");
                                thirdDayWorkedHoursStart = split3[0];
                                thirdDayWorkedHoursEnd = split3[1];
                                // The worked-hours fields must be set before initTimePicker,
                                // because the hour and minute list builders read them.
                                initTimePicker();
                                DateUtil.strToDate(todayWorkedHoursStart);
                                // Before any pick, the door time defaults to today's start time as
                                // returned by the server.
                                doorTimeString = todayWorkedHoursStart;
                            } else {
                                // Empty today fields make getTodayHourData and getmD2 return "--"
                                // placeholders, so today stays in the picker but cannot be booked.
                                todayWorkedHoursStart = "";
                                todayWorkedHoursEnd = "";
                                String[] split2 = mAppEntity.getData().getTomorrowWorkedHours().split(",");
                                tomorrowWorkedHoursStart = split2[0];
                                tomorrowWorkedHoursEnd = split2[1];
                                String[] split3 = mAppEntity.getData().getThirdDayWorkedHours().split(",");
                                thirdDayWorkedHoursStart = split3[0];
                                thirdDayWorkedHoursEnd = split3[1];
                                initTimePicker();
                                doorTimeString = "请选择预约时间";
                            }

                        }

                    }

                    @Override
                    public void onCodeError(BaseAppEntity<OtherRepairBasicInfoBean> mAppEntity) {
                        toast(mAppEntity.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        startActivity(new Intent(PayMoneryToRepairWaitPayActivity.this, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }
                });
    }
    @Override
    protected void onDestroy() {
        // Cancelling the timer stops the pulse animation. Each handler's pending ticks are removed
        // and the field is set to null, so a late stopCountDown or stopOrderCountDown does
        // nothing.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mTimer.cancel();
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        if (orderCountHandler != null) {
            orderCountHandler.removeCallbacksAndMessages(null);
            orderCountHandler = null;
        }
    }
    //    地图标点接口
    final void repairerPosition(String repairId) {

        // Fetches the repairer's current coordinates for the given repair id; unlike the other
        // requests it shows no spinner, because onStart and hideLoading only call super.
        Api build = KRetrofitFactory.createService(Api.class);
        build.repairerPosition(repairId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<RepairePositionBean>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void hideLoading() {
                        super.hideLoading();
                    }

                    @Override
                    public void onSuccess(BaseAppEntity<RepairePositionBean> mAppEntity) {
                        // A missing body or empty latitude leaves the map unchanged, with no
                        // marker and no camera move.
                        if (mAppEntity.getData() == null || TextUtils.isEmpty(mAppEntity.getData().getLatitude())) {

                        } else {
                            LatLng latLng = new LatLng(Double.parseDouble(mAppEntity.getData().getLatitude()), Double.parseDouble(mAppEntity.getData().getLongitude()));
                            // Straight-line distance from the service location, rounded to whole
                            // metres; it needs targetLL to be set.
                            final int xyDistance = BigDecimalUtil.round(String.valueOf(AMapUtils.calculateLineDistance(targetLL, latLng)));
                            String tip = "";
                            // Only distances above 1000 m switch to kilometres: 800 m gives
                            // "800m", exactly 1000 m gives "1000m", and 1500 m passes 1.5 to round
                            // with two decimal places before "km" is appended.
                            if (xyDistance > 1000) {
                                try {
                                    tip = BigDecimalUtil.round(String.valueOf(xyDistance / 1000.0), 2) + "km";
                                } catch (
                                        IllegalAccessException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                tip = String.valueOf(xyDistance) + "m";
                            }
                            // The distance text is the marker's snippet; showInfoWindow draws it
                            // through the InfoPositionAdapter set in initMap, so initMap must have
                            // run first or aMap is null. Each call adds a new marker and keeps
                            // only the latest in locationMarker.
                            locationMarker = aMap.addMarker(new MarkerOptions().position(latLng)
                                    .icon(BitmapDescriptorFactory
                                            .fromResource(R.drawable.icon_repair_position)).snippet(tip));
                            locationMarker.showInfoWindow();
                            LatLngBounds bounds = createBounds(targetLL.latitude, targetLL.longitude, Double.parseDouble(mAppEntity.getData().getLatitude()), Double.parseDouble(mAppEntity.getData().getLongitude()));

                            //移动地图，所有marker自适应显示
                            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 500));

                        }
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<RepairePositionBean> mAppEntity) {
                        toast(mAppEntity.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        startActivity(new Intent(PayMoneryToRepairWaitPayActivity.this, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }
                });
    }

    //      地图计算框选位置
    public static LatLngBounds createBounds(Double startlat, Double startlog, Double endlat, Double endlog) {
        // Sorts two points into a bounds box: start (30, 120) and end (31, 119) give north 31,
        // south 30, east 120, west 119, so the southwest corner is (30, 119) and the northeast
        // (31, 120). Null arguments throw NullPointerException when unboxed.
        Double north;
        Double south;
        if (startlat >= endlat) {
            north = startlat;
            south = endlat;
        } else {
            north = endlat;
            south = startlat;
        }
        Double east;
        Double west;
        if (startlog >= endlog) {
            east = startlog;
            west = endlog;
        } else {
            east = endlog;
            west = startlog;
        }
        LatLng start = new LatLng(north, east);
        LatLng end = new LatLng(south, west);
        LatLngBounds bounds = new LatLngBounds(end, start);
        return bounds;

    }
    /**
     * 初始化预约时间选择器
     */
    private void initTimePicker() {
        //条件选择器初始化
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The guards give empty text when a level has no data rather than throwing on get.
                opt1tx = options1Items.size() > 0
                        ?
                        options1Items.get(options1).getPickerViewText()
                        : "";
                opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2)
                        : "";
                opt3tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3).getPickerViewText()
                        : "";


                String format = opt1tx;
                String addHours = opt2tx;
                String addMins = opt3tx;
                //   日期格式
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // 当前时间
                Date date = new Date();
                // 创建Calendar对象
                Calendar calendar = Calendar.getInstance();
                // 设置为当前时间
                calendar.setTime(date);
                // 今天
                Date today = calendar.getTime();
                // 计算得出明天日期
                calendar.add(Calendar.DATE, 1);
                Date tomorrow = calendar.getTime();
                // 计算得出后天日期
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTime(date);
                calendar2.add(Calendar.DATE, 2);
                Date thirdday = calendar2.getTime();

                if ("今天".equals(opt1tx)) {
                    // The last character of each label is cut off, so "9点" and "30分" become "9"
                    // and "30", giving today's date plus " 9:30".
                    doorTimeString = sdf.format(today) + " " + opt2tx.substring(0, opt2tx.length() - 1) + ":" + opt3tx.substring(0, opt3tx.length() - 1);

                } else if ("明天".equals(opt1tx)) {
                    doorTimeString = sdf.format(tomorrow) + " " + opt2tx.substring(0, opt2tx.length() - 1) + ":" + opt3tx.substring(0, opt3tx.length() - 1);

                } else if ("后天".equals(opt1tx)) {
                    doorTimeString = sdf.format(thirdday) + " " + opt2tx.substring(0, opt2tx.length() - 1) + ":" + opt3tx.substring(0, opt3tx.length() - 1);

                }
                // "--" marks a day with no bookable hours. Picking it shows a toast and resets the
                // prompt text instead of sending an edit, even though the date text was already
                // built above.
                if ("--".equals(opt2tx) || "--".equals(opt3tx)) {
                    toast("请重新选择预约时间");
                    doorTimeString = "请选择预约时间";
                } else {
                    // A valid pick goes straight to the server; there is no separate confirm step
                    // after the picker.
                    editOtherRepair(doorTimeString);
                }

            }
        }

        ).setTitleText("预约上门时间")
                .setDividerColor(Color.BLACK)//设置选中项上下分割线的颜色值
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2.0f)//设置两横线之间的间隔倍数
                .setDividerColor(getResources().getColor(R.color.color_EFF1EF))//设置分割线的颜色
                .setTextColorCenter(getResources().getColor(R.color.black))//设置选中项文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white))// 选择器标题背景色
                .setBgColor(getResources().getColor(R.color.white))//选择器背景色
                .setSubmitColor(getResources().getColor(R.color.color_1D81FF))//选择器确定字体颜色
                .setCancelColor(getResources().getColor(R.color.color_4A4A4A))//选择器取消字体颜色
                .setOutSideCancelable(false).setItemVisibleCount(3)
                .isAlphaGradient(true)
                .build();

        // Index 0, 1 and 2 mean today, tomorrow and the day after; options2Items and options3Items
        // are added in the same order, so one index picks the same day in all three lists.
        options1Items.add(new TimeBean("今天"));
        options1Items.add(new TimeBean("明天"));
        options1Items.add(new TimeBean("后天"));

        ArrayList<String> options2Items_01 = new ArrayList<>();
        options2Items_01.add("--");

        ArrayList<String> options2Items_01_1 = null;

        // Today uses its own builder because it may be "--" only; tomorrow and the third day
        // always use their parsed hours.
        options2Items_01_1 = getTodayHourData();

        options2Items_01 = getHourData();

        ArrayList<String> options2Items_01_3 = getHourDataThirdDay();


        options2Items.add(options2Items_01_1);
        options2Items.add(options2Items_01);
        options2Items.add(options2Items_01_3);

        ArrayList<ArrayList<IPickerViewData>> options3Items_01 = new ArrayList<>();
        ArrayList<ArrayList<IPickerViewData>> options3Items_02 = new ArrayList<>();
        ArrayList<ArrayList<IPickerViewData>> options3Items_03 = new ArrayList<>();

        // getmD2, getmD and getmD3 build the minute lists for today, tomorrow and the third day,
        // matching the hour lists above.
        options3Items_01 = getmD2();

        options3Items_02 = getmD();

        options3Items_03 = getmD3();

        options3Items.add(options3Items_01);
        options3Items.add(options3Items_02);
        options3Items.add(options3Items_03);

        //三级选择器
        pvOptions.setPicker(options1Items, options2Items, options3Items);
    }

    //***************************************************地图****************************************************************************************************************************
    private LocationSource.OnLocationChangedListener mListener;

    /**
     * 初始化地图
     */
    final void initMap() {
        // aMap is fetched and styled only once. The map-loaded callback places the location marker
        // and circles at targetLL, and the info window adapter must be set before repairerPosition
        // calls showInfoWindow.
        showLoading();
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                addLocationMarker(targetLL);
            }
        });
        mapAdapter = new InfoPositionAdapter();
        aMap.setInfoWindowAdapter(mapAdapter);
        stopLoading();

    }

    /**
     * Adds the choose-location icon at targetLL; the value returned is the locMarker field as it
     * stands, not the marker just added.
     */
    private Marker addMarkerInScreenCenter() {
        aMap.addMarker(new MarkerOptions().position(targetLL)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_choose_location)));
        return locMarker;
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // 设置定位蓝点的Style
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.strokeColor(0);
        //隐藏“我的位置”的精确度范围圈。
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        //隐藏“我的位置”精确度范围圈的边框。
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));

        // Applies the style with a transparent accuracy circle and border, and hides the zoom
        // buttons.
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setZoomControlsEnabled(false);
    }


    /**
     * 添加定位点及精度圈
     */
    private void addLocationMarker(LatLng latLng) {
        // The first call adds the halo circle and the pulse circle around latLng with radius
        // accuracy; later calls only move the marker and circles and reset their radii. Every call
        // starts another pulse task through Scalecircle.
        if (null == locMarker) {
            //添加定位点
            locMarker = addMarkerInScreenCenter();
            haloCircle = aMap.addCircle(new CircleOptions()
                    .center(latLng)
                    .fillColor(getResources().getColor(R.color.color_3306C484))
                    .radius(accuracy)
                    .strokeColor(getResources().getColor(R.color.color_3306C484))
                    .strokeWidth(5));
            //波纹动画圈
            pulseCircle = aMap.addCircle(new CircleOptions()
                    .center(latLng)
                    .fillColor(getResources().getColor(R.color.color_1A06C484))
                    .radius(accuracy)
                    .strokeColor(getResources().getColor(R.color.color_1A06C484))
                    .strokeWidth(1));
        } else {
            locMarker.setPosition(latLng);

            haloCircle.setCenter(latLng);
            haloCircle.setRadius(accuracy);

            pulseCircle.setCenter(latLng);
            pulseCircle.setRadius(accuracy);
        }
        Scalecircle(pulseCircle);
    }

    /**
     * Left empty: this activity never pushes locations into the map through this source.
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
    }

    /**
     * Restarts the cycle clock and schedules a pulse task on mTimer to run now and then every 30
     * ms, with a one-second period.
     */
    public void Scalecircle(Circle circle) {
        //波纹动画，每30毫秒刷新一次
        start = SystemClock.uptimeMillis();
        mTimerTask = new circleTask(circle, 1000);
        mTimer.schedule(mTimerTask, 0, 30);
    }

    @Override
    public void deactivate() {
    }

    /**
     * Left empty, so location updates from the location client are ignored.
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
    }

    /**
     * Receives DeviceChooseEvent on the main thread without acting on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeviceChooseEvent event) {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    //***************************************************地图结束****************************************************************************************************************************
    //支付过期校验逻辑
    private void showPayOutTimeDialog() {
        // Both buttons of the timeout dialog reload the order, so after dismissal the page shows
        // whatever state the server reports.
        new PayOutTimeDialog.Builder(this, new PayOutTimeDialog.OnConfirmListener() {
            @Override
            public void onClick(Dialog dialog) {
                onLoad();
            }
        }, new PayOutTimeDialog.OnCancelListener() {
            @Override
            public void onClick(Dialog dialog) {
                onLoad();
            }
        }).create().show();
    }

    private MyHandler myHandler;

    /**
     * Sets the remaining seconds and posts the first tick at once; MyHandler then counts down one
     * second per message.
     */
    final void startCountDown(int count) {
        myHandler.count = count;
        myHandler.sendEmptyMessageDelayed(MSG_TYPE, 0);
    }

    final void stopCountDown() {
        if (myHandler != null) {
            // Clears pending ticks and drops the handler; after this, startCountDown must not be
            // called, because the field is null.
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
    }

    /**
     * Same as startCountDown, but drives the day/hour/minute countdown display through
     * OrderCountdownHandler.
     */
    final void startOrderCountDown(int count) {
        orderCountHandler.count = count;
        orderCountHandler.sendEmptyMessageDelayed(MSG_TYPE, 0);
    }

    final void stopOrderCountDown() {
        if (orderCountHandler != null) {
            orderCountHandler.removeCallbacksAndMessages(null);
            orderCountHandler = null;
        }
    }

    /**
     * Holds the activity only weakly, so a pending tick does not keep a finished activity alive;
     * ticks after it is collected are dropped.
     */
    private static class OrderCountdownHandler extends Handler {
        WeakReference<Activity> reference;
        private int count;

        public OrderCountdownHandler(Activity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (reference == null) {
                return;
            }
            PayMoneryToRepairWaitPayActivity activity = (PayMoneryToRepairWaitPayActivity) reference.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case MSG_TYPE:
                    // With count 3, the first tick shows 2 at once, the next show 1 and 0 a second
                    // apart, and the tick after that finds 0 and ends the countdown. The display
                    // therefore starts one below the value passed in.
                    if (count > 0) {
                        count--;
                        activity.setOrderCountDownNum(count);
                        sendEmptyMessageDelayed(MSG_TYPE, 1000);
                    } else {
                        count = 0;
                        // Reaching zero clears the pay-time labels and opens the timeout dialog.
                        activity.resetGetOptText();
                    }
                    break;
            }
        }
    }

    private OrderCountdownHandler orderCountHandler;

    private long openTime;

    /**
     * Same countdown logic as OrderCountdownHandler, but it shows minutes and seconds through
     * setCountDownNum.
     */
    private static class MyHandler extends Handler {
        WeakReference<Activity> reference;
        private int count;

        public MyHandler(Activity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (reference == null) {
                return;
            }
            PayMoneryToRepairWaitPayActivity activity = (PayMoneryToRepairWaitPayActivity) reference.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case MSG_TYPE:
                    if (count > 0) {
                        count--;
                        activity.setCountDownNum(count);
                        sendEmptyMessageDelayed(MSG_TYPE, 1000);
                    } else {
                        count = 0;
                        activity.resetGetOptText();
                    }
                    break;
            }
        }
    }

    private void setOrderCountDownNum(int count) {
        // Shows the remaining time as days, hours, minutes and seconds.
        tvPayTime2.setText(convertSecToTimeString(count));
    }

    /**
     * Splits a second count into days, hours of the day, minutes and seconds, each zero-padded to
     * two digits: 90061 gives 1 day, 25 % 24 = 1 hour, 61 seconds left gives 1 minute and 1
     * second, so "01天01小时01分钟01秒". Three digits or more of days are printed in full.
     */
    public static String convertSecToTimeString(long seconds) {
        long days = seconds / (24 * 60 * 60); // 天数

        long hours = (seconds / (60 * 60)) % 24; // 小时数

        //不足一小时的剩余秒数
        long remainseconds = seconds % (60 * 60);

        //计算分钟数 使用计算完小时后剩余的秒数除以60，得到剩余分钟数
        long minutes = remainseconds / 60;

        //计算秒数 经过计算完剩余的时分后，剩余的秒数即为最终的秒数
        long secs = remainseconds % 60;

        return String.format("%02d天%02d小时%02d分钟%02d秒", days, hours, minutes, secs);
    }

    /**
     * Shows minutes and seconds without padding: 125 gives "2:5". Minutes wrap at 60, so 3600
     * gives "0:0".
     */
    private void setCountDownNum(int count) {
        long seconds = count % 60;
        long minutes = count / 60 % 60;
        tvPayTime2.setText(minutes + ":" + seconds);
    }

    /**
     * Called by both handlers when their count reaches zero; it clears the labels, shows zero time
     * and opens the timeout dialog.
     */
    private void resetGetOptText() {
        tvPayTime.setText("");
        tvPayTime2.setText("00分00秒");

        tvPayTime3.setText("");

        showPayOutTimeDialog();
    }

    /**
     * Today's hour labels run from the start hour to the end hour inclusive: 9 and 18 give ten
     * entries, "9点" to "18点". An empty start gives the single "--" entry instead.
     */
    private ArrayList<String> getTodayHourData() {
        ArrayList<String> strings = new ArrayList<>();
        if (TextUtils.isEmpty(todayWorkedHoursStart)) {
            strings.add("--");
            return strings;
        }
        // getHours reads the hour in the device's local time zone.
        Date strToDate = DateUtil.strToDate(todayWorkedHoursStart);
        Date strToDate1 = DateUtil.strToDate(todayWorkedHoursEnd);
        ArrayList<String> options2Items_01 = new ArrayList<>();

        for (int i = strToDate.getHours(); i <= strToDate1.getHours(); i++) {
            options2Items_01.add(i + "点");
        }

        return options2Items_01;
    }

    private ArrayList<String> getHourDefaultData() {
        ArrayList<String> strings1 = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            strings1.add(i + "点");
        }
        return strings1;
    }

    /**
     * Tomorrow's hour labels, start to end inclusive; tomorrow's fields must be set, because no
     * empty check is made.
     */
    private ArrayList<String> getHourData() {
        Date strToDate = DateUtil.strToDate(tomorrowWorkedHoursStart);
        Date strToDate1 = DateUtil.strToDate(tomorrowWorkedHoursEnd);
        ArrayList<String> newDayHourData = new ArrayList<>();

        for (int i = strToDate.getHours(); i <= strToDate1.getHours(); i++) {
            newDayHourData.add(i + "点");
        }

        return newDayHourData;
    }

    /**
     * Third day's hour labels, built the same way as tomorrow's from the third-day fields.
     */
    private ArrayList<String> getHourDataThirdDay() {
        Date strToDate = DateUtil.strToDate(thirdDayWorkedHoursStart);
        Date strToDate1 = DateUtil.strToDate(thirdDayWorkedHoursEnd);
        ArrayList<String> newDayHourData = new ArrayList<>();

        for (int i = strToDate.getHours(); i <= strToDate1.getHours(); i++) {
            newDayHourData.add(i + "点");
        }

        return newDayHourData;
    }

    /**
     * Six minute steps for a full hour: "00分", "10分", "20分", "30分", "40分", "50分".
     */
    private ArrayList<IPickerViewData> getMinData() {
        ArrayList<IPickerViewData> arrayList = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            if (i == 0) {
                arrayList.add(new PickerViewData("00分"));
            } else {
                arrayList.add(new PickerViewData(i * 10 + "分"));
            }
        }
        return arrayList;
    }

    /**
     * The last hour of a day only offers "00分", so a picked time never runs past the end of the
     * worked hours.
     */
    private ArrayList<IPickerViewData> getMaxData() {
        ArrayList<IPickerViewData> arrayList = new ArrayList<>();
        arrayList.add(new PickerViewData("00分"));
        return arrayList;
    }

    /**
     * Used for the second day in initTimePicker, and always built from tomorrow's hours.
     */
    private ArrayList<ArrayList<IPickerViewData>> getmD() {

        Date strToDate = DateUtil.strToDate(tomorrowWorkedHoursStart);
        Date strToDate1 = DateUtil.strToDate(tomorrowWorkedHoursEnd);
        // One minute list per hour label, so the lengths match getHourData: hours 9 to 18 give a
        // difference of 9 and ten lists, the last holding only "00分".
        int hours = strToDate1.getHours() - strToDate.getHours();
        ArrayList<ArrayList<IPickerViewData>> firstOptions = new ArrayList<>();
        for (int i = 0; i <= hours; i++) {
            if (i == hours) {
                firstOptions.add(getMaxData());

            } else {
                firstOptions.add(getMinData());

            }

        }
        return firstOptions;
    }

    private ArrayList<ArrayList<IPickerViewData>> getmD3() {
        Date strToDate = DateUtil.strToDate(thirdDayWorkedHoursStart);
        Date strToDate1 = DateUtil.strToDate(thirdDayWorkedHoursEnd);
        // Mirrors getmD for the third day, so each third-day hour from getHourDataThirdDay has one
        // minute list.
        int hours = strToDate1.getHours() - strToDate.getHours();
        ArrayList<ArrayList<IPickerViewData>> firstOptions = new ArrayList<>();
        for (int i = 0; i <= hours; i++) {
            if (i == hours) {
                firstOptions.add(getMaxData());
            } else {
                firstOptions.add(getMinData());
            }
        }
        return firstOptions;
    }

    private ArrayList<ArrayList<IPickerViewData>> getmD2() {

        // With no hours today the single "--" minute list matches the single "--" hour from
        // getTodayHourData.
        if (TextUtils.isEmpty(todayWorkedHoursStart)) {
            ArrayList<ArrayList<IPickerViewData>> firstOptions = new ArrayList<>();
            ArrayList<IPickerViewData> arrayList1 = new ArrayList<>();
            arrayList1.add(new PickerViewData("--"));
            firstOptions.add(arrayList1);
            return firstOptions;
        }
        Date strToDate = DateUtil.strToDate(todayWorkedHoursStart);
        Date strToDate1 = DateUtil.strToDate(todayWorkedHoursEnd);
        int hours = strToDate1.getHours() - strToDate.getHours();
        ArrayList<ArrayList<IPickerViewData>> firstOptions = new ArrayList<>();
        for (int i = 0; i <= hours; i++) {
            // The first hour of today uses getTodyMinData, so minutes before the start time are
            // left out. If start and end share one hour, hours is 0, this branch wins and the only
            // list comes from getTodyMinData, not getMaxData.
            if (i == 0) {
                firstOptions.add(getTodyMinData());

            } else if (i == hours) {
                firstOptions.add(getMaxData());
            } else {
                firstOptions.add(getMinData());

            }

        }
        return firstOptions;
    }

    private ArrayList<IPickerViewData> getTodyMinData() {
        Date strToDate = DateUtil.strToDate(todayWorkedHoursStart);
        Date strToDate1 = DateUtil.strToDate(todayWorkedHoursEnd);
        // The start minute is floored to a 10-minute step: a start of 9:25 gives 2, so the list is
        // "20分" to "50分". A start before :10 gives a first label of "0分", not "00分".
        int minutes = strToDate.getMinutes();
        strToDate1.getMinutes();
        minutes = minutes / 10;
        ArrayList<IPickerViewData> arrayList = new ArrayList<>();
        for (int i = minutes; i < 6; i++) {
            arrayList.add(new PickerViewData(i * 10 + "分"));
        }

        return arrayList;
    }

    /**
     * Turns the app bar's raw vertical offset into three states and calls onStateChanged only when
     * the state changes, not on every scroll pixel.
     */
    public abstract static class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
        private State mCurrentState = State.IDLE;

        @Override
        public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // An offset of 0 means fully expanded, and an offset at least as large as the total
            // scroll range means fully collapsed; anything in between is IDLE. Since the start
            // state is IDLE, the first in-between offset does not fire a callback.
            if (verticalOffset == 0) {
                if (mCurrentState != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED, verticalOffset);
                }
                mCurrentState = State.EXPANDED;
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                if (mCurrentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED, verticalOffset);
                }
                mCurrentState = State.COLLAPSED;
            } else {
                if (mCurrentState != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE, verticalOffset);
                }
                mCurrentState = State.IDLE;
            }
        }

        public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset);

        public enum State {
            EXPANDED,
            COLLAPSED,
            IDLE
        }
    }

    /**
     * Runs on the Timer thread every 30 ms and grows the pulse circle's radius from its base size.
     */
    private class circleTask extends TimerTask {
        private Circle circle;
        private double baseRadius;
        private long duration = 1000L;   //动画周期，默认1秒

        public circleTask(Circle circle, long duration) {
            this.circle = circle;
            // The base is the circle's radius when the task is created; addLocationMarker sets it
            // to accuracy just before Scalecircle.
            this.baseRadius = circle.getRadius();
            if (duration > 0) {
                this.duration = duration;
            }
        }

        @Override
        public void run() {
            try {
                //动画效果
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = elapsed / (float) this.duration;

                float multiple = interpolator1.getInterpolation(t);
                // Radius is (t + 1) times the base, so with a base of 60.5 m it is 90.75 m at 500
                // ms and 181.5 m at 2000 ms. Once t passes 2 the shared start time is reset, so
                // the radius drops back to the base and the pulse repeats about every two seconds.
                double strokeWidth = (multiple + 1.0f) * baseRadius;
                circle.setRadius(strokeWidth);

                if (t > 2.0f) {
                    start = SystemClock.uptimeMillis();
                }

            } catch (Throwable e) {
                e.printStackTrace();
            }

        }

    }
}
