/*
 * Shows one repair order that is waiting for payment and keeps it in step with the server. The
 * order id comes from the launching intent, and showRepairDetailNewRx reloads the detail after an
 * EventBus refresh event, the local payment-success broadcast, a successful cancel or door-time
 * edit, or either button of the timeout dialog. A collapsing app bar holds a map that marks the
 * order point targetLL with a marker and two circles, pulses the lighter circle from a shared
 * Timer, and can add the repairer's position with a distance label while fitting the camera to
 * both points. Working hours from otherRepairBasicInfo feed a three-level day, hour and minute
 * picker whose selection goes back through editOtherRepair. Two Handler countdowns tick once a
 * second into tvPayTime2 and at zero clear the pay labels and open the timeout dialog; setup is
 * spread over the base activity hooks, and onDestroy and doRecyle undo it.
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
import com.solvivia.toclient.rxbus.event.RefrushOrderEvent;
import com.solvivia.toclient.ui.adapter.InfoPositionAdapter;
import com.solvivia.toclient.ui.adapter.SelectImageAdapter;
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
 * Screen state for one order is filled in stages: views in findControls, countdown handlers in
 * initControls, map objects once initMap runs, and picker data once otherRepairBasicInfo succeeds,
 * so each method below depends on the stage that sets the fields it reads.
 */
public class OtherReportWaitPayActivity extends BaseActivity implements LocationSource, AMapLocationListener {
    private static final int REQUEST_SELECT_VIDEO_CODE = 988;
    /**
     * Holds -1 when the launching intent carries no "orderId" extra; the value is sent unchanged
     * to the detail, append-cost and door-time edit requests.
     */
    int orderId;
    MapView mapView;
    /**
     * Only set by the two-argument onCreate overload, which Android calls instead of the
     * one-argument form only for activities declared to persist across reboots; otherwise this
     * field stays null.
     */
    Bundle savedInstanceStateBundel;
    private Marker locationMarker;
    AMap aMap;
    /**
     * Order location that the marker and both circles are drawn on and that the repairer distance
     * is measured from; it must be non-null before the map finishes loading and before
     * repairerPosition gets a result, because both read it.
     */
    LatLng targetLL;
    private Marker locMarker;
    private InfoPositionAdapter mapAdapter;
    private Circle accuracyCircle;
    private Circle centerCircle;
    private Circle outerCircle;
    AppBarLayout appbar;
    private CollapsingToolbarLayout toolbarLayout;
    Toolbar toolbar;
    private ConstraintLayout item, ccItem, ccBottom, ccDesption, topLayout;
    private NestedScrollView scorllView;
    private ImageView uploadVide, ivBack, closeOpenPush, ivPersion, ivMsg, ivPhone, visiBtn;
    private VideoView selectVideo;
    ImageView ivMapBack, ivCall, ivLocation, ivCall2;
    TextView tvPersion, tvName, tvPhone, tvAddress, tvType, tvDoorTime, tvReleaseTime, tvPrice, tvShopNum,
            tvOrderNum, tvDes, tvPayTime, tvPay, tvCode, tvPress, tvBottom, tvState, tvEditOrder, tvEdit, tvDoorCost,
            tvFaults, tvArea, tvCopy, tvPayTime2, tvPayTime3, tvRefound, reFundMoney, reFundState,
            tvTab5, tvTab7, receiptTime, tvTab6, finishTime, reportSubmitTime, appendCost;
    private TextView tvPersionName, editProblemDetail, tvDefault, tvOpen, visiText;
    ConstraintLayout ccBottomLayout, processList, repairInformation, ccCode, ccPhone, ccRefund;
    private Button btnCommit;
    private ConstraintLayout llMoney;
    private TextView areaText;
    TextView cancelOrder;
    protected LinearLayout areaBg;
    private LinearLayout visiableItem;
    SelectImageAdapter selecImageAdapter;
    private RecyclerView selectImageRecy;
    private LinearLayoutCompat llDetail;
    private ConstraintLayout llTime;
    private ImageView selectVideoDel;
    private static final String TAG = "RepairReportActivity";
    private static final int MSG_TYPE = 0;
    private boolean click;
    private float curPosX, curPosY, posX, posY;
    private int currentSelectImageIndex;
    private String uploadImageToken;
    private LocationSource.OnLocationChangedListener mListener;

