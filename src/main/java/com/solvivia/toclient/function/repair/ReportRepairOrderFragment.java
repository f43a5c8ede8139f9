/*
 * Lets the user pick a repair location on an AMap map and shows two report-form pages in tabs
 * beneath it. When the camera stops moving, the centre point is reverse-geocoded. The result then
 * either labels a screen-fixed marker and is broadcast as a RefushAddressEvent, or is ignored so
 * the marker shows a chosen or default address instead. The needsearch flag decides which: map
 * touches and the locate button set it true, while an address from ChooseAddressToRepairEvent or
 * the server's default address sets it false. Location arrives through the LocationSource
 * callbacks from a one-shot AMapLocationClient, and the map-loaded callback requests the default
 * address.
 */
package com.solvivia.toclient.function.repair;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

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
import com.solvivia.toclient.R;
import com.solvivia.toclient.exception.KRetrofitException;
import com.solvivia.toclient.function.base.BaseFragment;
import com.solvivia.toclient.function.login.LoginActivity;
import com.solvivia.toclient.function.message.ChatActivity;
import com.solvivia.toclient.function.repair.fragment.DishWasherReportFragment;
import com.solvivia.toclient.function.repair.fragment.OthersReportFragment;
import com.solvivia.toclient.http.bean.DefaultReceiveAddressBean;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.retrofit.BaseAppEntity;
import com.solvivia.toclient.http.retrofit.ExBaseObserver;
import com.solvivia.toclient.http.retrofit.KRetrofitFactory;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.rxbus.event.ChooseAddressToRepairEvent;
import com.solvivia.toclient.rxbus.event.DefaultAddressToRepairEvent;
import com.solvivia.toclient.rxbus.event.RefushAddressEvent;
import com.solvivia.toclient.ui.adapter.InfoWinAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jakewharton.rxbinding2.view.RxView;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the map's location source, the location, geocode, POI and marker-click callbacks, so
 * the map and search objects call back into this one instance.
 */
