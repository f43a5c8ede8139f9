/*
 * Loads the region tree once in initControls, then lets the user drill down through three
 * ListViews. A province tap fills the cities and empties the areas, a city tap fills the areas,
 * and an area tap only records its index. The three indices are the shared state that confirm
 * reads. Each tap resets the levels below it to -1, so an old choice is never combined with a new
 * parent.
 */
package com.solvivia.toclient.function.address;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.http.bean.JsonBean;
import com.solvivia.toclient.utils.GetJsonDataUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a province, city and area (assets/province.json) and a street address, and hands them
 * back as the extras sheng/shi/qu/selectAddress/selectStore, with latitude/longitude empty: no map
 * search runs here (the served AMap search would call AMap's own hosts).
 */
public class ChooseAddressAreaActivity extends BaseActivity {

    private List<JsonBean> provinces = new ArrayList<>();
    private ListView lvProvince, lvCity, lvArea;
    private EditText etAddress;
    private Button btnConfirm;
    /**
     * -1 means nothing is chosen at that level. confirm checks only area, because the area list is
     * filled only after a city tap, and a city tap needs a province first.
     */
    private int province = -1, city = -1, area = -1;

    @Override
    protected void init() {
        super.init();
        setContentView(R.layout.activity_choose_address_area);
    }

    @Override
    protected void setActionBarTitle() {
        super.setActionBarTitle();
        title.setText("选择地区");
    }

    @Override
    protected void findControls() {
        super.findControls();
        lvProvince = findViewById(R.id.lvProvince);
        lvCity = findViewById(R.id.lvCity);
        lvArea = findViewById(R.id.lvArea);
        etAddress = findViewById(R.id.etAddress);
        btnConfirm = findViewById(R.id.btnConfirm);
    }

    @Override
    protected void initControls() {
        super.initControls();
        String json = new GetJsonDataUtil().getJson(this, "province.json");
        List<JsonBean> parsed = new Gson().fromJson(json, new TypeToken<List<JsonBean>>() {}.getType());
        // Gson gives null for an empty asset, so the empty list is kept and the province column
        // shows no rows.
        if (parsed != null) provinces = parsed;
        List<String> names = new ArrayList<>();
        for (JsonBean bean : provinces) names.add(bean.getName());
        show(lvProvince, names);
    }

    @Override
    protected void setListener() {
        super.setListener();
        lvProvince.setOnItemClickListener((parent, view, position, id) -> {
            province = position;
            // Resetting city and area and emptying the area column stops confirm from pairing an
            // old area index with the new province's city list.
            city = area = -1;
            List<String> names = new ArrayList<>();
            for (JsonBean.CityBean c : provinces.get(position).getCityList()) names.add(c.getName());
            show(lvCity, names);
            show(lvArea, new ArrayList<>());
        });
        lvCity.setOnItemClickListener((parent, view, position, id) -> {
            city = position;
            area = -1;
            // Area names are plain strings, so the city's own list feeds the adapter directly.
            show(lvArea, provinces.get(province).getCityList().get(position).getArea());
        });
        lvArea.setOnItemClickListener((parent, view, position, id) -> area = position);
        btnConfirm.setOnClickListener(v -> confirm());
    }

    private void show(ListView listView, List<String> items) {
        // A new adapter is built on every refill. The activated item layout with single choice
        // mode keeps the tapped row highlighted.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_activated_1, items));
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    }

    private void confirm() {
        if (area < 0) {
            toast("请选择省市区");
            return;
        }
        String address = etAddress.getText().toString();
        if (TextUtils.isEmpty(address)) {
            toast("请输入详细地址");
            return;
        }
        JsonBean.CityBean c = provinces.get(province).getCityList().get(city);
        Intent data = new Intent();
        data.putExtra("sheng", provinces.get(province).getName());
        data.putExtra("shi", c.getName());
        data.putExtra("qu", c.getArea().get(area));
        data.putExtra("selectAddress", address);
        // selectAddress and selectStore both carry the typed street address. The coordinates are
        // put as empty strings, so getStringExtra returns an empty value rather than null.
        data.putExtra("selectStore", address);
        data.putExtra("latitude", "");
        data.putExtra("longitude", "");
        setResult(RESULT_OK, data);
        finish();
    }
}
