/*
 * Lists the devices bound to the logged-in user and opens a device's detail screen when its row or
 * child view is tapped. requestListDevice loads the list and runs on first load, on
 * pull-to-refresh and when a RefushDeviceEvent arrives on the EventBus. The list header starts the
 * QR scanner directly if camera permission is granted. Otherwise it shows a floating top layer
 * with a permission dialog that requests the camera permission. onResume and onPause send
 * page-enter and page-exit analytics events, and the exit event carries the time spent on the
 * page. The fragment registers with EventBus in findControls and unregisters in doRecyle.
 */
package com.solvivia.toclient.function.device;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.toclient.R;
import com.solvivia.toclient.dialog.ShowScanPermissionDialog;
import com.solvivia.toclient.exception.KRetrofitException;
import com.solvivia.toclient.function.base.BaseFragment;
import com.solvivia.toclient.function.equipment.BindEquipmentDetailActivity;
import com.solvivia.toclient.function.login.LoginActivity;
import com.solvivia.toclient.function.manager.LoginManager;
import com.solvivia.toclient.function.scan.ScanContainActivity;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.MyEuipmentsInfoBean;
import com.solvivia.toclient.http.retrofit.BaseAppEntity;
import com.solvivia.toclient.http.retrofit.ExBaseObserver;
import com.solvivia.toclient.http.retrofit.KRetrofitFactory;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.rxbus.event.PointEventBean;
import com.solvivia.toclient.rxbus.event.RefushDeviceEvent;
import com.solvivia.toclient.ui.adapter.DeviceListAdapter;
import com.solvivia.toclient.utils.AnalyticsManager;
import com.solvivia.toclient.utils.AnalyticsUserIdUtils;
import com.solvivia.toclient.utils.BitmapUtils;
import com.solvivia.toclient.utils.ScreenUtils;
import com.solvivia.toclient.utils.SystemUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.SidePattern;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceFragment extends BaseFragment {

    private static final String TAG = "DeviceFragment";
    private EasyRefreshLayout refresh;
    private RecyclerView recy;
    private LinearLayoutManager layoutManager;
    private DeviceListAdapter mAdapter;
    private LinearLayout llSearch;
    private LifeCycleApi<Api> homePageApi;

    /**
     * Added to the request as "storeName" only when non-empty; with the empty default, the request
     * carries no parameters.
     */
    private String storeName = "";

    /**
     * Holds the camera permission once initControls runs; it is used both for the permission
     * request and for the settings page opened on denial.
     */
    ArrayList<String> permissionList = new ArrayList<String>();


    /**
     * 打开页面时间
     */
    private Long openTime = 0L;
    /**
     * 埋点页面标识
     */
    private String pageCode = "equipmentList";


    @Override
    protected View init(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        homePageApi = new LifeCycleApi<>(Api.class);
        // Paired with removeObserver in doRecyle.
        getLifecycle().addObserver(homePageApi); // 关联生命周期
        return inflater.inflate(R.layout.fragment_device, container, false);
    }


    @Override
    protected void findControls(View view) {
        initLoading(view);
        // Subscribes onMessageEvent; doRecyle unregisters this same instance.
        EventBus.getDefault().register(this);
        refresh = view.findViewById(R.id.easylayout);
        recy = view.findViewById(R.id.recy);
        mAdapter = new DeviceListAdapter();
        // Row taps and child-view taps both open BindEquipmentDetailActivity with the device's
        // equipment number.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyEuipmentsInfoBean bean = mAdapter.getData().get(position);
                BindEquipmentDetailActivity.Companion.jump(mContext,bean.getEqumentNo());
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyEuipmentsInfoBean bean = mAdapter.getData().get(position);
                BindEquipmentDetailActivity.Companion.jump(mContext,bean.getEqumentNo());
            }
        });

        llSearch = view.findViewById(R.id.ll_search);
        // The cast requires the parent layout to give MarginLayoutParams. The top margin equals
        // the status bar height, so the search bar sits below the status bar.
        ViewGroup.MarginLayoutParams linearParams = (ViewGroup.MarginLayoutParams) llSearch.getLayoutParams();
        linearParams.setMargins(ScreenUtils.dp2px(mContext, 12), SystemUtils.getStatusBarHeight(mContext), ScreenUtils.dp2px(mContext, 12), ScreenUtils.dp2px(mContext, 6));//4个参数按顺序分别是左上右下
        llSearch.setLayoutParams(linearParams);

        // The adapter was just created, so this adds exactly one header; the check keeps a second
        // one from being added.
        if (mAdapter.getHeaderLayout() == null) {
            mAdapter.addHeaderView(View.inflate(mContext, R.layout.item_device_header, null));
            mAdapter.getHeaderLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With camera permission already granted the scanner opens at once; otherwise
                    // the floating permission prompt is shown first.
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        showLoading();
                        ScanContainActivity.Companion.jump(mContext);
                        stopLoading();
                    } else {
                        showCameraPermission();
                    }
                }
            });
        }
    }

    @Override
    protected void initControls() {
        layoutManager = new LinearLayoutManager(mContext);
        recy.setLayoutManager(layoutManager);
        recy.setAdapter(mAdapter);
        permissionList.add(Manifest.permission.CAMERA);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(mContext);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    protected void setHeader(View header) {
        super.setHeader(header);
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        getLifecycle().removeObserver(homePageApi);  // 关联生命周期
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // openTime is stored as milliseconds and sent as the event time string.
        openTime = System.currentTimeMillis();
        AnalyticsManager.INSTANCE.trackEvent(new PointEventBean("pageEnter",
                openTime.toString(),
                pageCode,
                "",
                AnalyticsUserIdUtils.getUserId(mContext),
                "android"));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Elapsed milliseconds since the last onResume; resuming at t and pausing at t+5000 sends
        // "5000".
        Long closeTime = System.currentTimeMillis() - openTime;
        AnalyticsManager.INSTANCE.trackEvent(new PointEventBean("pageExit",
                String.valueOf(System.currentTimeMillis()),
                pageCode,
                closeTime.toString(),
                AnalyticsUserIdUtils.getUserId(mContext),
                "android"));

    }


    /**
     * 必须在事件方法上面加@Subscribe注解，名称命名自拟。然后在方法中定义参数，此参数为发送的事件，由此可根据不同事件进行不同的操作
     *
     * @param event 接收的事件，也就是发送的事件所new出来的对象，此处RefushDeviceEvent为所发送事件的实例对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefushDeviceEvent event) {
        requestListDevice();
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        requestListDevice();
    }


    @Override
    protected void setListener(View view) {
        super.setListener(view);
        // Load-more is turned off, which leaves onLoadMore empty; only pull-to-refresh reloads the
        // list.
        refresh.setLoadMoreModel(LoadModel.NONE);
        refresh.addEasyEvent(new EasyRefreshLayout.EasyEvent() {

            @Override
            public void onLoadMore() {
            }

            @Override
            public void onRefreshing() {
                requestListDevice();
            }
        });
        // The empty view's button sends the user to scanning, matching the empty-device text.
        setEmptyBtnClickListener(v -> BitmapUtils.JumpToScan(getActivity()));
        initEmpty(view);
    }



    private void requestListDevice(){

        // Without a user id the method returns before any request, so no loading view is shown.
        String uid = LoginManager.getInstance().getUserId(mContext);
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(storeName)) {
            params.put("storeName", storeName);
        }
        // The request runs on the io scheduler and its callbacks arrive on the main thread.
        KRetrofitFactory.createService(Api.class).myBindEquipments(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<List<MyEuipmentsInfoBean>>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();
                    }

                    @Override
                    public void hideLoading() {
                        super.hideLoading();
                        stopLoading();
                        // Resets the pull-to-refresh indicator only while the fragment is attached
                        // to an activity.
                        if (getActivity() != null) {
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    refresh.setRefreshing(false);
                                    refresh.refreshComplete();
                                }
                            });
                        }
                    }

                    @Override
                    public void onSuccess(BaseAppEntity<List<MyEuipmentsInfoBean>> entity) {

                        // A null data list is treated like an empty one.
                        if (entity != null  && entity.getData() != null && entity.getData().size() > 0) {
                            // The list stays visible in both branches; in the empty case the empty
                            // view is shown with the device text and scan button.
                            hideEmpty();
                            recy.setVisibility(View.VISIBLE);
                            mAdapter.setNewData(entity.getData());
                        } else {
                            recy.setVisibility(View.VISIBLE);
                            showEmpty(R.drawable.empty_setting, R.string.empty_device, R.string.empty_btn_device);
                        }
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<List<MyEuipmentsInfoBean>> entity) {
                        // Shows the server's message for a response with an error code.
                        toast(entity.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        // Opens the login screen and leaves this screen on the back stack.
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }

                });

    }



    private void showCameraPermission() {
        // EasyFloat shows a full-screen floating layer pinned to the top. Its layout callback
        // builds an XPopup holding ShowScanPermissionDialog, and dismissing that popup also
        // dismisses the floating layer. Tapping the dialog's tab requests the camera permission.
        // If granted, the scanner opens; if denied, a toast appears and the app's permission
        // settings page opens.
        EasyFloat.with(mContext)
                .setLayout(R.layout.float_top_permission_scan_dialog, view -> new XPopup.Builder(mContext).setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onCreated(BasePopupView popupView) {

                    }

                    @Override
                    public void beforeShow(BasePopupView popupView) {

                    }

                    @Override
                    public void onShow(BasePopupView popupView) {

                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        EasyFloat.dismiss();
                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {

                    }

                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        // Returns false, so the back press is not consumed here.
                        return false;
                    }

                    @Override
                    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                    }

                    @Override
                    public void onClickOutside(BasePopupView popupView) {

                    }

                    @Override
                    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                    }
                })
                        .isDestroyOnDismiss(true) // 关闭后销毁弹窗
                        .hasShadowBg(false) // 去掉阴影
                        .asCustom(new ShowScanPermissionDialog(mContext, new ShowScanPermissionDialog.ClickListenerInterface() {
                            public void clickTab() {
                                XXPermissions.with(mContext)
                                        .permission(permissionList)
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(List<String> permissions, boolean allGranted) {
                                                showLoading();
                                                ScanContainActivity.Companion.jump(mContext);
                                                stopLoading();
                                            }

                                            @Override
                                            public void onDenied(List<String> permissions, boolean never) {
                                                toast("请开启照相机和存储权限");
                                                // Opens the system settings page for the permissions
                                                // in permissionList so the user can grant them
                                                // there.
                                                XXPermissions.startPermissionActivity(mContext, permissionList);
                                            }
                                        });

                            }
                        })).show())
                .setMatchParent(true, true)
                .setSidePattern(SidePattern.TOP)
                .setDragEnable(true)
                .show();
    }

}