public class ReportRepairOrderFragment extends BaseFragment implements
        LocationSource,
        AMapLocationListener,
        GeocodeSearch.OnGeocodeSearchListener,
        PoiSearch.OnPoiSearchListener, AMap.OnMarkerClickListener {
    private MapView mapView;
    private AMap aMap;
    private  View  viewFrag;
    private Marker locationMarker;
    /**
     * Point the marker is drawn at: the last camera target, a chosen address or the default
     * address.
     */
    private LatLng targetLL;
    private GeocodeSearch geocoderSearch;
    private LatLonPoint searchLatlonPoint;
    private PoiSearch.Query query;
    private List<PoiItem> poiItems;
    private PoiSearch poiSearch;
    private Marker oldMarker;
    private InfoWinAdapter adapter;
    private OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private LatLng  curLatlng;
    private ImageView ivMapBack,ivCall,ivLocation;
    /**
     * Kept from onCreate because the map view only exists after findControls, and it must receive
     * this bundle there.
     */
    private Bundle savedInstanceStateBundel;
    private TabLayout tabLayout;
    private ViewPager2 vp;
    private int currentPage=0;
    private String  searchType="",searchKey="";
    private  List<String> mTitleDataList= new ArrayList<>();
    private  List<Fragment> mFragmentLists= new ArrayList<>();
    /**
     * Set after the first geocoded marker so only that one triggers the zoom-18 recentre.
     */
    private boolean once =false;
    /**
     * True means camera stops are labelled from reverse geocoding; false means the stored
     * chooseAddress and its coordinates are redrawn instead.
     */
    private boolean needsearch=true;
    private String chooseAddress;
    private LinearLayoutCompat bottomSheet;
    private CoordinatorLayout layoutBottomsheet;
    private View topView;

    private LifeCycleApi<Api> homePageApi;

    private double chooseLatitude,chooseLongitude;
    private boolean isDefaultAddress,isItemClickAction;
    /**
     * Reset to false whenever a new chosen or default address arrives, so
     * addMarkerInScreenCenterChooseAddress recentres on it exactly once.
     */
    private boolean chooseAddressCentred=false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceStateBundel) {
        super.onCreate(savedInstanceStateBundel);
        // Saved for mapView.onCreate in findControls, which runs after this.
        this.savedInstanceStateBundel=savedInstanceStateBundel;
    }

    /**
     * 初始化界面
     */
    @Override
    public View init(final LayoutInflater inflater, ViewGroup viewGroup, Bundle saved) {
        homePageApi = new LifeCycleApi<>(Api.class);
        // The observer added here is removed again in doRecyle.
        getLifecycle().addObserver(homePageApi);
        // Registration here is what lets onMessageEvent receive events; doRecyle unregisters it.
        EventBus.getDefault().register(this);
        return inflater.inflate(R.layout.activity_report_repair_order, viewGroup, false);
    }

    @Override
    public void onResume() {
        super.onResume();
       // mapView is null until findControls runs, so forwarding is skipped before that.
       if (mapView!=null)
           mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView!=null)
            mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void initControls() {
        super.initControls();
    }

    @Override
    protected void onLoad() {
        super.onLoad();
    }

    /**
     * 地址选择页面返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChooseAddressToRepairEvent event) {
        // Turning search off makes the reverse geocode that follows the camera move below redraw
        // the chosen address rather than relabel the marker.
        needsearch=false;
        chooseAddressCentred=false;
        chooseAddress=event.getAddress();
        // Double.parseDouble throws on a null or non-numeric string, so the event must carry
        // numeric text coordinates.
        chooseLatitude=Double.parseDouble(event.getLatitude());
        chooseLongitude=Double.parseDouble(event.getLongitude());
        targetLL=new LatLng(chooseLatitude,chooseLongitude);
        // This camera move ends in onCameraChangeFinish, whose geocode callback takes the
        // needsearch false branch and places the marker.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(targetLL, 18));

    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        // Undoes the registrations made in init and releases the map view.
        getLifecycle().removeObserver(homePageApi);
        if (mapView!=null)
            mapView.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void findControls(View v) {
        viewFrag=v;
        initLoading(v);
        // Insertion order must match the tab titles set below: index 0 is the dishwasher page and
        // index 1 the other page.
        mFragmentLists.add(new DishWasherReportFragment());
        mFragmentLists.add(new OthersReportFragment());
        showLoading();
        vp = v.findViewById(R.id.vp);
        tabLayout = v.findViewById(R.id.tb_vp);
        bottomSheet=v.findViewById(R.id.bottom_sheet);
        layoutBottomsheet=v.findViewById(R.id.layout_bottom_sheet);
        topView=v.findViewById(R.id.top_view);
        mapView = (MapView)v.findViewById(R.id.map);
        // Must run before initMap, because initMap obtains the AMap from this view.
        mapView.onCreate(savedInstanceStateBundel);// 此方法必须重写
        initMap();
        showLoading();

        TabReportAdapter adapter = new TabReportAdapter(this);
        vp.setAdapter(adapter);
        // With only two pages, a limit of one keeps the non-visible page alive too.
        vp.setOffscreenPageLimit(1);
        // Tabs are matched to pages by position, so a third fragment would get no title here.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout,  vp, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                if (position == 0) {
                    tab.setText("洗碗机报修");
                } else if(position == 1) {
                    tab.setText("其他报修");
                }
            }
        });
        tabLayoutMediator.attach();

        ivLocation=v.findViewById(R.id.iv_location);
        ivCall= v.findViewById(R.id.iv_call);
        ivMapBack=v.findViewById(R.id.iv_map_back);
        // throttleFirst drops any further taps within one second of the first, preventing repeated
        // finishes or chat launches.
        RxView.clicks(ivMapBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            getActivity().finish();
        });

        RxView.clicks(ivCall).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
           ChatActivity.startChatActivity(mContext);
        });

        RxView.clicks(ivLocation).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // Re-enables geocode labelling so the camera move back to the user's fix labels the
            // marker from that spot.
            needsearch=true;
            // curLatlng is only set after a successful location fix; a tap before that does not
            // move the camera.
            if (curLatlng != null)
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(curLatlng, 16));
        });


    }
    @Override
    public void onPause() {
        super.onPause();
        if (mapView!=null)
            mapView.onPause();
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        // The null guard runs setUpMap only once, but the listeners below are set on each call.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            /**
             * 移动地图开始时,loading的提示显示
             */
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Loading shows for the whole drag; onRegeocodeSearched stops it once the geocode
                // for the final position returns.
                showLoading();
            }
            /**
             * 移动地图结束后,标识点抬起的动画
             */
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                //设置地图范围中心点为搜索中心点
                searchLatlonPoint=new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
                // Keeping targetLL in step with the centre makes addMarkerInScreenCenter place the
                // marker exactly at screen centre.
                targetLL=cameraPosition.target;
                //根据地图范围中心点逆地址搜索该点的附近信息
                geoAddress();
                // Animates the marker left by the previous placement; on the first stop no marker
                // exists yet and only an error is logged.
                startJumpAnimation();
            }
        });
        aMap.setOnMarkerClickListener(this);
         adapter = new InfoWinAdapter();
        aMap.setInfoWindowAdapter(adapter);
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                stopLoading();
                // The response only stores the default address and sets needsearch false; the
                // marker switches to it at the next camera stop.
                defaultReceiveAddress();

            }
        });
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                // Any touch, including a drag away from a chosen address, returns to geocode
                // labelling for the next camera stop.
                needsearch=true;
            }
        });
        // Results from getFromLocationAsyn are delivered to onRegeocodeSearched in this class.
        geocoderSearch = new GeocodeSearch(mContext);
        geocoderSearch.setOnGeocodeSearchListener(this);
    }

    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * 对搜索中心点进行逆地理编码
     */
    public void geoAddress() {
        if (searchLatlonPoint != null) {
            // Searches within 1000 metres of the centre, with coordinates given as AMap's own
            // type.
            RegeocodeQuery query = new RegeocodeQuery(searchLatlonPoint, 1000,"autonavi");
            // "all" makes the result include nearby POIs, which onRegeocodeSearched prefers as the
            // marker label.
            query.setExtensions("all");// 设置逆地理编码请求返回信息的详略
            geocoderSearch.getFromLocationAsyn(query);// 发起异步逆地理编码请求
        }
    }

    /**
     * 定位标识的jump动画
     */
    public void startJumpAnimation() {
        if (locationMarker != null ) {

            //根据屏幕距离计算需要移动的目标点
            final LatLng latLng = locationMarker.getPosition();
            // Lifts the marker's screen point by the pixel value dip2px returns for 85 and
            // converts it back to a map point as the animation target. For example, with the
            // marker at pixel (540, 900) and an offset of 255, the target is the map point under
            // (540, 645).
            Point point =  aMap.getProjection().toScreenLocation(latLng);
            point.y -= FaceManager.dip2px(mContext,85);
            LatLng target = aMap.getProjection().fromScreenLocation(point);
            //使用TranslateAnimation,填写一个需要移动的目标点
            Animation animation = new TranslateAnimation(target);
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // 模拟重加速度的interpolator
                    if(input <= 0.5) {
                        // The curve rises to the halfway point and falls back: input 0 gives 0,
                        // 0.25 gives 0.375, 0.5 gives 0.5, 0.75 gives about 0.067 and 1 gives 0.
                        // The marker therefore hops up about half of the offset and lands where it
                        // started.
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
     * 在屏幕中心添加一个Marker
     */
    private void addMarkerInScreenCenter(String addressSnip) {
        // Clearing the map removes the previous marker and info window, leaving just one location
        // marker.
        aMap.clear();
        Point point = aMap.getProjection().toScreenLocation(targetLL);
        MarkerOptions markerOptions = new MarkerOptions()
                .position(targetLL)
                .snippet(addressSnip)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_choose_location));
         locationMarker=aMap.addMarker(markerOptions);
        //设置Marker在屏幕上,不跟随地图移动
        locationMarker.setPositionByPixels(point.x,point.y);
        locationMarker.setZIndex(1);
        locationMarker.showInfoWindow();
        if (once==false){
            // Without this guard, each geocoded marker would issue another zoom-18 camera move and
            // start another geocode.
            once=true;
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(targetLL, 18));
        }
    }
    /**
     * 在反显指定的地址
     */
    private void addMarkerInScreenCenterChooseAddress(String addressSnip,double latitude,double longitude) {
        LatLng latLng=new LatLng(latitude,longitude);
        targetLL=latLng;
        // Clearing the map removes the previous marker and info window, so only this
        // chosen-address marker remains.
        aMap.clear();
        Point point = aMap.getProjection().toScreenLocation(targetLL);
        // A vertical anchor of 1.2 puts the map point below the icon's bottom edge, so the icon is
        // drawn raised above the position.
        MarkerOptions markerOptions = new MarkerOptions()
                .anchor(0.5f, 1.2f)   //纵向方向产生偏移量
                .position(targetLL)
                .snippet(addressSnip)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_choose_location));
        locationMarker=aMap.addMarker(markerOptions);
        //设置Marker在屏幕上,不跟随地图移动
        locationMarker.setPositionByPixels(point.x,point.y);
        locationMarker.setZIndex(1);
        locationMarker.showInfoWindow();
        // Like addMarkerInScreenCenter, this recentres only once per chosen or default address,
        // so the reverse geocode that follows does not move the camera again.
        if (!chooseAddressCentred){
            chooseAddressCentred=true;
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(targetLL, 18));
        }

    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();

        // Transparent stroke and fill hide the accuracy circle around the user's position.
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));

        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        //设置定位监听
       aMap.setLocationSource(this);
        // 设置是否显示定位按钮
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
       // With this fragment set as the location source, enabling my-location makes the map call
       // activate.
       aMap.setMyLocationEnabled(true);
        // 设置定位的类型为定位模式
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }
    /**
     * 逆地理编码回调
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Loading stops even when the result is discarded or the request failed.
        stopLoading();
        if (needsearch==true){
            // 1000 is the success code; any other code leaves the marker as it was.
            if (rCode == 1000) {
                if (result != null && result.getRegeocodeAddress() != null && result.getRegeocodeAddress().getFormatAddress() != null) {
                    String addressSnip="";
                    // Prefers the first nearby POI title. If the POI list is empty or the first
                    // title is empty, the formatted address is used instead.
                    if (!result.getRegeocodeAddress().getPois().isEmpty()&&! TextUtils.isEmpty(result.getRegeocodeAddress().getPois().get(0).getTitle())){
                        addressSnip=result.getRegeocodeAddress().getPois().get(0).getTitle();
                    }else {
                        addressSnip=result.getRegeocodeAddress().getFormatAddress();
                    }
                    // The snippet shows in the info window, and the event below passes the same
                    // label and targetLL to subscribers, with false as the last flag where the
                    // default address sends true.
                    addMarkerInScreenCenter(addressSnip);
                    //回调地址选择
                    EventBus.getDefault().post(new RefushAddressEvent(addressSnip, targetLL,result.getRegeocodeAddress().getProvince(),
                            result.getRegeocodeAddress().getCity(), result.getRegeocodeAddress().getDistrict(), false));
                }

            }

        }else {
            // The geocode result is ignored here, so the stored address keeps showing until a
            // touch or the locate button turns search back on.
            addMarkerInScreenCenterChooseAddress(chooseAddress,chooseLatitude,chooseLongitude);
            stopLoading();
        }

    }
    /**
     * 响应地理编码
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
    }

    /**
     * POI信息查询回调方法
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Non-success codes are dropped silently; a success with a null result or query shows the
        // no-result toast.
        if (rCode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // Accepts the items only when the result belongs to the query held in the query
                // field, and warns when they are empty.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiItems = result.getPois();
                    if (poiItems == null || poiItems.size() <= 0) {
                        Toast.makeText(mContext,"无搜索结果",Toast.LENGTH_SHORT).show();
                    }

                }
            } else {
                Toast.makeText(mContext,"无搜索结果",Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves the map's default marker-click handling in place.
        oldMarker =marker;
        return false;
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        // If the constructor throws, the trace is printed, and the null check below returns
        // without starting location.
        try {
            mlocationClient = new AMapLocationClient(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mlocationClient == null) {
            return;
        }
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置为只是定位一次
        mLocationOption.setOnceLocation(true);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }


    /**
     * 停止定位并销毁定位客户端
     */
    @Override
    public void deactivate() {
        // The client is stopped, destroyed and then nulled, so the next activate builds a new one.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }
    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes are ignored after deactivate has cleared mListener.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                // Error code 0 means success. Only then is the fix handed to the map and stored in
                // curLatlng for the locate button.
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                curLatlng=new LatLng(amapLocation.getLatitude(),amapLocation.getLongitude());

            } else {
                // Failures are only logged, with the error code and its info text.
                String errText = "定位失败," + amapLocation.getErrorCode()+ ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr",errText);
            }
        }
    }


    /**
     * Serves the instances created in findControls instead of building new ones, so the page count
     * is the list size, two.
     */
    class TabReportAdapter extends FragmentStateAdapter {

        public TabReportAdapter(Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return mFragmentLists.get(position);
        }

        @Override
        public int getItemCount() {
            return mFragmentLists.size();
        }
    }

    /**
     * 查询登录用户默认的地址
     */
    private void defaultReceiveAddress(){
        // The request runs on an IO thread, and its callbacks arrive on the main thread, where
        // they touch the map state and views.
        KRetrofitFactory.createService(Api.class).defaultReceiveAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<DefaultReceiveAddressBean>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Loading is shown for the whole request; the hideLoading override below
                        // stops it.
                        showLoading();
                    }

                    @Override
                    public void hideLoading() {
                        super.hideLoading();
                        stopLoading();
                    }

                    @Override
                    public void onSuccess(BaseAppEntity<DefaultReceiveAddressBean> response) {

                        // Null data changes nothing, so the map stays in geocode-labelling mode.
                        if (response.getData()!=null){
                            targetLL= new LatLng(response.getData().getLatitude(),response.getData().getLongitude());
                            chooseAddress=response.getData().getReceiverAddress();
                            chooseLatitude=response.getData().getLatitude();
                            chooseLongitude=response.getData().getLongitude();
                            // Switching search off and clearing chooseAddressCentred makes the
                            // next camera stop show this address and recentre on it once.
                            needsearch=false;
                            chooseAddressCentred=false;
                            // Coordinates are sent as strings, and true marks this as the default
                            // address.
                            EventBus.getDefault().post(new DefaultAddressToRepairEvent(response.getData().getReceiverState(),response.getData().getReceiverCity(),response.getData().getReceiverDistrict(),response.getData().getReceiverAddress(),response.getData().getReceiverName(),response.getData().getReceiverMobile(),String.valueOf(response.getData().getLatitude()),String.valueOf(response.getData().getLongitude()),true));
                        }

                    }

                    @Override
                    public void onCodeError(BaseAppEntity<DefaultReceiveAddressBean> response) {
                        // Shows the server's message for a non-success response code.
                        toast(response.getMessage());

                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        // On expired login only LoginActivity is opened; this fragment stays as it
                        // is.
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }
                });
    }


}
