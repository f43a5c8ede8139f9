/*
 * Robolectric tests of the Me tab and the screens reached from it. Each test checks what the app
 * shows against what the backend itself returns through the same Api. The first test walks home,
 * the Me tab, settings, about and logout; the others cover editing the nickname and avatar,
 * refusing an empty nickname, unbinding WeChat and submitting a suggestion. Users are signed in
 * with signIn, or with signInNewUser, which registers a fresh mobile through the Api and passes
 * the result to LoginManager.
 */
package com.solvivia.toclient;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.solvivia.toclient.common.Constant;
import com.solvivia.toclient.function.home.MainHomeActivity;
import com.solvivia.toclient.function.manager.LoginManager;
import com.solvivia.toclient.function.person.EditUserActivity;
import com.solvivia.toclient.function.person.PersonFragment;
import com.solvivia.toclient.function.setting.AboutActivity;
import com.solvivia.toclient.function.setting.AccountManagerActivity;
import com.solvivia.toclient.function.setting.AddSuggestionActivity;
import com.solvivia.toclient.function.setting.SettingActivity;
import com.solvivia.toclient.http.bean.LoginData;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.retrofit.KRetrofitFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

/** The Me tab (user, order counts), its settings, about/version, profile and avatar, WeChat unbinding, suggestions and logout. */
public class PersonJobTest extends AppTestSupport {

    @Test
    public void meTabShowsTheUserAndItsOrderCountsAndSigningOutClearsIt() throws IOException {
        signIn();
        ActivityController<MainHomeActivity> screen = Robolectric.buildActivity(MainHomeActivity.class).setup();
        MainHomeActivity home = screen.get();
        ((ViewGroup) ((ViewGroup) home.findViewById(R.id.tabBottom)).getChildAt(0)).getChildAt(3).performClick();
        // The tab clicked above is the fourth child of the bar's first child group; personTab then
        // finds the PersonFragment among the attached fragments.
        View me = personTab(home).getView();
        // The name is filled in after a network reply, so the test waits for it; the phone then
        // shows with its middle four digits masked.
        waitFor(() -> "张三".equals(text(me, R.id.tv_name)));
        assertEquals("138****0000", text(me, R.id.tv_phone));
        // The sales person card shows the one the backend holds for this user (CouponJobTest binds another).
        String id = LoginManager.getInstance().getUserId(home);
        // Expected values are read live from the backend rather than hard-coded, so the test
        // follows whatever data the backend holds for this user.
        Api api = KRetrofitFactory.createService(Api.class);
        assertTrue(texts(me).contains(api.getUserDetail(id).execute().body().getData().getMaintainSalesUserName()));
        // The badges show the backend's counts for this user (a badge of "0" is hidden).
        HashMap<String, String> counts = api.countOrder(id).execute().body().getData();
        // The badges map in order to count keys "1" to "4": wait to pay, wait to deliver, wait to
        // receive, done; hidden badges compare as "0" through badge().
        waitFor(() -> List.of(badge(me, R.id.msg_no_unreadWaitPay), badge(me, R.id.msg_no_unreadWaitDeliver),
                badge(me, R.id.msg_no_unreadWaitReceive), badge(me, R.id.msg_no_unreadHaveDone))
                .equals(List.of(counts.get("1"), counts.get("2"), counts.get("3"), counts.get("4"))));

        me.findViewById(R.id.item_set).performClick();
        // The home screen is paused and stopped as it would be under the new screen, so the later
        // restart replays the return to it.
        screen.pause().stop();
        SettingActivity setting = next(SettingActivity.class);
        // The version line is awaited until the screen has loaded it; the account line then shows
        // the same masked mobile.
        waitFor(() -> "版本：1.0.0".equals(text(setting.getWindow().getDecorView(), R.id.tv_version)));
        assertTrue(texts(setting.getWindow().getDecorView()).containsAll(List.of("张三", "账户名：138****0000")));
        assertEquals(View.GONE, setting.findViewById(R.id.iv_new).getVisibility());

        setting.findViewById(R.id.ll_about).performClick();
        AboutActivity about = next(AboutActivity.class);
        // About shows the same version with a V prefix; its ll_manager item leads to an
        // asynchronous toast, which is awaited below.
        assertEquals("V1.0.0", text(about.getWindow().getDecorView(), R.id.tv_version));
        about.findViewById(R.id.ll_manager).performClick();
        waitFor(() -> "暂无版本更新".equals(ShadowToast.getTextOfLatestToast()));

        setting.findViewById(R.id.tv_logout).performClick();
        // The logout click opens a confirm dialog; tv_veritl is the button that accepts it, as in
        // the guide's consent dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_veritl).performClick();
        assertTrue(setting.isFinishing());
        // After logout the stored user is gone and the token reads as an empty string.
        assertNull(LoginManager.getInstance().getUserInfo(setting));
        assertEquals("", LoginManager.getInstance().getToken(setting));
        shadowOf(Looper.getMainLooper()).idle(); // the sign-out notice is delivered
        screen.restart().resume(); // back on the home screen
        // The Me tab is looked up again after the restart; it must no longer show the signed-out
        // user's name or phone.
        View signedOut = personTab(home).getView();
        assertFalse(texts(signedOut).contains("张三"));
        assertFalse(texts(signedOut).contains("138****0000"));
    }

