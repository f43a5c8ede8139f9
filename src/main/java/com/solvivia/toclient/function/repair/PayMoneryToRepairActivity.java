/*
 * Builds the repair-order form: a map-based address picker, a three-level appointment-time picker,
 * fault photos and one video, then submits the order and opens payment. After the map loads, the
 * default address is fetched. When the camera stops moving, the map centre is reverse-geocoded,
 * and the needsearch flag decides whether that result replaces the address fields or only redraws
 * the marker at the loaded address. onLoad fetches the door cost and working hours, which build
 * the time picker, and an upload token that is written into QiNiuUtils. Commit validates the form,
 * uploads the selected images, posts the order and then jumps to PayOrderActivity.
 */
package com.solvivia.toclient.function.repair;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.interfaces.IPickerViewData;
import com.solvivia.toclient.R;
import com.solvivia.toclient.dialog.ShowImgPermissionDialog;
import com.solvivia.toclient.dialog.ShowVideoPermissionDialog;
import com.solvivia.toclient.exception.KRetrofitException;
import com.solvivia.toclient.function.address.ChooseAddressListActivity;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.function.login.LoginActivity;
import com.solvivia.toclient.function.manager.LoginManager;
import com.solvivia.toclient.function.message.ChatActivity;
import com.solvivia.toclient.function.pay.PayOrderActivity;
import com.solvivia.toclient.http.bean.DefaultReceiveAddressBean;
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
import com.solvivia.toclient.pictureselector.MyGlideEngine;
import com.solvivia.toclient.rxbus.event.ChooseAddressToRepairEvent;
import com.solvivia.toclient.rxbus.event.EditNewAddressEvent;
import com.solvivia.toclient.rxbus.event.PointEventBean;
import com.solvivia.toclient.ui.adapter.InfoWinAdapter;
import com.solvivia.toclient.ui.adapter.SelectImageNoChooseAdapter;
import com.solvivia.toclient.utils.AnalyticsManager;
import com.solvivia.toclient.utils.AnalyticsUserIdUtils;
import com.solvivia.toclient.utils.BitmapUtils;
import com.solvivia.toclient.utils.DateUtil;
import com.solvivia.toclient.utils.PhoneUtil;
import com.solvivia.toclient.utils.QiNiuUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.SidePattern;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;

import io.reactivex.Observable;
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
 * The activity is the location source, the location listener, the geocode and POI search listener
 * and the marker-click listener, so it passes itself to each of these AMap registrations.
 */
