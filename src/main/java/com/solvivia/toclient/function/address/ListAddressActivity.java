/*
 * Shows the signed-in user's receiving addresses in a list and lets the user add, edit, delete or
 * mark one as default, with a picking mode when opened through jump2Select. BaseActivity's hooks
 * do the setup: init creates the API wrapper and reads the mode flag, findControls builds the
 * adapter with that flag, initControls attaches it, setListener wires the callbacks and onLoad
 * starts the first fetch. Every change ends in requestListAddress, which reloads the whole list
 * from the server rather than patching the adapter. Each request shows the loading indicator first
 * and stops it in its error, failure or end callbacks.
 */
package com.solvivia.toclient.function.address;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvivia.toclient.R;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.function.base.BaseNoticeDialog;
import com.solvivia.toclient.function.login.LoginPreActivity;
import com.solvivia.toclient.function.manager.LoginManager;
import com.solvivia.toclient.http.bean.ListReceiveAddressData;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.ListReceiveAddressResponse;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.ui.adapter.ListAddressAdapter;
import com.solvivia.toclient.utils.ValidateUtils;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * 显示地址列表
 */
public class ListAddressActivity extends BaseActivity {

    /**
     * Request codes for startActivityForResult; onActivityResult here reacts only to the add and
     * edit codes, while the select code is received by whichever activity called jump2Select.
     */
    public static final int REQUEST_SELECT_ADDRESS = 1;
    public static final int REQUEST_ADD_ADDRESS = 2;
    public static final int REQUEST_EDIT_ADDRESS = 3;

    private RecyclerView recy;
    private SwipeRefreshLayout refresh;
    private LinearLayoutManager layoutManager;

    private ListAddressAdapter mAdapter;


    /**
     * Wrapper around the Api service; it is added as a lifecycle observer in init and removed in
     * doRecyle.
     */
    private LifeCycleApi<Api> homePageApi;

    private static final String TAG = "ListAddressActivity";
    //是否是选择地址
    private boolean isSelectAddress;
    /**
     * Right-hand header button, set up in setHeader as the entry point for adding an address.
     */
    private TextView title2;

