/*
 * Shows the lookup result for the device code it receives in the "deviceId" extra. onLoad starts a
 * chain: requestQueryDeviceResult calls hasBindStores, fills the equipment views through fillData,
 * then calls requestQueryDeviceAddress. That call shows the store name and address and wires the
 * repair and receive icons, either to navigation or to a ServiceEndDialog. When the device has no
 * equipment user, the bind button calls bindEquipmentToStore; on success it posts
 * RefushDeviceEvent and opens BindEquipmentDetailActivity. equipmenNo and userStoreId are written
 * by fillData and read later by the icon click handlers.
 */
package com.solvivia.toclient.function.scan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.solvivia.toclient.R;
import com.solvivia.toclient.dialog.ServiceEndDialog;
import com.solvivia.toclient.exception.KRetrofitException;
import com.solvivia.toclient.function.acquisition.ReceiveItemsChooseActivity;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.function.equipment.BindEquipmentDetailActivity;
import com.solvivia.toclient.function.login.LoginActivity;
import com.solvivia.toclient.function.manager.LoginManager;
import com.solvivia.toclient.function.repair.RepairReportInformationActivity;
import com.solvivia.toclient.http.bean.HasBindStoresData;
import com.solvivia.toclient.http.bean.ListUserStoreData;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.DeviceAddressBean;
import com.solvivia.toclient.http.response.HasBindStoresResponse;
import com.solvivia.toclient.http.retrofit.BaseAppEntity;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.ExBaseObserver;
import com.solvivia.toclient.http.retrofit.KRetrofitFactory;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.rxbus.event.RefushDeviceEvent;
import com.jakewharton.rxbinding2.view.RxView;
import com.lxj.xpopup.XPopup;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class QueryDeviceResultActivity extends BaseActivity {


    private static final String TAG = "QueryDeviceResultActivity";

    private ImageView deviceImage;

    private TextView resultText;

    private TextView deviceNo;

    private TextView storeName;

    private TextView address;
    private TextView chooseStore;

    private TextView btnConfirmBind;

    /**
     * Read from the intent in init and sent to hasBindStores, userStoreByEquipmentNo and
     * bindEquipmentToStore.
     */
    private String deviceId;

    private ImageView resultImage;
    private ImageView ivBack;

    /**
     * Added as a lifecycle observer in init and removed in doRecyle. The bind call and the
     * hasBindStores call go through it, while the address lookup builds its own service with
     * KRetrofitFactory.
     */
    private LifeCycleApi<Api> homePageApi;

    //绑定下的设备编码
    private String equipmenNo = "";

    //店铺id
    private String userStoreId;

    /**
     * Replaced only from onActivityResult, and only by a returned store whose id is not 0.
     */
    private ListUserStoreData.StoreRecord currentSelectStore;


    private ImageView quickRepaDe;
    private ImageView quickProduce;

    private TextView tvNotice;

 //绑定下的设备图片
    private String imgUrl;

    //绑定下的设备规格描述
    private String standard;
    //绑定下的设备名称
    private String equmentName;

    @Override
    protected void setContent() {
        super.setContent();

        setContentView(R.layout.activity_query_device_result);
    }

    @Override
    protected void init() {
        super.init();

        // Null when the activity is started without the extra; requestQueryDeviceResult then shows
        // a toast and finishes.
        deviceId = getIntent().getStringExtra("deviceId");

        homePageApi = new LifeCycleApi<>(Api.class);
        // Lets homePageApi follow this activity's lifecycle; doRecyle removes the same observer.
        getLifecycle().addObserver(homePageApi);


    }


    @Override
    protected void findControls() {
        super.findControls();
        initLoading();
        btnConfirmBind = findViewById(R.id.tv_bind);
        deviceImage = findViewById(R.id.iv_equipment);
        resultText = findViewById(R.id.tv_result);
        resultImage = findViewById(R.id.resultImage);
        deviceNo = findViewById(R.id.tv_equipment_no);
        storeName = findViewById(R.id.tv_store_name);
        address = findViewById(R.id.tv_address);
        quickRepaDe = findViewById(R.id.iv_repair);
        quickProduce = findViewById(R.id.iv_receive);
        tvNotice = findViewById(R.id.tv_notice);
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        // Tints the status bar to match the header of this layout.
        getWindow().setStatusBarColor(Color.parseColor("#FFE4F0FF"));
    }


    @Override
    protected void setListener() {
        super.setListener();


    }

    @Override
    protected void doRecyle() {
        super.doRecyle();

        getLifecycle().removeObserver(homePageApi);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled; request code 1 carries a "selectStore" parcelable.
        // A null store or one with id 0 leaves the current selection as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 选择店铺返回
                case 1:
                    if (data != null) {
                        ListUserStoreData.StoreRecord store = (ListUserStoreData.StoreRecord) data.getParcelableExtra("selectStore");
                        if (store != null && store.getId() != 0) {
                            currentSelectStore = store;
                            showStore();
                        }
                    }
                    break;
            }
        }
    }


    private void showStore() {
        chooseStore.setText(currentSelectStore.getName());
    }


    @Override
    protected void onLoad() {
        super.onLoad();


        // Entry point of the lookup chain; requestQueryDeviceAddress runs only after hasBindStores
        // succeeds.
        requestQueryDeviceResult();

    }

    /**
     * Looks up the store bound to deviceId on the io scheduler and delivers results on the main
     * thread. The loading indicator is shown in onStart and cleared in hideLoading. On success it
     * fills the store name and address, then binds the two action icons.
     */
    private void requestQueryDeviceAddress() {

        KRetrofitFactory.createService(Api.class).userStoreByEquipmentNo(deviceId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ExBaseObserver<BaseAppEntity<DeviceAddressBean>>() {
            @Override
            public void onStart() {
                super.onStart();

                QueryDeviceResultActivity.this.showLoading();
            }


            @Override
            public void hideLoading() {
                super.hideLoading();

                QueryDeviceResultActivity.this.stopLoading();
            }

            @Override
            public void onSuccess(BaseAppEntity<DeviceAddressBean> baseAppEntity) {

                storeName.setText(baseAppEntity.getData().getName());
                address.setText(baseAppEntity.getData().getAddress());

                // With after-sale services included, both icons navigate using the fetched address
                // and store name. Otherwise both icons open a ServiceEndDialog.
                if (baseAppEntity.getData().getInclAfterSaleServices()){
                    // throttleFirst(1, SECONDS) passes the first click and drops any further
                    // clicks in the next second. A double tap at 0 ms and 400 ms therefore opens
                    // one screen, not two.
                    Observable<Object> repairDeViewObservable = RxView.clicks(quickRepaDe)
                            .throttleFirst(1, TimeUnit.SECONDS);
                    repairDeViewObservable.subscribe(o -> {
                        RepairReportInformationActivity.jump(QueryDeviceResultActivity.this,  equipmenNo,   baseAppEntity.getData().getAddress(),baseAppEntity.getData().getName());

                    });
                    Observable<Object> receiveViewObservable = RxView.clicks(quickProduce)
                            .throttleFirst(1, TimeUnit.SECONDS);
                    receiveViewObservable.subscribe(o -> {
                        // userStoreId, stored by fillData, is parsed to an int when the icon is
                        // clicked, not when the data arrives.
                        ReceiveItemsChooseActivity.Companion.jump(QueryDeviceResultActivity.this,equipmenNo,baseAppEntity.getData().getAddress(),baseAppEntity.getData().getName(), Integer.valueOf(userStoreId));
                    });
                }else {
                    Observable<Object> receiveViewObservable = RxView.clicks(quickProduce)
                            .throttleFirst(1, TimeUnit.SECONDS);
                    receiveViewObservable.subscribe(o -> {
                        // isDestroyOnDismiss makes each click build and show a fresh dialog that
                        // is discarded when dismissed.
                        new XPopup.Builder(QueryDeviceResultActivity.this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(new ServiceEndDialog(QueryDeviceResultActivity.this))
                .show();
                    });
                    Observable<Object> repairDeViewObservable = RxView.clicks(quickRepaDe)
                            .throttleFirst(1, TimeUnit.SECONDS);
                    repairDeViewObservable.subscribe(o -> {
                        new XPopup.Builder(QueryDeviceResultActivity.this)
.isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
.dismissOnTouchOutside(true)
.dismissOnBackPressed(true)
.asCustom(new ServiceEndDialog(QueryDeviceResultActivity.this))
.show();
                    });
                }
            }

            @Override
            public void onCodeError(BaseAppEntity<DeviceAddressBean> baseAppEntity) {
                // Server-side error codes are shown as a toast; the icons stay unwired.
                toast(baseAppEntity.getMessage());

            }

            @Override
            public void onFailure(KRetrofitException obj) {
                toast(obj.getMessage());
            }

            @Override
            public void onExpireLogin() {
                // Opens the login screen on top of this one without finishing it.
                startActivity(new Intent(QueryDeviceResultActivity.this, LoginActivity.class));
            }

            @Override
            public String getExpireLoginCode() {
                return "2";
            }
        });

    }

    /**
     * Binds deviceId to storeId, sent as its decimal string, together with the logged-in user's
     * id. Loading is shown before the call is queued and cleared through stopLoadingInEnd,
     * whatever the outcome.
     */
    private void requestBindDevice2Store(int storeId) {

        showLoading();

        Call call1 = null;

            call1 = homePageApi.getService().bindEquipmentToStore(deviceId, storeId+"", LoginManager.getInstance().getUserId(this));

        call1.enqueue(new BaseRequestCallBack("QueryDeviceResultActivity") {
            @Override
            public void dealWithSuccess(Object obj) {

                toast("绑定成功");
                // Notifies any RefushDeviceEvent subscribers before moving to the bound device's
                // detail screen.
                EventBus.getDefault().post(new RefushDeviceEvent());
                BindEquipmentDetailActivity.Companion.jump(QueryDeviceResultActivity.this, deviceId);

            }

            @Override
            public void dealWithError(String errorMsg) {

                toast(errorMsg);
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();

                stopLoading();
            }

            @Override
            public void tokenWithError(String code) {

                // Token errors show a toast and open LoginActivity; this screen is left on the
                // back stack.
                toast("登录状态异常请重新登录");
                startActivity(new Intent(QueryDeviceResultActivity.this, LoginActivity.class));
            }
        });
    }


    /**
     * Stops at once when deviceId is null or empty: toast, finish, no request. Otherwise it shows
     * loading and asks the server whether the device is bound.
     */
    private void requestQueryDeviceResult() {

        if (TextUtils.isEmpty(deviceId)) {
            Toast.makeText(this, "未识别到设备码", Toast.LENGTH_SHORT).show();

            finish();

            return;
        }
        showLoading();

        homePageApi.getService().hasBindStores(deviceId).enqueue(new BaseRequestCallBack("QueryDeviceResultActivity") {
            @Override
            public void dealWithSuccess(Object obj) {

                // Posted on every successful response, before the body's type is checked.
                EventBus.getDefault().post(new RefushDeviceEvent());

                // A body of any other type skips fillData, but the address lookup below still
                // runs.
                if (obj instanceof HasBindStoresResponse) {
                    HasBindStoresData data = ((HasBindStoresResponse) obj).getData();


                    fillData(data);
                }


                requestQueryDeviceAddress();

            }

            // On a server error the equipment, store, address and all action views are hidden, and
            // the message is shown in tvNotice. The address lookup is not started on this path.
            @Override
            public void dealWithError(String errorMsg) {

                deviceImage.setVisibility(View.GONE);
                storeName.setVisibility(View.GONE);
                address.setVisibility(View.GONE);
                tvNotice.setText(errorMsg);
                tvNotice.setVisibility(View.VISIBLE);
                quickRepaDe.setVisibility(View.GONE);
                quickProduce.setVisibility(View.GONE);
                btnConfirmBind.setVisibility(View.GONE);

            }

            // Network failure gives the same layout as a server error, with the throwable's
            // message as the notice; the base callback runs first.
            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
                deviceImage.setVisibility(View.GONE);
                storeName.setVisibility(View.GONE);
                address.setVisibility(View.GONE);
                tvNotice.setText(t.getMessage());
                tvNotice.setVisibility(View.VISIBLE);
                quickRepaDe.setVisibility(View.GONE);
                quickProduce.setVisibility(View.GONE);
                btnConfirmBind.setVisibility(View.GONE);
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();

                stopLoading();
            }

            @Override
            public void tokenWithError(String code) {

                toast("登录状态异常请重新登录");
                startActivity(new Intent(QueryDeviceResultActivity.this, LoginActivity.class));
            }
        });
    }

    /**
     * Marks the result as found, then copies the equipment fields into the views and into the
     * fields read by later handlers. With no equipment object it shows a toast and finishes before
     * touching any of them.
     */
    private void fillData(HasBindStoresData data) {

        resultImage.setImageResource(R.drawable.icon_result_right);

        resultText.setVisibility(View.VISIBLE);



        // The result icon and text are already set at this point, but finish closes the screen
        // right after.
        if (data.getEquipment() == null) {
            Toast.makeText(this, "设备查询失败", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        HasBindStoresData.Equipment equipment = data.getEquipment();

        // Read later by the repair and receive click handlers in requestQueryDeviceAddress.
        equipmenNo = equipment.getEqumentNo();

        imgUrl = equipment.getImgUrl();

        deviceNo.setText(equipmenNo);

        // Kept as a string and parsed only when the receive icon is clicked.
        userStoreId = data.getStoreId();

        standard = equipment.getStandard();

        equmentName = equipment.getEqumentName();


        // Glide loads the image asynchronously and binds the request to this activity's lifecycle.
        Glide.with(this).load(equipment.getImgUrl()).into(deviceImage);


        // An existing equipment user hides the bind button. Otherwise the button is shown and
        // bound on each fillData call.
        if (data.getEquipmentUser() != null) {
            btnConfirmBind.setVisibility(View.GONE);
        } else {
            btnConfirmBind.setOnClickListener(view -> {

                // Passes -1, so bindEquipmentToStore receives the store id string "-1".
                requestBindDevice2Store(-1);
            });
            btnConfirmBind.setVisibility(View.VISIBLE);

        }

    }


    /**
     * Static entry point used by the scanner and by manual input; the extra it puts is read back
     * in init.
     */
    public static void Jump(Context context, String deviceId) {

        Intent intent = new Intent(context, QueryDeviceResultActivity.class);
        intent.putExtra("deviceId", deviceId);

        context.startActivity(intent);


    }
}
