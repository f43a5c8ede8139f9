/*
 * Exercises mall orders as a signed-in user, mostly through order M202405010003 in the 已完成 tab.
 * Its detail and logistics are checked, then a return and an exchange are requested from its row,
 * and the order's after-sales list shows new requests first. The helpers chain this flow.
 * doneOrder finds the row, and chooseGoods picks the after-sale type and one item. submit fills
 * and sends the form with a reason, a description and a photo from pickImage, and afterSales opens
 * the resulting list. Other tests confirm receipt of shipped orders and check that a leased order
 * opens its signing page only once.
 */
package com.solvivia.toclient.mall;

import static com.solvivia.toclient.mall.Ui.clickText;
import static com.solvivia.toclient.mall.Ui.find;
import static com.solvivia.toclient.mall.Ui.row;
import static com.solvivia.toclient.mall.Ui.rows;
import static com.solvivia.toclient.mall.Ui.waitForList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import com.solvivia.toclient.function.order.OrderDetailActivity;
import com.solvivia.toclient.function.order.OrderDetailActivityNew;
import com.solvivia.toclient.function.order.OrderListActivity;
import com.solvivia.toclient.function.order.OrderListNewActivity;
import com.solvivia.toclient.function.order.OrderServiceActivity;
import com.solvivia.toclient.function.refund.ChooseGoodsSalesActivity;
import com.solvivia.toclient.function.refund.ExchangeDetailActivity;
import com.solvivia.toclient.function.refund.MallExchangeGoodsActivity;
import com.solvivia.toclient.function.refund.MallReturnGoodsActivity;
import com.solvivia.toclient.function.refund.RefoundDetailActivity;
import com.solvivia.toclient.function.repair.RepairDetailActivity;
import com.solvivia.toclient.function.repair.RepairTimeLineActivity;
import com.solvivia.toclient.function.webview.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Order tabs, detail, logistics, a return request that then shows in after-sales; an exchange and its work order. */
public class MallOrdersJobTest extends AppTestSupport {

    @Test
    public void ordersLogisticsAndReturnRequest() throws Exception {
        signIn();
        // The same row view is used three times: to open the detail, the logistics and the
        // after-sale chooser.
        View row = doneOrder();
        row.performClick();
        BuyOrderDetailActivity detail = next(BuyOrderDetailActivity.class);
        // The status text appears only once the detail has loaded.
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("已完成"));
        // On this completed row, tv_cancel opens the logistics screen, whose first trace step is
        // the pickup.
        row.findViewById(R.id.tv_cancel).performClick();
        MallExpressActivity express = next(MallExpressActivity.class);
        waitFor(() -> texts(express.getWindow().getDecorView()).contains("快件已揽收"));

        // A return uses the ll_return type and the rv_refound_goods list, and its form's reason
        // field is cc_reason.
        chooseGoods(row, R.id.ll_return, R.id.rv_refound_goods);
        submit(next(MallReturnGoodsActivity.class), R.id.cc_reason);
        RefoundDetailActivity refund = next(RefoundDetailActivity.class);
        // The refund detail shows the item's 3999.00 and the first reason offered, which submit
        // picks.
        waitFor(() -> texts(refund.getWindow().getDecorView()).containsAll(List.of("￥3999.00", "不想要了")));

