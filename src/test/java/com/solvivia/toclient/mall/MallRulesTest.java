/*
 * Robolectric tests of the mall screens' input rules: the SKU quantity floor, an order with no
 * address, the after-sales quantity cap, the order of checks on the return form, and a guest
 * opening the orders. Tests that tap buttons do so through tap, which moves a virtual clock that
 * the computation scheduler is swapped for around each test. Each rule is checked through the
 * latest toast, and where nothing may open, through the absence of a started activity.
 */
package com.solvivia.toclient.mall;

import static com.solvivia.toclient.mall.Ui.find;
import static com.solvivia.toclient.mall.Ui.waitForList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solvivia.toclient.AppTestSupport;
import com.solvivia.toclient.R;
import com.solvivia.toclient.dialog.ChooseSkuIdDialog;
import com.solvivia.toclient.dialog.SeleteReturnGoodsReasonDialog;
import com.solvivia.toclient.function.login.LoginActivity;
import com.solvivia.toclient.function.mall.CreateBuyOrderActivity;
import com.solvivia.toclient.function.mall.GoodsDetailActivity;
import com.solvivia.toclient.function.order.OrderListNewActivity;
import com.solvivia.toclient.function.refund.ChooseGoodsSalesActivity;
import com.solvivia.toclient.function.refund.MallReturnGoodsActivity;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.retrofit.KRetrofitFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** Rules: quantities, the order form's address, after-sales choices and the return form. */
public class MallRulesTest extends AppTestSupport {

    /** The buttons drop taps that come within a second of the last: the tests move that clock. */
    private final TestScheduler tapClock = new TestScheduler();

    /**
     * Before each test, every request for RxJava's computation scheduler gets tapClock, so a tap
     * throttle running on that scheduler follows only the virtual time the tests move.
     */
    @Before
    public void tapsOnTestClock() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> tapClock);
    }

    /**
     * The default handler comes back after each test; otherwise the TestScheduler would stay in
     * place for later test classes, and computation work there would never run unless its clock
     * were moved.
     */
    @After
    public void tapsOnRealClock() {
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    private void tap(View view) {
        // Moving the clock one second before each click puts it outside the previous tap's window,
        // so every tap in a row registers; idling the main looper afterwards runs what the click
        // posted, so its toast or popup exists before the assertion.
        tapClock.advanceTimeBy(1, TimeUnit.SECONDS);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only the latest toast is read, so an assertion can match an older toast if a tap produced
     * none.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void skuCountStaysAtLeastOne() throws Exception {
        signIn();
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent().putExtra("goods_id", 1)).setup().get();
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_goods_name)).length() > 0);
        tap(detail.findViewById(R.id.tv_create_order));
        ChooseSkuIdDialog sku = find(detail.getWindow().getDecorView(), ChooseSkuIdDialog.class);
        // At the starting count of 1, minus is refused with the floor toast; plus then gives "2",
        // which shows minus left the count at 1 and not at 0.
        tap(sku.findViewById(R.id.iv_min));
        assertEquals("商品数量最少为1", toast());
        tap(sku.findViewById(R.id.iv_add));
        assertEquals("2", ((TextView) sku.findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void anOrderWithoutAddressIsNotCreated() throws Exception {
        signIn();
        HashMap<String, Object> sku = new HashMap<>();
        sku.put("mallSkuOne", Map.of("goodId", 2, "id", 21));
        sku.put("num", "1");
        // A real prepared order is fetched for one unit of SKU 21, turned into JSON, and its
        // address key removed, so the form opens on data with no address at all.
        Object prepared = KRetrofitFactory.createService(Api.class).gotoOrder(sku).blockingFirst().getData();
        JsonObject noAddress = new Gson().toJsonTree(prepared).getAsJsonObject();
        noAddress.remove("address");
        CreateBuyOrderActivity order = Robolectric.buildActivity(CreateBuyOrderActivity.class,
                new Intent().putExtra("prepareOrderbean", noAddress.toString())).setup().get();
        tap(order.findViewById(R.id.tv_create_order));
        assertEquals("暂无地址，点击新增地址", toast());
        // No next activity shows the create tap stopped at the address check.
        assertNull(shadowOf(order).getNextStartedActivity());
    }

    @Test
    public void afterSalesTakesOneToTheOrderedCount() throws Exception {
        signIn();
        Object after = KRetrofitFactory.createService(Api.class).clickAfter("M202405010003").blockingFirst().getData();
        ChooseGoodsSalesActivity choose = Robolectric.buildActivity(ChooseGoodsSalesActivity.class, new Intent()
                .putExtra("orderId", "M202405010003").putExtra("deductionAmount", new Gson().toJson(after))).setup().get();
        // Submitting while every count is still zero gives the nothing-selected toast.
        tap(choose.findViewById(R.id.tv_btn));
        assertEquals("未选中商品，请修改申请售后的商品数量", toast());
        View line = waitForList(choose, R.id.rv_goods).getChildAt(0);
        tap(line.findViewById(R.id.iv_add));
        // With one unit ordered, the first add takes the row from 0 to 1 and the second is
        // refused, so the count stays "1".
        tap(line.findViewById(R.id.iv_add));
        assertEquals("不能超过原订单数量", toast());
        assertEquals("1", ((TextView) line.findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void returnFormAsksForReasonThenDescriptionThenPicture() throws Exception {
        signIn();
        HashMap<String, Object> ask = new HashMap<>();
        ask.put("serviceType", 2);
        Object prepared = KRetrofitFactory.createService(Api.class).gotoAfter(ask).blockingFirst().getData();
        MallReturnGoodsActivity form = Robolectric.buildActivity(MallReturnGoodsActivity.class, new Intent()
                .putExtra("orderId", "M202405010003").putExtra("returngoodspreparebean", new Gson().toJson(prepared))).setup().get();
        tap(form.findViewById(R.id.tv_agree));
        assertEquals("请选择换货原因", toast());
        tap(form.findViewById(R.id.cc_reason));
        // The reason row and the dialog's confirm are clicked directly, not through tap; only the
        // form's submit goes through the clock.
        waitForList(form, R.id.rv_more).getChildAt(0).performClick();
        find(form.getWindow().getDecorView(), SeleteReturnGoodsReasonDialog.class).findViewById(R.id.tv_agree).performClick();
        tap(form.findViewById(R.id.tv_agree));
        assertEquals("请上传描述", toast());
        ((TextView) form.findViewById(R.id.editProblemDetail)).setText("外壳破损");
        tap(form.findViewById(R.id.tv_agree));
        // The last toast is waited for, not asserted at once, so it can come after the click
        // returns; the form must still open nothing.
        waitFor(() -> "请上传图片或者视频".equals(toast()));
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void aGuestOpeningTheOrdersIsSentToSignIn() {
        // Without signIn the orders screen gets a login-state toast and then LoginActivity is
        // expected to start.
        Robolectric.buildActivity(OrderListNewActivity.class).setup();
        waitFor(() -> "登录状态异常，请重新登录".equals(toast()));
        next(LoginActivity.class);
    }
}
