/*
 * Builds the settings screen: it inflates the layout, looks up its views, and wires throttled
 * click handlers that open other screens, toggle the push and personalized-data settings, clear
 * the cache and log out. On load it shows the cache size and the stored user's avatar, name and
 * masked account. It also asks the server for the newest app version to decide whether the
 * new-version marker appears. onResume redraws both switch icons from JPush and LoginManager
 * state, so they follow the stored settings each time the screen returns. A lifecycle-bound API
 * object, added as an observer in init and removed in doRecyle, carries the version request.
 */
package com.solvivia.toclient.function.setting;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.jpush.android.api.JPushInterface;

import com.solvivia.toclient.R;
import com.solvivia.toclient.contract.IReceiverListener;
import com.solvivia.toclient.contract.UIBroadcaseReceiver;
import com.solvivia.toclient.databinding.ActivitySettingBinding;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.function.base.BaseNoticeDialog;
import com.solvivia.toclient.function.base.SolviviaApplication;
import com.solvivia.toclient.function.login.LoginPreActivity;
import com.solvivia.toclient.function.manager.LoginManager;
import com.solvivia.toclient.function.person.EditUserActivity;
import com.solvivia.toclient.http.bean.ListAppVersion;
import com.solvivia.toclient.http.bean.LoginData;
import com.solvivia.toclient.http.bean.Record2;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.CommonResponse;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.pictureselector.MyGlideEngine;
import com.solvivia.toclient.utils.CaCheUtil;
import com.solvivia.toclient.utils.VersionUtils;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {
    private static final String TAG = "SettingActivity";

    /**
     * Holds the inflated layout; the views themselves are looked up with findViewById rather than
     * through binding fields.
     */
    private ActivitySettingBinding binding;

    /**
     * Added as a lifecycle observer in init and removed in doRecyle; updateApp calls its service,
     * so it must exist before onLoad runs.
     */
    private LifeCycleApi<Api> homePageApi;

    private ImageView backArrow;
    private TextView title;
    private LinearLayout llInterface, llClear, llsuggest, llabout, llPersion, llManager;
    private ConstraintLayout ccUser;
    private TextView tvCatch, tvName, tvAccount, tvVersion, tvLogout;
    private ImageView ivIcon,ivNew,ivNoitfacation,icData;
    /**
     * Set in findControls; the logout handler and doRecyle both use it, so both depend on
     * findControls having run first.
     */
    LocalBroadcastManager mLocalBroadcastManager = null;

    @Override
    protected void setContent() {
        super.setContent();
        // Every later findViewById call depends on this root being set as the content view.
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
    }

    @Override
    protected void init() {
        super.init();

        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();

        getLifecycle().removeObserver(homePageApi);
        mLocalBroadcastManager.unregisterReceiver(mReceiver);
    }

    @Override
    protected void onLoad() {
        super.onLoad();

        checkNotifaction();
        loadCash();
        updateApp();
        requestUserDetail();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so the icons match the JPush and LoginManager state even after
        // the user returns from another screen.
        if (JPushInterface.isPushStopped(this)) {
            ivNoitfacation.setImageResource(R.drawable.icon_init_close);
        } else {
            ivNoitfacation.setImageResource(R.drawable.icon_init_open);
        }
        // A true result means the personalized data push is switched off, so it maps to the closed
        // icon.
        if (checkData()){
            icData.setImageResource(R.drawable.icon_init_close);
        }else {
            icData.setImageResource(R.drawable.icon_init_open);
        }

    }

    private int checkNotifaction() {

        // JPush reports the notification permission as an int rather than a boolean; the
        // application context is used here instead of the activity.
        return JPushInterface.isNotificationEnabled(SolviviaApplication.instance());
    }

    private void openPullNotice() {

        JPushInterface.resumePush(this);
    }

    private void closePullNotice() {
        JPushInterface.stopPush(this);
    }

    private boolean checkData() {
        return LoginManager.getInstance().getIsPersionData(this);
    }

    @Override
    protected void setHeader() {
        super.setHeader();
        setLightStatusBar();

        backArrow = findViewById(R.id.backArrow);
        title = findViewById(R.id.title);
        title.setText("系统设置");
        backArrow.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void findControls() {
        super.findControls();

        initLoading();

        llManager = findViewById(R.id.ll_manager);
        llInterface = findViewById(R.id.ll_interface);
        llClear = findViewById(R.id.ll_clear);
        llsuggest = findViewById(R.id.ll_suggest);
        llabout = findViewById(R.id.ll_about);
        llPersion = findViewById(R.id.ll_persion);

        tvCatch = findViewById(R.id.tv_catch);
        ivIcon = findViewById(R.id.iv_icon);
        tvName = findViewById(R.id.tv_name);
        tvAccount = findViewById(R.id.tv_account);
        tvVersion = findViewById(R.id.tv_version);
        ccUser = findViewById(R.id.cc_user);
        ivNew = findViewById(R.id.iv_new);
        ivNoitfacation = findViewById(R.id.iv_notifaction);
        icData = findViewById(R.id.iv_data);
        tvLogout = findViewById(R.id.tv_logout);
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
    }

    @Override
    protected void setListener() {
        super.setListener();

        // throttleFirst passes only the first click in each one-second window, so a quick double
        // tap cannot start two copies of a screen; every handler below uses the same guard.
        RxView.clicks(ccUser)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    Intent intent = new Intent(SettingActivity.this, EditUserActivity.class);
                    startActivity(intent);
                });

        RxView.clicks(llInterface)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // The tap flips the current state: stopped push is resumed and running push is
                    // stopped, and the icon is set directly without querying JPush again.
                    if (JPushInterface.isPushStopped(this)) {
                        openPullNotice();
                        ivNoitfacation.setImageResource(R.drawable.icon_init_open);
                    } else {
                        closePullNotice();
                        ivNoitfacation.setImageResource(R.drawable.icon_init_close);
                    }
                });

        RxView.clicks(llClear)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {

                    BaseNoticeDialog dialog = new BaseNoticeDialog.Builder(this, "确认", "提示", "确定要清除所有缓存吗", new BaseNoticeDialog.OnConfirmListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            // After clearing, loadCash recomputes the size so the row shows the
                            // new total.
                            CaCheUtil.getInstance(SolviviaApplication.instance()).clearAllCache();
                            loadCash();
                        }
                    }, new BaseNoticeDialog.OnCancelListener() {
                        @Override
                        public void onClick(Dialog dialog) {

                        }
                    }).create();

                    dialog.show();
                });

        RxView.clicks(llabout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    Intent intent = new Intent(SettingActivity.this, AboutActivity.class);
                    startActivity(intent);
                });

        RxView.clicks(llsuggest)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    Intent intent = new Intent(SettingActivity.this, ChooseProblemActivity.class);
                    startActivity(intent);
                });

        RxView.clicks(llabout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    Intent intent = new Intent(SettingActivity.this, AboutActivity.class);
                    startActivity(intent);
                });

        RxView.clicks(llManager)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    Intent intent = new Intent(SettingActivity.this, AccountManagerActivity.class);
                    startActivity(intent);
                });

        RxView.clicks(tvLogout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    BaseNoticeDialog dialog = new BaseNoticeDialog.Builder(this, "确认", "确定退出登录？", "退出登录将不能查看订单", new BaseNoticeDialog.OnConfirmListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            // Clears the login through LoginManager, then sends the login-status
                            // action through the local broadcast manager before closing this
                            // screen.
                            LoginManager.getInstance().doLogout(SettingActivity.this);
                            Intent intent = new Intent("com.solvivia.toclient.login_status_changed");
                            mLocalBroadcastManager.sendBroadcast(intent);
                            finish();
                        }
                    }, new BaseNoticeDialog.OnCancelListener() {
                        @Override
                        public void onClick(Dialog dialog) {

                        }
                    }).create();

                    dialog.show();
                });

        RxView.clicks(llPersion)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Turning the data push back on needs no confirmation, while turning it off
                    // goes through closeSaleDialog, which stores the new value only when the user
                    // confirms.
                    if (checkData()){
                        LoginManager.getInstance().setIsPersionData(this,false);
                        icData.setImageResource(R.drawable.icon_init_open);
                    }else {
                        closeSaleDialog();
                    }

                });
    }

    final void loadCash() {
        // Starts empty: if reading the size throws, the empty string fails the startsWith check
        // below and the label is set to empty text.
        String catchNum = "";
        try {
            catchNum = CaCheUtil.getInstance(this).getTotalCacheSize();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any size text beginning with 0 is shown as 0KB. For example, 0.0KB and even 0.5MB become
        // 0KB, while 1.5MB is shown unchanged.
        if (catchNum.startsWith("0")) {
            tvCatch.setText("0KB");
        } else {
            tvCatch.setText(catchNum + "");
        }
    }

    public void requestUserDetail() {
        LoginData.User user = LoginManager.getInstance().getUserInfo(this);
        // With no stored user, the avatar, name and account views keep their layout defaults.
        if (user == null) {
            return;
        }
        MyGlideEngine.createGlideEngine().loadCircleImage(this, user.getDefaultImg(), ivIcon);
        tvName.setText(user.getName());
        String account = user.getAccount();
        // Accounts longer than 7 characters keep their first 3 and last 4 characters with four
        // asterisks between them. For example, 13800001234 becomes 138****1234, while a
        // 7-character account is shown in full.
        if (user.getAccount().length() > 7) {
            account = account.substring(0, 3) + "****" + account.substring(account.length() - 4, account.length());
        }
        tvAccount.setText("账户名：" + account);
    }

    // region 请求最新app版本信息

    private void updateApp() {
        // Requests page 1 with a page size of 1; the type and platform values are passed through
        // as given.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", 1);
        map.put("pageSize", 1);
        map.put("type", 1);
        map.put("platform", 2);
        homePageApi.getService().listAppVersion(map).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object data) {
                if (data instanceof CommonResponse) {
                    Object innerData = ((CommonResponse) data).getData();
                    if (innerData instanceof ListAppVersion) {

                        // An empty record list returns early, so neither the version label nor the
                        // new-version marker is touched.
                        if (((ListAppVersion) innerData).getRecords().isEmpty()) {
                            return;
                        }
                        // Only the first record's version number is compared with the installed
                        // version name.
                        String yunApp = ((Record2) ((ListAppVersion) innerData).getRecords().get(0)).getVersionNo();
                        String localApp = VersionUtils.getAppVersionName(SettingActivity.this);

                        tvVersion.setText("版本：" + VersionUtils.getAppVersionName(SettingActivity.this));
                        // A positive result from compareVersion shows the new-version marker; zero
                        // or a negative result hides it.
                        if (AboutActivity.compareVersion(yunApp, localApp) > 0) {
                            ivNew.setVisibility(View.VISIBLE);

                        } else {
                            ivNew.setVisibility(View.GONE);
                        }

                    }
                }
            }

            @Override
            public void dealWithError(String msg) {
                toast(msg);
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();

                // Hides the loading indicator set up by initLoading in findControls.
                stopLoading();
            }

            @Override
            public void tokenWithError(String code) {
                // A token error opens the login entry screen while leaving this one on the back
                // stack.
                toast("登录状态异常请重新登录");
                Intent intent = new Intent(SettingActivity.this, LoginPreActivity.class);
                startActivity(intent);
            }
        });
    }

    // endregion

    //关闭个性化数据推送确认dialog
    public void closeSaleDialog() {
        // Confirming stores true, meaning the data push is off, sets the closed icon and shows a
        // toast; cancelling leaves the stored setting and icon unchanged.
        BaseNoticeDialog dialog = new BaseNoticeDialog.Builder(this, "退出", "提示", "确认关闭个性化数据推送吗？", new BaseNoticeDialog.OnConfirmListener() {
            @Override
            public void onClick(Dialog dialog) {
                LoginManager.getInstance().setIsPersionData(SettingActivity.this,true);
                icData.setImageResource(R.drawable.icon_init_close);
                toast("您已关闭个性化数据推送");
            }
        }, new BaseNoticeDialog.OnCancelListener() {
            @Override
            public void onClick(Dialog dialog) {

            }
        }).create();

        dialog.show();
    }

    /**
     * Any broadcast this receiver gets closes the screen, whatever the intent carries.
     */
    private UIBroadcaseReceiver mReceiver = new UIBroadcaseReceiver(new IReceiverListener() {
        @Override
        public void onReceiverCallback(Intent intent) {

            finish();
        }
    });

}
