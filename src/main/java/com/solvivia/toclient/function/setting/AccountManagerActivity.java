/*
 * Manages the signed-in user's Wechat link and offers account deletion. The screen starts from the
 * stored user's openId, where a non-empty value means bound. A tap on the bind row either asks to
 * unbind, which sends editUser with an empty openId, or starts Wechat authorization. The bind
 * request itself is sent only when a local broadcast with the wxinfo_success action reaches
 * mReceiver and WechatManager returns user info. On success each request updates isWechatBind and
 * the label together.
 */
package com.solvivia.toclient.function.setting;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solvivia.toclient.R;
import com.solvivia.toclient.contract.IReceiverListener;
import com.solvivia.toclient.contract.UIBroadcaseReceiver;
import com.solvivia.toclient.dialog.DeleteAccountDialog;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.function.base.BaseNoticeDialog;
import com.solvivia.toclient.function.login.LoginPreActivity;
import com.solvivia.toclient.function.manager.LoginManager;
import com.solvivia.toclient.function.manager.WechatManager;
import com.solvivia.toclient.http.bean.LoginData;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.wxapi.WXUserInfo;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

public class AccountManagerActivity extends BaseActivity {
    private static final String TAG = "EditUserActivity";
    private LoginData.User userInfo;
    private ConstraintLayout ccDelete;
    private LinearLayout llBind;
    private TextView tvBind;
    /**
     * Mirrors the label text. The bind-row click reads it to choose between unbind and authorize,
     * and the success handlers of both requests set it.
     */
    private boolean isWechatBind;

    /**
     * Runs on every matching broadcast; if WechatManager has no stored user info, the broadcast is
     * ignored.
     */
    private UIBroadcaseReceiver mReceiver = new UIBroadcaseReceiver(new IReceiverListener() {
        @Override
        public void onReceiverCallback(Intent intent) {
            WXUserInfo wxUserInfo = WechatManager.getInstance().getWXUserInfo(AccountManagerActivity.this);
            if (wxUserInfo != null) {
                requestWechatBind(wxUserInfo);
            }
        }
    });
    /**
     * Created in init, registered on in findControls and unregistered in doRecyle, so init must
     * run before findControls.
     */
    private LocalBroadcastManager mLocalBroadcastManager = null;

    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_account_manager);
    }

    @Override
    protected void init() {
        super.init();
        userInfo = LoginManager.getInstance().getUserInfo(this);
        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
    }

    @Override
    protected void setActionBarTitle() {
        super.setActionBarTitle();
        title.setText("账户管理");
    }

    @Override
    protected void findControls() {
        super.findControls();
        initLoading();
        llBind = findViewById(R.id.ll_bind);
        ccDelete = findViewById(R.id.cc_delete);
        tvBind = findViewById(R.id.tv_bind);

        IntentFilter intentFilter = new IntentFilter();
        // The receiver listens only for this action, and only through the local broadcast manager,
        // so system-wide broadcasts do not reach it.
        intentFilter.addAction("com.solvivia.toclient.wxinfo_success");
        mLocalBroadcastManager.registerReceiver(mReceiver, intentFilter);

        //根据openId判断是否绑定微信
        LoginData.User userInfo = LoginManager.getInstance().getUserInfo(this);
        // A null user and an empty openId both count as unbound.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getOpenId())) {
            isWechatBind = true;
            tvBind.setText("已绑定");
        } else {
            isWechatBind = false;
            tvBind.setText("未绑定");
        }
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        getLifecycle().removeObserver(homePageApi);
        // Unregistering here pairs with the registration in findControls.
        mLocalBroadcastManager.unregisterReceiver(mReceiver);
    }

    @Override
    protected void onLoad() {
        super.onLoad();
    }

    @Override
    protected void setListener() {
        super.setListener();
        // throttleFirst lets one tap per second through, so fast repeat taps do not stack dialogs
        // or authorization requests.
        RxView.clicks(llBind).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            if (isWechatBind) {
                unBindWechatDialog();
            } else {
                // Authorization only starts the flow; the bind request is sent later from
                // mReceiver.
                WechatManager.getInstance().getWXAuth(this);
            }
        });

        RxView.clicks(ccDelete).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            deleteAccountDialog();
        });
    }

    private LifeCycleApi<Api> homePageApi;

    /**
     * 解绑微信弹框
     */
    public void unBindWechatDialog() {
        // Only the confirm listener sends the unbind request; the cancel listener does nothing.
        new BaseNoticeDialog.Builder(this, "确定", "确认解绑微信？", "解绑之后，您将无法使用微信进行快速登录", new BaseNoticeDialog.OnConfirmListener() {
            @Override
            public void onClick(Dialog dialog) {
                requestUnBindWechat();
            }
        }, new BaseNoticeDialog.OnCancelListener() {
            @Override
            public void onClick(Dialog dialog) {

            }
        }).create().show();
    }

    /**
     * 注销账号
     */
    public void deleteAccountDialog() {
        new DeleteAccountDialog.Builder(this, new DeleteAccountDialog.OnConfirmListener() {
            @Override
            public void onClick(Dialog dialog) {
            }
        }, new DeleteAccountDialog.OnCancelListener() {
            @Override
            public void onClick(Dialog dialog) {
            }
        }).create().show();
    }

    /**
     * 解绑微信
     */
    private void requestUnBindWechat() {
        // Unbinding reuses editUser with the same user id and an empty openId.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", LoginManager.getInstance().getUserId(this));
        map.put("openId", "");
        showLoading();
        homePageApi.getService().editUser(map).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object response) {
                // The flag and the label change only after the request reports success.
                isWechatBind = false;
                tvBind.setText("未绑定");
                stopLoading();
                Toast.makeText(AccountManagerActivity.this, "已解绑！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void dealWithError(String msg) {
                toast(msg);
                stopLoading();
            }

            // dealWithError and onFailure each stop loading, so the loading state is cleared on
            // both error paths.
            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
                stopLoading();
            }

            @Override
            public void tokenWithError(String msg) {
                // A token error shows a toast and opens the login entry screen.
                toast("登录状态异常请重新登录");
                startActivity(new Intent(AccountManagerActivity.this, LoginPreActivity.class));
            }
        });
    }

    /**
     * 微信绑定
     */
    private void requestWechatBind(WXUserInfo info) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", LoginManager.getInstance().getUserId(this));
        // Binding sends the openid from the WXUserInfo that the receiver fetched.
        map.put("openId", info.getOpenid());
        showLoading();
        homePageApi.getService().editUser(map).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object response) {
                // Success marks the account bound with the same flag and label that the bind-row
                // click checks.
                isWechatBind = true;
                tvBind.setText("已绑定");
                stopLoading();
                Toast.makeText(AccountManagerActivity.this, "绑定成功！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void dealWithError(String msg) {
                toast(msg);
                stopLoading();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
                stopLoading();
            }

            @Override
            public void tokenWithError(String msg) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(AccountManagerActivity.this, LoginPreActivity.class));
            }
        });
    }
}
