// Stand-in for CityPicker (com.zaaach.citypicker.CityPicker): a list dialog whose first row is the
// located city (tapping it while none is known asks the listener to locate) followed by the hot
// cities; a tap on a city reports it and closes the dialog. locateComplete, called on a new
// CityPicker.from(same activity), updates the first row of the dialog shown for that activity.
package com.zaaach.citypicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class CityPicker {
    /** LocateState value that locateComplete takes for a successful fix. */
    private static final int LOCATE_SUCCESS = 132;
    private static final Map<Activity, CityPicker> SHOWN = new WeakHashMap<>();

    private final Activity activity;
    private final List<City> cities = new ArrayList<>();
    private LocatedCity located;
    private List<HotCity> hotCities = new ArrayList<>();
    private OnPickListener listener;
    private ArrayAdapter<String> adapter;
    private boolean locateFailed;

    private CityPicker(Activity activity) {
        this.activity = activity;
    }

    public static CityPicker from(Activity activity) {
        return new CityPicker(activity);
    }

    /**
     * Ignored here; the library uses it to animate the dialog.
     */
    public CityPicker enableAnimation(boolean enable) {
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity city) {
        located = city;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> cities) {
        hotCities = cities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
        // Only the located and hot cities are listed, unlike the library, which also lists every
        // city.
        cities.add(located);
        if (hotCities != null) cities.addAll(hotCities);
        refresh();
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("选择城市").setView(list)
                .setOnCancelListener(d -> {
                    if (listener != null) listener.onCancel();
                }).create();
        dialog.setOnDismissListener(d -> SHOWN.remove(activity));
        list.setOnItemClickListener((parent, view, position, id) -> {
            City city = cities.get(position);
            if (city == null) {
                if (listener != null) listener.onLocate();
                return;
            }
            if (listener != null) listener.onPick(position, city);
            dialog.dismiss();
        });
        SHOWN.put(activity, this);
        dialog.show();
    }

    public void locateComplete(LocatedCity city, int state) {
        CityPicker shown = SHOWN.get(activity);
        if (shown == null) return;
        shown.locateFailed = state != LOCATE_SUCCESS;
        shown.cities.set(0, shown.locateFailed ? null : city);
        shown.refresh();
    }

    private void refresh() {
        adapter.clear();
        City first = cities.get(0);
        adapter.add("当前定位：" + (first != null ? first.getName() : locateFailed ? "定位失败，点击重试" : "点击定位"));
        for (int i = 1; i < cities.size(); i++) adapter.add(cities.get(i).getName());
    }
}
