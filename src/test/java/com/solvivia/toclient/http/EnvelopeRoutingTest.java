/*
 * Checks how replies and failures reach the callbacks that screens implement, for the Rx observer
 * and for the Call callback. Each helper subscribes or enqueues an anonymous subclass that records
 * every callback as a string, so a test compares the whole ordered list, including the closing
 * hide or stop call. Failures come from two local endpoints rebuilt before each test: a server
 * answering HTTP 500 and a port with nothing listening. Signing in partway shows the same request
 * moving from expired to success.
 */
package com.solvivia.toclient.http;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonSyntaxException;
import com.solvivia.toclient.AppTestSupport;
import com.solvivia.toclient.exception.KExceptionHandler;
import com.solvivia.toclient.exception.KRetrofitException;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.BaseResponse;
import com.solvivia.toclient.http.retrofit.BaseAppEntity;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.ExBaseObserver;
import com.solvivia.toclient.http.retrofit.KRetrofitFactory;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * How replies reach the screens: ExBaseObserver (Rx) and BaseRequestCallBack (Call) sort the
 * envelope's code, and KExceptionHandler turns failures into the message shown.
 */
public class EnvelopeRoutingTest extends AppTestSupport {

    /**
     * Messages KExceptionHandler gives for an expired login, a connection failure and an HTTP
     * error status.
     */
    private static final String EXPIRED = "登录已过期，请重新登录";
    private static final String CONNECT = "网络连接异常，请检查您的网络状态";
    private static final String HTTP = "网络异常，请检查您的网络状态";

    private final Api api = KRetrofitFactory.createService(Api.class);
    private HttpServer failing;
    private String failingUrl;
    private String refusedUrl;

    /** A server answering HTTP 500 to everything, and the address of a closed port. */
    @Before
    public void servers() throws IOException {
        // Port 0 lets the system pick a free port, which is read back to build the URL.
        failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", ex -> {
            // A length of -1 sends no body, so every request gets a bare 500.
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        failing.start();
        failingUrl = "http://127.0.0.1:" + failing.getAddress().getPort() + "/point/save";
        // The socket takes a free port and is closed when the try block ends, leaving a port that
        // refuses connections.
        try (ServerSocket closed = new ServerSocket(0)) {
            refusedUrl = "http://127.0.0.1:" + closed.getLocalPort() + "/point/save";
        }
    }

    @After
    public void stopServer() {
        // Stops the server at once so its port is released between tests.
        failing.stop(0);
    }

    @Test
    public void observerSortsCodesAndFailures() throws IOException {
        Map<String, Object> page = new HashMap<>();
        // Signed out, the address request is answered with code 2, which this observer treats as
        // expired; in each case here, hideLoading comes last.
        assertEquals(Arrays.asList("expired", "hidden"), observe(api.listReceiveAddressRx("1"), "2"));
        // Coupon screens take "401" as expired login; for a "2" screen it is just another code.
        assertEquals(Arrays.asList("expired", "hidden"), observe(api.getCouponList(page), "401"));
        // With "2" as the expire code, "401" is not expired, so onCodeError gets the envelope's
        // message, which is the expired-login text.
        assertEquals(Arrays.asList("code " + EXPIRED, "hidden"), observe(api.getCouponList(page), "2"));
        // A refused connection and an HTTP 500 both reach onFailure, each with its own message.
        assertEquals(Arrays.asList("failure " + CONNECT, "hidden"), observe(api.saveKitchenPoint(refusedUrl, new ArrayList<>()), "2"));
        assertEquals(Arrays.asList("failure " + HTTP, "hidden"), observe(api.saveKitchenPoint(failingUrl, new ArrayList<>()), "2"));
        signIn();
        assertEquals(Arrays.asList("success", "hidden"), observe(api.listReceiveAddressRx("1"), "2"));
    }

    @Test
    public void callbackSortsCodesAndFailures() {
        Map<String, String> login = new HashMap<>();
        login.put("mobile", "13800000000");
        login.put("password", "wrong");
        // A wrong password reaches dealWithError with the server's message; the right one succeeds
        // with code 0.
        assertEquals(Arrays.asList("error 密码错误", "stop"), callBack(api.login(login)));
        login.put("password", "123456");
        assertEquals(Arrays.asList("success 0", "stop"), callBack(api.login(login)));
        // Signed out, the user detail call goes to tokenWithError rather than dealWithError.
        assertEquals(Arrays.asList("token " + EXPIRED, "stop"), callBack(api.getUserDetail("1")));
        assertEquals(Arrays.asList("error " + CONNECT, "stop"), callBack(api.getWXAccessToken(refusedUrl)));
        assertEquals(Arrays.asList("error " + HTTP, "stop"), callBack(api.getWXAccessToken(failingUrl)));
    }

    @Test
    public void otherFailuresMapToTheirMessages() {
        // Malformed JSON, an unknown host and a timeout get fixed messages, while an
        // IllegalStateException keeps its own.
        assertEquals("错误的数据格式", KExceptionHandler.handleException(new JsonSyntaxException("bad")).getMessage());
        assertEquals(CONNECT, KExceptionHandler.handleException(new UnknownHostException("nowhere")).getMessage());
        assertEquals("网络连接超时，请检查您的网络状态，稍后重试",
                KExceptionHandler.handleException(new SocketTimeoutException()).getMessage());
        assertEquals("boom", KExceptionHandler.handleException(new IllegalStateException("boom")).getMessage());
    }

    /** Subscribes as a screen does (Retrofit's Rx calls run where subscribed) and lists the calls made. */
    private static List<String> observe(io.reactivex.Observable<? extends BaseAppEntity<?>> request, String expireCode) {
        List<String> seen = new ArrayList<>();
        request.subscribe(new ExBaseObserver<BaseAppEntity<?>>() {
            @Override
            public String getExpireLoginCode() {
                return expireCode;
            }

            @Override
            public void onSuccess(BaseAppEntity<?> t) {
                seen.add("success");
            }

            @Override
            public void onCodeError(BaseAppEntity<?> t) {
                seen.add("code " + t.getMessage());
            }

            @Override
            public void onFailure(KRetrofitException e) {
                seen.add("failure " + e.getMessage());
            }

            @Override
            public void onExpireLogin() {
                seen.add("expired");
            }

            @Override
            public void hideLoading() {
                seen.add("hidden");
            }
        });
        // Returned without waiting, because every callback has already run by the time subscribe
        // returns.
        return seen;
    }

    /** Enqueues as a screen does and lists the calls made once the reply is handled. */
    private static <T> List<String> callBack(Call<T> call) {
        List<String> seen = new ArrayList<>();
        call.enqueue(new BaseRequestCallBack<T>("test") {
            @Override
            public void dealWithSuccess(Object body) {
                // The login reply is expected to be a BaseResponse, whose code is recorded.
                seen.add("success " + ((BaseResponse) body).getCode());
            }

            @Override
            public void dealWithError(String message) {
                seen.add("error " + message);
            }

            @Override
            public void tokenWithError(String message) {
                seen.add("token " + message);
            }

            @Override
            public void stopLoadingInEnd() {
                seen.add("stop");
            }
        });
        // enqueue runs the call asynchronously, so the list is polled until the final
        // stopLoadingInEnd has been recorded.
        waitFor(() -> seen.contains("stop"));
        return seen;
    }
}
