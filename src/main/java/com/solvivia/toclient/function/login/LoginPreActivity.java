/*
 * Entry screen for signing in: the agreement checkbox gates the password sign-in, registration and
 * WeChat buttons, and each button opens a further screen or WeChat authorization. The sign-in,
 * registration and WeChat bind screens are started for result under one request code, and a
 * successful result from any of them closes this screen too. The WeChat path comes back through a
 * local broadcast: the receiver reads the stored WeChat user and calls loginByWechat, which either
 * signs in directly or opens the bind screen. The receiver and the API helper are set up in init
 * and removed in doRecyle.
 */
package com.solvivia.toclient.function.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solvivia.toclient.common.Constant;
import com.solvivia.toclient.databinding.ActivityLoginPreBinding;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.function.manager.WechatManager;
import com.solvivia.toclient.function.webview.WebViewActivity;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.LoginResponse;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.wxapi.WXBindActivity;
import com.solvivia.toclient.wxapi.WXUserInfo;

/**
 * The sign-in entry: password/SMS sign-in, registration and WeChat sign-in, once the user agrees
 * to the user agreement and privacy policy.
 */
public class LoginPreActivity extends BaseActivity {

    /**
     * Tag handed to every BaseRequestCallBack created here.
     */
    private static final String TAG = "LoginPreActivity";
    /**
     * One code for the sign-in, registration and WeChat bind screens, so onActivityResult treats
     * success from any of them the same way.
     */
    private static final int REQUEST_LOGIN = 1;
    private ActivityLoginPreBinding binding;
    private LifeCycleApi<Api> homePageApi;
    private LocalBroadcastManager mLocalBroadcastManager;

    /**
     * Runs on the local broadcast registered in init. If WechatManager returns a null user, the
     * screen stays as it is.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // WXEntryActivity has stored the WeChat user.
            WXUserInfo info = WechatManager.getInstance().getWXUserInfo(LoginPreActivity.this);
            if (info != null) loginByWechat(info.getOpenid());
        }
    };

    @Override
    protected void init() {
        super.init();
        binding = ActivityLoginPreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The API wrapper is added as a lifecycle observer so it receives this activity's
        // lifecycle events; doRecyle removes it again.
        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
        // Registered here and unregistered in doRecyle; only intents with exactly this action
        // reach mReceiver.
        mLocalBroadcastManager.registerReceiver(mReceiver, new IntentFilter("com.solvivia.toclient.wxinfo_success"));
    }

    @Override
    protected void setListener() {
        super.setListener();
        // The checkbox keeps its state as the view's selected flag, which agreed() reads; each tap
        // flips it.
        binding.selectAgreement.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        binding.agreemnet.setOnClickListener(v -> WebViewActivity.JumpToWeb(this, Constant.BASE_URL + "resource/user_agreement.html"));
        binding.privacy.setOnClickListener(v -> WebViewActivity.JumpToWeb(this, Constant.BASE_URL + "resource/privacy.html"));
        binding.btnLogin.setOnClickListener(v -> {
            // All three entry buttons call agreed() first, so none of them opens anything while
            // the box is unticked.
            if (agreed()) startActivityForResult(new Intent(this, LoginActivity.class), REQUEST_LOGIN);
        });
        binding.btnRegister.setOnClickListener(v -> {
            if (agreed()) startActivityForResult(new Intent(this, RegisterActivity.class), REQUEST_LOGIN);
        });
        binding.wechatLogin.setOnClickListener(v -> {
            if (agreed()) WechatManager.getInstance().getWXAuth(this);
        });
    }

    /**
     * Returns the checkbox's selected flag and shows a prompt toast when the flag is false.
     */
    private boolean agreed() {
        if (!binding.selectAgreement.isSelected()) {
            toast("请先阅读并同意用户协议和隐私政策");
            return false;
        }
        return true;
    }

    /**
     * A WeChat user the backend knows is signed in; an unknown one binds a mobile first.
     */
    private void loginByWechat(String openId) {
        showLoading();
        // The callback covers each outcome: success with data signs in, any error opens the bind
        // screen, and a token error only shows its message.
        homePageApi.getService().loginByWechat(openId).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object o) {
                // A success whose body is not a LoginResponse, or whose data is null, neither
                // signs in nor closes the screen.
                if (o instanceof LoginResponse && ((LoginResponse) o).getData() != null) {
                    // The shared sign-in completion from LoginActivity receives the response and
                    // the broadcast manager before this screen closes.
                    LoginActivity.onLoginSuccess(LoginPreActivity.this, (LoginResponse) o, mLocalBroadcastManager);
                    finish();
                }
            }

            @Override
            public void dealWithError(String s) {
                // The bind screen is started for result with the same request code, so a
                // successful bind also closes this screen.
                startActivityForResult(new Intent(LoginPreActivity.this, WXBindActivity.class), REQUEST_LOGIN);
            }

            @Override
            public void tokenWithError(String s) {
                toast(s);
            }

            @Override
            public void stopLoadingInEnd() {
                // Pairs the showLoading call at the top of loginByWechat with stopLoading.
                super.stopLoadingInEnd();
                stopLoading();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave this screen open so the user can pick another way in.
        if (requestCode == REQUEST_LOGIN && resultCode == RESULT_OK) finish();
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        getLifecycle().removeObserver(homePageApi);
        // Matches the registration in init; without it the broadcast manager would keep holding
        // this finished activity's receiver.
        mLocalBroadcastManager.unregisterReceiver(mReceiver);
    }
}
