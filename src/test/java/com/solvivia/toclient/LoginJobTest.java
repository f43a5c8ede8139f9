/*
 * End-to-end Robolectric tests of the sign-in screens against the backend started by
 * AppTestSupport. They cover password sign-in after agreeing to the terms, SMS-code sign-in, and
 * registration followed by a password reset and a sign-in with the new password. A final test
 * checks the messages for an empty mobile and a wrong password. requestCode waits for the code
 * request to finish before the backend is asked which code it sent.
 */
package com.solvivia.toclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.solvivia.toclient.function.login.LoginActivity;
import com.solvivia.toclient.function.login.LoginPreActivity;
import com.solvivia.toclient.function.login.RegisterActivity;
import com.solvivia.toclient.function.login.ResetPasswordActivity;
import com.solvivia.toclient.function.manager.LoginManager;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.retrofit.KRetrofitFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** Sign in with a password or an SMS code, register, reset the password. */
public class LoginJobTest extends AppTestSupport {

    @Test
    public void agreedUserSignsInWithPasswordAndTheSessionIsStored() throws IOException {
        LoginPreActivity pre = Robolectric.buildActivity(LoginPreActivity.class).setup().get();
        pre.findViewById(R.id.btnLogin).performClick();
        // Clicking before the agreement is selected yields this toast; the second click, after
        // selecting it, is expected to start LoginActivity.
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        pre.findViewById(R.id.selectAgreement).performClick();
        pre.findViewById(R.id.btnLogin).performClick();

        LoginActivity login = next(LoginActivity.class);
        signInOn(login, "13800000000", "123456");
        // Sign-in replies arrive on another thread, so the activity finishing is the sign of
        // success the test waits for.
        waitFor(login::isFinishing);
        LoginManager manager = LoginManager.getInstance();
        assertTrue(manager.getLoginStatus(login));
        assertEquals("张三", manager.getUserInfo(login).getName());
        assertEquals("13800000000", manager.getTheMobileNumber(login));
        // The stored token is the backend's: a call that needs a signed-in user now passes.
        assertEquals("0", KRetrofitFactory.createService(Api.class).getUserDetail("1").execute().body().getCode());
    }

    @Test
    public void smsCodeSignInAsksForTheCodeThenSignsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TabLayout) login.findViewById(R.id.loginTypeTab)).getTabAt(1).select();
        // Tab 1 switches the password field to code entry, which shows in its hint changing.
        assertEquals("请输入验证码", ((EditText) login.findViewById(R.id.password)).getHint().toString());
        type(login, R.id.mobile, "13900000000");
        requestCode(login);
        // The code comes from the backend's record of what it sent to this number, so the test
        // never hard-codes it.
        signInOn(login, "13900000000", backend.smsCodeSentTo("13900000000"));
        waitFor(login::isFinishing);
        assertEquals("李四", LoginManager.getInstance().getUserInfo(login).getName());
    }

    @Test
    public void newUserRegistersResetsThePasswordAndSignsInWithIt() {
        // A number no other test here uses, since the same backend instance serves every test in
        // the JVM.
        String mobile = "13711112222";
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.mobile, mobile);
        requestCode(register);
        type(register, R.id.password, backend.smsCodeSentTo(mobile));
        register.findViewById(R.id.btnRegister).performClick();
        waitFor(register::isFinishing);
        // Registering with a code marks the stored session as a new user.
        assertTrue(LoginManager.getInstance().getIsNewUser(register));
        assertEquals(mobile, LoginManager.getInstance().getUserInfo(register).getAccount());

        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        type(reset, R.id.mobile, mobile);
        requestCode(reset);
        type(reset, R.id.opt, backend.smsCodeSentTo(mobile));
        type(reset, R.id.newPassword, "new-pass1");
        reset.findViewById(R.id.btnReset).performClick();
        waitFor(reset::isFinishing);
        // Reaching this toast means the backend accepted the code and new password; the sign-in
        // below then shows the new password works.
        assertEquals("修改密码成功！", ShadowToast.getTextOfLatestToast());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        signInOn(login, mobile, "new-pass1");
        waitFor(login::isFinishing);
    }

    @Test
    public void emptyMobileAndWrongPasswordShowTheirMessages() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btnLogin).performClick();
        // An empty mobile is refused synchronously, so the toast can be read right after the
        // click.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        signInOn(login, "13800000000", "654321");
        // The wrong-password reply arrives asynchronously, so the test waits for its toast instead
        // of asserting at once.
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(LoginManager.getInstance().getLoginStatus(login));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void signInOn(LoginActivity login, String mobile, String secret) {
        type(login, R.id.mobile, mobile);
        type(login, R.id.password, secret);
        login.findViewById(R.id.btnLogin).performClick();
    }

    /** Taps "get code" and waits for the screen's count-down. */
    private static void requestCode(Activity activity) {
        // Clears earlier toasts so a sent message left from a previous request cannot satisfy the
        // wait below.
        ShadowToast.reset();
        activity.findViewById(R.id.getVerificationCode).performClick();
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The count-down shows 60s once the send has succeeded.
        assertEquals("60s", ((TextView) activity.findViewById(R.id.getVerificationCode)).getText().toString());
    }
}
