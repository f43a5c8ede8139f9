/*
 * Walks an inspection record from the record list through its detail screen, the signature pad and
 * a rating. The list must then show it as 已完成, and the server must hold a signature URL under
 * Constant.BASE_URL. The detail's submit button carries the state: 交付签名 before a signature, 提交
 * after. draw lays out the pad and sends one touch stroke. A second test opens a record from an
 * intent and checks that confirming an untouched pad leaves the pad open.
 */
package com.solvivia.toclient.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.common.Constant;
import com.solvivia.toclient.function.record.RecordListActivity;
import com.solvivia.toclient.function.record.RepairRecordDetailActivity;
import com.solvivia.toclient.function.record.SignWriteActivity;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.retrofit.KRetrofitFactory;
import com.solvivia.toclient.utils.QiNiuUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** An inspection record signed on the signature pad and rated is done in the record list. */
public class InspectionJobTest extends ServiceScreens {

    @Test
    public void signedRecordIsDoneInTheList() throws Exception {
        signIn();
        RecordListActivity records = Robolectric.buildActivity(RecordListActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.rv);
        View record = row(list, "徐汇示例餐厅");
        // A new record starts as 待处理.
        assertTrue(texts(record).contains("待处理"));
        record.performClick();
        RepairRecordDetailActivity detail = next(RepairRecordDetailActivity.class);
        TextView submit = detail.findViewById(R.id.btn_add_sign);
        // The button text shows the record has loaded and still lacks a signature.
        waitFor(() -> submit.getText().toString().equals("交付签名"));
        // The upload token, loaded with the record, shows nowhere: the uploads read it from QiNiuUtils.
        waitFor(() -> QiNiuUtils.prefix != null);
        assertEquals("徐汇示例餐厅", ((TextView) detail.findViewById(R.id.tv_store_name)).getText().toString());

        // Lays the detail out so its views have sizes before the signature is tapped.
        rowsShown(detail.getWindow().getDecorView());
        detail.findViewById(R.id.iv_sign).performClick();
        SignWriteActivity sign = next(SignWriteActivity.class);
        draw(sign);
        sign.findViewById(R.id.btn_sign_confirm).performClick();
        returnResult(detail, sign);
        // Once the signature comes back, the same button switches to 提交.
        waitFor(() -> submit.getText().toString().equals("提交"));
        // Picks the 满意 rating row in rv_check.
        row(detail.findViewById(R.id.rv_check), "满意").performClick();
        // The signature's upload ends with no sign on the screen: until it has, 提交 opens the pad
        // again, and the user comes back and taps once more (taps 100 ms apart count once).
        waitFor(() -> {
            submit.performClick();
            // getNextStartedActivity removes the intent it returns, so each try sees only the
            // activity its own tap started.
            if (shadowOf(detail).getNextStartedActivity() == null) return true;
            settle();
            return false;
        });
        waitFor(detail::isFinishing);
        waitFor(() -> rowsShown(list).contains("已完成"));
        // Reads record 1 back from the server; its sign URL must lie under BASE_URL + "android/",
        // which shows the uploaded signature was saved.
        String signed = KRetrofitFactory.createService(Api.class).getXjRecord(1).blockingFirst().getData().getSignUrl();
        assertTrue(signed, signed.startsWith(Constant.BASE_URL + "android/"));
    }

    @Test
    public void submitAsksForASignatureAndAnEmptyPadGivesNone() throws Exception {
        signIn();
        // The detail screen is opened straight from an intent carrying storeid 2.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RepairRecordDetailActivity.class).putExtra("storeid", 2);
        RepairRecordDetailActivity detail = Robolectric.buildActivity(RepairRecordDetailActivity.class, open).setup().get();
        TextView submit = detail.findViewById(R.id.btn_add_sign);
        waitFor(() -> submit.getText().toString().equals("交付签名"));
        submit.performClick();
        SignWriteActivity sign = next(SignWriteActivity.class);
        // The pad is laid out before confirm, as in draw, but no stroke is sent.
        rowsShown(sign.getWindow().getDecorView());
        sign.findViewById(R.id.btn_sign_confirm).performClick();
        // Confirming an empty pad must keep the pad open.
        assertFalse(sign.isFinishing());
    }

    private static void draw(SignWriteActivity sign) {
        rowsShown(sign.getWindow().getDecorView());
        View pad = sign.findViewById(R.id.ll_sign_panel);
        // One stroke: down at (20, 20), a move to (300, 120) and up there; all points lie inside
        // the 1080-by-4000 layout rowsShown gives the window.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 300, 120, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 300, 120, 0));
    }
}
