/*
 * Wraps the Retrofit service in a dynamic proxy that forwards each call and records every returned
 * Call, so a screen's pending requests can be cancelled together. The owner's lifecycle must have
 * this registered as an observer for onDestroy to fire. Results that are not a Call, such as Rx
 * types, pass through untracked.
 */
package com.solvivia.toclient.http.retrofit;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * A request interface tied to a screen's lifecycle: the Calls its service hands out are kept and
 * cancelled when the owner is destroyed (or on cancelAllRequest).
 */
public class LifeCycleApi<T> implements DefaultLifecycleObserver {

    private final List<Call<?>> calls = new ArrayList<>();
    private final T service;

    @SuppressWarnings("unchecked")
    public LifeCycleApi(Class<T> clazz) {
        T api = KRetrofitFactory.createService(clazz);
        service = (T) Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz}, (proxy, method, args) -> {
            Object result = method.invoke(api, args);
            if (result instanceof Call) {
                synchronized (calls) {
                    calls.add((Call<?>) result);
                }
            }
            return result;
        });
    }

    public T getService() {
        return service;
    }

    /**
     * Cancelled Calls end in BaseRequestCallBack.onFailure, which sees isCanceled and reports
     * nothing; clearing stops the list growing.
     */
    public void cancelAllRequest() {
        synchronized (calls) {
            for (Call<?> call : calls) {
                call.cancel();
            }
            calls.clear();
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        cancelAllRequest();
    }
}
