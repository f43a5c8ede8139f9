package com.solvivia.toclient.function.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.solvivia.toclient.AppTestSupport;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.retrofit.KRetrofitFactory;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/** What logout clears (the session, so no request carries the token) and what it keeps (the mobile). */
public class LoginManagerTest extends AppTestSupport {

    @Test
    public void logoutClearsTheSessionAndKeepsTheMobile() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        LoginManager manager = LoginManager.getInstance();
        signIn();

        // signIn came first, so every field checked below had a value before logout.
        manager.doLogout(app);
        assertFalse(manager.getLoginStatus(app));
        // After logout the token reads as an empty string, not null.
        assertEquals("", manager.getToken(app));
        assertNull(manager.getUserInfo(app));
        assertEquals(0, manager.getUserFormatInt(app));
        // Unlike the token and user info, the mobile number survives logout.
        assertEquals("13800000000", manager.getTheMobileNumber(app));
        // A call only a signed-in user may make is refused.
        assertEquals("2", KRetrofitFactory.createService(Api.class).getUserDetail("1").execute().body().getCode());
    }
}
