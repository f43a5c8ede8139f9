package com.solvivia.toclient.http.response;

/**
 * Response whose data is a plain string, noted on the field as a verification code.
 */
public class GetOptResponse extends BaseResponse {
    /**
     * 验证码
     */
    private String data;

    public String getData() {
        return data;
    }
}
