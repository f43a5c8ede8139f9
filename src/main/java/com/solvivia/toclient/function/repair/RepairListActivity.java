/*
 * Lists the signed-in user's devices in a vertical RecyclerView and adds a title-bar button that
 * opens the code scanner. init builds the API wrapper and the adapter, findControls and
 * initControls find the list and attach that adapter, so init must run before initControls. onLoad
 * then fetches the device list, whose response fills the shared adapter, and a login-token failure
 * opens the login screen.
 */
package com.solvivia.toclient.function.repair;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.function.login.LoginPreActivity;
import com.solvivia.toclient.function.manager.LoginManager;
import com.solvivia.toclient.function.scan.ScanCodeActivity;
import com.solvivia.toclient.http.bean.ListDeviceData;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.ListDeviceResponse;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.ui.adapter.RepairListAdapter;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class RepairListActivity extends BaseActivity {

    private static final String TAG = "RepairListActivity";
    /**
     * Registered as a lifecycle observer in init and removed in doRecyle; its service makes the
     * listEuipment call in requestListDevice.
     */
    private LifeCycleApi<Api> homePageApi;
    private RepairListAdapter mAdapter;
    private RecyclerView recy;



    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_repair_list);
    }

    @Override
    protected void init() {
        super.init();
        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);
        mAdapter = new RepairListAdapter(this);
    }

    @Override
    protected void setActionBarTitle() {
        super.setActionBarTitle();
        title.setText("选择设备");
        LinearLayout llBind = findViewById(R.id.ll_bind);
        llBind.setVisibility(View.VISIBLE);
        TextView tvBind = findViewById(R.id.tv_bind);
        tvBind.setText("快速报修");
        // throttleFirst lets the first tap through and drops further taps for one second, so a
        // quick double tap opens only one scanner, started for a result with request code 1.
        RxView.clicks(llBind)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> startActivityForResult(new Intent(this, ScanCodeActivity.class),1));
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        getLifecycle().removeObserver(homePageApi);
    }

    @Override
    protected void findControls() {
        super.findControls();
        recy = findViewById(R.id.recy);
    }

    @Override
    protected void initControls() {
        super.initControls();
        recy.setLayoutManager(new LinearLayoutManager(this));
        recy.setAdapter(mAdapter);
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        requestListDevice();
    }

    /**
     * Shows the loading indicator first, then requests the devices for the user id that
     * LoginManager holds for this context.
     */
    private void requestListDevice() {
        showLoading();
        String userId = LoginManager.getInstance().getUserId(this);
        homePageApi.getService().listEuipment(userId)
                .enqueue(new BaseRequestCallBack("RepairListActivity") {
                    @Override
                    public void dealWithSuccess(Object object) {
                        // Any other response type is ignored and the list keeps its old rows; a
                        // match replaces the adapter's data and redraws every row.
                        if (object instanceof ListDeviceResponse) {
                            List<ListDeviceData> data = ((ListDeviceResponse) object).getData();
                            mAdapter.setData(data);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void dealWithError(String errorStr) {
                        toast(errorStr);
                    }

                    @Override
                    public void stopLoadingInEnd() {
                        super.stopLoadingInEnd();
                        // Hides the loading indicator opened at the start of requestListDevice,
                        // after the base class's own end handling.
                        stopLoading();
                    }

                    @Override
                    public void tokenWithError(String errorStr) {
                        // The device list stays on the back stack under the login screen, since
                        // this activity is not finished.
                        toast("登录状态异常请重新登录");
                        startActivity(new Intent(RepairListActivity.this, LoginPreActivity.class));
                    }
                });

    }
}
