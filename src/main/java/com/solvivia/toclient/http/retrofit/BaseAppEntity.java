package com.solvivia.toclient.http.retrofit;

/**
 * The envelope of the Rx requests: {"code", "message", "data"}; code "0" is success.
 */
public class BaseAppEntity<T> {

    /**
     * code is text, so compare it with "0", not a number.
     */
    private String code;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
