package com.solvivia.toclient.http.retrofit;

import android.util.Log;

import com.solvivia.toclient.exception.KExceptionHandler;
import com.solvivia.toclient.http.response.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Callback of the Call requests. It reads the code of the reply's BaseResponse: "0" hands the
 * whole body to dealWithSuccess, "2" (expired login) goes to tokenWithError, any other code, an
 * HTTP error or a failure to dealWithError; stopLoadingInEnd follows each. T is the Call's body
 * type (Kotlin needs it; Java may use the raw type); dealWithSuccess takes the body as Object.
 */
public abstract class BaseRequestCallBack<T> implements Callback<T> {

    private final String tag;

    public BaseRequestCallBack(String tag) {
        this.tag = tag;
    }

    public abstract void dealWithSuccess(Object body);

    public abstract void dealWithError(String message);

    public abstract void tokenWithError(String message);

    public void stopLoadingInEnd() {
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // On an HTTP error the body is null, which is not a BaseResponse, so it takes the error
        // branch.
        Object body = response.body();
        if (body instanceof BaseResponse) {
            BaseResponse result = (BaseResponse) body;
            // The constant comes first so a null code falls through to dealWithError.
            if ("0".equals(result.getCode())) {
                dealWithSuccess(body);
            } else if ("2".equals(result.getCode())) {
                tokenWithError(result.getMessage());
            } else {
                dealWithError(result.getMessage());
            }
        } else {
            dealWithError(KExceptionHandler.handleException(new HttpException(response)).getMessage());
        }
        stopLoadingInEnd();
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // String.valueOf guards against a null message, which Log.e does not accept.
        Log.e(tag, String.valueOf(t.getMessage()));
        // A Call cancelled by LifeCycleApi belongs to a closed screen: nothing is reported to it.
        if (call.isCanceled()) {
            // Returning here also skips stopLoadingInEnd, since the screen is gone.
            return;
        }
        dealWithError(KExceptionHandler.handleException(t).getMessage());
        stopLoadingInEnd();
    }
}
