/*
 * Drives one signed-in user through the coupon features, waiting on each backend reply before
 * acting on the screen. It takes the first coupon from the get-coupon screen and swaps the bound
 * sales person through the unbind and bind dialogs. It then checks that a fresh home screen and
 * the coupon list show those changes. Last, it chooses a coupon on a mall order and follows the
 * discounted total to the pay screen. The steps share backend state, so later checks rely on the
 * coupon taken and the binding made earlier.
 */
package com.solvivia.toclient.coupon;

import static com.solvivia.toclient.mall.Ui.clickText;
import static com.solvivia.toclient.mall.Ui.find;
import static com.solvivia.toclient.mall.Ui.waitForList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solvivia.toclient.AppTestSupport;
import com.solvivia.toclient.R;
import com.solvivia.toclient.dialog.BindSaleMainDialog;
import com.solvivia.toclient.dialog.GetCouponDialog;
import com.solvivia.toclient.dialog.UnBindMainSalerDialog;
import com.solvivia.toclient.function.coupon.ChooseCouponListActivity;
import com.solvivia.toclient.function.coupon.CouponListActivity;
import com.solvivia.toclient.function.coupon.GetCouponActivity;
import com.solvivia.toclient.function.home.MainHomeActivity;
import com.solvivia.toclient.function.mall.CreateBuyOrderActivity;
import com.solvivia.toclient.function.pay.PayGoodsBillActivity;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.retrofit.KRetrofitFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Get a coupon, unbind and bind a sales person by code, the coupon list tabs, choosing a coupon. */
public class CouponJobTest extends AppTestSupport {

    @Test
    public void getCouponBindSalesListAndChoose() throws Exception {
        signIn();
        GetCouponActivity get = Robolectric.buildActivity(GetCouponActivity.class).setup().get();
        // The card texts are read only after the coupon list has loaded, since the same reply
        // fills them.
        waitForList(get, R.id.rv_get_coupon);
        // Each introduction card: its title, then its description.
        assertEquals(List.of("推荐新客户安装", "每成功推荐一台", "新客户首单立减", "新客户专享"), List.of(text(get, R.id.tv_first),
                text(get, R.id.tv_first_desc), text(get, R.id.tv_second), text(get, R.id.tv_second_desc)));
        waitForList(get, R.id.rv_get_coupon).getChildAt(0).performClick();
        // find searches the activity's view tree for a view of the dialog class, so the wait polls
        // until the dialog is attached.
        waitFor(() -> find(get.getWindow().getDecorView(), GetCouponDialog.class) != null);
        assertTrue(texts(find(get.getWindow().getDecorView(), GetCouponDialog.class)).containsAll(List.of("¥10.00", "30天内有效")));

        // The bound sales person is shown; unbinding asks for a reason, binding for a code.
        assertEquals("王经理", text(get, R.id.tv_name));
        get.findViewById(R.id.tv_unbind).performClick();
        UnBindMainSalerDialog unbind = find(get.getWindow().getDecorView(), UnBindMainSalerDialog.class);
        ((TextView) unbind.findViewById(R.id.et_store_name)).setText("门店换人了");
        unbind.findViewById(R.id.tv_agree).performClick();
        // The add-sale button becoming visible is the sign that the unbind was accepted.
        waitFor(() -> get.findViewById(R.id.tv_add_sale).getVisibility() == View.VISIBLE);
        get.findViewById(R.id.tv_add_sale).performClick();
        BindSaleMainDialog bind = find(get.getWindow().getDecorView(), BindSaleMainDialog.class);
        ((TextView) bind.findViewById(R.id.et_store_name)).setText("S7");
        bind.findViewById(R.id.tv_agree).performClick();
        // The first code is refused with a toast and the dialog stays open, so the second code
        // goes into the same field.
        waitFor(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) bind.findViewById(R.id.et_store_name)).setText("S8");
        bind.findViewById(R.id.tv_agree).performClick();
        waitFor(() -> get.findViewById(R.id.tv_unbind).getVisibility() == View.VISIBLE);
        assertEquals("刘经理", text(get, R.id.tv_name));
        // A new home activity loads its data afresh; the fourth cell of the bottom bar's first
        // child is tapped.
        MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) home.findViewById(R.id.tabBottom)).getChildAt(0)).getChildAt(3).performClick();
        waitFor(() -> texts(home.getWindow().getDecorView()).contains("刘经理")); // the Me tab

        // The coupon just taken is in the list; the "expired" tab shows only expired ones.
        CouponListActivity coupons = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        assertTrue(texts(waitForList(coupons, R.id.rv_lease)).contains("满100减10"));
        // clickText taps the tab with that label and the list reloads; waiting for an expired
        // coupon first keeps the negative check below from passing on an empty list.
        clickText(coupons.findViewById(R.id.tb_vp), "已过期");
        waitFor(() -> texts(waitForList(coupons, R.id.rv_lease)).contains("满300减30"));
        assertFalse(texts(waitForList(coupons, R.id.rv_lease)).contains("满100减10"));

        // Choosing a coupon for a mall order (prepared as the SKU dialog asks) takes its amount
        // off what is paid, on the order form and in the order the backend makes of it.
        HashMap<String, Object> sku = new HashMap<>();
        // Mirrors the SKU dialog's request: goods id 2, SKU id 21 and a count of 1 sent as a
        // string.
        sku.put("mallSkuOne", Map.of("goodId", 2, "id", 21));
        sku.put("num", "1");
        // The prepared order is fetched directly and serialised back to JSON as the
        // prepareOrderbean extra the order screen reads.
        Object prepared = KRetrofitFactory.createService(Api.class).gotoOrder(sku).blockingFirst().getData();
        CreateBuyOrderActivity order = Robolectric.buildActivity(CreateBuyOrderActivity.class,
                new Intent().putExtra("prepareOrderbean", new Gson().toJson(prepared))).setup().get();
        order.findViewById(R.id.cc_coupon).performClick();
        ChooseCouponListActivity choose = next(ChooseCouponListActivity.class);
        waitForList(choose, R.id.recy).getChildAt(0).performClick();
        choose.findViewById(R.id.btn).performClick();
        // A 20.00 coupon brings the payable amount to 179.00, so the order came to 199.00 before
        // it; the wait covers the chooser's result reaching the form.
        waitFor(() -> "￥179.00".equals(text(order, R.id.tv_need_pay)));
        assertEquals("-￥20.00", text(order, R.id.tv_coupon_value));
        order.findViewById(R.id.tv_create_order).performClick();
        waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
        assertEquals("合计：￥179.00", text(next(PayGoodsBillActivity.class), R.id.tv_total));
    }

    /**
     * Fails with a ClassCastException if the id is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
