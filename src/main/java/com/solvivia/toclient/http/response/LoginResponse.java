package com.solvivia.toclient.http.response;

import com.solvivia.toclient.http.bean.LoginData;

/**
 * Envelope of the login and register calls; data holds the token, the isNew flag and the user.
 */
public class LoginResponse extends BaseResponse {
    /**
     * The field name data must match the reply's key.
     */
    LoginData data;

    public LoginData getData() {
        return data;
    }
}
