/*
 * Covers finding a device by code and binding it to a store. A typed code goes through the scan
 * screen's confirm button to the lookup screen, which shows the device and its store. Binding
 * toasts success, opens the device detail and hides the bind button on a fresh lookup. The finally
 * block unbinds through the API, so the shared device is unbound again afterwards, which the last
 * assertion checks. Scanned codes are handed straight to the scanner view, and lookups are built
 * directly from a deviceId extra.
 */
package com.solvivia.toclient.function.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.solvivia.toclient.AppTestSupport;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.equipment.BindEquipmentDetailActivity;
import com.solvivia.toclient.function.webview.WebViewActivity;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.retrofit.KRetrofitFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** Type (or scan) a device code, look the device up, bind it to a store; once unbound it can be bound again. */
public class ScanJobTest extends AppTestSupport {

    @Test
    public void typedCodeLooksUpDeviceAndBindsIt() throws Exception {
        signIn();
        Activity scan = Robolectric.buildActivity(ScanContainActivity.class).setup().get();
        ((EditText) scan.findViewById(R.id.edit)).setText("E1003");
        scan.findViewById(R.id.btnConfirmCommit).performClick();
        QueryDeviceResultActivity result = next(QueryDeviceResultActivity.class);
        // The store name arrives from the backend after start, so it is waited for before the
        // other fields are read.
        waitFor(() -> "徐汇示例餐厅".equals(text(result, R.id.tv_store_name)));
        assertEquals("E1003", text(result, R.id.tv_equipment_no));
        assertEquals("漕溪北路1号", text(result, R.id.tv_address));
        // The unbind in finally runs even when an assertion fails; otherwise E1003 would stay
        // bound and later lookups would hide its bind button.
        try {
            result.findViewById(R.id.tv_bind).performClick();
            waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
            Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(BindEquipmentDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("E1003", detail.getStringExtra("deviceId"));
            // A fresh lookup of the now-bound device hides the bind button.
            assertEquals(View.GONE, bindButton("E1003"));
        } finally {
            // As the device's screen unbinds it: then it can be bound again.
            KRetrofitFactory.createService(Api.class).unBindEquipmentBySelf("E1003").blockingFirst();
        }
        // After the unbind, a new lookup shows the bind button again.
        assertEquals(View.VISIBLE, bindButton("E1003"));
    }

    /** The visibility of the bind button once the lookup shows the device. */
    private static int bindButton(String code) {
        // Each call builds a new lookup screen, so the visibility reflects what the backend holds
        // now.
        QueryDeviceResultActivity result = lookUp(code);
        // Waiting for the device number means the visibility is read after the lookup has filled
        // the screen.
        waitFor(() -> code.equals(text(result, R.id.tv_equipment_no)));
        return result.findViewById(R.id.tv_bind).getVisibility();
    }

    @Test
    public void scannedCodesOpenTheLookupOrTheWebPage() {
        // A link with a deviceNo query parameter yields that device code, a bare code goes to the
        // lookup as it is, and an ordinary URL opens in the web view as the url extra.
        assertEquals("E1002", scan("http://dl.example/download/index.html?deviceNo=E1002", QueryDeviceResultActivity.class).getStringExtra("deviceId"));
        assertEquals("E1001", scan("E1001", QueryDeviceResultActivity.class).getStringExtra("deviceId"));
        assertEquals("https://www.example.com/help", scan("https://www.example.com/help", WebViewActivity.class).getStringExtra("url"));
    }

    @Test
    public void emptyCodeUnknownDeviceAndBoundDeviceAreRefused() throws Exception {
        signIn();
        Activity scan = Robolectric.buildActivity(ScanContainActivity.class).setup().get();
        // Confirming with the field empty is refused at once with a toast; no request is waited
        // for.
        scan.findViewById(R.id.btnConfirmCommit).performClick();
        assertEquals("设备号不能为空", ShadowToast.getTextOfLatestToast());

        // An unknown code shows the backend's message in tv_notice and no bind button.
        QueryDeviceResultActivity unknown = lookUp("X404");
        waitFor(() -> unknown.findViewById(R.id.tv_notice).getVisibility() == View.VISIBLE);
        assertEquals("记录不存在", text(unknown, R.id.tv_notice));
        assertEquals(View.GONE, unknown.findViewById(R.id.tv_bind).getVisibility());

        // E1001 is already bound, so its lookup shows the device but no bind button.
        QueryDeviceResultActivity bound = lookUp("E1001");
        waitFor(() -> "E1001".equals(text(bound, R.id.tv_equipment_no)));
        assertEquals(View.GONE, bound.findViewById(R.id.tv_bind).getVisibility());
    }

    /** Hands the code to the scanner stand-in; the scan screen closes and starts the expected one. */
    private static Intent scan(String code, Class<?> expected) {
        Activity scan = Robolectric.buildActivity(ScanContainActivity.class).setup().get();
        ViewGroup rim = scan.findViewById(R.id.rim);
        ((RemoteView) rim.getChildAt(rim.getChildCount() - 1)).deliverResult(new HmsScan(code));
        // The scan screen finishes itself once it has routed a result.
        assertTrue(scan.isFinishing());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static QueryDeviceResultActivity lookUp(String code) {
        // The lookup screen reads its code from the deviceId extra, the same key the scan screen
        // sets.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QueryDeviceResultActivity.class).putExtra("deviceId", code);
        return Robolectric.buildActivity(QueryDeviceResultActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