        // After-sales of the order: the new return first; the seed return and exchange last.
        RecyclerView list = afterSales();
        assertTrue(texts(list.getChildAt(0)).containsAll(List.of("退款", "退款金额：￥3999.00")));
        list.getChildAt(0).performClick();
        next(RefoundDetailActivity.class);
        // The second-to-last row is the seed return, just above the seed exchange.
        row(list, rows(list) - 2).performClick();
        RefoundDetailActivity earlier = next(RefoundDetailActivity.class);
        waitFor(() -> texts(earlier.getWindow().getDecorView()).contains("不想要了"));
    }

    @Test
    public void exchangeRequestOpensItsWorkOrder() throws Exception {
        signIn();
        // An exchange uses the ll_exchange type and the rv_goods list, and its form's reason field
        // has the id cc_reasion.
        chooseGoods(doneOrder(), R.id.ll_exchange, R.id.rv_goods);
        submit(next(MallExchangeGoodsActivity.class), R.id.cc_reasion);

        // The reason's label, the first step, and the head step of the new work order: 换机工单<no>待接单.
        ExchangeDetailActivity exchange = next(ExchangeDetailActivity.class);
        waitFor(() -> texts(exchange.getWindow().getDecorView()).containsAll(List.of("不想要了", "提交申请", "换机工单", "查看工单")));
        String step = ((TextView) waitForList(exchange, R.id.rv_top).getChildAt(0).findViewById(R.id.content)).getText().toString();
        // The head step text must be the fixed prefix, digits, then the waiting suffix.
        assertTrue(step, step.matches("换机工单\\d+待接单"));
        // The prefix has 4 characters and the suffix 3, so for "换机工单123待接单" (length 10),
        // substring(4, 7) gives "123".
        String no = step.substring(4, step.length() - 3);
        // tv_agree on the exchange detail opens the work order's repair detail, which must show
        // the same number, the typed description and the cancel action.
        exchange.findViewById(R.id.tv_agree).performClick();
        RepairDetailActivity repair = next(RepairDetailActivity.class);
        waitFor(() -> texts(repair.getWindow().getDecorView()).containsAll(List.of(no, "外壳破损", "取消订单")));
        clickText(exchange.findViewById(R.id.rv_top), "查看工单");
        // The work order screen starts after a load, so the test waits for it to be started before
        // taking it.
        waitFor(() -> shadowOf(exchange).peekNextStartedActivity() != null);
        assertTrue(texts(next(RepairTimeLineActivity.class).getWindow().getDecorView()).contains(no));

        // Listed first, as an exchange, not a refund.
        RecyclerView list = afterSales();
        // The new request is listed as an exchange and does not carry the refund-in-progress text.
        assertTrue(texts(list.getChildAt(0)).contains("换货") && !texts(list.getChildAt(0)).contains("退款中"));
        // The seed exchange, last of the order's after-sales: its shipped step opens the tracking, its work order step the progress.
        row(list, rows(list) - 1).performClick();
        ExchangeDetailActivity seed = next(ExchangeDetailActivity.class);
        // waitForList makes sure the timeline is filled before its shipped step is clicked.
        clickText(waitForList(seed, R.id.rv_top), "查看物流");
        next(MallExpressActivity.class);
        clickText(seed.findViewById(R.id.rv_top), "查看工单");
        waitFor(() -> shadowOf(seed).peekNextStartedActivity() != null);
        // The seed's work order is R202405030007, and its progress ends at installation done.
        assertTrue(texts(next(RepairTimeLineActivity.class).getWindow().getDecorView()).containsAll(List.of("R202405030007", "装机完成")));
    }

    @Test
    public void confirmingReceiptOfAShippedOrderCompletesIt() throws Exception {
        signIn();
        // The 待收货 tab's first order, opened from its goods; then the other one, as a message opens it.
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        // The tab is chosen by its label text.
        clickText(orders.findViewById(R.id.tabLayout), "待收货");
        // Each order row holds its own goods list with the same id, so the inner recy is looked up
        // inside the first order row.
        RecyclerView goods = waitForList(orders, R.id.recy).getChildAt(0).findViewById(R.id.recy);
        goods.getChildAt(0).performClick();
        confirmReceipt(next(OrderDetailActivity.class));
        // The orderId extra is an int here, while afterSales passes the order number as a string.
        confirmReceipt(Robolectric.buildActivity(OrderDetailActivityNew.class, new Intent().putExtra("orderId", 3)).setup().get());
    }

    @Test
    public void aLeasedOrderOpensItsSigningPageOnce() throws Exception {
        signIn();
        // Order 1 is leased, and loading its detail starts the signing web page without a tap.
        ActivityController<OrderDetailActivityNew> order = Robolectric.buildActivity(OrderDetailActivityNew.class,
                new Intent().putExtra("orderId", 1)).setup();
        waitFor(() -> shadowOf(order.get()).peekNextStartedActivity() != null);
        next(WebViewActivity.class);
        // Back from the signing page, the order shows again.
        order.pause().resume();
        settle();
        assertNull(shadowOf(order.get()).getNextStartedActivity());
    }

    /** Taps 确认收货 on an order's detail: the order shows as done, offering an invoice. */
    private static void confirmReceipt(Activity detail) {
        // The same button goes from 确认收货 to 申请开票, and the title from the shipped state to 已完成.
        TextView button = detail.findViewById(R.id.btnBottom);
        // The detail loads after the activity starts, so the button's first label is waited for.
        waitFor(() -> "确认收货".equals(button.getText().toString()));
        button.performClick();
        waitFor(() -> "已完成".equals(((TextView) detail.findViewById(R.id.title)).getText().toString()));
        assertEquals("申请开票", button.getText().toString());
    }

    /** The order list's 已完成 tab: its first row, mall order M202405010003. */
    private static View doneOrder() {
        OrderListNewActivity orders = Robolectric.buildActivity(OrderListNewActivity.class).setup().get();
        // The list opens on a tab holding M202405100001; waiting for it to disappear after
        // switching tabs keeps the test from reading a row of the old tab.
        assertTrue(texts(waitForList(orders, R.id.rv_lease)).contains("M202405100001"));
        clickText(orders.findViewById(R.id.indicator), "已完成");
        waitFor(() -> !texts(waitForList(orders, R.id.rv_lease)).contains("M202405100001"));
        View row = waitForList(orders, R.id.rv_lease).getChildAt(0);
        // The first row of the done tab must be the order every after-sale step here works on.
        assertEquals("M202405010003", ((TextView) row.findViewById(R.id.tv_order_num)).getText().toString());
        return row;
    }

    /** An order row's 申请售后: the after-sale type, one of the first goods of its list, then on to the form. */
    private static void chooseGoods(View row, int type, int goods) {
        row.findViewById(R.id.tv_refound).performClick();
        // The chooser starts after a request, so the test waits for it on the application before
        // taking it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ChooseGoodsSalesActivity choose = next(ChooseGoodsSalesActivity.class);
        choose.findViewById(type).performClick();
        // iv_add on the first goods selects that one item for the request.
        waitForList(choose, goods).getChildAt(0).findViewById(R.id.iv_add).performClick();
        choose.findViewById(R.id.tv_btn).performClick();
        // The form is opened by the chooser once the goods are confirmed.
        waitFor(() -> shadowOf(choose).peekNextStartedActivity() != null);
    }

    /** Fills an after-sale form (the first reason offered, a description, a photo) and submits it. */
    private static void submit(Activity form, int reason) throws Exception {
        form.findViewById(reason).performClick();
        // The reason dialog is a view in the form's window, so it is found through the decor view.
        SeleteReturnGoodsReasonDialog reasons = find(form.getWindow().getDecorView(), SeleteReturnGoodsReasonDialog.class);
        waitForList(form, R.id.rv_more).getChildAt(0).performClick();
        reasons.findViewById(R.id.tv_agree).performClick();
        ((TextView) form.findViewById(R.id.editProblemDetail)).setText("外壳破损");
        pickImage(form);
        form.findViewById(R.id.tv_agree).performClick();
        // Submitting starts the request's detail screen, which the caller then takes with next.
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
    }

    /** The after-sales of mall order M202405010003, once listed. */
    private static RecyclerView afterSales() {
        // The after-sales list is keyed by the order number passed as a string extra.
        OrderServiceActivity service = Robolectric.buildActivity(OrderServiceActivity.class,
                new Intent().putExtra("orderId", "M202405010003")).setup().get();
        return waitForList(service, R.id.rv_lease);
    }

    /** What the picture picker hands back: one photo from this machine. */
    private static void pickImage(Activity activity) throws Exception {
        // Read permission is granted first so the add-photo tap goes straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        waitForList(activity, R.id.selectImageRecy).getChildAt(0).findViewById(R.id.selectImage).performClick();
        // The for-result request is kept so its intent can be answered below.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        // This also pops the picker from the started-activity queue; otherwise the wait at the end
        // of submit would be satisfied by the picker instead of the screen that the submit opens.
        shadowOf(activity).getNextStartedActivity();
        // A small real file, so the path handed back exists and is not empty.
        File photo = File.createTempFile("damage", ".jpg");
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // Both the path and the compressed path point at the same file, whichever of them the form
        // reads.
        media.setCompressPath(photo.getPath());
        // Delivers RESULT_OK with a one-item media list to the request the form made.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
    }
}
