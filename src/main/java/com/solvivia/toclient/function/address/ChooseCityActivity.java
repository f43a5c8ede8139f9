/*
 * Shows a city picker dialog with five fixed hot cities and toasts the picked city's name, and
 * also acts as an AMap location source that can supply the picker's located city.
 * BaseActivity.onCreate runs initControls, which builds and shows the picker, before this class's
 * onCreate sets its layout. A map that uses this class as its LocationSource calls activate, which
 * starts a single high-accuracy fix. onLocationChanged forwards a successful fix to the map
 * listener and caches it in currentLocation, which onLocate reads. deactivate and onDestroy stop
 * and release the client.
 */
package com.solvivia.toclient.function.address;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.LatLng;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.base.BaseActivity;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class ChooseCityActivity extends BaseActivity implements AMapLocationListener, LocationSource {

    /**
     * Last successful fix. It stays null until onLocationChanged gets error code 0 while a
     * listener is set, and nothing clears it afterwards.
     */
    private AMapLocation currentLocation;

    //声明AMapLocationClient类对象
    private AMapLocationClient mlocationClient;
    //声明mLocationOption对象
    private AMapLocationClientOption mLocationOption;
    //声明定位回调监听器
    private OnLocationChangedListener mListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate has already called initControls, so the picker is shown before
        // this layout is set.
        setContentView(R.layout.activity_choose_city);
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initControls () {
        List<HotCity> hotCities = new ArrayList<>();
        hotCities.add(new HotCity("北京", "北京", "101010100"));
        hotCities.add(new HotCity("上海", "上海", "101020100"));
        hotCities.add(new HotCity("广州", "广东", "101280101"));
        hotCities.add(new HotCity("深圳", "广东", "101280601"));
        hotCities.add(new HotCity("杭州", "浙江", "101210101"));

        // The picker starts with no located city; onLocate can supply one later, only from
        // currentLocation.
        CityPicker.from(ChooseCityActivity.this) //activity或者fragment
                .enableAnimation(true)	//启用动画效果
                .setLocatedCity(null)  //APP自身已定位的城市
                .setHotCities(hotCities)	//指定热门城市
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        Toast.makeText(getApplicationContext(), data.getName(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onLocate() {
                        // Without a cached fix, this callback makes no locateComplete call.
                        if (currentLocation == null) {
                            return;
                        }
                        // 132: located successfully
                        CityPicker.from(ChooseCityActivity.this).locateComplete(new LocatedCity(currentLocation.getCityCode(), currentLocation.getProvince(), currentLocation.getCityCode()), 132);
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .show();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onLoad() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when activate never ran or when deactivate already destroyed and cleared the
        // client.
        if(null != mlocationClient){
            mlocationClient.onDestroy();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // With no listener, before activate or after deactivate, the fix is dropped and
        // currentLocation is not updated.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                // Error code 0 is the success case; the fix goes to the map listener first and
                // then replaces the cached location.
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                currentLocation = amapLocation;
                LatLng myLocation = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
            } else {
                // On failure only a log entry is written, and currentLocation keeps any earlier
                // fix.
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr",errText);
            }
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        // A second activate only swaps the listener and keeps the existing client; that client is
        // configured below for a single fix, so no new fix follows.
        if (mlocationClient == null) {
            //初始化定位
            mlocationClient = new AMapLocationClient(this);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位回调监听
            mlocationClient.setLocationListener(this);
            //只是一次定位
            mLocationOption.setOnceLocation(true);
            //设置定位模式为Hight_Accuracy高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();//启动定位
        }
    }

    @Override
    public void deactivate() {
        // Clearing the listener first makes any late callback skip the update; the client is
        // stopped, destroyed and nulled so the next activate builds a fresh one.
        mListener = null;
        if(mlocationClient != null){
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

}
