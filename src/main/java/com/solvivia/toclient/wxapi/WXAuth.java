package com.solvivia.toclient.wxapi;

/**
 * WeChat's reply to exchanging an auth code (sns/oauth2/access_token); access_token is what the
 * user-info request needs, with the user's openid.
 */
public class WXAuth {

    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
