/*
 * Lets a logged-in user register a new store by filling a form, choosing a store type and an area,
 * and posting it to the server. Tapping the area row asks for fine location permission through
 * XXPermissions and then opens ChooseAddressAreaActivity with request code 1. Its result fills the
 * province, city and district fields and the coordinates that requestAddStore later sends. A
 * handler holding the activity by weak reference brings the results of a background parse of
 * province.json back to the main thread. EditStoreActivty extends this class and reuses its form
 * fields, type selection and address result handling.
 */
package com.solvivia.toclient.function.store;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solvivia.toclient.R;
import com.solvivia.toclient.common.StoreType;
import com.solvivia.toclient.function.address.ChooseAddressAreaActivity;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.function.base.BaseNoticeDialog;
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
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class AddStoreActivity extends BaseActivity implements PermissionsUtil.IPermissionsCallback {
    /**
     * Sent as its numeric value in the "type" parameter, and changed only through chooseStoreType.
     */
    protected StoreType currentStoreType = StoreType.TYPE_CHAIN;
    protected LinearLayout itemTypeChain,itemTypeSelf,itemTypeJoin,areaBg;
    protected EditText editStoreName,editContact,editPhone,editAddress;
    protected TextView areaText;
    protected Button btnAdd;
    private View typeSelfIcon;
    private View typeChainIcon;
    private View typeJoinIcon;
    protected LifeCycleApi<Api> homePageApi;
    private static final String TAG = "AddStoreActivity";

    public static final int MSG_CHOOSE = 1;
    /**
     * Posted by the parse thread. handleMessage stops the loading indicator for both, then shows
     * the picker on success or a toast on failure.
     */
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;

    /**
     * Once created, this is never recreated, so areaClick cannot start a second parse while one is
     * running or after one has finished.
     */
    private Thread thread;

    /**
     * Province, city and district names, set by onActivityResult or by a subclass. They are sent
     * as state, city and district, and stay null until one of those sets them.
     */
    protected String opt1tx;
    protected String opt2tx;
    protected String opt3tx;
    private LinearLayout area;
    /**
     * Picker coordinates kept as strings. Until a pick succeeds they are null, and requestAddStore
     * still puts them in the map.
     */
    private String latitude;
    private String longitude;

    /**
     * Three-level area data filled by initJsonData. options2Items.get(i) holds the city names of
     * province i, and options3Items.get(i).get(c) holds the districts of city c in that province.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_add_store);
    }

    @Override
    protected void init() {
        super.init();
        // The handler is built here, before any parse thread can post to it, and on the main
        // thread, so handleMessage runs there. The API wrapper is registered as a lifecycle
        // observer and removed again in doRecyle.
        myHandler = new MyHandler(this);
        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);
    }

    @Override
    protected void findControls() {
        super.findControls();
        // Prepares the loading indicator that requestAddStore and areaClick show later.
        initLoading();
        itemTypeChain = findViewById(R.id.itemTypeChain);
        itemTypeSelf = findViewById(R.id.itemTypeSelf);
        itemTypeJoin = findViewById(R.id.itemTypeJoin);
        areaBg = findViewById(R.id.areaBg);
        editStoreName = findViewById(R.id.editStoreName);
        editContact = findViewById(R.id.editContact);
        editPhone = findViewById(R.id.editPhone);
        editAddress = findViewById(R.id.editAddress);
        areaText = findViewById(R.id.areaText);
        typeSelfIcon = findViewById(R.id.typeSelfIcon);
        typeChainIcon = findViewById(R.id.typeChainIcon);
        typeJoinIcon = findViewById(R.id.typeJoinIcon);
        btnAdd = findViewById(R.id.btnAdd);
        area = findViewById(R.id.add_area);
    }

    @Override
    protected void setActionBarTitle() {
        super.setActionBarTitle();
        title.setText("门店详情");
    }

    @Override
    protected void doRecyle() {
        // Undoes init: it detaches the API observer and drops any queued handler messages so none
        // reach a finished activity.
        super.doRecyle();
        getLifecycle().removeObserver(homePageApi);
        myHandler.removeCallbacksAndMessages(null);
    }


    @Override
    protected void setListener() {
        super.setListener();
        itemTypeChain.setOnClickListener(v-> chooseStoreType(StoreType.TYPE_CHAIN));
        itemTypeSelf.setOnClickListener(v-> chooseStoreType(StoreType.TYPE_SELF));
        itemTypeJoin.setOnClickListener(v-> chooseStoreType(StoreType.TYPE_JOIN));
        btnAdd.setOnClickListener(v -> requestAddStore());
        // Contact name and phone default to the logged-in user's name and mobile number, and the
        // user may overwrite them before submitting.
        editContact.setText(LoginManager.getInstance().getUserInfo(this).getName());
        editPhone.setText(LoginManager.getInstance().getTheMobileNumber(this));
        area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 检查权限并处理点击事件
                XXPermissions.with(AddStoreActivity.this)
                        .permission(android.Manifest.permission.ACCESS_FINE_LOCATION) // 定位权限
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // 定位权限被授予后，启动地址选择应用
                                Intent intent = new Intent(AddStoreActivity.this,ChooseAddressAreaActivity.class);
                                startActivityForResult(intent,1);
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // 未授予定位权限，提示用户授权
                                showMissingPermissionDialog(permissions);
                            }
                        });
            }
        });
    }


    // 显示缺失权限提示dialog方法
    private void showMissingPermissionDialog(List<String> permission) {
        // Confirming opens the app's permission settings for the denied permissions through
        // XXPermissions. The cancel listener does nothing here.
        new BaseNoticeDialog.Builder(this, "去设置","提示","当前应用缺少定位权限。请点击\\\"设置\\\"-\\\"权限\\\"-打开所需权限",
                new BaseNoticeDialog.OnConfirmListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        XXPermissions.startPermissionActivity(AddStoreActivity.this, permission);
                    }
                }, new BaseNoticeDialog.OnCancelListener() {
            @Override
            public void onClick(Dialog dialog) {

            }
        }).create().show();
    }

    /**
     * Checks run in a fixed order and the first failure shows its toast and returns without
     * sending. The phone must also pass TextTools.isMobile. The area check reads the displayed
     * areaText, not opt1tx to opt3tx.
     */
    private void requestAddStore() {
        if(TextUtils.isEmpty(editStoreName.getText()))
        {
            Toast.makeText(AddStoreActivity.this, "门店名称不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(editContact.getText()))
        {
            Toast.makeText(AddStoreActivity.this, "联系人不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(editPhone.getText())||!TextTools.isMobile(editPhone.getText().toString()))
        {
            Toast.makeText(AddStoreActivity.this, "联系人电话格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(areaText.getText()))
        {
            Toast.makeText(AddStoreActivity.this, "所在区域不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(editAddress.getText()))
        {
            Toast.makeText(AddStoreActivity.this, "详细地址不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // The indicator shown here is hidden again in the callback's stopLoadingInEnd.
        showLoading();
        Map<String, String> params = new HashMap<>();
        // The new store is tied to the current user id; the edit request sends the store id
        // instead.
        params.put("userId", LoginManager.getInstance().getUserId(this));
        params.put("type", ""+currentStoreType.getValue());
        params.put("name", editStoreName.getText().toString());
        params.put("personChange", editContact.getText().toString());
        params.put("personPhone", editPhone.getText().toString());
        params.put("state", opt1tx);
        params.put("city", opt2tx);
        params.put("district", opt3tx);
        params.put("address", editAddress.getText().toString());
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        // On success the result is RESULT_OK and the screen finishes. A token error opens
        // LoginPreActivity but leaves this screen open underneath.
        homePageApi.getService().addUserStore(params).enqueue(new BaseRequestCallBack("AddStoreActivity") {
            @Override
            public void dealWithSuccess(Object data)
            {
                Toast.makeText(AddStoreActivity.this, "添加成功！", Toast.LENGTH_SHORT).show();
                AddStoreActivity.this.setResult(Activity.RESULT_OK);
                AddStoreActivity.this.finish();
            }
            @Override
            public void dealWithError(String error)
            {
                Toast.makeText(AddStoreActivity.this, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                AddStoreActivity.this.stopLoading();
            }

            @Override
            public void tokenWithError(String msg) {
                toast("登录状态异常请重新登录");
                Intent intent = new Intent(AddStoreActivity.this, LoginPreActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * All three icons are reset before the chosen one is highlighted, so exactly one is marked for
     * the three known types. For example, TYPE_SELF leaves chain and join unchosen and makes self
     * solid. Any other value still updates currentStoreType but leaves every icon unchosen.
     */
    protected void chooseStoreType(StoreType type)
    {
        currentStoreType = type;
        typeChainIcon.setBackgroundResource(R.drawable.round_button_unchoose);
        typeSelfIcon.setBackgroundResource(R.drawable.round_button_unchoose);
        typeJoinIcon.setBackgroundResource(R.drawable.round_button_unchoose);
        switch (type)
        {
            case TYPE_CHAIN:
                typeChainIcon.setBackgroundResource(R.drawable.round_button_choose_solide);
                break;
            case TYPE_SELF:
                typeSelfIcon.setBackgroundResource(R.drawable.round_button_choose_solide);
                break;
            case TYPE_JOIN:
                typeJoinIcon.setBackgroundResource(R.drawable.round_button_choose_solide);
                break;
        }
    }

    /**
     * The first call with no area data shows loading and starts the parse thread. Calls while the
     * thread exists and the data is still empty do nothing. Once the data is loaded, calls go
     * straight to showPickerView.
     */
    private void areaClick() {
        if (ValidateUtils.isListEmpty(options1Items)) {
            if (thread == null) {//如果已创建就不再重新创建子线程了
                showLoading();
                // 子线程中解析省市区数据
                thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        initJsonData();
                    }
                });
                thread.start();
            }
        } else {
            showPickerView();
        }
    }

    /**
     * Runs on the worker thread. It reads assets/province.json, parses it with parseData and
     * builds the two lower levels in province order, so the index of a province in options1Items
     * matches its index in options2Items and options3Items.
     */
    private void initJsonData() {
        //解析数据
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        // 添加省份数据
        options1Items = jsonBean;
        // For example, a province with 2 cities of 3 districts each adds a 2-element city list to
        // options2Items and a list of two 3-element district lists to options3Items.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                //添加该省所有地区数据
                Province_AreaList.add(City_AreaList);
            }
            // 添加城市数据
            options2Items.add(CityList);
            // 添加地区数据
            options3Items.add(Province_AreaList);
        }

        // If parsing failed, parseData has already posted MSG_LOAD_FAILED and returned what it
        // read before the error. This success message then follows for that data.
        myHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Each element of the JSON array is turned into a JsonBean by Gson. Any exception stops the
     * loop, posts MSG_LOAD_FAILED and returns the elements parsed before it, which is an empty
     * list if the text is not a valid array.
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

    MyHandler myHandler;

    /**
     * The weak reference keeps queued messages from holding the activity in memory after it is
     * gone.
     */
    private static class MyHandler extends Handler {
        WeakReference<Activity> reference;

        public MyHandler(Activity activity) {
            this.reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AddStoreActivity activity = reference != null ? ((AddStoreActivity) reference.get()) : null;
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

    private void showPickerView() {
    }

    /**
     * The PermissionsUtil callbacks mirror the XXPermissions path: a grant opens the picker with
     * request code 1, and a denial shows a toast.
     */
    @Override
    public void onPermissionsGranted(int requestCode, String... perms) {
        startActivityForResult(new Intent(this,ChooseAddressAreaActivity.class),1);
    }

    @Override
    public void onPermissionsDenied(int requestCode, String... perms) {
        toast("请开启权限");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(1 == requestCode)
        {
            if(Activity.RESULT_OK == resultCode)
            {
                if(data!=null)
                {
                    // The "selectStore" text shown here is replaced a few lines below by the
                    // concatenated area names.
                    areaText.setText(data.getStringExtra("selectStore"));
                    editAddress.setText(data.getStringExtra("selectAddress"));
                    opt1tx = data.getStringExtra("sheng");
                    opt2tx = data.getStringExtra("shi");
                    opt3tx = data.getStringExtra("qu");
                    // For example, sheng "A", shi "B" and qu "C" display as "ABC".
                    String tx = opt1tx+opt2tx+opt3tx;
                    areaText.setText(tx);
                    latitude = data.getStringExtra("latitude");
                    longitude = data.getStringExtra("longitude");
                }
            }
        }
        else if (requestCode == 1025) {
            if (XXPermissions.isGranted(AddStoreActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                // 定位权限被授予后，启动地址选择应用
                Intent intent = new Intent(AddStoreActivity.this,ChooseAddressAreaActivity.class);
                startActivityForResult(intent,1);
            }
        }
    }
}
