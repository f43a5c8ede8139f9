/*
 * One screen serves both sign-in modes. The tab position sets codeMode, and showMode reuses the
 * password field for the SMS code by switching its hint, its input type and which helper button is
 * visible. doLogin validates the mobile number and the secret. It then posts to login or
 * oneClickLogin, with the secret under password or kaptcha. A response carrying data goes through
 * onLoginSuccess before the screen returns RESULT_OK. requestGetOpt asks for a code and then
 * starts a 60-second countdown on the button, driven by a main-thread handler that doRecyle
 * clears.
 */
package com.solvivia.toclient.function.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.jpush.android.api.JPushInterface;

import com.google.android.material.tabs.TabLayout;
import com.solvivia.toclient.R;
import com.solvivia.toclient.databinding.ActivityLoginBinding;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.function.base.SolviviaApplication;
import com.solvivia.toclient.function.manager.LoginManager;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.GetOptResponse;
import com.solvivia.toclient.http.response.LoginResponse;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.rxbus.event.RefrushUserEvent;
import com.solvivia.toclient.utils.TextTools;
import com.tencent.qcloud.tim.uikit.utils.MD5Utils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Sign in with mobile and password (base/login) or mobile and SMS code (base/oneClickLogin);
 * on success the user is stored and the screen closes, back to where the user came from.
 */
public class LoginActivity extends BaseActivity {

    private static final String TAG = "LoginActivity";
    private ActivityLoginBinding binding;
    /**
     * A service wrapper that observes this activity's lifecycle. It is added in init and removed
     * in doRecyle.
     */
    private LifeCycleApi<Api> homePageApi;
    private LocalBroadcastManager mLocalBroadcastManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True while the code tab is selected. In doLogin it picks the request, the field name and the
     * empty-input message.
     */
    private boolean codeMode;
    /**
     * Seconds left before another code can be requested. countDown decreases it once a second.
     */
    private int count;

    @Override
    protected void init() {
        super.init();
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
    }

    @Override
    protected void setActionBarTitle() {
        super.setActionBarTitle();
        title.setText("登录");
    }

    @Override
    protected void initControls() {
        super.initControls();
        binding.loginTypeTab.addTab(binding.loginTypeTab.newTab().setText("密码登录"));
        binding.loginTypeTab.addTab(binding.loginTypeTab.newTab().setText("验证码登录"));
        // The first tab added is selected before any listener is registered, so password mode is
        // set here directly.
        showMode(false);
    }

