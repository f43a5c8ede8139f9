package com.solvivia.toclient.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** J25: an inspection record signed on the signature pad and rated is done in the record list. */
public class InspectionJobTest extends ServiceScreens {

    @Test
    public void signedRecordIsDoneInTheList() throws Exception {
        signIn();
        RecordListActivity records = Robolectric.buildActivity(RecordListActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.rv);
        View record = row(list, "徐汇示例餐厅");
        assertTrue(texts(record).contains("待处理"));
        record.performClick();
        RepairRecordDetailActivity detail = next(RepairRecordDetailActivity.class);
        TextView submit = detail.findViewById(R.id.btn_add_sign);
        waitFor(() -> submit.getText().toString().equals("交付签名"));
        assertEquals("徐汇示例餐厅", ((TextView) detail.findViewById(R.id.tv_store_name)).getText().toString());

        rowsShown(detail.getWindow().getDecorView());
        detail.findViewById(R.id.iv_sign).performClick();
        SignWriteActivity sign = next(SignWriteActivity.class);
        draw(sign);
        sign.findViewById(R.id.btn_sign_confirm).performClick();
        returnResult(detail, sign);
        waitFor(() -> submit.getText().toString().equals("提交"));
        waitFor(() -> signUrl(detail).startsWith(Constant.BASE_URL));
        row(detail.findViewById(R.id.rv_check), "满意").performClick();
        submit.performClick();
        waitFor(detail::isFinishing);
        waitFor(() -> rowsShown(list).contains("已完成"));
        String signed = KRetrofitFactory.createService(Api.class).getXjRecord(1).blockingFirst().getData().getSignUrl();
        assertEquals(signUrl(detail), signed);
    }

    @Test
    public void submitAsksForASignatureAndAnEmptyPadGivesNone() throws Exception {
        signIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RepairRecordDetailActivity.class).putExtra("storeid", 2);
        RepairRecordDetailActivity detail = Robolectric.buildActivity(RepairRecordDetailActivity.class, open).setup().get();
        TextView submit = detail.findViewById(R.id.btn_add_sign);
        waitFor(() -> submit.getText().toString().equals("交付签名"));
        submit.performClick();
        SignWriteActivity sign = next(SignWriteActivity.class);
        rowsShown(sign.getWindow().getDecorView());
        sign.findViewById(R.id.btn_sign_confirm).performClick();
        assertFalse(sign.isFinishing());
    }

    private static void draw(SignWriteActivity sign) {
        rowsShown(sign.getWindow().getDecorView());
        View pad = sign.findViewById(R.id.ll_sign_panel);
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 300, 120, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 300, 120, 0));
    }

    /** The uploaded signature's address: the screen shows no sign of the upload ending. */
    private static String signUrl(RepairRecordDetailActivity detail) {
        try {
            Field field = RepairRecordDetailActivity.class.getDeclaredField("signUrl");
            field.setAccessible(true);
            return (String) field.get(detail);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
