/*
 * Turns a Throwable from a network call into a KRetrofitException with a user-facing Chinese
 * message and a negative code. The types are tested in order and the first match wins: -1001 for
 * an HTTP error response, -1002 for a failed connection or host lookup, -1003 for interrupted I/O,
 * -1000 for JSON or parse errors and -1004 for anything else.
 */
package com.solvivia.toclient.exception;

import retrofit2.HttpException;
import com.google.gson.JsonParseException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

public class KExceptionHandler {
    public static KRetrofitException handleException(Throwable e) {
        KRetrofitException ex;
        if (e instanceof HttpException) {             //HTTP错误
            ex = new KRetrofitException("网络异常，请检查您的网络状态", -1001);
            return ex;
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {   //连接错误
            ex = new KRetrofitException("网络连接异常，请检查您的网络状态", -1002);
            return ex;
        } else if (e instanceof InterruptedIOException) {    //连接超时
            ex = new KRetrofitException("网络连接超时，请检查您的网络状态，稍后重试", -1003);
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {    //解析格式错误
            ex = new KRetrofitException("错误的数据格式", -1000);
            return ex;
        } else {                                              //其他错误
            // The message is taken from e itself, so e must be non-null and the result may carry a
            // null message.
            ex = new KRetrofitException(e.getMessage(), -1004);
            return ex;
        }
    }
}
