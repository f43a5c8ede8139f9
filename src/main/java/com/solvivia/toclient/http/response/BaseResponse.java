/*
 * Fields shared by every response type in this package; each subclass adds its own data field next
 * to the code and message.
 */
package com.solvivia.toclient.http.response;

public class BaseResponse {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
