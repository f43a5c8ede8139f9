/*
 * Screen that links a WeChat account to a phone number: it shows the WeChat avatar and nickname
 * held by WechatManager, requests an SMS code for the typed number, then submits the number, the
 * code and the WeChat profile to registerByWechat. BaseActivity drives the hooks, and init has to
 * run before setListener and onLoad because they use wxInfo, homePageApi and myHandler. A
 * successful code request starts a one-second countdown on MyHandler that keeps the code button
 * disabled until the countdown resets it. A successful bind stores the login, resumes JPush with
 * the user id as alias, opens the home screen and finishes with RESULT_OK.
 */
package com.solvivia.toclient.wxapi;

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

import com.bumptech.glide.Glide;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.function.base.SolviviaApplication;
import com.solvivia.toclient.function.home.MainHomeActivity;
import com.solvivia.toclient.function.login.LoginPreActivity;
import com.solvivia.toclient.function.manager.LoginManager;
import com.solvivia.toclient.function.manager.WechatManager;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.LoginResponse;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.utils.TextTools;
import com.tencent.qcloud.tim.uikit.utils.MD5Utils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import retrofit2.Call;

public class WXBindActivity extends BaseActivity {

    private static final String TAG = "ResetPasswordActivity";
    /**
     * Number last read by requestOpt or requestWXBnd; once it is non-empty, requestWXBnd sends it
     * instead of rereading the field.
     */
    private String userMobile;
    private String userOpt;

    private EditText mobile;
    private TextView getVerificationCode;
    private EditText opt;
    private Button btnBind;

    private ImageView headImage;
    private TextView nameText;

    private LifeCycleApi<Api> homePageApi;
    private WXUserInfo wxInfo;

    private MyHandler myHandler;
    /**
     * The only message code MyHandler reacts to; each such message is one countdown tick.
     */
    private static final int MSG_TYPE = 0;

