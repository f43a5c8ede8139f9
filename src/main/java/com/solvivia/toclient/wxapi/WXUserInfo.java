package com.solvivia.toclient.wxapi;

/**
 * The WeChat user (sns/userinfo), kept by WechatManager as the raw JSON: openid, nickname and
 * headimgurl, the avatar URL.
 */
public class WXUserInfo {

    /**
     * Like the others, filled by reflection from the matching JSON key, so renaming a field leaves
     * it null.
     */
    private String openid;
    private String nickname;
    private String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
