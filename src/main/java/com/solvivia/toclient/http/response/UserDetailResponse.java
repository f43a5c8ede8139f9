package com.solvivia.toclient.http.response;

import com.solvivia.toclient.http.bean.LoginData;

/**
 * Response that reuses LoginData.User as its data, so it shares that class's fields.
 */
public class UserDetailResponse extends BaseResponse {
    LoginData.User data;

    public LoginData.User getData() {
        return data;
    }
}