    /**
     * Handles the bind reply; every path stops the loading indicator so it never stays on after a
     * reply or a network failure.
     */
    private BaseRequestCallBack registerByWechatCallBack = new BaseRequestCallBack(TAG) {
        @Override
        public void dealWithSuccess(Object object) {
            if (object instanceof LoginResponse) {
                LoginResponse response = (LoginResponse) object;
                toast("登录成功");
                // The login is stored only when the body is a LoginResponse, yet the push setup
                // and the move to the home screen below run for any success body.
                LoginManager.getInstance().loginSuccess(WXBindActivity.this, response.getData(), LocalBroadcastManager.getInstance(WXBindActivity.this));
            }
            // Push is resumed if it was stopped so that the alias set next, the stored user id
            // with sequence 0, ties this device to the newly logged-in user.
            if (JPushInterface.isPushStopped(SolviviaApplication.instance())) {
                JPushInterface.resumePush(SolviviaApplication.instance());
            }
            JPushInterface.setAlias(SolviviaApplication.instance(), 0, LoginManager.getInstance().getUserId(SolviviaApplication.instance()));

            Intent intent = new Intent(WXBindActivity.this, MainHomeActivity.class);
            startActivity(intent);
            stopLoading();
            // RESULT_OK tells a caller that started this screen for a result that the bind
            // succeeded; finish drops this screen once home has been opened.
            setResult(RESULT_OK);
            finish();
        }

        @Override
        public void dealWithError(String message) {
            stopLoading();

            Toast.makeText(WXBindActivity.this, message, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void tokenWithError(String message) {
            stopLoading();
            toast("登录状态异常请重新登录");
            startActivity(new Intent(WXBindActivity.this, LoginPreActivity.class));
        }

        @Override
        public void onFailure(Call call, Throwable t) {
            super.onFailure(call, t);
            stopLoading();
        }
    };

    /**
     * On success the button shows "60s" at once and the first tick is scheduled one second later,
     * after which MyHandler counts 59 down to 0.
     */
    private BaseRequestCallBack optCallBack = new BaseRequestCallBack(TAG) {
        @Override
        public void dealWithSuccess(Object object) {
            Toast.makeText(WXBindActivity.this, R.string.send_success, Toast.LENGTH_SHORT).show();
            setCountDownNum(60);
            startCountDown();
            stopLoading();
        }

        @Override
        public void dealWithError(String message) {
            stopLoading();
            Toast.makeText(WXBindActivity.this, message, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFailure(Call call, Throwable t) {
            super.onFailure(call, t);
            stopLoading();
        }

        @Override
        public void tokenWithError(String message) {
            toast("登录状态异常请重新登录");
            startActivity(new Intent(WXBindActivity.this, LoginPreActivity.class));
        }
    };

    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_w_x_bind);
    }

    @Override
    protected void init() {
        super.init();
        wxInfo = WechatManager.getInstance().getWXUserInfo(this);
        //初始化Api
        homePageApi = new LifeCycleApi<>(Api.class);
        // Registered as a lifecycle observer so the API wrapper follows this activity's lifecycle;
        // doRecyle removes it again.
        getLifecycle().addObserver(homePageApi);
        myHandler = new MyHandler(this);
    }

    @Override
    protected void findControls() {
        super.findControls();
        mobile = findViewById(R.id.mobile);
        opt = findViewById(R.id.opt);
        getVerificationCode = findViewById(R.id.getVerificationCode);
        btnBind = findViewById(R.id.btnBind);
        headImage = findViewById(R.id.headImage);
        nameText = findViewById(R.id.nameText);
        initLoading();
    }

    @Override
    protected void setActionBarTitle() {
        super.setActionBarTitle();
        title.setText("绑定手机号");
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        getLifecycle().removeObserver(homePageApi);
        // Clears pending countdown ticks so none arrive after the screen has been recycled.
        myHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void setListener() {
        super.setListener();
        btnBind.setOnClickListener(v -> {
            requestWXBnd();
        });

        getVerificationCode.setOnClickListener(v -> {
            requestOpt();
        });
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        fillData();
    }

    private void fillData() {
        Glide.with(this).load(wxInfo.getHeadimgurl()).into(headImage);
        nameText.setText(wxInfo.getNickname());
    }

    private void requestWXBnd() {
        // The field is read only while no number is stored, so once requestOpt has stored a
        // number, that number is sent even if the field was edited afterward.
        if (TextUtils.isEmpty(userMobile)) {
            userMobile = mobile.getText().toString();
            if (TextUtils.isEmpty(userMobile)
                    || !TextTools.isMobile(userMobile)) {
                Toast.makeText(this, getString(R.string.tips_empty_mobile), Toast.LENGTH_SHORT).show();
                return;
            }
        }

        userOpt = opt.getText().toString();
        if (TextUtils.isEmpty(userOpt)) {
            Toast.makeText(this, R.string.tips_empty_opt, Toast.LENGTH_SHORT).show();
            return;
        }

        // Missing WeChat info sends empty strings for openId, name and img instead of stopping the
        // request.
        String openId = wxInfo != null ? wxInfo.getOpenid() : "";
        String name = wxInfo != null ? wxInfo.getNickname() : "";
        String headImg = wxInfo != null ? wxInfo.getHeadimgurl() : "";

        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", userMobile);
        map.put("kaptcha", userOpt);
        map.put("userType", "0");
        map.put("name", name);
        map.put("img", headImg);
        map.put("openId", openId);

        showLoading();
        homePageApi.getService().registerByWechat(map).enqueue(registerByWechatCallBack);
    }

    private void requestOpt() {
        userMobile = mobile.getText().toString();
        if (TextUtils.isEmpty(userMobile)
                || !TextTools.isMobile(userMobile)) {
            Toast.makeText(this, getString(R.string.tips_empty_mobile), Toast.LENGTH_SHORT).show();
            return;
        }
        showLoading();
        // The sign is the MD5 of the number with a fixed suffix appended; it goes to getOpt
        // together with the number and the value 4.
        String info = userMobile + "YOUR_SIGN_SALT";
        String sign = MD5Utils.getMD5String(info);
        homePageApi.getService().getOpt(userMobile, 4, sign).enqueue(optCallBack);
    }

    private void startCountDown() {
        // The button stays unclickable until MyHandler counts down to zero and calls
        // resetGetOptText.
        getVerificationCode.setClickable(false);
        myHandler.sendEmptyMessageDelayed(MSG_TYPE, 1000);
    }

    private void resetGetOptText() {
        getVerificationCode.setText(R.string.get_opt);
        getVerificationCode.setClickable(true);
    }

    private void setCountDownNum(int num) {
        getVerificationCode.setText(num + "s");
    }

    /**
     * Holds the activity only weakly so delayed ticks do not keep a finished screen in memory;
     * count lives on across countdowns and goes back to 60 only when one ends.
     */
    private static class MyHandler extends Handler {
        int count = 60;
        WeakReference<Activity> reference;

        public MyHandler(Activity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (reference == null) {
                return;
            }

            WXBindActivity activity = (WXBindActivity) reference.get();
            if (activity == null) {
                return;
            }

            if (msg.what == MSG_TYPE) {
                // Trace: after "60s", ticks show 59s, 58s and so on down to 0s, and the next tick
                // restores the label and the click, so the button is locked for about 61 seconds.
                if (count > 0) {
                    count--;
                    activity.setCountDownNum(count);
                    sendEmptyMessageDelayed(MSG_TYPE, 1000);
                } else {
                    count = 60;
                    activity.resetGetOptText();
                }
            }
        }
    }
}
