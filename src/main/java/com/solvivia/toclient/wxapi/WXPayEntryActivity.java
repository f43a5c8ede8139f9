/*
 * Receives WeChat SDK callbacks and turns pay results into app events. onCreate and onNewIntent
 * pass the launching intent to WechatManager's IWXAPI, which calls back onReq or onResp on this
 * activity. A pay success sends a local broadcast with action
 * com.solvivia.toclient.wx_pay_success, while a cancel or any other error code posts a
 * PayFailEvent on EventBus; each case shows a toast and then closes the screen.
 */
package com.solvivia.toclient.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solvivia.toclient.function.manager.WechatManager;
import com.solvivia.toclient.rxbus.event.PayFailEvent;
import com.solvivia.toclient.utils.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * @decrition 微信回调Activity
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXEntryActivity";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WechatManager.getInstance().getApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so handleIntent parses the latest
        // callback and not the one that created the activity.
        setIntent(intent);
        WechatManager.getInstance().getApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onReq(BaseReq req) {
        // Incoming requests are not processed; the screen simply closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        int result;
        // Only pay responses are handled; any other response type leaves this activity open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            result = baseResp.errCode;
            switch (result) {
                case BaseResp.ErrCode.ERR_OK:
                    ToastUtil.getInstance()._short(WXPayEntryActivity.this, "支付成功");
                    // Success goes out as a local broadcast while failures go through EventBus, so
                    // a listener for each outcome must subscribe to the matching channel.
                    LocalBroadcastManager.getInstance(WXPayEntryActivity.this).sendBroadcast(new Intent("com.solvivia.toclient.wx_pay_success"));
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtil.getInstance()._short(WXPayEntryActivity.this, "取消支付");
                    EventBus.getDefault().post(new PayFailEvent());
                    break;
                default:
                    ToastUtil.getInstance()._short(WXPayEntryActivity.this, "支付失败");
                    EventBus.getDefault().post(new PayFailEvent());
                    break;
            }
            finish();
        }
    }

    private boolean validateSuccess(String data) {
        boolean validateErrMsg = ("errmsg".contains(data)
                && !"ok".equals(data))
                || (!"errcode".contains(data)
                && !"errmsg".contains(data));
        return validateErrMsg;
    }
}
