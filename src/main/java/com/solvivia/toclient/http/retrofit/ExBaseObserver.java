/*
 * Routes each Rx reply to one abstract callback: onSubscribe calls onStart, onNext picks a branch
 * by code, and onError converts the throwable through KExceptionHandler before onFailure.
 * hideLoading runs after onError and onComplete but not after onNext, so loading stays shown until
 * the stream ends.
 */
package com.solvivia.toclient.http.retrofit;

import com.solvivia.toclient.exception.KExceptionHandler;
import com.solvivia.toclient.exception.KRetrofitException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of the Rx requests: sorts each reply by its code into onSuccess ("0"), onExpireLogin
 * (getExpireLoginCode()) or onCodeError, and failures into onFailure; hideLoading when done.
 */
public abstract class ExBaseObserver<T extends BaseAppEntity<?>> implements Observer<T> {

    public void onStart() {
    }

    public void hideLoading() {
    }

    public abstract void onSuccess(T t);

    public abstract void onCodeError(T t);

    public abstract void onFailure(KRetrofitException e);

    public abstract void onExpireLogin();

    /**
     * Subclasses override this when their requests mark an expired login with another code; the
     * default matches BaseRequestCallBack.
     */
    public String getExpireLoginCode() {
        return "2";
    }

    @Override
    public void onSubscribe(Disposable d) {
        onStart();
    }

    @Override
    public void onNext(T t) {
        String code = t.getCode();
        if ("0".equals(code)) {
            onSuccess(t);
        } else if (code != null && code.equals(getExpireLoginCode())) {
            onExpireLogin();
        } else {
            onCodeError(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        onFailure(KExceptionHandler.handleException(e));
        hideLoading();
    }

    @Override
    public void onComplete() {
        hideLoading();
    }
}