    /**
     * Opens this screen in picking mode by setting the "selectAddress" extra to true, with
     * REQUEST_SELECT_ADDRESS as the request code so the caller can recognise the result.
     */
    public static void jump2Select(Activity activity){
        Intent intent=new Intent(activity,ListAddressActivity.class);
        intent.putExtra("selectAddress",true);
        activity.startActivityForResult(intent,REQUEST_SELECT_ADDRESS);
    }


    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_list_address);
    }

    @Override
    protected void init() {
        super.init();
        homePageApi = new LifeCycleApi(Api.class);
        getLifecycle().addObserver(homePageApi);
        // Defaults to false, so opening the activity without jump2Select gives the plain
        // management mode.
        isSelectAddress = getIntent().getBooleanExtra("selectAddress",false);
    }


    @Override
    protected void findControls() {
        super.findControls();
        initLoading();
        recy = findViewById(R.id.recy);
        // The adapter reads isSelectAddress when it is built, so init must have run first;
        // initControls and setListener use mAdapter and therefore depend on it existing by then.
        mAdapter = new ListAddressAdapter(this,isSelectAddress);
        refresh = findViewById(R.id.refresh);
    }

    @Override
    protected void initControls() {
        super.initControls();
        layoutManager =new LinearLayoutManager(this);
        recy.setLayoutManager(layoutManager);
        recy.setAdapter(mAdapter);
        refresh.setColorSchemeColors(this.getResources().getColor(R.color.color_0A84FF));
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        // Undoes the observer registration made in init.
        getLifecycle().removeObserver(homePageApi);
    }

    @Override
    protected void setHeader() {
        super.setHeader();
        title2 = findViewById(R.id.title2);
        title2.setText("添加");
        title2.setVisibility(View.VISIBLE);
        // A RESULT_OK from AddAddressActivity comes back through onActivityResult and triggers a
        // reload.
        title2.setOnClickListener(v->{
            startActivityForResult(new Intent(this,AddAddressActivity.class),REQUEST_ADD_ADDRESS);
        });
    }

    @Override
    protected void setActionBarTitle() {
        super.setActionBarTitle();
        title.setText("收货地址");
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        requestListAddress();
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful add or edit results reload; a cancelled result or any other request code
        // leaves the shown list unchanged.
        if(resultCode==Activity.RESULT_OK &&(requestCode== REQUEST_ADD_ADDRESS || requestCode==REQUEST_EDIT_ADDRESS)){
            requestListAddress();
        }
    }

    @Override
    protected void setListener() {
        super.setListener();
        mAdapter.setmClickCallBack(new ListAddressAdapter.ClickCallBack() {
            @Override
            public void onDelete(int position) {
                tipDialog(position);
            }
            @Override
            public void onEdit(int position) {
                // The position indexes the adapter's current data, so the adapter must still hold
                // the list it is displaying when the callback fires.
                ListReceiveAddressData data = mAdapter.getmData().get(position);
                Intent intent = new Intent(ListAddressActivity.this,EditAddressActivity.class);
                // The whole item is passed under the key "selectAddress", the same key that holds
                // the boolean mode flag, but in a different intent sent to a different activity.
                intent.putExtra("selectAddress",data);
                startActivityForResult(intent,REQUEST_EDIT_ADDRESS);
            }

            @Override
            public void onSelectDefault(int position) {
                ListReceiveAddressData data = mAdapter.getmData().get(position);
                // Marking an address as default goes through the edit endpoint with the full
                // record rather than through a separate call.
                requestEditAddress(data);
            }
        });

        refresh.setOnRefreshListener(() -> {
            // The swipe spinner is dismissed at once and the activity's own loading indicator
            // covers the reload instead.
            refresh.setRefreshing(false);
            requestListAddress();
        });

        // The empty-state button takes the same path as the header's add button.
        setEmptyBtnClickListener(v->{
            startActivityForResult(new Intent(this,AddAddressActivity.class), REQUEST_ADD_ADDRESS);
        });

    }

    /**
     * 请求编辑地址
     *
     * @param data
     */
    private void requestEditAddress(ListReceiveAddressData data) {
        // The edit endpoint receives every field copied from the item, with isDefault forced to
        // true. On success, loading is not stopped here, because the reload it triggers stops it
        // in its own end callback.
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id",data.getId());
        map.put("userId", LoginManager.getInstance().getUserId(this));
        map.put("receiverName",data.getReceiverName());
        map.put("receiverMobile", data.getReceiverMobile());
        map.put("receiverState",data.getReceiverState());
        map.put("receiverCity",data.getReceiverCity());
        map.put("receiverDistrict",data.getReceiverDistrict());
        map.put("receiverAddress",data.getReceiverAddress());
        map.put("isDefault",true);
        homePageApi.getService().editReceiveAddress(map).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object response) {
                requestListAddress();
            }

            @Override
            public void dealWithError(String message) {
                Toast.makeText(ListAddressActivity.this, message, Toast.LENGTH_SHORT).show();
                stopLoading();
            }

            @Override
            public void onFailure(Call call, Throwable e) {
                super.onFailure(call, e);
                stopLoading();
            }

            @Override
            public void tokenWithError(String message) {
                // A token error sends the user to the login screen; this callback does not stop
                // the loading indicator itself.
                toast("登录状态异常请重新登录");
                startActivity(new Intent(ListAddressActivity.this, LoginPreActivity.class));
            }
        });
    }

    /**
     * 获取地址
     */
    private void requestListAddress(){
        showLoading();
        String userId = LoginManager.getInstance().getUserId(this);
        // Fetches all addresses for the current user id; the adapter's data is replaced wholesale
        // on success.
        homePageApi.getService().listReceiveAddress(userId).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object response) {
                // A response of any other type is ignored, so the adapter keeps its previous data.
                if(response instanceof ListReceiveAddressResponse){
                    List<ListReceiveAddressData> data = ((ListReceiveAddressResponse) response).getData();
                    mAdapter.setData(data);
                    mAdapter.notifyDataSetChanged();
                    // When ValidateUtils reports the list empty, the empty view offers an add
                    // button wired in setListener; otherwise any earlier empty view is hidden.
                    if(ValidateUtils.isListEmpty(data)){
                        showEmpty(R.drawable.empty_address,R.string.empty_address,R.string.empty_btn_address);
                    }else{
                        hideEmpty();
                    }
                }
            }

            @Override
            public void dealWithError(String message) {
                Toast.makeText(ListAddressActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                stopLoading();
            }

            @Override
            public void tokenWithError(String message) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(ListAddressActivity.this, LoginPreActivity.class));
            }
        });
    }


    /**
     * 删除地址
     * @param index
     */
    private void requestDeleteAddress(int index){
        // The item is read before the request is sent, and its id is turned into a string by
        // concatenation, so an id of 42 is sent as "42".
        ListReceiveAddressData data = mAdapter.getmData().get(index);
        showLoading();
        homePageApi.getService().delReceiveAddress(data.getId()+"").enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object response) {
                requestListAddress();
            }

            @Override
            public void dealWithError(String message) {
                Toast.makeText(ListAddressActivity.this, message, Toast.LENGTH_SHORT).show();
                stopLoading();
            }

            @Override
            public void onFailure(Call call, Throwable e) {
                super.onFailure(call, e);
                stopLoading();
            }

            @Override
            public void tokenWithError(String message) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(ListAddressActivity.this, LoginPreActivity.class));
            }
        });
    }





    /**
     * 显示删除地址确认弹窗
     */
    public void tipDialog(final int index){
        // The Builder takes the confirm text, the title and the message in that order; the cancel
        // listener has no action of its own.
        new BaseNoticeDialog.Builder(this,"确定","提示","确认删除地址吗？", new BaseNoticeDialog.OnConfirmListener() {
            @Override
            public void onClick(Dialog dialog) {
                // The index is the one captured when the dialog was opened, and it is resolved
                // against the adapter's data only once the user confirms.
                requestDeleteAddress(index);
            }
        }, new BaseNoticeDialog.OnCancelListener() {
            @Override
            public void onClick(Dialog dialog) {

            }
        }
        ).create().show();
    }
}
