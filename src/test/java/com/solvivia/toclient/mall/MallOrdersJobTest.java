package com.solvivia.toclient.mall;

import static com.solvivia.toclient.mall.Ui.clickText;
import static com.solvivia.toclient.mall.Ui.find;
import static com.solvivia.toclient.mall.Ui.row;
import static com.solvivia.toclient.mall.Ui.rows;
import static com.solvivia.toclient.mall.Ui.waitForList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvivia.toclient.AppTestSupport;
import com.solvivia.toclient.R;
import com.solvivia.toclient.dialog.SeleteReturnGoodsReasonDialog;
import com.solvivia.toclient.function.express.MallExpressActivity;
import com.solvivia.toclient.function.mall.BuyOrderDetailActivity;
import com.solvivia.toclient.function.order.OrderListNewActivity;
import com.solvivia.toclient.function.order.OrderServiceActivity;
import com.solvivia.toclient.function.refund.ChooseGoodsSalesActivity;
import com.solvivia.toclient.function.refund.ExchangeDetailActivity;
import com.solvivia.toclient.function.refund.MallReturnGoodsActivity;
import com.solvivia.toclient.function.refund.RefoundDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** J15: order tabs, detail, logistics, a return request that then shows in after-sales. */
public class MallOrdersJobTest extends AppTestSupport {

    @Test
    public void ordersLogisticsAndReturnRequest() throws Exception {
        signIn();
        OrderListNewActivity orders = Robolectric.buildActivity(OrderListNewActivity.class).setup().get();
        assertTrue(texts(waitForList(orders, R.id.rv_lease)).contains("M202405100001"));
        clickText(orders.findViewById(R.id.indicator), "已完成");
        waitFor(() -> !texts(waitForList(orders, R.id.rv_lease)).contains("M202405100001"));
        View row = waitForList(orders, R.id.rv_lease).getChildAt(0);
        assertEquals("M202405010003", ((TextView) row.findViewById(R.id.tv_order_num)).getText().toString());

        row.performClick();
        BuyOrderDetailActivity detail = next(BuyOrderDetailActivity.class);
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("已完成"));
        row.findViewById(R.id.tv_cancel).performClick();
        MallExpressActivity express = next(MallExpressActivity.class);
        waitFor(() -> texts(express.getWindow().getDecorView()).contains("快件已揽收"));

        row.findViewById(R.id.tv_refound).performClick();
        waitFor(() -> shadowOf(orders).peekNextStartedActivity() != null);
        ChooseGoodsSalesActivity choose = next(ChooseGoodsSalesActivity.class);
        choose.findViewById(R.id.ll_return).performClick();
        waitForList(choose, R.id.rv_refound_goods).getChildAt(0).findViewById(R.id.iv_add).performClick();
        choose.findViewById(R.id.tv_btn).performClick();
        waitFor(() -> shadowOf(choose).peekNextStartedActivity() != null);

        MallReturnGoodsActivity ret = next(MallReturnGoodsActivity.class);
        ret.findViewById(R.id.cc_reason).performClick();
        SeleteReturnGoodsReasonDialog reasons = find(ret.getWindow().getDecorView(), SeleteReturnGoodsReasonDialog.class);
        waitForList(ret, R.id.rv_more).getChildAt(0).performClick();
        reasons.findViewById(R.id.tv_agree).performClick();
        ((TextView) ret.findViewById(R.id.editProblemDetail)).setText("外壳破损");
        pickImage(ret);
        ret.findViewById(R.id.tv_agree).performClick();
        waitFor(() -> shadowOf(ret).peekNextStartedActivity() != null);
        RefoundDetailActivity refund = next(RefoundDetailActivity.class);
        waitFor(() -> texts(refund.getWindow().getDecorView()).contains("￥3999.00"));

        // After-sales of the order: the new return first, then the earlier exchange.
        OrderServiceActivity service = Robolectric.buildActivity(OrderServiceActivity.class,
                new Intent().putExtra("orderId", "M202405010003")).setup().get();
        RecyclerView list = waitForList(service, R.id.rv_lease);
        assertEquals(2, rows(list));
        assertTrue(texts(list.getChildAt(0)).containsAll(List.of("退款", "退款金额：￥3999.00")));
        list.getChildAt(0).performClick();
        next(RefoundDetailActivity.class);
        row(list, 1).performClick();
        ExchangeDetailActivity exchange = next(ExchangeDetailActivity.class);
        waitFor(() -> texts(exchange.getWindow().getDecorView()).contains("不想要了"));
    }

    /** What the picture picker hands back: one photo from this machine. */
    private static void pickImage(Activity activity) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        waitForList(activity, R.id.selectImageRecy).getChildAt(0).findViewById(R.id.selectImage).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).getNextStartedActivity();
        File photo = File.createTempFile("damage", ".jpg");
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
    }
}