    @Override
    protected void setListener() {
        super.setListener();
        binding.loginTypeTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showMode(tab.getPosition() == 1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
        binding.getVerificationCode.setOnClickListener(v -> requestGetOpt());
        binding.forgetPassword.setOnClickListener(v -> startActivity(new Intent(this, ResetPasswordActivity.class)));
        binding.btnLogin.setOnClickListener(v -> doLogin());
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        getLifecycle().removeObserver(homePageApi);
        handler.removeCallbacksAndMessages(null);
    }

    private void showMode(boolean code) {
        codeMode = code;
        // Clears the field on every switch, so text typed in one mode is never sent as the other
        // mode's secret.
        binding.password.setText("");
        binding.password.setHint(code ? "请输入验证码" : "请输入密码");
        // Codes get a number keypad, and passwords are masked text.
        binding.password.setInputType(code ? InputType.TYPE_CLASS_NUMBER
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.getVerificationCode.setVisibility(code ? View.VISIBLE : View.GONE);
        binding.forgetPassword.setVisibility(code ? View.GONE : View.VISIBLE);
    }

    private void doLogin() {
        String userMobile = binding.mobile.getText().toString();
        // The empty check comes before the format check, and both failures show the same message.
        if (TextUtils.isEmpty(userMobile) || !TextTools.isMobile(userMobile)) {
            Toast.makeText(this, getString(R.string.tips_empty_mobile), Toast.LENGTH_SHORT).show();
            return;
        }
        String secret = binding.password.getText().toString();
        if (TextUtils.isEmpty(secret)) {
            Toast.makeText(this, codeMode ? getString(R.string.tips_empty_opt) : "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", userMobile);
        // The same field value goes under kaptcha for code login and under password otherwise.
        map.put(codeMode ? "kaptcha" : "password", secret);
        showLoading();
        (codeMode ? homePageApi.getService().oneClickLogin(map) : homePageApi.getService().login(map))
                .enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object o) {
                // A success without a LoginResponse body, or with null data, leaves the screen
                // open and shows no message.
                if (o instanceof LoginResponse && ((LoginResponse) o).getData() != null) {
                    onLoginSuccess(LoginActivity.this, (LoginResponse) o, mLocalBroadcastManager);
                    // RESULT_OK tells the starting screen that sign-in happened, before this one
                    // finishes.
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void dealWithError(String s) {
                toast(s);
            }

            @Override
            public void tokenWithError(String s) {
                toast(s);
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                // Hides the loading indicator that was shown just before the request was enqueued.
                stopLoading();
            }
        });
    }

    /**
     * Stores the signed-in user as RegisterActivity does and tells the screens that listen.
     */
    static void onLoginSuccess(BaseActivity activity, LoginResponse response, LocalBroadcastManager broadcastManager) {
        // Runs before setAlias, whose alias is the user id that LoginManager reports after it has
        // handled this response.
        LoginManager.getInstance().loginSuccess(activity, response.getData(), broadcastManager);
        EventBus.getDefault().post(new RefrushUserEvent());
        // Push is resumed only when it is stopped, and that happens before the alias is set, so
        // the alias call has a running push service.
        if (JPushInterface.isPushStopped(SolviviaApplication.instance())) {
            JPushInterface.resumePush(SolviviaApplication.instance());
        }
        // In JPush's setAlias, the 0 is the sequence number that comes back in the alias result
        // callback.
        JPushInterface.setAlias(SolviviaApplication.instance(), 0, LoginManager.getInstance().getUserId(SolviviaApplication.instance()));
    }

    private void requestGetOpt() {
        String userMobile = binding.mobile.getText().toString();
        if (TextUtils.isEmpty(userMobile) || !TextTools.isMobile(userMobile)) {
            Toast.makeText(this, getString(R.string.tips_empty_mobile), Toast.LENGTH_SHORT).show();
            return;
        }
        // The sign is the MD5 of the mobile number followed by a fixed suffix, and it is sent
        // along with the number.
        String sign = MD5Utils.getMD5String(userMobile + "SMS_SIGN_SALT_PLACEHOLDER");
        homePageApi.getService().getOpt(userMobile, 2, sign).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object o) {
                if (o instanceof GetOptResponse) {
                    Toast.makeText(LoginActivity.this, R.string.send_success, Toast.LENGTH_SHORT).show();
                    count = 60;
                    // The button ignores taps until countDown reaches zero, so a second request
                    // can't start during the countdown.
                    binding.getVerificationCode.setClickable(false);
                    // With count at 60, the button shows 60s, 59s, and so on down to 1s, one
                    // second apart. It switches back to the get-code text about 60 seconds after
                    // the first tick.
                    countDown();
                }
            }

            @Override
            public void dealWithError(String s) {
                toast(s);
            }

            @Override
            public void tokenWithError(String s) {
                toast(s);
            }
        });
    }

    private void countDown() {
        if (count > 0) {
            binding.getVerificationCode.setText(count + "s");
            count--;
            // Each call schedules the next one on the main handler. doRecyle removes the pending
            // call when the screen is torn down.
            handler.postDelayed(this::countDown, 1000L);
        } else {
            binding.getVerificationCode.setText(R.string.get_opt);
            // Clickable again, so a new request can succeed and restart the count at 60.
            binding.getVerificationCode.setClickable(true);
        }
    }
}
