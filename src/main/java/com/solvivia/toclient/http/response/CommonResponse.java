/*
 * Generic response that carries a data value of type T, so a new endpoint can reuse it without a
 * dedicated subclass.
 */
package com.solvivia.toclient.http.response;

public class CommonResponse<T> extends BaseResponse {

    private T data;

    public T getData() {
        return data;
    }
}
