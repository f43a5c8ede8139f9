/*
 * Lists the signed-in user's devices for picking, reusing the activity_repair_list layout, and
 * switches to an empty-state view when the server returns no devices. init creates the API wrapper
 * and the adapter that initControls later attaches, so it must run first. onLoad triggers the
 * fetch, whose result both fills the adapter and decides between showEmpty and hideEmpty. A
 * login-token failure opens the login screen on top of this one.
 */
package com.solvivia.toclient.function.repair;

import android.content.Intent;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.function.login.LoginPreActivity;
import com.solvivia.toclient.function.manager.LoginManager;
import com.solvivia.toclient.http.bean.ListDeviceData;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.ListDeviceResponse;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.ui.adapter.RepairListChooseAdapter;

import java.util.List;

public class RepairListChooseActivity extends BaseActivity {

    private static final String TAG = "RepairListActivity";
    /**
     * Observes this activity's lifecycle from init until doRecyle removes it; its service performs
     * the device-list request.
     */
    private LifeCycleApi<Api> homePageApi;
    private RepairListChooseAdapter mAdapter;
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
        mAdapter = new RepairListChooseAdapter(this);
    }

    @Override
    protected void setActionBarTitle() {
        super.setActionBarTitle();
        title.setText("选择设备");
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
        // Sets up the loading view, then the empty-state button below is given the scan-to-add
        // label.
        initLoading();
        setEmptyBtnClickListener(emptyBtn -> {
        });
        Button emptyBtn = findViewById(R.id.emptyBtn);
        emptyBtn.setText("扫描添加");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        requestListDevice();
    }

    private void requestListDevice() {
        showLoading();
        String userId = LoginManager.getInstance().getUserId(this);
        homePageApi.getService().listEuipment(userId)
                .enqueue(new BaseRequestCallBack("RepairListActivity") {
                    @Override
                    public void dealWithSuccess(Object object) {
                        // Responses of any other type are ignored, leaving the list and the empty
                        // view unchanged.
                        if (object instanceof ListDeviceResponse) {
                            List<ListDeviceData> data = ((ListDeviceResponse) object).getData();
                            mAdapter.setData(data);
                            mAdapter.notifyDataSetChanged();
                            // An empty list shows the empty_setting image with the empty_device
                            // message; a non-empty list hides that view so it never covers real
                            // rows.
                            if (data.isEmpty()) {
                                showEmpty(R.drawable.empty_setting, R.string.empty_device);
                            }else
                                hideEmpty();
                        }
                    }

                    @Override
                    public void dealWithError(String errorStr) {
                        toast(errorStr);
                    }

                    @Override
                    public void stopLoadingInEnd() {
                        super.stopLoadingInEnd();
                        // Closes the loading indicator opened by showLoading at the start of
                        // requestListDevice.
                        stopLoading();
                    }

                    @Override
                    public void tokenWithError(String errorStr) {
                        // The user is told the login state is invalid and sent to
                        // LoginPreActivity, while this activity stays on the back stack.
                        toast("登录状态异常请重新登录");
                        startActivity(new Intent(RepairListChooseActivity.this, LoginPreActivity.class));
                    }
                });


    }
}
