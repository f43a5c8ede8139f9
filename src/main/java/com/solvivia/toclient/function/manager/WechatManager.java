/*
 * Wraps the WeChat open SDK in one shared instance. regist2Wx creates the IWXAPI, registers the
 * app id and listens for a refresh broadcast so it can register again. After that, WechatPay and
 * getWXAuth check that WeChat is installed, show a toast if it is not, and send a pay or auth
 * request. A separate wechat_config preference holds the WeChat user info as JSON.
 */
package com.solvivia.toclient.function.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.solvivia.toclient.R;
import com.solvivia.toclient.utils.SharedPreferencesUtils;
import com.solvivia.toclient.utils.ToastUtils;
import com.solvivia.toclient.wxapi.WXUserInfo;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;


public class WechatManager {



    private WechatManager() {
    }

    public static WechatManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Null until regist2Wx runs, so WechatPay, getWXAuth and users of getApi depend on that call
     * coming first.
     */
    private IWXAPI api;

    /**
     * Whenever the WeChat refresh action arrives, the receiver registers the app id again. Each
     * call replaces api and adds one more receiver.
     */
    public void regist2Wx(Context context) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);

        // 将应用的appId注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");

        // 建议动态监听微信启动广播进行注册到微信
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // 将该app注册到微信
                api.registerApp("YOUR_WECHAT_APP_ID");

            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));

    }

    /**
     * Returns null before regist2Wx has been called.
     */
    public IWXAPI getApi() {
        return api;
    }

    /**
     * 微信支付
     */
    public void WechatPay(Context context, HashMap<String, String> info) {
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast(context, R.string.Wx_not_install);
            return;
        }
        // Each field is copied from the payment map by key. A missing key leaves its field null,
        // since HashMap.get returns null.
        PayReq req = new PayReq();
        req.appId = info.get("appid");
        req.partnerId = info.get("partnerid");
        req.prepayId = info.get("prepayid");
        req.packageValue = info.get("package");
        req.nonceStr = info.get("noncestr");
        req.timeStamp = info.get("timestamp");
        req.sign = info.get("sign");
        api.sendReq(req);
    }

    /**
     * 获取微信授权
     */
    public void getWXAuth(Context context){
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast(context,R.string.Wx_not_install);
            return;
        }
        // Asks for the snsapi_userinfo scope with a fixed state tag. The method returns without
        // waiting for the user to approve.
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "solvivia_wx_login";
        api.sendReq(req);
    }

    /**
     * 存储微信用户信息
     */
    public void saveWXUserInfo(Context context,String wechat){
        // Stores the string as given; getWXUserInfo expects JSON matching WXUserInfo.
        SharedPreferencesUtils.putString(context, "wechat_config", "wechat_userinfo",wechat);
    }

    /**
     * 获取微信用户信息
     */
    public WXUserInfo getWXUserInfo(Context context){
        String wxUserInfo = SharedPreferencesUtils.getString(context, "wechat_config", "wechat_userinfo", "");
        // Gson returns null for the empty default, so the result is null until something has been
        // saved.
        return new Gson().fromJson(wxUserInfo, WXUserInfo.class);
    }

    private static class InstanceHolder {
        private static WechatManager instance = new WechatManager();
    }
}
