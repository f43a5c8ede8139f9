/*
 * Collects a new delivery address in a form and submits it to the server. Tapping the area row
 * first asks for fine location permission. Once it is granted, ChooseAddressAreaActivity opens for
 * a result, and onActivityResult copies its province, city, district, detail text and coordinates
 * into the fields that requestAddAddress later sends. A second way to pick the area is a local
 * three-level picker: areaClick parses province data on a background thread into three parallel
 * lists, and MyHandler then shows the picker on the main thread. The API wrapper and the handler
 * are created in init and released in doRecyle.
 */
package com.solvivia.toclient.function.address;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.function.login.LoginPreActivity;
import com.solvivia.toclient.function.manager.LoginManager;
import com.solvivia.toclient.http.bean.JsonBean;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.utils.GetJsonDataUtil;
import com.solvivia.toclient.utils.PermissionsUtil;
import com.solvivia.toclient.utils.TextTools;
import com.solvivia.toclient.utils.ValidateUtils;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

/**
 * 添加地址
 */

public class AddAddressActivity extends BaseActivity implements PermissionsUtil.IPermissionsCallback {

    /**
     * Handler message codes are posted from the parsing thread and dispatched in
     * MyHandler.handleMessage, which either shows the picker or reports a parse failure.
     */
    private static final int MSG_LOAD_FAILED = 0x0003;

    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final String TAG = AddAddressActivity.class.getSimpleName();
    protected EditText editContact;
    protected EditText editPhone;
    protected TextView areaText;
    protected Button btnAdd;
    protected EditText editAddress;
    protected Switch switchDefault;
    /**
     * Service wrapper registered as a lifecycle observer in init and removed in doRecyle;
     * getService() gives the Api used for the add request.
     */
    protected LifeCycleApi<Api> homePageApi;
    protected LinearLayout areaBg;
    /**
     * Province, city and district text sent as receiverState, receiverCity and receiverDistrict.
     * The picker selection or the area-chooser result fills them, and they stay null until one of
     * those runs.
     */
    protected String opt1tx;
    protected String opt2tx;
    protected String opt3tx;
    /**
     * Created in init, before any background parse can post to it; its pending messages are
     * cleared in doRecyle.
     */
    MyHandler myHandler;
    /**
     * Parallel picker data: options2Items.get(i) holds the city names of province i, and
     * options3Items.get(i).get(c) holds the districts of city c in province i. These indices must
     * stay aligned with options1Items for the picker to map selections correctly.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Parsing thread. Once created it is never recreated, so a second area tap does not start
     * another parse.
     */
    private Thread thread;
    /**
     * Coordinates arrive as strings from the area chooser and stay null until it returns a result.
     */
    private String longitude;
    private String latitude;

    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_add_address);
    }

    @Override
    protected void init() {
        super.init();
        myHandler=new MyHandler(this);
        homePageApi = new LifeCycleApi<>(Api.class);
        // Registering the wrapper as an observer ties it to this activity's lifecycle; the
        // matching removal is in doRecyle.
        getLifecycle().addObserver(homePageApi);
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        getLifecycle().removeObserver(homePageApi);
        // Drops queued parse results so that handleMessage does not run after the screen is torn
        // down.
        myHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void setActionBarTitle() {
        super.setActionBarTitle();
        title.setText("添加地址");
    }

    @Override
    protected void findControls() {
        super.findControls();
        editContact = (EditText) findViewById(R.id.editContact);
        editPhone = (EditText) findViewById(R.id.editPhone);
        editAddress = (EditText) findViewById(R.id.editAddress);
        areaText = (TextView) findViewById(R.id.areaText);
        switchDefault = (Switch) findViewById(R.id.switchDefault);
        btnAdd = (Button) findViewById(R.id.btnAdd);
        areaBg = (LinearLayout) findViewById(R.id.areaBg);
    }

    @Override
    protected void setListener() {
        super.setListener();
        btnAdd.setOnClickListener(view -> {
            requestAddAddress();
        });

        areaBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Area selection goes through the location permission first. Request code 88 is
                // only handed to PermissionsUtil, and the outcome arrives in onPermissionsGranted
                // or onPermissionsDenied.
                PermissionsUtil.with(AddAddressActivity.this)
                        //设置请求码
                        .requestCode(88)
                        //设置是否打印日志
                        .isDebug(true)
                        //设置请求的权限
                        .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
                        .request();
            }
        });
    }

    /**
     * Validates the form top to bottom and stops at the first failing field with a toast, then
     * posts the address. The checks run in the order contact, phone (non-empty and
     * TextTools.isMobile), area, detail, so a fully empty form reports only the contact error.
     */
    private void requestAddAddress() {
        if (TextUtils.isEmpty(editContact.getText())) {
            Toast.makeText(AddAddressActivity.this, "联系人不能为空", Toast.LENGTH_SHORT).show();

            return;
        }
        if (TextUtils.isEmpty(editPhone.getText()) || !TextTools.isMobile(editPhone.getText().toString())) {
            Toast.makeText(AddAddressActivity.this, "联系人电话格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(areaText.getText())) {
            Toast.makeText(AddAddressActivity.this, "所在区域不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(editAddress.getText())) {
            Toast.makeText(AddAddressActivity.this, "详细地址不能为空", Toast.LENGTH_SHORT).show();

            return;
        }
        // Loading is shown only after validation passes; stopLoadingInEnd in the callback hides it
        // again.
        showLoading();
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("userId", LoginManager.getInstance().getUserId(this));
        stringObjectHashMap.put("receiverName", editContact.getText().toString());
        stringObjectHashMap.put("receiverMobile", editPhone.getText().toString());
        stringObjectHashMap.put("receiverState", opt1tx);
        stringObjectHashMap.put("receiverCity", opt2tx);
        stringObjectHashMap.put("receiverDistrict", opt3tx);
        stringObjectHashMap.put("receiverAddress", editAddress.getText().toString());
        // isDefault goes into the map as a Boolean, while the other values are strings.
        stringObjectHashMap.put("isDefault", switchDefault.isChecked());

        stringObjectHashMap.put("latitude", latitude);
        stringObjectHashMap.put("longitude", longitude);
        // On success the activity returns RESULT_OK to its caller and closes. On a token error it
        // opens the login screen but stays open itself.
        homePageApi.getService().addReceiveAddress(stringObjectHashMap).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object data) {
                Toast.makeText(AddAddressActivity.this, "添加成功！", Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void dealWithError(String msg) {
                Toast.makeText(AddAddressActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                stopLoading();
            }

            @Override
            public void tokenWithError(String msg) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(AddAddressActivity.this, LoginPreActivity.class));
            }
        });
    }

    /**
     * Shows the local three-level picker, loading its data first if needed. While the province
     * list is empty, it starts the parse thread once and leaves it to MyHandler to show the picker
     * when parsing finishes. With data already loaded, it shows the picker at once.
     */
    private void areaClick() {

        if (ValidateUtils.isListEmpty(options1Items)) {

            if (thread == null) {//如果已创建就不再重新创建子线程了

                showLoading();
                thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // 写子线程中的操作,解析省市区数据
                        initJsonData();
                    }
                });
                thread.start();
            }
        } else {
            showPickerView();//显示
        }

    }

    private void showPickerView() {// 弹出选择器


        // The listener receives the selected index in each column and maps the indices back
        // through the parallel lists, falling back to an empty string for a level whose list is
        // empty. For example, indices (0, 2, 1) yield the name of options1Items[0],
        // options2Items[0][2] and options3Items[0][2][1], joined with no separator to form the
        // area label.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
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
                        options3Items.get(options1).get(option2).get(options3) : "";

                String tx = opt1tx
                        + opt2tx
                        + opt3tx;

                areaText.setText(tx);

            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // The three lists are passed as linked levels, so the second and third columns follow the
        // selected province and city.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();

    }

    /**
     * Runs on the parse thread. It reads province.json from assets, converts it into JsonBean
     * entries, then flattens each province into a list of city names and per-city district lists.
     * These are appended to options2Items and options3Items in province order, so their indices
     * line up with options1Items.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据


        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */


        options1Items = jsonBean;


        // For a province with two cities of three and four districts, cityList gets 2 names and
        // province_AreaList gets 2 lists of sizes 3 and 4.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份

            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市

                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市


                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表


                city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());


                province_AreaList.add(city_AreaList);//添加该省所有地区数据

            }


            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }

        // Hands off to the main thread, where hiding the loading view and showing the picker must
        // happen.
        myHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    /**
     * Reads the text as a JSON array and converts each element into a JsonBean with Gson. Any
     * exception stops the loop, posts MSG_LOAD_FAILED and returns the entries parsed before the
     * error, possibly none.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();

        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            myHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    @Override
    public void onPermissionsGranted(int requestCode, String... perm) {
        // Request code 1 is the value matched in onActivityResult.
        startActivityForResult(new Intent(this, ChooseAddressAreaActivity.class), 1);
    }

    @Override
    public void onPermissionsDenied(int requestCode, String... perm) {
        toast("请开启权限");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful chooser result with data is applied; a cancel leaves the earlier
        // values untouched.
        if (1 == requestCode && RESULT_OK == resultCode && null != data) {
            editAddress.setText(data.getStringExtra("selectAddress"));


            opt1tx = data.getStringExtra("sheng");


            opt2tx = data.getStringExtra("shi");

            opt3tx = data.getStringExtra("qu");

            // The area label is the three parts concatenated with no separator, matching the
            // picker's label format.
            String tx = opt1tx
                    + opt2tx
                    + opt3tx;

            areaText.setText(tx);

            // Coordinates are set only here, so the add request carries them only after the
            // chooser has returned.
            latitude = data.getStringExtra("latitude");
            longitude = data.getStringExtra("longitude");
        }
    }


    /**
     * Holds the activity through a weak reference, so a queued message does not keep a finished
     * activity in memory. handleMessage hides loading for either message code before acting on it.
     */
    private static class MyHandler extends Handler {
        WeakReference<Activity> reference;

        public MyHandler(Activity activity) {
            reference = new WeakReference<>(activity);
        }


        @Override
        public void handleMessage(Message msg) {
            AddAddressActivity activity = null;
            if (reference != null) {
                activity = (AddAddressActivity) reference.get();
            }
            activity.stopLoading();

            switch (msg.what) {
                case MSG_LOAD_SUCCESS:
                    activity.showPickerView();
                    break;

                case MSG_LOAD_FAILED:
                    Toast.makeText(activity, "Parse Failed", Toast.LENGTH_SHORT).show();
                    break;

            }
        }
    }
}
