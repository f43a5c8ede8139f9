package com.solvivia.toclient.http.retrofit;

/**
 * Makes the request interfaces (Api) on the shared Retrofit.
 */
public class KRetrofitFactory {

    public static <T> T createService(Class<T> service) {
        // Each call makes a new service object on the one shared Retrofit.
        return SolviviaClient.getInstance().create(service);
    }
}
