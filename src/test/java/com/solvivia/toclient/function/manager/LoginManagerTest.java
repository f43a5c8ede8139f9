package com.solvivia.toclient.function.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solvivia.toclient.AppTestSupport;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.retrofit.KRetrofitFactory;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** What sign-in stores (and its token on every request) and what logout clears. */
public class LoginManagerTest extends AppTestSupport {

    @Test
    public void signInStoresUserAndTokenLogoutClearsThem() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        LoginManager manager = LoginManager.getInstance();
        List<String> heard = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.getAction());
            }
        }, new IntentFilter("com.solvivia.toclient.login_status_changed"));
        assertFalse(manager.getLoginStatus(app));

        signIn();
        waitFor(() -> !heard.isEmpty());
        assertTrue(manager.getLoginStatus(app));
        assertEquals("1", manager.getUserId(app));
        assertEquals("13800000000", manager.getTheMobileNumber(app));
        assertTrue(manager.isAuthenticated(app));
        assertEquals("A0001", manager.getRealAccountId(app));
        assertEquals("0", userDetailCode());

        manager.doLogout(app);
        assertFalse(manager.getLoginStatus(app));
        assertEquals("", manager.getToken(app));
        assertNull(manager.getUserInfo(app));
        assertEquals(0, manager.getUserFormatInt(app));
        assertFalse(manager.isAuthenticated(app));
        assertEquals("13800000000", manager.getTheMobileNumber(app));
        assertEquals("2", userDetailCode());

        signIn("13900000000", "abc123");
        assertEquals("2", manager.getUserId(app));
        assertFalse(manager.isAuthenticated(app));
    }

    /** The code of a call only a signed-in user may make. */
    private static String userDetailCode() throws IOException {
        return KRetrofitFactory.createService(Api.class).getUserDetail("1").execute().body().getCode();
    }
}
