/*
 * Registers a new account from a mobile number and an SMS code. The code button requests a code.
 * On success, a Handler ticks once a second to show a countdown on the button until it can be
 * clicked again. The register button posts the mobile, the code and a fixed user type. A
 * successful response is handed to LoginManager, announced on EventBus and used to set the push
 * alias, and the screen closes with RESULT_OK. Both requests go through a LifeCycleApi that
 * observes this activity's lifecycle, and doRecyle detaches it and drops any pending countdown
 * ticks.
 */
package com.solvivia.toclient.function.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.jpush.android.api.JPushInterface;

import com.solvivia.toclient.R;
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

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends BaseActivity {

    /**
     * Passed to every BaseRequestCallBack this screen creates.
     */
    private static final String TAG = "RegisterActivity";
    private EditText mobile, password;
    /**
     * Both are read again from the EditTexts each time a request starts, so they only hold the
     * last submitted values.
     */
    private String userMobile;
    private String userOpt;
    private TextView getVerificationCode;
    private Button btnRegister;
    /**
     * Registered as a lifecycle observer in init and removed in doRecyle; both requests are made
     * through getService().
     */
    private LifeCycleApi<Api> homePageApi;
    private MyHandler myHandler;
    /**
     * The only message code that MyHandler reacts to.
     */
    private static final int MSG_TYPE = 0;

    private TextView title;
    private ImageView backArrow;

    /**
     * Obtained in init and passed to LoginManager.loginSuccess after a successful registration.
     */
    private LocalBroadcastManager mLocalBroadcastManager = null;

    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_register);
    }

    @Override
    protected void init() {
        super.init();

        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);

        myHandler = new MyHandler(this);

        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
    }

    @Override
    protected void findControls() {
        super.findControls();
        mobile = findViewById(R.id.mobile);
        password = findViewById(R.id.password);
        getVerificationCode = findViewById(R.id.getVerificationCode);
        btnRegister = findViewById(R.id.btnRegister);
    }

    @Override
    protected void setHeader() {
        super.setHeader();
        setDarkStatusBar();
        backArrow = findViewById(R.id.backArrow);
        title = findViewById(R.id.title);

        title.setText(R.string.register);
        backArrow.setOnClickListener(view -> {finish();});
    }

    @Override
    protected void setListener() {
        super.setListener();
        getVerificationCode.setOnClickListener(view -> {requestGetOpt();});
        btnRegister.setOnClickListener(view -> {doRegister();});
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        getLifecycle().removeObserver(homePageApi);
        // Dropping the queued tick stops MyHandler from rescheduling itself once the activity is
        // being torn down.
        myHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Checks the mobile with TextTools.isMobile, then checks that the code is not empty. The first
     * failure shows a toast and nothing is sent; otherwise the register request is posted.
     */
    private void doRegister() {
        userMobile = mobile.getText().toString();
        if (TextUtils.isEmpty(userMobile) || !TextTools.isMobile(userMobile)){
            Toast.makeText(this, this.getString(R.string.tips_empty_mobile), Toast.LENGTH_SHORT).show();
            return;
        }

        userOpt = password.getText().toString();
        if (TextUtils.isEmpty(userOpt)){
            Toast.makeText(this, this.getString(R.string.tips_empty_opt), Toast.LENGTH_SHORT).show();
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", userMobile);
        map.put("kaptcha", userOpt);
        // The code goes under the key "kaptcha", and userType is always the string "0".
        map.put("userType", "0");
        homePageApi.getService().register(map).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object o) {
                if (o instanceof LoginResponse) {
                    LoginResponse response = (LoginResponse) o;
                    // A success with no data leaves the screen open and shows no message.
                    if (response.getData() == null) return;
                    LoginManager.getInstance().loginSuccess(RegisterActivity.this, response.getData(), true, mLocalBroadcastManager);

                    // The result is set before finish, so an activity that started this one for a
                    // result sees RESULT_OK.
                    setResult(RESULT_OK);
                    EventBus.getDefault().post(new RefrushUserEvent());
                    // Push is resumed only if it was stopped. The alias is then set with sequence
                    // 0 to the user id that LoginManager reports after loginSuccess has run.
                    if (JPushInterface.isPushStopped(SolviviaApplication.instance())){
                        JPushInterface.resumePush(SolviviaApplication.instance());
                    }
                    JPushInterface.setAlias(SolviviaApplication.instance(), 0, LoginManager.getInstance().getUserId(SolviviaApplication.instance()));

                    finish();
                }
            }

            @Override
            public void dealWithError(String s) {
                Toast.makeText(RegisterActivity.this, s, Toast.LENGTH_SHORT).show();
            }

            // A token error opens LoginPreActivity but leaves this screen in the back stack.
            @Override
            public void tokenWithError(String s) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(RegisterActivity.this, LoginPreActivity.class));
            }
        });
    }

    /**
     * Uses the same mobile check as doRegister. The last argument is the MD5 of the mobile
     * followed by a fixed salt string, and 1 is passed as the second argument.
     */
    private void requestGetOpt() {
        userMobile = mobile.getText().toString();
        if (TextUtils.isEmpty(userMobile) || !TextTools.isMobile(userMobile)){
            Toast.makeText(this, this.getString(R.string.tips_empty_mobile), Toast.LENGTH_SHORT).show();
            return;
        }

        String ciphertextMobile = MD5Utils.getMD5String(userMobile + "SMS_SIGN_SALT_PLACEHOLDER");
        homePageApi.getService().getOpt(userMobile, 1, ciphertextMobile).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object o) {
                // Only a GetOptResponse starts the countdown. The button shows "60s" at once, and
                // MyHandler counts down from there.
                if (o instanceof GetOptResponse) {
                    Toast.makeText(RegisterActivity.this, R.string.send_success, Toast.LENGTH_SHORT).show();
                    setCountDownNum(60);
                    startCountDown();
                }
            }

            @Override
            public void dealWithError(String s) {
                Toast.makeText(RegisterActivity.this, s, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void tokenWithError(String s) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(RegisterActivity.this, LoginPreActivity.class));
            }
        });
    }

    private void setCountDownNum(int countDown) {
        getVerificationCode.setText(countDown+"s");
    }

    /**
     * Makes the button unclickable so no second code request can start while ticks are pending,
     * then schedules the first tick one second later.
     */
    private void startCountDown() {
        getVerificationCode.setClickable(false);
        myHandler.sendEmptyMessageDelayed(MSG_TYPE, 1000l);
    }

    private void resetGetOptText() {
        getVerificationCode.setText(R.string.get_opt);
        getVerificationCode.setClickable(true);
    }

    /**
     * Static and holding only a WeakReference, so queued messages do not keep the activity alive.
     * If the activity has been collected, the message is ignored and the tick chain ends.
     */
    private static class MyHandler extends Handler {

        WeakReference<Activity> reference;
        /**
         * Countdown state that survives between runs: it falls from 60 to 0 and is reset to 60
         * only on the tick after it reaches 0.
         */
        int count = 60;

        public MyHandler(Activity activity) {
            reference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (reference == null) return;
            RegisterActivity context = (RegisterActivity) reference.get();
            if (context == null) return;

            if (msg.what == MSG_TYPE) {
                // Example: after setCountDownNum(60), the ticks show 59s, 58s and so on down to
                // 0s, one second apart. The 61st tick finds count at 0, resets it and restores the
                // button, about 61 seconds after the code was sent.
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
