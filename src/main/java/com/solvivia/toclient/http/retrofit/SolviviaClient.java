package com.solvivia.toclient.http.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.solvivia.toclient.common.Constant;
import com.solvivia.toclient.function.base.SolviviaApplication;
import com.solvivia.toclient.function.manager.LoginManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app, on Constant.BASE_URL, shared by KRetrofitFactory and NetWorkManager.
 */
public class SolviviaClient {

    /**
     * Built once when the class loads. Retrofit.Builder throws unless BASE_URL ends with "/".
     */
    private static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(Constant.BASE_URL)
            .client(new OkHttpClient.Builder()
                    // The signed-in user's token goes on every request as the header "token".
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        String token = LoginManager.getInstance().getToken(SolviviaApplication.instance());
                        // With no token (signed out), the request goes out without the header.
                        if (token != null && !token.isEmpty()) {
                            // header replaces any "token" header the request already had.
                            request = request.newBuilder().header("token", token).build();
                        }
                        return chain.proceed(request);
                    })
                    .build())
            // Call callbacks run on the main thread, as Retrofit does on a device.
            .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    public static Retrofit getInstance() {
        return retrofit;
    }
}