    private final Interpolator interpolator = new CycleInterpolator(1);
    /**
     * Linear mapping used by circleTask, so the pulse radius grows at a constant rate within each
     * cycle.
     */
    private final Interpolator interpolator1 = new LinearInterpolator();
    /**
     * One timer thread shared by every pulse task; each Scalecircle call adds another task to it,
     * and onDestroy cancels the timer, which discards all of them at once.
     */
    private Timer mTimer = new Timer();
    private TimerTask mTimerTask;
    /**
     * Uptime stamp of the current pulse cycle, written by Scalecircle on the main thread and by
     * circleTask on the timer thread, and read by circleTask to work out elapsed time.
     */
    private long start;
    /**
     * Base radius in metres for both circles drawn around the order point, and the starting radius
     * each pulse grows from.
     */
    private float accuracy = (float) 60.5;

    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_pay_wait);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        this.savedInstanceStateBundel = savedInstanceState;
    }

    /**
     * Resumes the map view and re-checks the system notification setting on each resume, so the
     * banner follows changes the user made in settings. RxView sets the view's click listener, so
     * each new subscription replaces the earlier listener rather than stacking.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
        // Any value other than 1 from JPush is treated as notifications off, which shows the
        // banner with a shortcut to the app's notification settings.
        if (checkNotifaction() != 1) {
            ccBottom.setVisibility(View.VISIBLE);
            RxView.clicks(tvOpen)
                    .throttleFirst(1L, TimeUnit.SECONDS)
                    .subscribe(o -> openPullNotice());
            // Closing the banner only makes it INVISIBLE, keeping its layout space; the next
            // resume shows it again if notifications are still off.
            RxView.clicks(closeOpenPush)
                    .throttleFirst(1L, TimeUnit.SECONDS)
                    .subscribe(o -> ccBottom.setVisibility(View.INVISIBLE));
        } else {
            /**
             * 设置  消息通知 是否打开，  未打开  就提示未打开
             */
            ccBottom.setVisibility(View.GONE);
            // The empty throttled subscriber gives the hidden banner a click listener that does
            // nothing.
            RxView.clicks(ccBottom)
                    .throttleFirst(1L, TimeUnit.SECONDS)
                    .subscribe(o -> {
                    });

        }
    }

    private int checkNotifaction() {
        return JPushInterface.isNotificationEnabled(SolviviaApplication.instance());
    }

    private void openPullNotice() {
        JPushInterface.goToAppNotificationSettings(SolviviaApplication.instance());
    }

    /**
     * The map view keeps its own state in the same bundle, so this forward belongs with the
     * onResume, onPause and doRecyle forwards to the map.
     */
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

    /**
     * Registers this activity on EventBus and a receiver for the local payment-success action; the
     * EventBus half is undone in onDestroy and the receiver in doRecyle, so both registrations
     * must stay paired with those calls.
     */
    @Override
    protected void init() {
        super.init();
        // homePageApi is tied to this activity's lifecycle here and detached in doRecyle; the
        // network calls in this class build their services through KRetrofitFactory instead.
        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);
        EventBus.getDefault().register(this);
        orderId = getIntent().getIntExtra("orderId", -1);
        IntentFilter myIntentFilter = new IntentFilter();
        // A payment-success broadcast sent inside the app reaches mReceiver, which reloads the
        // whole order through onLoad.
        myIntentFilter.addAction("com.solvivia.toclient.wx_pay_success");
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
        mLocalBroadcastManager.registerReceiver(mReceiver, myIntentFilter);
    }

    @Override
    protected void findControls() {
        super.findControls();
        mapView = findViewById(R.id.expandedImage);
        // Map height is fixed at 70% of screen height; on a screen 2000 pixels high that is (int)
        // (2000 * 0.7) = 1400 pixels.
        mapView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, (int) (ScreenUtil.getScreenHeight(this) * 0.7)));
        initLoading();
        toolbar = findViewById(R.id.toolbar);
        toolbarLayout = findViewById(R.id.collapsingToolbar);
        appbar = findViewById(R.id.appbar);
        // The support action bar is null unless one was installed, so the up arrow is only enabled
        // when it exists.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ccBottom = findViewById(R.id.cc_bottom);
        tvOpen = findViewById(R.id.tv_open);
        closeOpenPush = findViewById(R.id.iv_close);
        tvState = findViewById(R.id.tv_state);
        tvEditOrder = findViewById(R.id.tv_edit_order);
        tvEdit = findViewById(R.id.tv_edit);
        scorllView = findViewById(R.id.sc);

        cancelOrder = findViewById(R.id.tv_cancel_order);

        selectImageRecy = findViewById(R.id.rv_imgs);
        selecImageAdapter = new SelectImageAdapter(this, true);
        selectImageRecy.setLayoutManager(new GridLayoutManager(this, 4));
        selectImageRecy.setAdapter(selecImageAdapter);

        tvDefault = findViewById(R.id.tv_defort);
        tvArea = findViewById(R.id.tv_area);
        tvName = findViewById(R.id.tv_name);
        tvPhone = findViewById(R.id.tv_phone);
        tvAddress = findViewById(R.id.tv_address);
        tvOrderNum = findViewById(R.id.tv_order_num);
        tvType = findViewById(R.id.tv_type);
        tvPay = findViewById(R.id.tv_pay);
        tvCopy = findViewById(R.id.tv_copy);
        ccPhone = findViewById(R.id.cc_phone);
        tvFaults = findViewById(R.id.tv_faults);
        tvDoorCost = findViewById(R.id.tv_door_cost);
        tvPrice = findViewById(R.id.tv_price);
        tvDoorTime = findViewById(R.id.tv_door_time);
        tvReleaseTime = findViewById(R.id.tv_release_time);
        ivMapBack = findViewById(R.id.iv_map_back);
        ivCall = findViewById(R.id.iv_call);
        ivLocation = findViewById(R.id.iv_location);
        tvShopNum = findViewById(R.id.tv_shop_num);
        tvDes = findViewById(R.id.tv_des);
        tvPayTime = findViewById(R.id.tv_pay_time);
        tvPayTime2 = findViewById(R.id.tv_pay_time2);
        tvPayTime3 = findViewById(R.id.tv_pay_time3);
        tvPersion = findViewById(R.id.tv_persion);
        ccCode = findViewById(R.id.cc_code);
        tvCode = findViewById(R.id.tv_code2);
        tvPress = findViewById(R.id.tv_press);
        ivBack = findViewById(R.id.iv_back);
        ivCall2 = findViewById(R.id.iv_call2);
        ccBottomLayout = findViewById(R.id.cc_bottom_layout);
        tvBottom = findViewById(R.id.tv_bottom);
        tvRefound = findViewById(R.id.tv_refound);
        processList = findViewById(R.id.ll_state);
        repairInformation = findViewById(R.id.cc_repair_information);
        tvPersionName = findViewById(R.id.tv_persion_name);
        ivPersion = findViewById(R.id.iv_persion);
        ivMsg = findViewById(R.id.iv_msg);
        ivPhone = findViewById(R.id.iv_phone);
        ccRefund = findViewById(R.id.cc_refound);
        reFundMoney = findViewById(R.id.tv_refund_money);
        reFundState = findViewById(R.id.tv_refund_state);
        tvTab5 = findViewById(R.id.tv_tab5);
        tvTab7 = findViewById(R.id.tv_tab7);
        receiptTime = findViewById(R.id.tv_receipt_time);
        tvTab6 = findViewById(R.id.tv_tab6);
        finishTime = findViewById(R.id.tv_finish_time);
        appendCost = findViewById(R.id.tv_append_cost);
        receiptTime = findViewById(R.id.tv_receipt_time);
        reportSubmitTime = findViewById(R.id.tv_reportSubmitTime);
        // setToolBar uses toolbar, toolbarLayout, appbar and ivBack, so it has to run after all
        // four lookups above.
        setToolBar();
        RxView.clicks(ivMapBack)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> finish());
        // The call icon over the map opens ChatActivity through its static starter, which gets
        // only this activity and no chat target.
        RxView.clicks(ivCall)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> ChatActivity.startChatActivity(this));

    }


    /**
     * Hides the collapsing layout's own title and shows the toolbar only while the app bar is
     * fully collapsed, so it does not cover the expanded map; the back arrow and the ivBack icon
     * both close the screen.
     */
    private void setToolBar() {
        This:
        {
            toolbarLayout.setTitleEnabled(false);
            toolbar.setTitle("");
            toolbar.setTitleTextColor(getResources().getColor(R.color.color_ff333333));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // The listener base class reports a state only when it changes, so the toolbar
            // visibility is set once per crossing rather than on every scrolled pixel.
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
            RxView.clicks(ivBack)
                    .throttleFirst(1L, TimeUnit.SECONDS)
                    .subscribe(o -> finish());
        }
    }

    /**
     * Applies the alpha to a view, its background drawable and every descendant by recursion;
     * mutate gives the background its own state so other views sharing that drawable do not fade
     * too. Example: alpha 0.5 sets the drawable alpha to (int) (255 * 0.5) = 127 and the view
     * alpha to 0.5.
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
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setAlphaAllView(group.getChildAt(i), alpha);
            }
        }
    }


    /**
     * Every touch asks the map's parent not to intercept, so drags on the map inside the scrolling
     * app bar pan the map instead of scrolling the page; this relies on mapView having been set in
     * findControls before the first touch arrives.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mapView.getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The stop methods and onDestroy set both handler fields to null, so startCountDown and
     * startOrderCountDown can only run between this call and the matching stop.
     */
    @Override
    protected void initControls() {
        super.initControls();
        myHandler = new MyHandler(this);
        orderCountHandler = new OrderCountdownHandler(this);
    }

    @Override
    protected void setListener() {
        super.setListener();
    }

    /**
     * Any RefrushOrderEvent posted on the bus re-fetches the order detail on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefrushOrderEvent event) {
        showRepairDetailNewRx();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeviceChooseEvent event) {


    }

    /**
     * Request code 2 opens the photo album and 6 opens the camera for video once the first
     * permission is granted; a denial, or an empty result as Android delivers when the request is
     * interrupted, shows a toast instead.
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
                break;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    private String videoPath;
    private String currentProblem, equipmenNo;
    List<ImageSelectData> mData = new ArrayList<>();


    /**
     * Only RESULT_OK with request code 6001 is handled: the "detail" string from the returned
     * extras is written into editProblemDetail, and a null data intent is skipped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 6001:
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        editProblemDetail.setText(bundle.getString("detail"));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Undoes what init set up apart from EventBus: detaches homePageApi, destroys the map view and
     * unregisters the payment broadcast receiver.
     */
    @Override
    protected void doRecyle() {
        super.doRecyle();
        getLifecycle().removeObserver(homePageApi);
        if (mapView != null) {
            mapView.onDestroy();
        }
        mLocalBroadcastManager.unregisterReceiver(mReceiver);
    }

    /**
     * Shared reload entry used by the broadcast receiver and by both buttons of the timeout
     * dialog.
     */
    @Override
    protected void onLoad() {
        super.onLoad();
        showRepairDetailNewRx();
    }

    private LifeCycleApi<Api> homePageApi;

    /**
     * Fetches the order detail on an IO thread and hands the result to
     * OtherReportWaitPayActivityDetailObserver on the main thread, passing this activity to it;
     * the cancel and edit success paths and the refresh event call it again.
     */
    public void showRepairDetailNewRx() {
        KRetrofitFactory.createService(Api.class).showRepairDetailNewRx(orderId).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OtherReportWaitPayActivityDetailObserver(this));
    }

    private int userStoreId;
    private String doorTimeString;

    /**
     * 获取交易中的金额
     */
    final void otherRepairAppendCost(int orderId) {
        // The request body carries this.orderId under "id" and a fixed appendCost of 0.01; on
        // success PayOrderActivity opens with the returned append-cost code, repair id, payment
        // countdown and amount.
        HashMap<String, Object> params = new HashMap<>();
        params.put("appendCost", 0.01);
        params.put("id", this.orderId);
        KRetrofitFactory.createService(Api.class).otherRepairAppendCost(params).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<AppendCostBean>>() {
                               // onStart shows this activity's loader and the hideLoading override
                               // also stops it, so the indicator covers exactly the request.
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
                               public void onSuccess(BaseAppEntity<AppendCostBean> appendCostBeanBaseAppEntity) {
                                   PayOrderActivity.JUMP(OtherReportWaitPayActivity.this,
                                           appendCostBeanBaseAppEntity.getData().getAppendCostCode(),
                                           appendCostBeanBaseAppEntity.getData().getRepairId(),
                                           appendCostBeanBaseAppEntity.getData().getPaymentCountdown(),
                                           appendCostBeanBaseAppEntity.getData().getAmount());
                               }

                               @Override
                               public void onCodeError(BaseAppEntity<AppendCostBean> avoidChargeFormContinueBeanBaseAppEntity) {
                                   toast(avoidChargeFormContinueBeanBaseAppEntity.getMessage());
                               }

                               @Override
                               public void onFailure(KRetrofitException ex) {
                                   toast(ex.getMessage());
                               }

                               // onExpireLogin opens LoginActivity on top of this screen without
                               // finishing it; getExpireLoginCode supplies "2" as the
                               // expired-login code to the observer base.
                               @Override
                               public void onExpireLogin() {
                                   startActivity(new Intent(OtherReportWaitPayActivity.this, LoginActivity.class));
                               }

                               @Override
                               public String getExpireLoginCode() {
                                   return "2";
                               }
                           }

                );
    }


    /**
     * Cancels by repairCode rather than by orderId and sends the user's reason with it; on success
     * a toast is shown and the detail is reloaded so the screen reflects the cancelled order.
     */
    final void cancelOtherRepair(String cancelReason, String repairCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cancelReason", cancelReason);
        params.put("repairCode", repairCode);
        KRetrofitFactory.createService(Api.class).cancelOtherRepair(params).
                subscribeOn(Schedulers.io())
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
                               public void onSuccess(BaseAppEntity<Object> baseAppEntityBaseAppEntity) {
                                   toast("取消成功");
                                   showRepairDetailNewRx();
                               }

                               @Override
                               public void onCodeError(BaseAppEntity<Object> baseAppEntity) {
                                   toast(baseAppEntity.getMessage());
                               }

                               @Override
                               public void onFailure(KRetrofitException ex) {
                                   toast(ex.getMessage());
                               }

                               @Override
                               public void onExpireLogin() {
                                   startActivity(new Intent(OtherReportWaitPayActivity.this, LoginActivity.class));
                               }

                               @Override
                               public String getExpireLoginCode() {
                                   return "2";
                               }
                           }

                );
    }

    /**
     * Sends the door time built by the picker, formatted as yyyy-MM-dd followed by a space and an
     * unpadded hour:minute such as 9:30, together with this.orderId; on success the detail is
     * reloaded.
     */
    private void editOtherRepair(String format) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("doorTime", format);
        params.put("id", this.orderId);
        KRetrofitFactory.createService(Api.class).editOtherRepair(params).
                subscribeOn(Schedulers.io())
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
                               public void onSuccess(BaseAppEntity<Object> objectBaseAppEntity) {
                                   toast("修改成功");
                                   showRepairDetailNewRx();
                               }

                               @Override
                               public void onCodeError(BaseAppEntity<Object> objectBaseAppEntity) {
                                   toast(objectBaseAppEntity.getMessage());
                               }

                               @Override
                               public void onFailure(KRetrofitException ex) {
                                   toast(ex.getMessage());
                               }

                               @Override
                               public void onExpireLogin() {
                                   startActivity(new Intent(OtherReportWaitPayActivity.this, LoginActivity.class));
                               }

                               @Override
                               public String getExpireLoginCode() {
                                   return "2";
                               }
                           }

                );
    }

    /**
     * Fills the repairer block from the detail response and binds the message and phone icons.
     * Both click lambdas capture data, and RxView replaces the view's listener, so a later call
     * rebinds them to the newest response.
     */
    final void setInformation(BaseAppEntity<ShowRepairDetailRxBean> data) {
        tvPersionName.setText(data.getData().getReceiptUserName());
        MyGlideEngine.createGlideEngine().loadCircleImage(
                this,
                data.getData().getReceiptUserDefaultImg(),
                ivPersion);
        RxView.clicks(ivMsg)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // The chat target is the repairer's user id and name from the same response.
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(1);
                    chatInfo.setId(data.getData().getReceiptUserId());
                    chatInfo.setChatName(data.getData().getReceiptUserName());
                    Intent intent = new Intent(this, ChatActivity.class);
                    intent.putExtra("chatInfo", chatInfo);
                    startActivity(intent);
                });
        RxView.clicks(ivPhone)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Placing a call needs CALL_PHONE, requested through XXPermissions; the
                    // callback receives the same response data to read the number from.
                    XXPermissions.with(this).permission("android.permission.CALL_PHONE")
                            .request(new OtherReportWaitPayActivityCallPermissionCallback(this, data));
                });
    }

    private LocalBroadcastManager mLocalBroadcastManager;
    /**
     * Each pair holds the start and end of the working window for today, tomorrow and the third
     * day, split from comma-separated server values; DateUtil.strToDate parses them and only hours
     * and minutes are used. An empty today start means no slots are left today.
     */
    private String todayWorkedHoursStart, todayWorkedHoursEnd;
    private String tomorrowWorkedHoursStart, tomorrowWorkedHoursEnd;
    private String thirdDayWorkedHoursStart, thirdDayWorkedHoursEnd;
    /**
     * Any intent delivered here, and init registers only the payment-success action, triggers a
     * full reload through onLoad.
     */
    private UIBroadcaseReceiver mReceiver = new UIBroadcaseReceiver(new IReceiverListener() {
        @Override
        public void onReceiverCallback(Intent intent) {
            onLoad();
        }
    });

    /**
     * Loads the working hours and builds the door-time picker from them; the edit button is wired
     * first, and the picker is built only when the hours below are present.
     */
    final void otherRepairBasicInfo() {
        KRetrofitFactory.createService(Api.class).
                otherRepairBasicInfo().
                subscribeOn(Schedulers.io())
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
                               public void onSuccess(BaseAppEntity<OtherRepairBasicInfoBean> otherRepairBasicInfoBeanBaseAppEntity) {
                                   // The edit button is shown before the hours are checked. If the
                                   // picker was never built, tapping the button does nothing.
                                   tvEditOrder.setVisibility(View.VISIBLE);
                                   RxView.clicks(tvEditOrder)
                                           .throttleFirst(1L, TimeUnit.SECONDS)
                                           .subscribe(o -> {
                                               if (pvOptions != null) {
                                                   pvOptions.show();
                                               }
                                           });

                                   // Both tomorrow's and the third day's windows are required; if
                                   // either is empty nothing below runs and pvOptions keeps its
                                   // earlier value.
                                   if (!TextUtils.isEmpty(otherRepairBasicInfoBeanBaseAppEntity.getData().getTomorrowWorkedHours()) &&
                                           !TextUtils.isEmpty(otherRepairBasicInfoBeanBaseAppEntity.getData().getThirdDayWorkedHours())) {

                                       if (!TextUtils.isEmpty(otherRepairBasicInfoBeanBaseAppEntity.getData().getTodayWorkedHours())) {
                                           // Each value is split on the comma into a start at
                                           // index 0 and an end at index 1, so the server must
                                           // send both parts of every window.
                                           String[] todayArray = otherRepairBasicInfoBeanBaseAppEntity.getData().getTodayWorkedHours().split(",");
                                           todayWorkedHoursStart = todayArray[0];
                                           todayWorkedHoursEnd = todayArray[1];
                                           String[] tomorrrowArray = otherRepairBasicInfoBeanBaseAppEntity.getData().getTomorrowWorkedHours().split(",");
                                           tomorrowWorkedHoursStart = tomorrrowArray[0];
                                           tomorrowWorkedHoursEnd = tomorrrowArray[1];
                                           String[] thirdDayArray = otherRepairBasicInfoBeanBaseAppEntity.getData().getThirdDayWorkedHours().split(",");
                                           thirdDayWorkedHoursStart = thirdDayArray[0];
                                           thirdDayWorkedHoursEnd = thirdDayArray[1];
                                           // initTimePicker reads all six window fields through
                                           // the data builders, so it must run only after they are
                                           // assigned.
                                           initTimePicker();


                                           DateUtil.strToDate(todayWorkedHoursStart);
                                           // With slots left today, doorTimeString starts as
                                           // today's window start; otherwise it starts as the
                                           // placeholder text that the picker also restores when a
                                           // pick is rejected.
                                           doorTimeString = todayWorkedHoursStart;
                                       } else {
                                           // Clearing today's fields makes getTodayHourData and
                                           // getmD2 fall back to their single "--" entries.
                                           todayWorkedHoursStart = "";
                                           todayWorkedHoursEnd = "";
                                           String[] mod1 = otherRepairBasicInfoBeanBaseAppEntity.getData().getTomorrowWorkedHours().split(",");
                                           tomorrowWorkedHoursStart = mod1[0];
                                           tomorrowWorkedHoursEnd = mod1[1];
                                           String[] mod2 = otherRepairBasicInfoBeanBaseAppEntity.getData().getThirdDayWorkedHours().split(",");
                                           thirdDayWorkedHoursStart = mod2[0];
                                           thirdDayWorkedHoursEnd = mod2[1];
                                           initTimePicker();
                                           doorTimeString = "请选择预约时间";
                                       }
                                   }
                               }

                               @Override
                               public void onCodeError(BaseAppEntity<OtherRepairBasicInfoBean> otherRepairBasicInfoBeanBaseAppEntity) {
                                   toast(otherRepairBasicInfoBeanBaseAppEntity.getMessage());
                               }

                               @Override
                               public void onFailure(KRetrofitException ex) {
                                   toast(ex.getMessage());
                               }

                               @Override
                               public void onExpireLogin() {
                                   startActivity(new Intent(OtherReportWaitPayActivity.this, LoginActivity.class));
                               }

                               @Override
                               public String getExpireLoginCode() {
                                   return "2";
                               }
                           }

                );
    }

    /**
     * Cancelling the timer stops every pulse task; both handlers are drained before being nulled
     * so no delayed countdown tick reaches the finished activity.
     */
    @Override
    protected void onDestroy() {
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

    /**
     * Fetches the repairer's current position, drops a marker labelled with its distance from
     * targetLL, and animates the camera to fit both points with 500 pixels of padding. Unlike the
     * other requests it shows no loading indicator.
     */
    final void repairerPosition(String userRepairManId) {

        KRetrofitFactory.createService(Api.class).
                repairerPosition(userRepairManId).
                subscribeOn(Schedulers.io())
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
                               public void onSuccess(BaseAppEntity<RepairePositionBean> repairePositionBeanBaseAppEntity) {

                                   // Nothing is drawn when the response has no data or an empty
                                   // latitude.
                                   if (repairePositionBeanBaseAppEntity.getData() != null &&
                                           !TextUtils.isEmpty(repairePositionBeanBaseAppEntity.getData().getLatitude())) {
                                       LatLng mylocLL = new LatLng(Double.parseDouble(
                                               repairePositionBeanBaseAppEntity.getData().getLatitude()),
                                               Double.parseDouble(repairePositionBeanBaseAppEntity.getData().getLongitude()));
                                       // calculateLineDistance gives the straight-line distance in
                                       // metres, which BigDecimalUtil rounds to an int.
                                       int distance =
                                               BigDecimalUtil.round(String.valueOf(AMapUtils.calculateLineDistance(targetLL, mylocLL)));
                                       String s = "";
                                       // Above 1000 m the label switches to km with two decimals:
                                       // 2345 m becomes 2.345, rounded to two places by
                                       // BigDecimalUtil, then "km" is appended; exactly 1000 m
                                       // stays "1000m". If the rounding throws, the label stays
                                       // empty.
                                       if (distance > 1000) {
                                           try {
                                               s = BigDecimalUtil.round(String.valueOf(distance / 1000.0),
                                                       2)+
                                                       "km";
                                           } catch (IllegalAccessException e) {
                                               e.printStackTrace();
                                           }
                                       } else {
                                           s = String.valueOf(distance) + "m";
                                       }
                                       locationMarker = aMap.addMarker(new MarkerOptions().
                                               position(mylocLL)
                                               .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_repair_position))
                                               .snippet(s)
                                       );
                                       // The snippet carries the distance label, and
                                       // showInfoWindow renders it through the InfoPositionAdapter
                                       // set in initMap, so initMap has to have run first.
                                       locationMarker.showInfoWindow();
                                       LatLngBounds bounds = createBounds(targetLL.latitude,
                                               targetLL.longitude,
                                               Double.parseDouble(
                                                       repairePositionBeanBaseAppEntity.getData().getLatitude()),
                                               Double.parseDouble(repairePositionBeanBaseAppEntity.getData().getLongitude()));
                                       // createBounds orders the two points into corners, so the
                                       // camera fits order and repairer whichever lies further
                                       // north or east.
                                       aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 500));
                                   }
                               }

                               @Override
                               public void onCodeError(BaseAppEntity<RepairePositionBean> repairePositionBeanBaseAppEntity) {
                                   toast(repairePositionBeanBaseAppEntity.getMessage());
                               }

                               @Override
                               public void onFailure(KRetrofitException ex) {
                                   toast(ex.getMessage());
                               }

                               @Override
                               public void onExpireLogin() {
                                   startActivity(new Intent(OtherReportWaitPayActivity.this, LoginActivity.class));
                               }

                               @Override
                               public String getExpireLoginCode() {
                                   return "2";
                               }
                           }

                );
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

    }

    /**
     * Sorts two points into the south-west and north-east corners that LatLngBounds expects.
     * Example: (30.5, 120.2) and (30.1, 120.6) give south-west (30.1, 120.2) and north-east (30.5,
     * 120.6). Equal points give a zero-size box, and a null argument throws when unboxed.
     */
    public static LatLngBounds createBounds(
            Double lat1, Double lng1,
            Double lat2, Double lng2) {
        Double maxLat;
        Double minLat;

        Double maxLng;
        Double minLng;
        if (lat1 >= lat2) {
            maxLat = lat1;
            minLat = lat2;
        } else {
            maxLat = lat2;
            minLat = lat1;
        }
        if (lng1 >= lng2) {
            maxLng = lng1;
            minLng = lng2;
        } else {
            maxLng = lng2;
            minLng = lng1;
        }
        LatLng ne1 = new LatLng(maxLat, maxLng);
        LatLng ne2 = new LatLng(minLat, minLng);
        LatLngBounds bounds = new LatLngBounds(ne2, ne1);
        return bounds;
    }

    private OrderCountdownHandler orderCountHandler;
    private OptionsPickerView pvOptions;

    /**
     * Builds the three-level picker: level one holds the three day labels, level two the hour
     * labels for each day, level three the minute labels for each day and hour. The selection
     * handler turns the pick into doorTimeString and sends it with editOtherRepair.
     */
    private void initTimePicker() {
        pvOptions = new OptionsPickerBuilder(this,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        opt1tx = options1Items.size() > 0 ?
                                options1Items.get(options1).getPickerViewText() : "";

                        opt2tx = options2Items.size() > 0
                                && options2Items.get(options1).size() > 0 ?
                                options2Items.get(options1).get(option2) : "";

                        opt3tx = options2Items.size() > 0
                                && options3Items.get(options1).size() > 0 &&
                                options3Items.get(options1).get(option2).size() > 0 ?
                                options3Items.get(options1).get(option2).get(options3).getPickerViewText() : "";
                        String date1 = opt1tx;
                        //小时
                        String date2 = opt2tx;
                        //分钟
                        String date3 = opt3tx;

                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        Date todayDate = new Date();
                        Calendar ca = Calendar.getInstance();
                        ca.setTime(todayDate);
                        // Tomorrow and the third day come from adding one and two calendar days to
                        // now, so month and year rollovers are handled by Calendar.
                        ca.add(Calendar.DATE, 1);
                        Date date01 = ca.getTime();

                        Calendar ca1 = Calendar.getInstance();
                        ca1.setTime(todayDate);
                        ca1.add(Calendar.DATE, 2);
                        Date date02 = ca1.getTime();

                        // Day index 0, 1 or 2 picks now, now + 1 day or now + 2 days; the hour and
                        // minute labels lose their last character, the unit suffix. Example: the
                        // second day with 9点 and 30分 gives that date plus " 9:30", with the hour
                        // not zero-padded. A "--" label is cut to "-" here, but the check below
                        // discards that result.
                        if ("今天".equals(opt1tx)) {
                            doorTimeString =
                                    simpleDateFormat.format(todayDate) + " " +
                                            opt2tx.substring(0,
                                                    opt2tx.length() - 1)
                                            + ":"
                                            + opt3tx.substring(0,
                                            opt3tx.length() - 1);
                        } else if ("明天".equals(opt1tx)) {
                            doorTimeString =
                                    simpleDateFormat.format(date01) + " " +
                                            opt2tx.substring(0,
                                                    opt2tx.length() - 1)
                                            + ":"
                                            + opt3tx.substring(0,
                                            opt3tx.length() - 1);
                        } else if ("后天".equals(opt1tx)) {
                            doorTimeString =
                                    simpleDateFormat.format(date02) + " " +
                                            opt2tx.substring(0,
                                                    opt2tx.length() - 1)
                                            + ":"
                                            + opt3tx.substring(0,
                                            opt3tx.length() - 1);
                        }
                        // A "--" placeholder at the hour or minute level means no real slot was
                        // picked, so nothing is sent and the placeholder text is restored.
                        if ("--".equals(opt2tx) || "--".equals(opt3tx)) {
                            toast("请重新选择预约时间");
                            doorTimeString = "请选择预约时间";
                            return;
                        } else {
                            editOtherRepair(OtherReportWaitPayActivity.this.doorTimeString);
                        }
                    }
                })
                .setTitleText("预约上门时间")
                .setDividerColor(Color.BLACK)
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


        // The day order here must match the index order in options2Items and options3Items: index
        // 0 today, 1 tomorrow, 2 the third day.
        options1Items.add(new TimeBean("今天"));
        options1Items.add(new TimeBean("明天"));
        options1Items.add(new TimeBean("后天"));

        List<String> todaySex = new ArrayList<>();
        todaySex.add("--");
        // Today's hour list may be the single "--" placeholder when no window is left today; the
        // other two days always come from their parsed windows.
        ArrayList<String> options2 = getTodayHourData();
        ArrayList<String> options22 = getHourData();
        ArrayList<String> options222 = getHourDataThirdDay();
        options2Items.add(options2);
        options2Items.add(options22);
        options2Items.add(options222);

        List<List<IPickerViewData>> wangM = new ArrayList<>();
        List<List<IPickerViewData>> okokM = new ArrayList<>();
        List<List<IPickerViewData>> in3Area = new ArrayList<>();

        ArrayList<ArrayList<IPickerViewData>> todayH2 = getmD2();
        ArrayList<ArrayList<IPickerViewData>> yesterdayH2 = getmD();
        ArrayList<ArrayList<IPickerViewData>> mod3 = getmDThirdDay();

        // Third-level lists follow the same day order; today's first hour uses the trimmed minute
        // list from getTodyMinData.
        options3Items.add(todayH2);
        options3Items.add(yesterdayH2);
        options3Items.add(mod3);

        //三级联动效果
        pvOptions.setPicker(options1Items, options2Items, options3Items);

    }

    private String opt1tx, opt2tx, opt3tx;
    /**
     * For every day d, options2Items.get(d) and options3Items.get(d) have the same size, because
     * the builders walk the same inclusive hour range, or both return one "--" entry when today
     * has no window.
     */
    private ArrayList<TimeBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<IPickerViewData>>> options3Items = new ArrayList<>();

    /**
     * 高德地图  在地图上添加定位才区域
     */

    final void initMap() {
        showLoading();
        This:
        {
            if (aMap == null) {
                aMap = mapView.getMap();
                setUpMap();
            }

            // The loaded callback reads targetLL at the moment it fires, so the field must be set
            // by then.
            aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
                @Override
                public void onMapLoaded() {
                    addLocationMarker(targetLL);
                }
            });
            // InfoPositionAdapter renders marker info windows, including the distance snippet
            // added by repairerPosition.
            mapAdapter = new InfoPositionAdapter();
            aMap.setInfoWindowAdapter(mapAdapter);
            stopLoading();
        }
    }

    private Marker addMarkerInScreenCenter() {
        // Places the choose-location icon at a copy of targetLL.
        LatLng locationChooseLL = new LatLng(targetLL.latitude, targetLL.longitude);
        aMap.addMarker(new MarkerOptions()
                .position(locationChooseLL).
                        icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_choose_location)));
        return locMarker;
    }

    /**
     * Makes the built-in my-location circle invisible by using transparent stroke and fill
     * colours; the screen draws its own circles in addLocationMarker instead.
     */
    private void setUpMap() {
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.strokeColor(Color.TRANSPARENT);// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);
        // 隐藏高德地图自带的缩放按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);

    }


    /**
     * 添加定位点,定位圆
     */
    private void addLocationMarker(LatLng minePointLatlng) {
        // When locMarker is null the marker and both circles are created at the given point with
        // radius accuracy; otherwise the existing ones are moved and their radius reset. Either
        // way Scalecircle then starts a new pulse on centerCircle.
        if (locMarker == null) {
            locMarker = addMarkerInScreenCenter();
            // accuracyCircle keeps the base radius with a thicker stroke, while centerCircle, in
            // the lighter colour, is the one that pulses.
            accuracyCircle = aMap.addCircle(new CircleOptions().center(minePointLatlng)
                    .fillColor(getResources().getColor(R.color.color_3306C484)).radius(accuracy)
                    .strokeColor(getResources().getColor(R.color.color_3306C484)).strokeWidth(5));

            centerCircle = aMap.addCircle(new CircleOptions().center(minePointLatlng)
                    .fillColor(getResources().getColor(R.color.color_1A06C484)).radius(accuracy)
                    .strokeColor(getResources().getColor(R.color.color_1A06C484)).strokeWidth(1));
        } else {
            locMarker.setPosition(minePointLatlng);
            accuracyCircle.setCenter(minePointLatlng);
            accuracyCircle.setRadius(accuracy);
            centerCircle.setCenter(minePointLatlng);
            centerCircle.setRadius(accuracy);
        }
        Scalecircle(centerCircle);
    }

    /**
     * Timer task that grows one circle on the timer thread; the radius it starts from and the
     * cycle length are fixed when the task is built.
     */
    private class circleTask extends TimerTask {
        private Circle circle;
        private double r;
        private long duration = 1000L;

        public circleTask(Circle circle, long rate) {
            this.circle = circle;
            // r is the radius at construction, so every cycle restarts from the base size rather
            // than compounding.
            r = circle.getRadius();
            // A rate of zero or less keeps the 1000 ms default duration.
            if (rate > 0) {
                this.duration = rate;
            }
        }

        @Override
        public void run() {
            // Exceptions are caught so one failed tick does not end the shared Timer thread, which
            // would stop every later task.
            try {
                long elapsed = SystemClock.uptimeMillis() - start;
                float input = (float) elapsed / duration;
                float t = interpolator1.getInterpolation(input);

                // With a 1000 ms duration input rises by about 0.03 per 30 ms tick and the radius
                // follows (1 + t) * r: 1.5r at 500 ms, 3r at 2000 ms.
                circle.setRadius((1 + t) * r);
                // Once input passes 2.0 the shared start is reset, so the next tick snaps back
                // near r and the circle grows again, a pulse of roughly two seconds from r to 3r.
                if (input > 2.0f) {
                    start = SystemClock.uptimeMillis();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Resets the shared start stamp and schedules a new task at a fixed 30 ms delay starting at
     * once; since start is shared, a second pulse also restarts the phase of any earlier one. It
     * must not run after onDestroy has cancelled the timer, which rejects new tasks.
     */
    public void Scalecircle(Circle circle) {
        start = SystemClock.uptimeMillis();
        mTimerTask = new circleTask(circle, 1000);
        mTimer.schedule(mTimerTask, 0, 30);
    }

    /**
     * 订单未支付 提示
     */
    private void showPayOutTimeDialog() {
        // Both the confirm and the cancel button reload the order, so after a payment timeout the
        // screen shows the server's state either way.
        PayOutTimeDialog.Builder builder = new PayOutTimeDialog.Builder(this,
                new PayOutTimeDialog.OnConfirmListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        //确认
                        onLoad();

                    }
                }, new PayOutTimeDialog.OnCancelListener() {
            @Override
            public void onClick(Dialog dialog) {
                onLoad();
            }
        });
        builder.create().show();
    }

    private MyHandler myHandler;

    /**
     * Ticks once a second on the looper it was created on, which is the main thread from
     * initControls: it decrements count, shows minutes and seconds, and at zero resets the pay
     * labels and opens the timeout dialog. The weak reference lets a pending message outlive the
     * activity without keeping it alive.
     */
    private static class MyHandler extends Handler {
        WeakReference<Activity> reference;
        private int count;

        public MyHandler(Activity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (reference != null) {
                OtherReportWaitPayActivity activity = (OtherReportWaitPayActivity) reference.get();
                if (activity != null) {
                    switch (msg.what) {
                        case MSG_TYPE:
                            // Example: starting at 3 shows 2 at once, then 1 and 0 one second
                            // apart; the next tick sees 0 and calls resetGetOptText, three seconds
                            // after the start.
                            if (count > 0) {
                                count = count - 1;
                                activity.setCountDownNum(count);
                                sendEmptyMessageDelayed(MSG_TYPE, 1000L);
                            } else {
                                count = 0;
                                activity.resetGetOptText();
                            }
                            break;
                    }
                }
            }
        }
    }

    /**
     * Sets the remaining seconds and delivers the first tick immediately; a leftTime of zero or
     * less resets the labels and opens the timeout dialog on that first tick.
     */
    final void startCountDown(int leftTime) {
        myHandler.count = leftTime;
        myHandler.sendEmptyMessageDelayed(MSG_TYPE, 0L);
    }

    /**
     * Drops pending ticks and the handler itself; after this startCountDown has no handler until
     * initControls runs again.
     */
    final void stopCountDown() {
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
    }

    /**
     * Same scheme as startCountDown, using the handler that shows days, hours, minutes and
     * seconds.
     */
    final void startOrderCountDown(int leftTime) {
        orderCountHandler.count = leftTime;
        orderCountHandler.sendEmptyMessageDelayed(MSG_TYPE, 0L);
    }

    final void stopOrderCountDown() {
        if (orderCountHandler != null) {
            orderCountHandler.removeCallbacksAndMessages(null);
            orderCountHandler = null;
        }
    }

    /**
     * Same tick scheme as MyHandler but formats through convertSecToTimeString; both handlers
     * write tvPayTime2 and share the same reset and dialog at zero.
     */
    private static class OrderCountdownHandler extends Handler {
        WeakReference<Activity> reference;
        private int count;

        public OrderCountdownHandler(Activity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (reference != null) {
                OtherReportWaitPayActivity activity = (OtherReportWaitPayActivity) reference.get();
                if (activity != null) {
                    switch (msg.what) {
                        case MSG_TYPE:
                            if (count > 0) {
                                count = count - 1;
                                activity.setOrderCountDownNum(count);
                                sendEmptyMessageDelayed(MSG_TYPE, 1000L);
                            } else {
                                count = 0;
                                activity.resetGetOptText();
                            }
                            break;
                    }
                }
            }
        }
    }

    //支付剩余时间
    private void setOrderCountDownNum(int count) {
        tvPayTime2.setText(convertSecToTimeString(count));
    }

    /**
     * Splits seconds into days, hours within the day, minutes and seconds, each padded to two
     * digits. Example: 90061 gives 90061 / 86400 = 1 day, (90061 / 3600) % 24 = 25 % 24 = 1 hour,
     * and 90061 % 3600 = 61, so 1 minute and 1 second, shown as 01天01小时01分钟01秒.
     */
    public static String convertSecToTimeString(long orderTime) {
        long days = orderTime / (24 * 60 * 60);
        long hours = (orderTime / (60 * 60)) % 24;
        long max = orderTime % (60 * 60);
        long s = max % 60;
        long m = max / 60;
        return String.format("%02d天%02d小时%02d分钟%02d秒", days, hours, m, s);
    }


    /**
     * Shows minutes and seconds without padding: 125 gives 2 minutes and 5 seconds, shown as
     * "2:5"; whole hours are dropped by the % 60 on minutes, so 3725 also shows "2:5".
     */
    private void setCountDownNum(int count) {
        long s = count % 60;
        long m = (count / 60) % 60;
        tvPayTime2.setText(m + ":" + s);
    }

    /**
     * Called by either handler at zero; clears both pay-time lines, shows a zero value in
     * tvPayTime2 and opens the timeout dialog, whose buttons reload the order.
     */
    private void resetGetOptText() {
        tvPayTime.setText("");
        tvPayTime2.setText("00分00秒");
        tvPayTime3.setText("");
        showPayOutTimeDialog();
    }

    /**
     * Turns raw vertical offsets into three states and calls onStateChanged only when the state
     * changes. Offset 0 is fully expanded, an offset whose size reaches getTotalScrollRange is
     * collapsed, and anything in between is IDLE. Example: with a range of 600, offset -300 gives
     * IDLE and -600 gives COLLAPSED.
     */
    public abstract static class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
        public enum State {
            EXPANDED,
            COLLAPSED,
            IDLE
        }

        /**
         * Starts as IDLE, so a first offset of 0 reports EXPANDED while a first in-between offset
         * reports nothing.
         */
        private State mCurrentState = State.IDLE;

        @Override
        public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            if (i == 0) {
                if (mCurrentState != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED, i);
                }
                mCurrentState = State.EXPANDED;
            } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                if (mCurrentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED, i);
                }
                mCurrentState = State.COLLAPSED;
            } else {
                if (mCurrentState != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE, i);
                }
                mCurrentState = State.IDLE;
            }
        }

        public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int i);
    }

    /**
     * One label per whole hour from today's start hour to its end hour inclusive: a start in hour
     * 14 and an end in hour 18 give 14点 through 18点, five labels. With no window today it returns
     * the single "--" entry, which the picker then rejects.
     */
    private ArrayList<String> getTodayHourData() {
        if (!TextUtils.isEmpty(todayWorkedHoursStart)) {
            Date startDate = DateUtil.strToDate(todayWorkedHoursStart);
            Date endDate = DateUtil.strToDate(todayWorkedHoursEnd);
            ArrayList<String> hourHourData = new ArrayList<>();
            for (int startHour = startDate.getHours(); startHour <= endDate.getHours(); startHour++) {
                hourHourData.add(startHour + "点");
            }
            return hourHourData;
        } else {
            List<String> todaySex = new ArrayList<>();
            todaySex.add("--");
            return (ArrayList<String>) todaySex;
        }

    }

    /**
     * Fixed 24 labels, 0点 through 23点, independent of any working window.
     */
    private ArrayList<String> getHourDefaultData() {
        ArrayList<String> hourHourData = new ArrayList<>();
        for (int startHour = 0; startHour < 24; startHour++) {
            hourHourData.add(startHour + "点");
        }
        return hourHourData;
    }

    /**
     * Same inclusive hour range as getTodayHourData for tomorrow's window, with no empty-window
     * fallback, so tomorrow's start and end strings must parse.
     */
    private ArrayList<String> getHourData() {

        Date startDate = DateUtil.strToDate(tomorrowWorkedHoursStart);
        Date endDate = DateUtil.strToDate(tomorrowWorkedHoursEnd);
        ArrayList<String> hourHourData = new ArrayList<>();
        for (int startHour = startDate.getHours(); startHour <= endDate.getHours(); startHour++) {
            hourHourData.add(startHour + "点");
        }
        return hourHourData;
    }

    /**
     * Third-day version of getHourData; an end hour before the start hour leaves the list empty.
     */
    private ArrayList<String> getHourDataThirdDay() {

        Date startDate = DateUtil.strToDate(thirdDayWorkedHoursStart);
        Date endDate = DateUtil.strToDate(thirdDayWorkedHoursEnd);
        ArrayList<String> hourHourData = new ArrayList<>();
        for (int startHour = startDate.getHours(); startHour <= endDate.getHours(); startHour++) {
            hourHourData.add(startHour + "点");
        }
        return hourHourData;
    }

    /**
     * Six ten-minute labels from 00分 to 50分; zero is written out as "00分" because 0 * 10 would
     * print a single 0.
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
     * Used for the last hour of each window, so the end hour offers only its top of the hour: with
     * an end hour of 18 the only choice there is 18:00.
     */
    private ArrayList<IPickerViewData> getMaxData() {
        ArrayList<IPickerViewData> maxData = new ArrayList<>();
        maxData.add(new PickerViewData("00分"));
        return maxData;
    }

    private ArrayList<ArrayList<IPickerViewData>> getmD() {
        ArrayList<ArrayList<IPickerViewData>> mData = new ArrayList<>();
        Date startDate02 = DateUtil.strToDate(tomorrowWorkedHoursStart);
        Date endDate02 = DateUtil.strToDate(tomorrowWorkedHoursEnd);
        // This holds one minute list per hour from start to end inclusive, with the last hour
        // limited to 00分. For 09:00 to 18:00, decHour is 9, which gives ten lists, and the tenth
        // holds only 00分. It is built from tomorrow's hours; getmDThirdDay does the same for the
        // third day.
        int decHour = endDate02.getHours() - startDate02.getHours();
        for (int i = 0; i <= decHour; i++) {
            if (i == decHour) {
                mData.add(getMaxData());
            } else {
                mData.add(getMinData());
            }
        }
        return mData;
    }

    /**
     * A window whose end hour precedes its start hour gives a negative decHour and no minute
     * lists, matching the empty hour list from getHourDataThirdDay.
     */
    private ArrayList<ArrayList<IPickerViewData>> getmDThirdDay() {
        ArrayList<ArrayList<IPickerViewData>> mData = new ArrayList<>();
        Date startDate03 = DateUtil.strToDate(thirdDayWorkedHoursStart);
        Date endDate03 = DateUtil.strToDate(thirdDayWorkedHoursEnd);
        int decHour = endDate03.getHours() - startDate03.getHours();
        for (int i = 0; i <= decHour; i++) {
            if (i == decHour) {
                mData.add(getMaxData());
            } else {
                mData.add(getMinData());
            }
        }
        return mData;
    }

    /**
     * Today's minute lists: the first hour gets only the slots from today's start onward, the last
     * hour only 00分, the hours between all six. When start and end share an hour decHour is 0 and
     * the i == 0 branch wins, so that hour gets the trimmed list. No window today gives one "--"
     * list, matching getTodayHourData.
     */
    private ArrayList<ArrayList<IPickerViewData>> getmD2() {
        if (!TextUtils.isEmpty(todayWorkedHoursStart)) {
            Date startDate02 = DateUtil.strToDate(todayWorkedHoursStart);
            Date endDate02 = DateUtil.strToDate(todayWorkedHoursEnd);
            int decHour = endDate02.getHours() - startDate02.getHours();
            ArrayList<ArrayList<IPickerViewData>> mData = new ArrayList<>();
            for (int i = 0; i <= decHour; i++) {
                if (i == 0) {
                    mData.add(getTodyMinData());
                } else if (i == decHour) {
                    mData.add(getMaxData());
                } else {
                    mData.add(getMinData());
                }
            }
            return mData;
        } else {
            ArrayList<ArrayList<IPickerViewData>> mData = new ArrayList<>();
            ArrayList<IPickerViewData> mD = new ArrayList<>();
            mD.add(new PickerViewData("--"));
            mData.add(mD);
            return mData;
        }
    }

    /**
     * Starts at the ten-minute slot holding today's start minute, rounding down: a start minute of
     * 25 gives 25 / 10 = 2, so the labels are 20分 to 50分. A start minute below 10 makes the first
     * label "0分" rather than "00分".
     */
    private ArrayList<IPickerViewData> getTodyMinData() {
        Date startDate02 = DateUtil.strToDate(todayWorkedHoursStart);
        Date endDate02 = DateUtil.strToDate(todayWorkedHoursEnd);
        int decMin = startDate02.getMinutes() - endDate02.getMinutes();
        ArrayList<IPickerViewData> minTodyData = new ArrayList<>();
        int mtoday = (startDate02.getMinutes() / 10);
        for (int i = mtoday; i < 6; i++) {
            minTodyData.add(new PickerViewData(i * 10 + "分"));
        }
        return minTodyData;
    }
}