public class PayMoneryToRepairActivity extends BaseActivity  implements LocationSource, AMapLocationListener,
                                            GeocodeSearch.OnGeocodeSearchListener,
                                            PoiSearch.OnPoiSearchListener, AMap.OnMarkerClickListener {

    /**
     * Stays null unless otherRepairBasicInfo succeeds with both later days' hours. Every use of it
     * is guarded by a null check.
     */
    private OptionsPickerView pvOptions;
    private MapView mapView;
    private RecyclerView selectImageRecy;
    private ConstraintLayout item,llTime,ccDesption;

    private ConstraintLayout ccAddress;
    protected LinearLayout areaBg;
    private TextView tvName,tvPhone,tvAddress,tvDefault,tvArea,doorTime,tvPrice;
    private TextView btnCommit;
    private SelectImageNoChooseAdapter selecImageAdapter;
    private int currentSelectImageIndex;
    protected TextView areaText;
    private String equipmenNo;
    private AMap aMap;
    /**
     * sheng, shi and qu are always joined in that order, for the area text and for the addressName
     * parameter sent in otherRepair.
     */
    private String shi;
    private String qu;
    private String sheng;
    private String receivername;
    private String receivermobile;
    private String receiverAddress;
    private String uploadImageToken;
    private Marker locationMarker;
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    private LatLonPoint searchLatlonPoint;// 地理坐标点
    private List<PoiItem> poiItems;// poi数据
    private GeocodeSearch geocoderSearch;
    /**
     * Added as a lifecycle observer in init and removed again in doRecyle.
     */
    private LifeCycleApi<Api> homePageApi;
    /**
     * Assigned only in the two-argument onCreate overload. Otherwise it stays null, and
     * mapView.onCreate receives null in findControls.
     */
    private Bundle savedInstanceStateBundel;
    /**
     * A boxed Boolean that setAddress unboxes. Each path that calls setAddress assigns it first:
     * the two event handlers, the geocode result and the default-address load.
     */
    private Boolean isDefault;
    private ImageView ivBack,ivCall;
    /**
     * The last successful location fix, written only when the fix's error code is 0.
     */
    private LatLng curLatlng;
    private TextView editProblemDetail;
    /**
     * Set on each onResume. onPause subtracts it to report how many milliseconds the page was
     * visible.
     */
    private long openTime;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Handed over by the map in activate and cleared in deactivate. onLocationChanged forwards
     * fixes only while it is non-null.
     */
    private LocationSource.OnLocationChangedListener mListener;
    /**
     * Display labels of the last picker selection, one per level. They are joined into the visible
     * time text.
     */
    private String opt1tx;
    private String opt2tx;
    private String opt3tx;
    /**
     * The three picker levels are index-aligned. options2Items.get(d) holds the hour labels of day
     * d, and options3Items.get(d).get(h) holds the minute labels for hour row h of that day.
     */
    private ArrayList<TimeBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<IPickerViewData>>> options3Items = new ArrayList<>();
    /**
     * Holds "<yyyy-MM-dd> <hour>:<minute>" after a valid pick. It may instead hold the raw start
     * string of today's hours, or the fixed prompt string that the commit check rejects.
     */
    private String doorTimeString;
    private int userStoreId;
    private String faultDesc;
    private String doorCost;
    private int appendCost=0;//附加费
    /**
     * Set from the first returned path after a video upload succeeds and cleared by onDeleteVideo.
     * otherRepair sends it only when it is non-empty.
     */
    private String faultVideo;
    private ConstraintLayout ccItem;
    private LinearLayout visiableItem;
    private ImageView visiBtn;
    private boolean click;
    private TextView visiText;
    /**
     * When true, a finished reverse geocode overwrites all the address fields. When false, it only
     * redraws the marker at the loaded address. A loaded default address clears it, and any map
     * touch sets it again.
     */
    private boolean needsearch=true;
    /**
     * Each pair comes from one "start,end" string in the basic-info response. DateUtil.strToDate
     * parses them, and only their hour (plus the minute, for today's start) is used.
     */
    private String todayWorkedHoursStart;
    private String todayWorkedHoursEnd;
    private String tomorrowWorkedHoursStart;
    private String tomorrowWorkedHoursEnd;
    private String thirdDayWorkedHoursStart;
    private String thirdDayWorkedHoursEnd;
    /**
     * The coordinates that otherRepair sends as longitude and latitude. Address events, the
     * default address, camera stops (while needsearch is true) and geocode results all overwrite
     * it.
     */
    private LatLng targetLL;
    /**
     * Page identifier sent with the pageEnter and pageExit analytics events.
     */
    private String pageCode ="orderDetail";
    private LinearLayoutCompat llDetail;
    /**
     * Makes addMarkerInScreenCenter zoom the camera to targetLL only the first time it runs during
     * this activity's life.
     */
    private boolean once = false;
    /**
     * Cleared each time a default address loads, which lets addMarkerInScreenCenterChooseAddress
     * recentre the camera once for that address.
     */
    private boolean chooseAddressCentred = false;

    /**
     * Supplies the layout for the base class's setup sequence.
     */
    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_other_report_information);
    }

    /**
     * Overrides only the persistable variant of onCreate, so that the map's saved state can be
     * passed on later in findControls.
     */
    @Override
    public void onCreate(Bundle savedInstanceStateBundel, PersistableBundle persistentState) {
        super.onCreate(savedInstanceStateBundel, persistentState);
        this.savedInstanceStateBundel = savedInstanceStateBundel;
    }

    /**
     * MapView needs the host's lifecycle calls forwarded to it. Passing 0 to setStatusBarColor
     * makes the status bar fully transparent, and the pageEnter event carries openTime as its
     * timestamp.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
        getWindow().setStatusBarColor(0);
        openTime = System.currentTimeMillis();
        AnalyticsManager.INSTANCE.trackEvent(new PointEventBean("pageEnter",
                String.valueOf(openTime), pageCode, "", AnalyticsUserIdUtils.getUserId(this), "android"));
    }

    /**
     * Forwards the save to the map, so the map state comes back through the bundle that
     * mapView.onCreate receives.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    /**
     * The duration is measured from the most recent onResume. For example, resuming at 10,000 ms
     * and pausing at 13,500 ms reports "3500".
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
        long duration = System.currentTimeMillis() - openTime;
        AnalyticsManager.INSTANCE.trackEvent(new PointEventBean("pageExit", String.valueOf(System.currentTimeMillis()), pageCode, String.valueOf(duration), AnalyticsUserIdUtils.getUserId(this), "android"));
    }

    /**
     * Creates the lifecycle-bound API, the image adapter seeded by initImageData, and its click
     * callbacks. Registering with EventBus here lets the two onMessageEvent handlers receive
     * address events from the address screens.
     */
    @Override
    protected void init() {
        super.init();
        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);

        selecImageAdapter = new SelectImageNoChooseAdapter(this, false);
        selecImageAdapter.setmData(initImageData());
        selecImageAdapter.setSeleteImageListener(new SelectImageNoChooseAdapter.SeleteImageListener() {
            @Override
            public void onImgClick(int position, int selectSize) {
                // The gallery caps the selection at 9 minus the number already chosen. For
                // example, with 4 selected, up to 5 more can be picked. Request code 2 returns
                // through case 2 of onActivityResult.
                if (ContextCompat.checkSelfPermission(PayMoneryToRepairActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    PictureSelector.create(PayMoneryToRepairActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .selectionMode(PictureConfig.MULTIPLE)
                            .isCamera(true)
                            .maxSelectNum(9-selectSize)
                            .previewImage(true)
                            .compress(true)
                            .imageEngine(MyGlideEngine.createGlideEngine())
                            .forResult(2);
                }else {
                    // Without storage permission, a floating prompt appears instead. It carries
                    // the same remaining count, so the picker opened afterwards keeps the cap.
                    showCameraPermission(9-selectSize);
                }
            }

            @Override
            public void onVideoClick(int position) {
                // Allows one video of at most 30 seconds, compressed at quality 80. Request code
                // 988 returns through case 988 of onActivityResult, which uploads it immediately.
                if (ContextCompat.checkSelfPermission(PayMoneryToRepairActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    PictureSelector.create(PayMoneryToRepairActivity.this)
                            .openGallery(PictureMimeType.ofVideo())
                            .selectionMode(PictureConfig.MULTIPLE)
                            .isCamera(true)
                            .videoMaxSecond(30)
                            .maxSelectNum(1)
                            .isCompress(true)
                            .compressQuality(80)
                            .imageEngine(MyGlideEngine.createGlideEngine())
                            .forResult(988);
                }else {
                    showVideoPermission();
                }
            }

            @Override
            public void onDeleteVideo() {
                // Clearing the field makes otherRepair leave out the faultVideo parameter.
                faultVideo = "";
            }
        });
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Looks up all views and prepares the map and the loading indicator.
     */
    @Override
    protected void findControls() {
        super.findControls();
        mapView = findViewById(R.id.map);
        // mapView.onCreate has to run before initMap, because initMap calls getMap and attaches
        // listeners to the result.
        mapView.onCreate(savedInstanceStateBundel);

        initMap();

        areaText = (TextView) findViewById(R.id.areaText);
        areaBg = (LinearLayout) findViewById(R.id.areaBg);
        selectImageRecy = (RecyclerView) findViewById(R.id.selectImageRecy);
        editProblemDetail = findViewById(R.id.tv_desption);
        btnCommit = (TextView) findViewById(R.id.btnCommitOrder);
        visiableItem = (LinearLayout) findViewById(R.id.visible_tag);
        ccItem = (ConstraintLayout) findViewById(R.id.cc_item);
        visiBtn = findViewById(R.id.visi_btn);
        visiText = findViewById(R.id.visi_tv);
        item = findViewById(R.id.choose_address);
        llTime = findViewById(R.id.ll_time);
        ivBack = findViewById(R.id.iv_back);
        ivCall = findViewById(R.id.iv_call);
        ccDesption= (ConstraintLayout) findViewById(R.id.cc_desption);
        llDetail = findViewById(R.id.ll_detail);
        tvDefault = findViewById(R.id.tv_defort);
        tvArea = findViewById(R.id.tv_area);
        tvName = findViewById(R.id.tv_name);
        tvPhone = findViewById(R.id.tv_phone);
        tvAddress = findViewById(R.id.tv_address);
        ccAddress = findViewById(R.id.cc_phone);
        doorTime = findViewById(R.id.doorTime);
        tvPrice = findViewById(R.id.price);
        ccBottom = findViewById(R.id.bottom_layout);

        initLoading();

    }

    /**
     * Writes the address fields into the address card. The area line joins province, city and
     * district with no separator. Java string concatenation renders a null part as the text null.
     */
    private void setAddress(){
        if (isDefault){
            tvDefault.setVisibility(View.VISIBLE);
        }else {
            tvDefault.setVisibility(View.GONE);
        }
        tvArea.setText(sheng+shi+qu);
        tvName.setText(receivername);
        tvPhone.setText(receivermobile);
        tvAddress.setText(receiverAddress);
    }

    /**
     * Shows selected media as a four-column grid backed by the adapter built in init.
     */
    @Override
    protected void initControls() {
        super.initControls();

        selectImageRecy.setLayoutManager(new GridLayoutManager(this, 4));
        selectImageRecy.setAdapter(selecImageAdapter);

    }

    /**
     * Each click stream uses throttleFirst with one second, so only the first tap in any
     * one-second window acts. This stops double taps from opening a screen twice or submitting
     * twice.
     */
    @Override
    protected void setListener() {
        super.setListener();

        RxView.clicks(ivBack).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> finish());

        RxView.clicks(ivCall).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> ChatActivity.startChatActivity(this));



        // The tap does nothing until otherRepairBasicInfo has built the picker.
        RxView.clicks(llTime).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit ->{
                    if (pvOptions != null) {
                        pvOptions.show();
                    }
                });

        // The current text is passed on only when it is non-empty and differs from a fixed string
        // that is treated like empty. The edited text returns through request code 6001.
        RxView.clicks(ccDesption).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit ->{
                    String text = editProblemDetail.getText().toString();
                    Intent intent = new Intent(PayMoneryToRepairActivity.this, EtDetailActivity.class);
                    if (!TextUtils.isEmpty(text) && !"\u7ef4\u4fee\u95ee\u9898\u63cf\u8ff0".equals(text)){
                        intent.putExtra("detail",editProblemDetail.getText().toString());
                    }
                    startActivityForResult(intent,6001);
                });

        // The chosen or newly edited address comes back through the EventBus handlers, not through
        // onActivityResult.
        RxView.clicks(ccAddress).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit ->{
                    ChooseAddressListActivity.Companion.jump(PayMoneryToRepairActivity.this);
                });

        // The checks run in order: description, contact name, contact phone, then appointment
        // time. The first one that fails shows a toast and stops the submit.
        RxView.clicks(btnCommit).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit ->{
                    String text = editProblemDetail.getText().toString();
                    if (TextUtils.isEmpty(text) || "\u7ef4\u4fee\u95ee\u9898\u63cf\u8ff0".equals(text)){
                        toast("\u8bf7\u586b\u5199\u7ef4\u4fee\u95ee\u9898\u63cf\u8ff0");
                        return;
                    }

                    if (TextUtils.isEmpty(receivername)){
                        toast("\u8bf7\u586b\u5199\u8054\u7cfb\u4eba\u59d3\u540d");
                        return;
                    }
                    if (TextUtils.isEmpty(receivermobile)){
                        toast("\u8bf7\u586b\u5199\u8054\u7cfb\u4eba\u7535\u8bdd");
                        return;
                    }
                    // doorTimeString may hold the fixed prompt string set by the picker or by the
                    // basic-info load, and that is rejected here just like an empty value.
                    if (TextUtils.isEmpty(doorTimeString) || "\u8bf7\u9009\u62e9\u9884\u7ea6\u65f6\u95f4".equals(doorTimeString)){
                        toast("\u8bf7\u9009\u62e9\u9884\u7ea6\u65f6\u95f4");
                        return;
                    }

                    // Uploading the images comes first, and requestImg calls otherRepair itself
                    // once the upload finishes, or at once when there are no images.
                    requestImg();

                });
    }

    /**
     * Builds the three-level day/hour/minute picker. It must run after the working-hours fields
     * are set, because the hour and minute builders parse them. It appends to the member option
     * lists.
     */
    private void initTimePicker(){
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // Turns the selected indices back into labels, guarding each level against empty
            // lists. It then builds the submit string from a real date and the hour and minute
            // labels with their one-character suffixes removed.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                opt1tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";

                opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2) : "";

                // The outer guard tests options2Items for size and then indexes options3Items.
                // Both lists get three entries together in initTimePicker, so the sizes match.
                opt3tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3).getPickerViewText() : "";


                // The visible text is the three labels joined as shown. The submit string below is
                // built separately.
                String tx = opt1tx + opt2tx + opt3tx;

                // Computes today, tomorrow and the day after from the current clock. The
                // first-level labels are mapped to these three dates in the order they were added.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                Date date = new Date();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // 把日期往后增加一天.整数往后推,负数往前移动
                calendar.add(Calendar.DATE, 1);
                // 这个时间就是日期往后推一天的结果
                Date tomorrow = calendar.getTime();
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTime(date);
                // 把日期往后增加两天
                calendar2.add(Calendar.DATE, 2);
                // 这个时间就是日期往后推两天的结果
                Date dayAfterTomorrow = calendar2.getTime();

                // For the first day label, an hour label "9" plus its suffix and a minute label
                // "30" plus its suffix become "<today's yyyy-MM-dd> 9:30". The other two branches
                // do the same for tomorrow and the day after.
                if ("\u4eca\u5929".equals(opt1tx)){
                    doorTimeString = format.format(date)+" "+opt2tx.substring(0,opt2tx.length()-1)+":"+opt3tx.substring(0,opt3tx.length()-1);
                }else if ("\u660e\u5929".equals(opt1tx)){
                    doorTimeString =format.format(tomorrow)+" "+opt2tx.substring(0,opt2tx.length()-1)+":"+opt3tx.substring(0,opt3tx.length()-1);
                }else if ("\u540e\u5929".equals(opt1tx)){
                    doorTimeString = format.format(dayAfterTomorrow)+" "+opt2tx.substring(0,opt2tx.length()-1)+":"+opt3tx.substring(0,opt3tx.length()-1);
                }

                // A "--" label on either lower level marks a day with no hours. The string built
                // above is then thrown away, and the prompt string is stored, so commit rejects it
                // until a real time is chosen.
                if (!"--".equals(opt2tx) && !"--".equals(opt3tx)){
                    doorTime.setText(tx);
                }else {
                    toast("\u8bf7\u91cd\u65b0\u9009\u62e9\u9884\u7ea6\u65f6\u95f4");
                    doorTimeString = "\u8bf7\u9009\u62e9\u9884\u7ea6\u65f6\u95f4";
                }
            }
        }).setTitleText("\u9884\u7ea6\u4e0a\u95e8\u65f6\u95f4")
               .setDividerColor(Color.BLACK)
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2.0f)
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

        // 一级
        options1Items.add(new TimeBean("\u4eca\u5929"));
        // The order of the three day labels fixes their indices 0, 1 and 2, which the hour and
        // minute lists and the date branches above rely on.
        options1Items.add(new TimeBean("\u660e\u5929"));
        options1Items.add(new TimeBean("\u540e\u5929"));
        //二级
        ArrayList<String> list1 = new ArrayList<>();
        list1.add("--");

        // Hour lists are added in day order: today (or a single "--"), then tomorrow, then the
        // third day.
        ArrayList<String> list2 = getTodayHourData();

        ArrayList<String> list3 = getHourData();

        ArrayList<String> list4 = getHourDataThirdDay();

        options2Items.add(list2);
        options2Items.add(list3);
        options2Items.add(list4);

        //三级
        ArrayList<ArrayList<IPickerViewData>> list_d = new ArrayList<>();
        ArrayList<ArrayList<IPickerViewData>> list_d1 = new ArrayList<>();
        ArrayList<ArrayList<IPickerViewData>> list_d2 = new ArrayList<>();

        // Each minute table has one row per hour of the matching hour list. getmD2 is for today,
        // getmD for tomorrow and getmD3 for the third day.
        ArrayList<ArrayList<IPickerViewData>> mD2 = getmD2();
        ArrayList<ArrayList<IPickerViewData>> mD = getmD();
        ArrayList<ArrayList<IPickerViewData>> mD1 = getmD3();

        options3Items.add(mD2);
        options3Items.add(mD);
        options3Items.add(mD1);

        pvOptions.setPicker(options1Items, options2Items, options3Items);

    }


    /**
     * Replaces the whole address from the address-list screen. The coordinates arrive as strings,
     * and Double.parseDouble throws on text that is not numeric. needsearch and the map marker are
     * left unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChooseAddressToRepairEvent event) {
        targetLL = new LatLng(Double.parseDouble(event.getLatitude()),Double.parseDouble(event.getLongitude()));
        sheng = event.getSheng();
        shi = event.getShi();
        qu = event.getQu();
        isDefault = event.isDefault();
        receivername = event.getReceiverName();
        receivermobile = event.getReceiverMobile();
        receiverAddress = event.getAddress();

        setAddress();
    }


    /**
     * Same update as for ChooseAddressToRepairEvent, but for an address that was just created or
     * edited.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EditNewAddressEvent event) {
        targetLL = new LatLng(Double.parseDouble(event.getLatitude()),Double.parseDouble(event.getLongitude()));
        sheng = event.getSheng();
        shi = event.getShi();
        qu = event.getQu();
        isDefault = event.isDefault();
        receivername = event.getReceiverName();
        receivermobile = event.getReceiverMobile();
        receiverAddress = event.getAddress();

        setAddress();
    }

    /**
     * Request code 2 opens the album and 6 opens the camera for video, but only when the first
     * permission was granted. Otherwise a toast asks for permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2:
                // 如果请求被取消，那么结果数组将为空。
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    BitmapUtils.openAlbum(PayMoneryToRepairActivity.this);

                } else {
                    Toast.makeText(PayMoneryToRepairActivity.this, "\u8bf7\u5141\u8bb8\u6743\u9650\uff01", Toast.LENGTH_SHORT).show();
                }
                break;
            case 6:
                // 如果请求被取消，那么结果数组将为空。
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    BitmapUtils.openVideoFromCanmera(PayMoneryToRepairActivity.this);
                } else {
                    Toast.makeText(PayMoneryToRepairActivity.this, "\u8bf7\u5141\u8bb8\u6743\u9650\uff01", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only RESULT_OK results are handled by code. The one exception is request code 1, where any
     * other result reloads the page data through onLoad.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    List<LocalMedia> resultImgPath = PictureSelector.obtainMultipleResult(data);
                    // Calls removeUnselectImg and removeUnselectVideo before appending the
                    // compressed paths (compression was requested). It then adds one empty image
                    // slot if the adapter holds fewer than 7 entries, counting video entries, and
                    // an empty video slot if no video is present. For example, 5 images plus 1
                    // video slot makes 6, so a slot is added.
                    selecImageAdapter.removeUnselectImg();
                    //1.清除当前视频选择项
                    selecImageAdapter.removeUnselectVideo();
                    //2.添加选择项
                    for (int i = 0; i < resultImgPath.size(); i++) {
                        // 图片的path
                        selecImageAdapter.addSelectImageData(resultImgPath.get(i).getCompressPath());

                    }
                    //3.添加未选择状态的
                    if (selecImageAdapter.getmData().size()<7) {
                        selecImageAdapter.addSelectImageData("");
                    }
                    if (!selecImageAdapter.isaddVideo){
                        selecImageAdapter.addSelectVideoData("");
                    }

                    selecImageAdapter.notifyDataSetChanged();
                    break;
                case 988:
                    // Only the first result's real path is used, which matches maxSelectNum(1).
                    // The upload starts right away through requestVideo, so faultVideo is set
                    // before commit.
                    List<LocalMedia> resultVideoPath = PictureSelector.obtainMultipleResult(data);
                    //1.清除当前选择项
                    selecImageAdapter.removeUnselectImg();
                    //2.清除当前视频选择项
                    selecImageAdapter.removeUnselectVideo();
                    //3.添加选择项
                    selecImageAdapter.addSelectVideoData(resultVideoPath.get(0).getRealPath());
                    //4.添加未选择状态的
                    if (selecImageAdapter.getmData().size()<7) {
                        selecImageAdapter.addSelectImageData("");
                    }
                    selecImageAdapter.notifyDataSetChanged();
                    requestVideo();
                    break;
                case 6001:
                    if (data!=null){
                        // The trimmed text is what gets submitted, while the label shows the
                        // untrimmed text. getExtras() and the "detail" extra must both be present,
                        // or the dereference throws.
                        faultDesc = data.getExtras().getString("detail").toString().trim();
                        editProblemDetail.setTextColor(getResources().getColor(R.color.color_333333));
                        editProblemDetail.setText(data.getExtras().getString("detail"));
                        btnCommit.setBackground(getResources().getDrawable(R.drawable.bg_corner6dp_blue_btn_press));
                    }
                    break;
            }
        } else if (requestCode == 1) {
            // Reloads the basic info and upload token.
            onLoad();
        }
    }


    /**
     * Sets the base class's title view to a fixed heading.
     */
    @Override
    protected void setActionBarTitle() {
        super.setActionBarTitle();
        title.setText("\u586b\u5199\u62a5\u4fee\u4fe1\u606f");
    }

    /**
     * Called by the base class during teardown. It detaches the API observer and destroys the map,
     * which MapView needs in order to release its resources.
     */
    @Override
    protected void doRecyle() {
        super.doRecyle();
        getLifecycle().removeObserver(homePageApi);
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    /**
     * The two requests are independent and run at the same time. Their results fill different
     * fields.
     */
    @Override
    protected void onLoad() {
        super.onLoad();

        otherRepairBasicInfo();

        requestGetUploadToken();
    }


    /**
     * Seeds the adapter with two empty entries that differ in their third and fourth constructor
     * arguments. One entry is marked as a video slot (the fourth argument, true).
     */
    private List<ImageSelectData> initImageData() {
        List<ImageSelectData> list = new ArrayList<>();
        ImageSelectData imageSelectData = new ImageSelectData(false, "", "unload", false,"");
        ImageSelectData imageSelectData1 = new ImageSelectData(false, "", "", true,"");
        list.add(imageSelectData);
        list.add(imageSelectData1);
        return list;
    }

    //维修故障图片
    private void requestImg() {
        // Collects non-empty paths from entries that are not video. With none, it submits at once
        // with an empty image string, and otherRepair then leaves out faultImg.
        showLoading();
        ArrayList<String> uploadImgList = new ArrayList<>();
        for (ImageSelectData imageSelectData : selecImageAdapter.getmData()) {
            if (!imageSelectData.getIsvideo() && !TextUtils.isEmpty(imageSelectData.getImagePath())) {
                uploadImgList.add(imageSelectData.getImagePath());
            }
        }

        if (!uploadImgList.isEmpty()){
            QiNiuUtils.putImgs(uploadImgList,new QiNiuUtils.QiNiuCallback() {
                @Override
                public void onSuccess(List<String> netImgPath) {
                    stopLoading();
                    // The returned strings are joined as they are, with nothing added between
                    // them, and one trailing semicolon is then dropped. For example, "a;" and "b;"
                    // become "a;b".
                    StringBuilder sb = new StringBuilder();
                    for(String image:netImgPath){
                        sb.append(image);
                    }
                    String faultImg = sb.toString();

                    //最后一个分号去掉
                    if (faultImg.endsWith(";")){
                        faultImg = faultImg.substring(0,faultImg.length()-1);
                    }
                    otherRepair(faultImg);
                }

                @Override
                public void onError(String s) {
                    // On failure, no order is submitted. The user has to press commit again.
                    stopLoading();
                    toast("\u56fe\u7247\u4e0a\u4f20\u5931\u8d25,\u8bf7\u91cd\u8bd5"+s);
                }
            });

        }else {
            otherRepair("");
        }
    }

    //维修故障视频
    private void requestVideo() {
        // Takes the upload URL of the last video entry that has one. Upload success stores the
        // first returned path in faultVideo for otherRepair.
        showLoading();
        String uploadVideo = "";
        for (ImageSelectData imageSelectData : selecImageAdapter.getmData()) {
            if (imageSelectData.getIsvideo() && !TextUtils.isEmpty(imageSelectData.getUploadVideoUrl())) {
                uploadVideo = imageSelectData.getUploadVideoUrl();
            }
        }
        if (!TextUtils.isEmpty(uploadVideo)) {
            ArrayList<String> uploadVideoList = new ArrayList<>();
            uploadVideoList.add(uploadVideo);

            QiNiuUtils.putVideo(uploadVideoList,new QiNiuUtils.QiNiuCallback() {
                @Override
                public void onSuccess(List<String> netImgPath) {
                    stopLoading();
                    faultVideo = netImgPath.get(0);
                }

                @Override
                public void onError(String s) {
                    stopLoading();
                    click = false;
                    toast("\u89c6\u9891\u4e0a\u4f20\u5931\u8d25,\u8bf7\u91cd\u8bd5"+s);
                }
            });

        }
    }

    /**
     * 获取上传token
     */
    private void requestGetUploadToken() {
        // Writes the returned token and prefix into QiNiuUtils' static fields, where they are
        // shared with everything else that reads them.
        Observable<BaseAppEntity<QiNiuTokenBean>> observable =
                KRetrofitFactory.createService(Api.class).getUploadTokenRx();
        observable.subscribeOn(Schedulers.io())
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
                    public void onSuccess(BaseAppEntity<QiNiuTokenBean> response) {
                        QiNiuUtils.token = response.getData().getToken();
                        QiNiuUtils.prefix = response.getData().getPrefix();
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<QiNiuTokenBean> response) {
                        toast(response.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    // Each observer in this file returns the same "2", and its onExpireLogin opens
                    // LoginActivity.
                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }

                    @Override
                    public void onExpireLogin() {

                        Intent intent = new Intent(PayMoneryToRepairActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                });
    }


    /**
     * Unregisters the EventBus subscription made in init.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }



    private ConstraintLayout ccBottom;
    /**
     * aMap is fetched and styled only once. After that, the camera, marker, info-window, load and
     * touch listeners are attached, and the geocoder is created.
     */
    private void initMap(){
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Shows loading on each camera change. The matching stopLoading runs in
                // onRegeocodeSearched, after the geocode that the camera stop triggers.
                showLoading();

            }

            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                // The map centre becomes the point to reverse-geocode. When the camera stops, it
                // triggers a geocode and then a bounce of the current marker.
                searchLatlonPoint = new LatLonPoint(position.target.latitude, position.target.longitude);
                // While needsearch is false, targetLL keeps the loaded address's coordinates.
                if (needsearch) {
                    targetLL = position.target;
                }

                geoAddress();
                startJumpAnimation();
            }
        });

        aMap.setOnMarkerClickListener(this);

        InfoWinAdapter adapter = new InfoWinAdapter();
        aMap.setInfoWindowAdapter(adapter);

        // Waits until the map has loaded before fetching the default address, so the first marker
        // is drawn on a map that is ready.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                stopLoading();
                //初始化查询默认地址
                defaultReceiveAddress();
            }
        });

        // A touch means the user is choosing a new spot, so the next geocode result replaces the
        // loaded address.
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                needsearch = true;
            }
        });


        // geoAddress uses this geocoder, and the activity receives its callbacks.
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
    }

        /**
         * 在指定位置添加marker
         */
        private void addMarkerInScreenCenter(String title) {
            // Removes all overlays, then adds the marker at targetLL. It pins the marker on screen
            // a quarter of the screen height above that point's pixel position; for example, on a
            // 2000 px tall screen it sits 500 px higher. The info window shows the title passed as
            // the snippet through InfoWinAdapter.
            aMap.clear();
            Point p = aMap.getProjection().toScreenLocation(targetLL);
            locationMarker = aMap
                    .addMarker(new MarkerOptions()
                            .position(targetLL)
                            .snippet(title)
                            .icon(BitmapDescriptorFactory
                                    .fromResource(R.drawable.icon_choose_location)));

            //设置所在经纬度应该显示的屏幕点的位置
            locationMarker.setPositionByPixels(p.x, p.y - ((PhoneUtil.getPhoneHei(this)/4)));

            locationMarker.setZIndex(1f);
            locationMarker.showInfoWindow();

            // Zooms to level 18 only on the first call, so later geocodes do not keep moving the
            // camera.
            if (!once){
                once = true;
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(targetLL, 18));
            }
        }

    /**
     * 在指定位置添加marker
     */
    private void addMarkerInScreenCenterChooseAddress(String title, double latitude, double longitude) {

        // Draws the marker for a loaded address instead of the map centre, and writes those
        // coordinates back into targetLL. The anchor of (0.5, 1.2) sets the icon's reference point
        // below its bottom edge, and the same quarter-screen pixel lift is applied.
        targetLL = new LatLng(latitude, longitude);
        aMap.clear();
        Point p = aMap.getProjection().toScreenLocation(targetLL);
        locationMarker = aMap
                .addMarker(new MarkerOptions()
                        .anchor(0.5f, 1.2f)
                        .position(targetLL)
                        .snippet(title)
                        .icon(BitmapDescriptorFactory
                                .fromResource(R.drawable.icon_choose_location)));

        //设置所在经纬度应该显示的屏幕点的位置
        locationMarker.setPositionByPixels(p.x, p.y - ((PhoneUtil.getPhoneHei(this)/4)));

        locationMarker.setZIndex(1f);
        locationMarker.showInfoWindow();

            // Like addMarkerInScreenCenter, this recentres only once per default address, so the
            // reverse geocode that follows does not move the camera again.
            if (!chooseAddressCentred){
                chooseAddressCentred = true;
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(targetLL, 18));
            }
    }


    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {

        // Hides the accuracy circle by giving it transparent stroke and fill, and hides the zoom
        // and locate buttons.
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.strokeColor(Color.TRANSPARENT);// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置定位蓝点精度圆圈
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setZoomControlsEnabled(false);// 设置缩放按钮是否显示
        // Setting the activity as the location source makes the map call activate and deactivate.
        // setMyLocationEnabled(true) then starts the location request.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // 设置定位的类型为定位模式 ，可以由定位、跟随或地图根据面向方向旋转几种
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
    }

    private int currentMin(){
        Calendar cal = Calendar.getInstance();
        int minutes = cal.get(Calendar.MINUTE);
        return minutes;
    }

    private int currentHour(){
        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        return hour;
    }

    private ArrayList<String> getDefaultTodayHourData(){
        ArrayList<String> list = new ArrayList<>();
        int min = currentHour();
        for (int i=min ; i<24 ; i++){
            list.add(i+"点");
        }
        return list;
    }

    /**
     * Lists every whole hour from the start hour to the end hour inclusive. For example, hours 9
     * and 18 give ten labels, 9 through 18, each with the hour suffix. If today's hours are
     * missing, a single "--" placeholder is used, which the selection handler rejects.
     */
    private ArrayList<String> getTodayHourData(){
        if (!TextUtils.isEmpty(todayWorkedHoursStart)) {
            Date begin = DateUtil.strToDate(todayWorkedHoursStart);
            Date end = DateUtil.strToDate(todayWorkedHoursEnd);
            ArrayList<String> list = new ArrayList<>();
            for (int i = begin.getHours(); i <= end.getHours(); i++) {
                list.add(i + "点");
            }
            return list;
        }else {
            ArrayList<String> strings = new ArrayList<>();
            strings.add("--");
            return strings;
        }
    }

    private ArrayList<String> getHourDefaultData(){
        ArrayList<String> list = new ArrayList<>();
        for (int i=0 ; i<24 ; i++){
            list.add(i+"点");
        }
        return list;
    }

    /**
     * Builds the same inclusive hour range from tomorrow's working hours. Those fields must
     * already be set, because the parsed dates are dereferenced directly.
     */
    private ArrayList<String> getHourData(){
        Date begin = DateUtil.strToDate(tomorrowWorkedHoursStart);
        Date end = DateUtil.strToDate(tomorrowWorkedHoursEnd);
        ArrayList<String> list = new ArrayList<>();
        for (int i=begin.getHours() ; i<=end.getHours() ; i++){
            list.add(i+"点");
        }
        return list;
    }

    /**
     * Builds the inclusive hour range for the third day, with the same precondition as
     * getHourData.
     */
    private ArrayList<String> getHourDataThirdDay(){
        Date begin = DateUtil.strToDate(thirdDayWorkedHoursStart);
        Date end = DateUtil.strToDate(thirdDayWorkedHoursEnd);
        ArrayList<String> list = new ArrayList<>();
        for (int i=begin.getHours() ; i<=end.getHours() ; i++){
            list.add(i+"点");
        }
        return list;
    }

    /**
     * Six minute labels in ten-minute steps: 00, 10, 20, 30, 40 and 50, each with the minute
     * suffix.
     */
    private ArrayList<IPickerViewData> getMinData(){
        ArrayList<IPickerViewData> list = new ArrayList<>();
        for (int i=0 ; i<6 ; i++){
            if (i ==0){
                list.add(new PickerViewData("00"+"分"));
            }else {
                list.add(new PickerViewData(i*10+"分"));
            }
        }
        return list;
    }

    /**
     * A single 00 label for the last hour row, so a pick cannot go past the end hour. For example,
     * with an end of 18, only 18:00 is offered for that hour.
     */
    private ArrayList<IPickerViewData> getMaxData(){
        ArrayList<IPickerViewData> list = new ArrayList<>();
        list.add(new PickerViewData("00"+"分"));
        return list;
    }

    /**
     * One minute list per hour row of getHourData, all full except the last, which is 00 only. For
     * example, hours 9 to 18 give a difference of 9, so there are 10 rows and the tenth is 00.
     */
    private ArrayList<ArrayList<IPickerViewData>> getmD(){
        Date begin = DateUtil.strToDate(tomorrowWorkedHoursStart);
        Date end = DateUtil.strToDate(tomorrowWorkedHoursEnd);
        int minus = end.getHours() - begin.getHours();
        ArrayList<ArrayList<IPickerViewData>> list = new ArrayList<>();
        for (int j=0 ; j<=minus ; j++) {
            if (j == minus){
                list.add(getMaxData());
            }else {
                list.add(getMinData());
            }
        }
        return list;
    }

    private ArrayList<ArrayList<IPickerViewData>> getmD3(){
        Date begin = DateUtil.strToDate(thirdDayWorkedHoursStart);
        Date end = DateUtil.strToDate(thirdDayWorkedHoursEnd);
        int minus = end.getHours() - begin.getHours();
        ArrayList<ArrayList<IPickerViewData>> list = new ArrayList<>();
        for (int j=0 ; j<=minus ; j++) {
            if (j == minus){
                list.add(getMaxData());
            }else {
                list.add(getMinData());
            }
        }
        return list;
    }

    /**
     * Builds today's minute table. Its first row starts at the start minute's ten and its last row
     * is 00 only. When start and end share an hour, the difference is 0, so the single row takes
     * the first branch and uses getTodyMinData.
     */
    private ArrayList<ArrayList<IPickerViewData>> getmD2(){
        if (!TextUtils.isEmpty(todayWorkedHoursStart)) {
            Date begin = DateUtil.strToDate(todayWorkedHoursStart);
            Date end = DateUtil.strToDate(todayWorkedHoursEnd);
            int minus = end.getHours() - begin.getHours();
            ArrayList<ArrayList<IPickerViewData>> list = new ArrayList<>();
            for (int j = 0; j <= minus; j++) {
                if (j ==0 ){
                    list.add(getTodyMinData());
                }else if (j ==  minus) {
                    list.add(getMaxData());
                } else {
                    list.add(getMinData());
                }
            }
            return list;
        }else {
            // Keeps the table aligned with the single "--" hour from getTodayHourData, so the
            // picker's indices stay valid.
            ArrayList<ArrayList<IPickerViewData>> list = new ArrayList<>();
            ArrayList<IPickerViewData> strings = new ArrayList<>();
            strings.add(new PickerViewData("--"));
            list.add(strings);
            return list;
        }
    }

    /**
     * Minute labels for today's first hour, from the tens of the start minute up to 50.
     */
    private ArrayList<IPickerViewData> getTodyMinData(){
        Date begin = DateUtil.strToDate(todayWorkedHoursStart);
        Date end = DateUtil.strToDate(todayWorkedHoursEnd);
        int beginMin = begin.getMinutes();
        int endMin = end.getMinutes();

        // Integer division drops the units. For example, a start minute of 35 gives 3, so the
        // labels are 30, 40 and 50, and a minute of 5 gives 0, so the full 00 to 50 list is used.
        int minu = beginMin / 10;
        ArrayList<IPickerViewData> list = new ArrayList<>();
        for (int i=minu ; i<6 ; i++){
            if (i ==0){
                list.add(new PickerViewData("00"+"分"));
            }else {
                list.add(new PickerViewData(i*10+"分"));
            }
        }
        return list;
    }

    /**
     * A fix with error code 0 goes to the map's listener, which draws the location dot, and is
     * saved in curLatlng. Any other fix is only logged with its code and message.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                curLatlng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr",errText);
            }
        }
    }

    /**
     * Called by the map once the location layer is enabled. It creates a client set up for a
     * single, high-accuracy fix and starts it, with this activity receiving the result.
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        mListener = listener;
        try {
            mlocationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置为单次定位
        mLocationOption.setOnceLocation(true);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //开始定位
        mlocationClient.startLocation();
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Detaches the map's listener, then stops and destroys the client and drops the reference,
        // so a later activate starts fresh.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    /**
     * Runs after each camera stop. Loading is stopped before anything else.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        stopLoading();
        // When needsearch is true, the geocoded place becomes the new address. When it is false,
        // only the marker is redrawn.
        if (needsearch) {
            // 1000 is the AMap search success code. Any other code, or a result with no formatted
            // address, leaves every field unchanged.
            if (rCode == 1000) {
                if (result != null && result.getRegeocodeAddress() != null
                        && result.getRegeocodeAddress().getFormatAddress() != null) {
                    String addressName;
                    // The title of the first nearby POI is preferred as the marker label, and the
                    // formatted address is the fallback. The POIs are present because geoAddress
                    // requests extensions "all".
                    if (result.getRegeocodeAddress().getPois().size() != 0
                            && !TextUtils.isEmpty(result.getRegeocodeAddress().getPois().get(0).getTitle())) {
                        addressName = result.getRegeocodeAddress().getPois().get(0).getTitle();
                    } else {
                        addressName = result.getRegeocodeAddress().getFormatAddress();
                    }

                    // The marker is drawn at the current targetLL, which onCameraChangeFinish has
                    // just set to the map centre, before targetLL is overwritten with the query
                    // point just below.
                    addMarkerInScreenCenter(addressName);

                    targetLL = new LatLng(result.getRegeocodeQuery().getPoint().getLatitude(), result.getRegeocodeQuery().getPoint().getLongitude());
                    sheng = result.getRegeocodeAddress().getProvince();
                    shi = result.getRegeocodeAddress().getCity();
                    qu = result.getRegeocodeAddress().getDistrict();
                    isDefault = false;
                    // For a geocoded spot, the contact name and phone come from the logged-in
                    // user's name and account, and the default badge is hidden.
                    receivername = LoginManager.getInstance().getUserInfo(PayMoneryToRepairActivity.this).getName();
                    receivermobile = LoginManager.getInstance().getUserInfo(PayMoneryToRepairActivity.this).getAccount();
                    receiverAddress = result.getRegeocodeAddress().getFormatAddress();

                    setAddress();

                }
            }
        }else {
            // This uses targetLL, the loaded address's coordinates, which camera moves keep
            // while needsearch is false.
            addMarkerInScreenCenterChooseAddress(receiverAddress, targetLL.latitude, targetLL.longitude);
            stopLoading();

        }

    }

    /**
     * Required by the POI search interface. No handling is needed here.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
    }

    /**
     * A successful result is handled only when its query equals the stored query. An empty POI
     * list, or a result without a query, shows a toast.
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        if (rCode == 1000) {
            if (result != null && result.getQuery() != null) {
                if (result.getQuery().equals(query)) {
                    poiItems = result.getPois();
                    if (poiItems == null || poiItems.size() <= 0) {
                        Toast.makeText(this, "\u65e0\u641c\u7d22\u7ed3\u679c", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(this, "\u65e0\u641c\u7d22\u7ed3\u679c", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
    }

    /**
     * Returning false lets the map carry on with its own click handling.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {

        return false;
    }

    /**
     * Requests a reverse geocode of the map centre, within 1000 metres and using AMap coordinates.
     * The extensions value "all" makes the result include the nearby POIs that onRegeocodeSearched
     * reads. The call returns at once, and the result arrives in onRegeocodeSearched.
     */
    public void geoAddress() {
        if (searchLatlonPoint != null) {
            RegeocodeQuery query = new RegeocodeQuery(searchLatlonPoint, 1000,
                    GeocodeSearch.AMAP);
            query.setExtensions("all");
            geocoderSearch.getFromLocationAsyn(query);
        }
    }

    /**
     * Bounces the current marker. The target point is 85 dp above the marker on screen, converted
     * back to map coordinates, and the move lasts 600 ms.
     */
    public void startJumpAnimation() {
        if (locationMarker != null ) {
            //根据屏幕距离计算需要移动的目标点
            final LatLng latLng = locationMarker.getPosition();
            Point point =  aMap.getProjection().toScreenLocation(latLng);
            point.y -= FaceManager.dip2px(this,85);
            LatLng target = aMap.getProjection()
                    .fromScreenLocation(point);
            //使用TranslateAnimation,填写一个需要移动的目标点
            Animation animation = new TranslateAnimation(target);
            // The curve rises to the target and falls back again: an input of 0 gives 0, 0.5 gives
            // 0.5, and 1 gives 0.5 − √(0.5 × 0.5) = 0. The marker therefore ends where it started.
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // 模拟重加速度的interpolator
                    if(input <= 0.5) {
                        return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        return (float) (0.5f - Math.sqrt((input - 0.5f)*(1.5f - input)));
                    }
                }
            });
            //整个移动所需要的时间
            animation.setDuration(600);
            //设置动画
            locationMarker.setAnimation(animation);
            //开始动画
            locationMarker.startAnimation();

        } else {
            Log.e("ama","screenMarker is null");
        }
    }



    /**
     * Shows a draggable full-screen float pinned to the top. When its layout is created, it opens
     * the image-permission popup, whose pick listener keeps the remaining selection count.
     */
    private void showCameraPermission(int selectSize){

        EasyFloat.with(this)
                .setLayout(R.layout.float_top_permission_camera_dialog, (view1) -> {
                    new XPopup.Builder(PayMoneryToRepairActivity.this)
                            .setPopupCallback(new PayMoneryToRepairActivityImagePermissionPopupCallback(PayMoneryToRepairActivity.this))
                            .isDestroyOnDismiss(true)
                            .hasShadowBg(false)
                            .asCustom(new ShowImgPermissionDialog(PayMoneryToRepairActivity.this,
                                    new PayMoneryToRepairActivityPickImagesListener(PayMoneryToRepairActivity.this, selectSize)))
                            .show();
                })
                .setMatchParent(true, true)
                .setSidePattern(SidePattern.TOP)
                .setDragEnable(true)
                .show();
    }

    //提交报修单
    private void otherRepair(String faultImg){
        HashMap<String,Object> paramMap = new HashMap<>();
        // The contact name and phone are read from the card's labels, so any address source that
        // ran setAddress gives the values sent here.
        paramMap.put("linkMan",tvName.getText().toString());
        paramMap.put("linkPhone",tvPhone.getText().toString());

        paramMap.put("provinceName",sheng);
        paramMap.put("cityName",shi);
        paramMap.put("districtName",qu);

        // addressName repeats the province, city and district in front of the detail address,
        // while the three parts are also sent on their own.
        paramMap.put("addressName",sheng+shi+qu+receiverAddress);
        // targetLL has to be non-null here, because its fields are read directly.
        paramMap.put("longitude",targetLL.longitude);
        paramMap.put("latitude",targetLL.latitude);

        paramMap.put("faultDesc",faultDesc);
        paramMap.put("doorTime", doorTimeString);
        paramMap.put("doorCost",doorCost);

        // The optional fields are added only when they are set, so the server never receives a
        // zero appendCost or an empty image or video value.
        if (appendCost !=0) {
            paramMap.put("appendCost", appendCost);
        }

        if (!TextUtils.isEmpty(faultImg)) {
            paramMap.put("faultImg", faultImg);
        }

        if (!TextUtils.isEmpty(faultVideo)) {
            paramMap.put("faultVideo", faultVideo);
        }

        Observable<BaseAppEntity<OtherRepairBean>> observable =
                KRetrofitFactory.createService(Api.class).otherRepair(paramMap);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<OtherRepairBean>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        PayMoneryToRepairActivity.this.showLoading();
                    }

                    @Override
                    public void hideLoading() {
                        super.hideLoading();
                        PayMoneryToRepairActivity.this.stopLoading();

                    }

                    @Override
                    public void onSuccess(BaseAppEntity<OtherRepairBean> response) {

                        // Opens payment with the new order's code, id, payment countdown and
                        // price.
                        PayOrderActivity.JUMP(PayMoneryToRepairActivity.this,
                                response.getData().getRepairCode(),
                                response.getData().getId(),
                                response.getData().getPaymentCountdown(),
                                response.getData().getOrderPrice());

                        // Closes the form once payment has opened, so going back does not return
                        // to a form that was already submitted.
                        finish();
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<OtherRepairBean> response) {
                        toast(response.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }

                    @Override
                    public void onExpireLogin() {

                        Intent intent = new Intent(PayMoneryToRepairActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                });
    }

    //报修单基本信息
    private void otherRepairBasicInfo(){

        Observable<BaseAppEntity<OtherRepairBasicInfoBean>> observable =
                KRetrofitFactory.createService(Api.class).otherRepairBasicInfo();
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<OtherRepairBasicInfoBean>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        PayMoneryToRepairActivity.this.showLoading();
                    }

                    @Override
                    public void hideLoading() {
                        super.hideLoading();
                        PayMoneryToRepairActivity.this.stopLoading();

                    }

                    @Override
                    public void onSuccess(BaseAppEntity<OtherRepairBasicInfoBean> response) {
                        // The door cost is shown and also kept, to be sent as doorCost in
                        // otherRepair.
                        tvPrice.setText(response.getData().getDoorCost());
                        doorCost = response.getData().getDoorCost();

                        // Tomorrow's and the third day's hours must both be present, or the picker
                        // is never built. pvOptions then stays null, and tapping the time row
                        // does nothing. Today's hours are optional.
                        if (!TextUtils.isEmpty(response.getData().getTomorrowWorkedHours()) && !TextUtils.isEmpty(response.getData().getThirdDayWorkedHours())){
                            // When today's hours are present, the picker gets real hours for all
                            // three days and the default appointment is today's start time.
                            if (!TextUtils.isEmpty(response.getData().getTodayWorkedHours())){
                                String tomorrowWorkedHours = response.getData().getTodayWorkedHours();
                                // Each hours string must contain a comma. A string with no comma
                                // gives a one-element array, and reading index 1 then throws.
                                String[] startString = tomorrowWorkedHours.split(",");
                                todayWorkedHoursStart = startString[0];
                                todayWorkedHoursEnd = startString[1];

                                String tomorrowWorkedHours2 = response.getData().getTomorrowWorkedHours();
                                String[] startString2 = tomorrowWorkedHours2.split(",");
                                tomorrowWorkedHoursStart = startString2[0];
                                tomorrowWorkedHoursEnd = startString2[1];

                                String thirdDayWorkedHours = response.getData().getThirdDayWorkedHours();
                                String[] thirdDayStart = thirdDayWorkedHours.split(",");
                                thirdDayWorkedHoursStart = thirdDayStart[0];
                                thirdDayWorkedHoursEnd = thirdDayStart[1];

                                // The picker is built only after all six fields are assigned,
                                // because its hour and minute builders parse them.
                                initTimePicker();
                                Date date = DateUtil.strToDate(todayWorkedHoursStart);

                                // This default holds the raw start string, not the date-prefixed
                                // format that the picker produces.
                                doorTimeString = todayWorkedHoursStart;


                                // Turns the start minute into a tens digit, with the trailing "0"
                                // added back at the next line. For example, 9:30 gives "30", which
                                // becomes "3" and is shown as 9点30分. For a one-digit minute, the
                                // substring is empty, so "0" is used instead.
                                String subMin = String.valueOf(date.getMinutes()).substring(0,String.valueOf(date.getMinutes()).length()-1);
                                if (subMin.isEmpty() || subMin.equals("0")){
                                    subMin = "0";
                                }
                                doorTime.setText("\u4eca\u5929"+date.getHours()+"\u70b9"+subMin+"0"+"\u5206");
                            }else {
                                // Empty today fields make getTodayHourData and getmD2 return
                                // single "--" placeholders, so today cannot be picked.
                                todayWorkedHoursStart = "";
                                todayWorkedHoursEnd = "";
                                String tomorrowWorkedHours2 = response.getData().getTomorrowWorkedHours();
                                String[] startString2 = tomorrowWorkedHours2.split(",");
                                tomorrowWorkedHoursStart = startString2[0];
                                tomorrowWorkedHoursEnd = startString2[1];

                                String thirdDayWorkedHours = response.getData().getThirdDayWorkedHours();
                                String[] thirdDayStart = thirdDayWorkedHours.split(",");
                                thirdDayWorkedHoursStart = thirdDayStart[0];
                                thirdDayWorkedHoursEnd = thirdDayStart[1];

                                initTimePicker();
                                // With no default time, the prompt string is stored, so commit
                                // asks the user to pick a time.
                                doorTimeString = "\u8bf7\u9009\u62e9\u9884\u7ea6\u65f6\u95f4";
                                doorTime.setText(doorTimeString);
                            }
                        }



                    }

                    @Override
                    public void onCodeError(BaseAppEntity<OtherRepairBasicInfoBean> response) {
                        toast(response.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }

                    @Override
                    public void onExpireLogin() {

                        Intent intent = new Intent(PayMoneryToRepairActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                });
    }


    //初始化查询默认地址
    private void defaultReceiveAddress(){
        // Loads the saved default address once the map is ready. No marker is drawn here: the next
        // reverse-geocode result draws it through the needsearch-false branch.
        Observable<BaseAppEntity<DefaultReceiveAddressBean>> observable =
                KRetrofitFactory.createService(Api.class).defaultReceiveAddress();
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<DefaultReceiveAddressBean>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        PayMoneryToRepairActivity.this.showLoading();
                    }

                    @Override
                    public void hideLoading() {
                        super.hideLoading();
                        PayMoneryToRepairActivity.this.stopLoading();
                    }

                    @Override
                    public void onSuccess(BaseAppEntity<DefaultReceiveAddressBean> response) {

                        if (response.getData() !=null){
                            // The default address's coordinates replace targetLL. Because
                            // needsearch is also cleared below, later camera stops keep these
                            // coordinates.
                            targetLL = new LatLng(response.getData().getLatitude(),response.getData().getLongitude());
                            sheng = response.getData().getReceiverState();
                            shi = response.getData().getReceiverCity();
                            qu = response.getData().getReceiverDistrict();
                            isDefault = true;

                            // Clearing needsearch makes geocode results redraw the marker instead
                            // of overwriting this address. Resetting chooseAddressCentred allows
                            // one recentre on it.
                            needsearch = false;
                            chooseAddressCentred = false;
                            receivername = response.getData().getReceiverName();
                            receivermobile = response.getData().getReceiverMobile();
                            receiverAddress = response.getData().getReceiverAddress();

                            setAddress();
                        }else {
                            // With no saved address, geocoding the map centre fills the address
                            // fields.
                            needsearch = true;
                        }

                    }

                    @Override
                    public void onCodeError(BaseAppEntity<DefaultReceiveAddressBean> response) {
                        toast(response.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }

                    @Override
                    public void onExpireLogin() {

                        Intent intent = new Intent(PayMoneryToRepairActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                });
    }

    /**
     * Same floating-prompt flow as showCameraPermission, but with the video layout, dialog and
     * pick listener.
     */
    private void showVideoPermission(){
        EasyFloat.with(this)
                .setLayout(R.layout.float_top_permission_video_dialog, (view1) -> {
                    new XPopup.Builder(PayMoneryToRepairActivity.this)
                            .setPopupCallback(new PayMoneryToRepairActivityVideoPermissionPopupCallback(PayMoneryToRepairActivity.this))
                            .isDestroyOnDismiss(true)
                            .hasShadowBg(false)
                            .asCustom(new ShowVideoPermissionDialog(PayMoneryToRepairActivity.this,
                                    new PayMoneryToRepairActivityPickVideoListener(PayMoneryToRepairActivity.this)))
                            .show();
                })
                .setMatchParent(true, true)
                .setSidePattern(SidePattern.TOP)
                .setDragEnable(true)
                .show();
    }


}