    @Test
    public void editedNicknameAndAvatarAreSavedAndTheAvatarIsServedFromTheBaseUrl() throws Exception {
        // A fresh mobile with no WeChat id; the nickname field then starts out as the mobile
        // itself.
        signInNewUser("13722223333", "");
        EditUserActivity edit = Robolectric.buildActivity(EditUserActivity.class).setup().get();
        EditText nick = edit.findViewById(R.id.editNickName);
        assertEquals("13722223333", nick.getText().toString());
        nick.setText("小王");
        // Granted first so that the click on headImage can reach the image picker, whose start is
        // read back below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        edit.findViewById(R.id.headImage).performClick();
        // The decoded bytes are written to a temporary PNG, which is returned as the picked photo.
        File photo = File.createTempFile("avatar", ".png");
        Files.write(photo.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
        LocalMedia media = new LocalMedia();
        media.setRealPath(photo.getPath());
        // The picker's result is fed back to the activity as if the user had chosen this one file.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        edit.findViewById(R.id.btnSave).performClick();
        waitFor(edit::isFinishing);
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        String id = LoginManager.getInstance().getUserId(edit);
        LoginData.User user = KRetrofitFactory.createService(Api.class).getUserDetail(id).execute().body().getData();
        assertEquals("小王", user.getName());
        // The avatar URL must sit under the base URL's android/ path; the message argument prints
        // the URL on failure.
        assertTrue(user.getDefaultImg(), user.getDefaultImg().startsWith(Constant.BASE_URL + "android/"));
        // The app is expected to upload a JPEG copy in its cache dir, named after the photo; the
        // server must return exactly those bytes.
        File uploaded = new File(edit.getCacheDir(), photo.getName().replace(".png", ".jpg"));
        try (InputStream in = new URL(user.getDefaultImg()).openStream()) {
            assertArrayEquals(Files.readAllBytes(uploaded.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void clearedNicknameIsRefusedAndTheScreenStaysUsable() throws IOException {
        signIn();
        EditUserActivity edit = Robolectric.buildActivity(EditUserActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.editNickName)).setText("");
        edit.findViewById(R.id.btnSave).performClick();
        // The empty nickname is refused with a toast, and the loading popup must be gone so the
        // screen stays usable.
        waitFor(() -> "昵称不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loading(edit));
        assertFalse(edit.isFinishing());
    }

    @Test
    public void boundWechatIsShownAndUnbound() throws IOException {
        signInNewUser("13733334444", "wx-open-23");
        AccountManagerActivity account = Robolectric.buildActivity(AccountManagerActivity.class).setup().get();
        // A user registered with an openId shows as bound; confirming the unbind dialog starts a
        // request whose reply flips the label.
        assertEquals("已绑定", text(account.getWindow().getDecorView(), R.id.tv_bind));
        account.findViewById(R.id.ll_bind).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_veritl).performClick();
        waitFor(() -> "未绑定".equals(text(account.getWindow().getDecorView(), R.id.tv_bind)));
        assertEquals("已解绑！", ShadowToast.getTextOfLatestToast());
        assertFalse(loading(account));
        // The backend no longer signs this WeChat user in.
        assertNotEquals("0", KRetrofitFactory.createService(Api.class).loginByWechat("wx-open-23").execute().body().getCode());
    }

    @Test
    public void suggestionNeedsContactAndDetailThenIsStored() throws IOException {
        signIn();
        AddSuggestionActivity add = Robolectric.buildActivity(AddSuggestionActivity.class).setup().get();
        // Each empty field is refused at once with its own toast, contact first and then problem
        // detail.
        add.findViewById(R.id.btnCommit).performClick();
        assertEquals("联系方式不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.editContact)).setText("13800000000");
        add.findViewById(R.id.btnCommit).performClick();
        assertEquals("问题描述不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.editProblemDetail)).setText("洗碗机漏水");
        add.findViewById(R.id.btnCommit).performClick();
        // With both fields filled the suggestion is sent, and the screen finishing marks success.
        waitFor(add::isFinishing);
        assertEquals("已反馈！", ShadowToast.getTextOfLatestToast());
    }

    private static PersonFragment personTab(MainHomeActivity home) {
        // Idles first so fragment transactions from the tab click are committed before the search.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonFragment) return (PersonFragment) f;
        }
        throw new AssertionError("no Me tab");
    }

    /** Whether the screen's loading box is up (drawn as a layer on its window). */
    private static boolean loading(Activity screen) {
        // Only direct children of the decor view are checked, which is where the popup's layer is
        // placed.
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof LoadingPopupView) return true;
        }
        return false;
    }

    /** An order-count badge: its number, or "0" while hidden. */
    private static String badge(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE ? text(root, id) : "0";
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Registers a new user (with a WeChat openId when given) through the app's Api and signs in. */
    private static void signInNewUser(String mobile, String openId) throws IOException {
        Api api = KRetrofitFactory.createService(Api.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        // The kaptcha value is whatever getOpt returns for this mobile, so no SMS round trip is
        // needed.
        map.put("kaptcha", api.getOpt(mobile, 4, "").execute().body().getData());
        map.put("openId", openId);
        LoginManager.getInstance().loginSuccess(RuntimeEnvironment.getApplication(),
                api.registerByWechat(map).execute().body().getData(),
                LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()));
    }
}
