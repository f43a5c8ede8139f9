/*
 * Receives callbacks from the WeChat Open SDK: each launch or new intent is handed to the SDK API
 * held by WechatManager, which calls back onReq or onResp on this activity. onResp reports the
 * outcome with toasts, a local broadcast or a MallPayFailEvent on EventBus, then finishes the
 * activity. The private helpers chain two network calls through homePageApi, first exchanging a
 * code for a token and then fetching user info, whose raw JSON is saved and announced by a local
 * broadcast. homePageApi is rebuilt for each intent, and onDestroy calls cancelAllRequest on it.
 */
package com.solvivia.toclient.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solvivia.toclient.function.login.LoginPreActivity;
import com.solvivia.toclient.function.manager.WechatManager;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.rxbus.event.MallPayFailEvent;
import com.solvivia.toclient.utils.ToastUtil;
import com.solvivia.toclient.utils.ToastUtils;
import com.solvivia.toclient.utils.TraceLog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @decrition 微信回调Activity
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Log tag used when a network call fails.
     */
    private static final String TAG = "WXEntryActivity";

    /**
     * Retrofit-based wrapper through which both helper requests are enqueued.
     */
    private LifeCycleApi<Api> homePageApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //API初始化
        homePageApi = new LifeCycleApi<>(Api.class);
        // Passes the launching intent to the SDK, naming this activity as the handler that
        // receives onReq or onResp.
        WechatManager.getInstance().getApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so handleIntent below sees this
        // callback rather than the one that first created the activity.
        setIntent(intent);
        homePageApi = new LifeCycleApi<>(Api.class);
        WechatManager.getInstance().getApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests enqueued by the helpers below are cancelled through the same wrapper instance.
        homePageApi.cancelAllRequest();
    }

    @Override
    public void onReq(BaseReq req) {
        // Only two request types are dispatched and any other falls to default; in every case
        // finish() runs after the switch.
        switch (req.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                goToGetMsg();
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                goToShowMsg((ShowMessageFromWX.Req) req);
                break;
            default:
                break;
        }
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        int result;
        // Responses of type 2 only toast on cancel or denial and then finish. Every other type
        // goes to the branch below, which treats the code as a payment result.
        if (baseResp.getType() == 2) {
            result = baseResp.errCode;
            switch (result) {
                case BaseResp.ErrCode.ERR_OK:
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.showToast(getApplicationContext(), "用户取消操作");
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    ToastUtils.showToast(getApplicationContext(), "微信授权失败");
                    finish();
                    break;
                default:
                    finish();
                    break;
            }
        } else {
            // ERR_OK toasts success and sends the wx_pay_success local broadcast. Cancel, denial
            // and any other code post a MallPayFailEvent, and each path finishes.
            result = baseResp.errCode;
            switch (result) {
                case BaseResp.ErrCode.ERR_OK:
                    ToastUtil.getInstance()._short(WXEntryActivity.this, "支付成功");
                    LocalBroadcastManager.getInstance(WXEntryActivity.this).sendBroadcast(new Intent("com.solvivia.toclient.wx_pay_success"));
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.showToast(getApplicationContext(), "用户取消操作");
                    EventBus.getDefault().post(new MallPayFailEvent());
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    ToastUtils.showToast(getApplicationContext(), "微信授权失败");
                    EventBus.getDefault().post(new MallPayFailEvent());
                    finish();
                    break;
                default:
                    ToastUtil.getInstance()._short(getApplicationContext(), "支付失败");
                    EventBus.getDefault().post(new MallPayFailEvent());
                    finish();
                    break;
            }
        }
    }

    /**
     * @param code 授权码
     * @decrition 通过grantCode请求accessToken
     */
    private void requestGetAccessToken(String code) {
        // The call runs asynchronously. A null response or body ends silently; otherwise the token
        // and openid feed straight into requestGetWXUserInfo.
        homePageApi.getService().getWXAccessToken(code).enqueue(new Callback<WXAuth>() {
            @Override
            public void onResponse(Call<WXAuth> call, Response<WXAuth> response) {
                if (response == null) {
                    return;
                }

                WXAuth auth = response.body();
                if (auth == null) {
                    return;
                }

                requestGetWXUserInfo(auth.getAccess_token(), auth.getOpenid());
            }

            @Override
            public void onFailure(Call<WXAuth> call, Throwable t) {
                // A failure is only logged, and the activity is left open.
                TraceLog.E(TAG, t.getMessage());
            }
        });
    }

    /**
     * @decrition 通过accessToken请求微信用户数据
     */
    private void requestGetWXUserInfo(String accessToken, String openid) {
        // The positional arguments %1$s and %2$s place the token and then the openid into the full
        // URL passed to the service.
        String url = String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%1$s&openid=%2$s", accessToken, openid);
        homePageApi.getService().getWXUserInfo(url).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response == null) {
                    return;
                }

                final JsonObject object = response.body();
                boolean success;
                try {
                    // If the body is null, object.toString() throws here, and the catch below
                    // prints the trace.
                    success = validateSuccess(object.toString());
                    if (!success) {
                        // The error text is read with org.json and shown to the user. getString
                        // throws if errmsg is absent, and that exception also lands in the catch.
                        JSONObject obj = new JSONObject(object.toString());
                        final String errMsg = obj.getString("errmsg");
                        Toast.makeText(WXEntryActivity.this, errMsg, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    Gson gson = new Gson();
                    // Gson parsing serves only as a non-null check, because the raw JSON string is
                    // what gets saved.
                    WXUserInfo userInfo = gson.fromJson(object.toString(), WXUserInfo.class);
                    if (userInfo != null) {
                        WechatManager.getInstance().saveWXUserInfo(WXEntryActivity.this, object.toString());
                        LocalBroadcastManager.getInstance(WXEntryActivity.this).sendBroadcast(new Intent("com.solvivia.toclient.wxinfo_success"));
                        finish();
                    } else {
                        Toast.makeText(WXEntryActivity.this, "获取微信数据失败，请重新登录", Toast.LENGTH_SHORT).show();
                        // When no user info is parsed, the user is sent back to the login entry
                        // screen.
                        Intent intent = new Intent(WXEntryActivity.this, LoginPreActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                TraceLog.E(TAG, t.getMessage());
            }
        });
    }

    private boolean validateSuccess(String data) {
        // These are substring checks on the raw text. For example,
        // {"errcode":40003,"errmsg":"invalid"} contains errmsg but no "ok" and does contain
        // errcode, so it fails. {"openid":"a","nickname":"b"} contains neither key, so it passes.
        // A body with "errmsg":"ok" also passes.
        boolean validateErrMsg = (data.contains("errmsg")
                && data.contains("\"ok\""))
                || (!data.contains("errcode")
                && !data.contains("errmsg"));
        return validateErrMsg;
    }

    /**
     * 从微信发送消息给glaya
     */
    private void goToShowMsg(ShowMessageFromWX.Req req) {
        WXMediaMessage wxMsg = req.message;
        // The cast requires the message's media object to be a WXAppExtendObject; any other type
        // throws ClassCastException.
        WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;
        StringBuilder msg = new StringBuilder();
        msg.append("description: ").append(wxMsg.description).append("\n")
                .append("extInfo: ").append(obj.extInfo).append("\n")
                .append("filePath: ").append(obj.filePath);
        ToastUtils.showToast(this, msg.toString());
        // onReq calls finish() again after this returns.
        finish();
    }

    private void goToGetMsg() {

    }

}
