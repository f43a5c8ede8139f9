/*
 * Resets a forgotten password from the mobile number, an SMS code and a new password. The code
 * button requests a code and, on success, runs the same one-second countdown on the button through
 * MyHandler. The reset button validates all three inputs, posts them and closes the screen on
 * success. Both callbacks are fields shared by every request of their kind. The LifeCycleApi
 * observer and any pending countdown ticks are released in doRecyle.
 */
package com.solvivia.toclient.function.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.solvivia.toclient.R;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.utils.TextTools;
import com.tencent.qcloud.tim.uikit.utils.MD5Utils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class ResetPasswordActivity extends BaseActivity {

    private static final String TAG = "ResetPasswordActivity";
    private EditText mobile, opt, newPassword;
    /**
     * Read again from the EditTexts each time a request starts.
     */
    private String userMobile, userOpt, userNewPassword;
    private TextView getVerificationCode;
    private Button btnReset;
    private LifeCycleApi<Api> homePageApi;
    private MyHandler myHandler;
    private static final int MSG_TYPE = 0;

    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_reset_password);
    }

    @Override
    protected void init() {
        super.init();
        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);

        myHandler = new MyHandler(this);
    }

    @Override
    protected void findControls() {
        super.findControls();
        mobile = findViewById(R.id.mobile);
        opt = findViewById(R.id.opt);
        newPassword = findViewById(R.id.newPassword);
        getVerificationCode = findViewById(R.id.getVerificationCode);
        btnReset = findViewById(R.id.btnReset);
    }

    @Override
    protected void setListener() {
        super.setListener();
        btnReset.setOnClickListener(view -> {requestResetPasswd();});
        getVerificationCode.setOnClickListener(view -> {requestOpt();});
    }

    /**
     * Checks the mobile, the code and the new password in that order. The first failure shows a
     * toast and nothing is sent. The new password is sent exactly as typed.
     */
    private void requestResetPasswd() {
        userMobile = mobile.getText().toString();
        if (TextUtils.isEmpty(userMobile) || !TextTools.isMobile(userMobile)){
            Toast.makeText(this, this.getString(R.string.tips_empty_mobile), Toast.LENGTH_SHORT).show();
            return;
        }

        userOpt = opt.getText().toString();
        if (TextUtils.isEmpty(userOpt)){
            Toast.makeText(this, R.string.tips_empty_opt, Toast.LENGTH_SHORT).show();
            return;
        }

        userNewPassword = newPassword.getText().toString();
        if (TextUtils.isEmpty(userNewPassword)){
            Toast.makeText(this, R.string.tips_empty_password, Toast.LENGTH_SHORT).show();
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", userMobile);
        // The key "kaptcha" carries the code, the same key the registration request uses.
        map.put("kaptcha", userOpt);
        map.put("password", userNewPassword);
        homePageApi.getService().forgetPwd(map).enqueue(resetPasswdCallBack);
    }

    /**
     * Uses the same mobile check and MD5 signature of the mobile plus a fixed salt string, with 3
     * passed as the second argument.
     */
    private void requestOpt() {
        userMobile = mobile.getText().toString();
        if (TextUtils.isEmpty(userMobile) || !TextTools.isMobile(userMobile)){
            Toast.makeText(this, this.getString(R.string.tips_empty_mobile), Toast.LENGTH_SHORT).show();
            return;
        }

        String ciphertextMobile = MD5Utils.getMD5String(userMobile + "SMS_SIGN_SALT_PLACEHOLDER");
        homePageApi.getService().getOpt(userMobile, 3, ciphertextMobile).enqueue(optCallBack);
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        getLifecycle().removeObserver(homePageApi);
        // Removing queued ticks stops MyHandler from updating the button after teardown.
        myHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void setActionBarTitle() {
        super.setActionBarTitle();
        // Sets the header title through the title view used by the base class.
        title.setText(R.string.reset_password);
    }

    /**
     * Shared by every code request. It starts the countdown on any success without checking the
     * response type.
     */
    private BaseRequestCallBack optCallBack = new BaseRequestCallBack(TAG) {
        @Override
        public void dealWithSuccess(Object o) {
            Toast.makeText(ResetPasswordActivity.this, R.string.send_success, Toast.LENGTH_SHORT).show();
            setCountDownNum(60);
            startCountDown();
        }

        @Override
        public void dealWithError(String s) {
            Toast.makeText(ResetPasswordActivity.this, s, Toast.LENGTH_SHORT).show();
        }

        // A token error opens LoginPreActivity and does not finish this screen.
        @Override
        public void tokenWithError(String s) {
            toast("登录状态异常请重新登录");
            startActivity(new Intent(ResetPasswordActivity.this, LoginPreActivity.class));
        }
    };

    /**
     * On success, shows a fixed message and closes the screen without setting a result.
     */
    private BaseRequestCallBack resetPasswdCallBack = new BaseRequestCallBack(TAG) {
        @Override
        public void dealWithSuccess(Object o) {
            Toast.makeText(ResetPasswordActivity.this, "修改密码成功！", Toast.LENGTH_SHORT).show();
            finish();
        }

        @Override
        public void dealWithError(String s) {
            Toast.makeText(ResetPasswordActivity.this, s, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void tokenWithError(String s) {
            toast("登录状态异常请重新登录");
            startActivity(new Intent(ResetPasswordActivity.this, LoginPreActivity.class));
        }
    };

    /**
     * Keeps the button unclickable until MyHandler calls resetGetOptText, and schedules the first
     * tick one second after the send.
     */
    private void startCountDown() {
        getVerificationCode.setClickable(false);
        myHandler.sendEmptyMessageDelayed(MSG_TYPE, 1000l);
    }

    private void resetGetOptText() {
        getVerificationCode.setText(R.string.get_opt);
        getVerificationCode.setClickable(true);
    }

    private void setCountDownNum(int countDown) {
        getVerificationCode.setText(countDown+"s");
    }

    /**
     * The WeakReference lets the activity be collected while ticks are queued. Once it is gone,
     * the chain stops at the next message.
     */
    private static class MyHandler extends Handler {
        WeakReference<Activity> reference;
        /**
         * Carries over between runs. It is reset to 60 only on the tick after it reaches 0.
         */
        int count = 60;

        public MyHandler(Activity activity) {
            reference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (reference == null) return;
            ResetPasswordActivity context = (ResetPasswordActivity) reference.get();
            if (context == null) return;

            if (msg.what == MSG_TYPE) {
                // Example: starting from 60, the button reads 59s down to 0s over 60 ticks; the
                // next tick resets count to 60 and makes the button clickable again.
                if (count > 0) {
                    count = count - 1;
                    context.setCountDownNum(count);
                    sendEmptyMessageDelayed(MSG_TYPE, 1000l);
                } else {
                    count = 60;
                    context.resetGetOptText();
                }
            }
        }
    }
}
