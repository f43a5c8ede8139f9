/*
 * Walks a signed-in purchase from the mall tab to the pay screen and back. It opens the mall tab
 * of the home screen and picks the first goods. In the SKU dialog it chooses a spec, the lease
 * payment method and a count, waiting after each choice for the price the backend returns. The
 * order form and then the pay screen must both show 4 × 349.00 = 1396.00. Paying with the
 * itemChooseZhifubao option leads to an order detail still awaiting payment, and Jump2Cart is
 * checked to bring home back with the mall fragment visible.
 */
package com.solvivia.toclient.mall;

import static com.solvivia.toclient.mall.Ui.find;
import static com.solvivia.toclient.mall.Ui.waitForList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.AppTestSupport;
import com.solvivia.toclient.R;
import com.solvivia.toclient.dialog.ChooseSkuIdDialog;
import com.solvivia.toclient.dialog.InPutCountDialog;
import com.solvivia.toclient.function.home.MainHomeActivity;
import com.solvivia.toclient.function.mall.BuyOrderDetailActivity;
import com.solvivia.toclient.function.mall.CreateBuyOrderActivity;
import com.solvivia.toclient.function.mall.GoodsDetailActivity;
import com.solvivia.toclient.function.pay.PayGoodsBillActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

/** Mall tab goods -> detail -> SKU, lease and count -> the order of those -> pay screen, which stays unpaid. */
@Config(qualifiers = "h2000dp") // the stand-in layouts stack every view of the order form
public class MallJobTest extends AppTestSupport {

    @Test
    public void goodsToSkuToOrderToPayScreen() throws Exception {
        signIn();
        ActivityController<MainHomeActivity> controller = Robolectric.buildActivity(MainHomeActivity.class).setup();
        MainHomeActivity home = controller.get();
        // The bottom bar's first child holds the tab cells; cell 1 opens the mall tab here and
        // cell 0 is used again at the end.
        ViewGroup cells = (ViewGroup) ((ViewGroup) home.findViewById(R.id.tabBottom)).getChildAt(0);
        cells.getChildAt(1).performClick();
        RecyclerView goods = waitForList(home, R.id.rv_lease);
        assertTrue(texts(home.getWindow().getDecorView()).containsAll(List.of("洗碗机", "洗涤用品", "智能洗碗机A1")));
        goods.getChildAt(0).performClick();

        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        waitFor(() -> texts(detail.findViewById(R.id.tv_goods_name)).contains("智能洗碗机A1"));
        detail.findViewById(R.id.tv_create_order).performClick();
        ChooseSkuIdDialog sku = find(detail.getWindow().getDecorView(), ChooseSkuIdDialog.class);
        // The starting price is waited for first, so the price changes below cannot be confused
        // with the initial load.
        waitFor(() -> "3999.00".equals(text(sku, R.id.tv_money)));
        // 加强型, leased, 4 pieces: each choice is priced by the backend before the next.
        option(sku, R.id.recy, 1).performClick();
        waitFor(() -> "4599.00".equals(text(sku, R.id.tv_money)));
        option(sku, R.id.recy_paymethon, 1).performClick();
        // Leasing sets the per-piece price to 349.00.
        waitFor(() -> "349.00".equals(text(sku, R.id.tv_money)));
        sku.findViewById(R.id.tv_num).performClick();
        InPutCountDialog count = find(detail.getWindow().getDecorView(), InPutCountDialog.class);
        ((TextView) count.findViewById(R.id.et_store_name)).setText("4");
        count.findViewById(R.id.tv_agree).performClick();
        // A count of 4 gives 4 × 349.00 = 1396.00.
        waitFor(() -> "1396.00".equals(text(sku, R.id.tv_money)));
        sku.findViewById(R.id.tv_create_order).performClick();
        // peekNextStartedActivity leaves the intent queued, so next can still read it.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);

        CreateBuyOrderActivity order = next(CreateBuyOrderActivity.class);
        // The order line shows the goods, its spec, lease and unit price, and the order total
        // matches the dialog.
        assertTrue(texts(waitForList(order, R.id.rv_time_line)).containsAll(List.of("智能洗碗机A1", "加强型", "租赁", "￥349.00")));
        assertEquals("￥1396.00", text(order, R.id.tv_order_price));
        assertTrue(texts(order.getWindow().getDecorView()).contains("漕溪北路1号"));
        order.findViewById(R.id.tv_create_order).performClick();
        waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);

        PayGoodsBillActivity pay = next(PayGoodsBillActivity.class);
        assertEquals("合计：￥1396.00", text(pay, R.id.tv_total));
        pay.findViewById(R.id.itemChooseZhifubao).performClick();
        // Paying with itemChooseZhifubao chosen ends on the order detail screen.
        pay.findViewById(R.id.btn).performClick();
        // The Alipay stand-in answers unpaid: the app shows the order, still waiting for payment.
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        BuyOrderDetailActivity unpaid = next(BuyOrderDetailActivity.class);
        waitFor(() -> texts(unpaid.getWindow().getDecorView()).contains("待支付"));

        // Jump2Cart brings home back on the mall tab.
        cells.getChildAt(0).performClick();
        MainHomeActivity.Jump2Cart(pay);
        // The intent Jump2Cart started is delivered to the existing home via newIntent, and the
        // looper is drained so its handling finishes.
        controller.newIntent(shadowOf(pay).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        // Fragment 1 of getMFragments is the one shown for the mall tab.
        assertTrue(home.getMFragments()[1].isVisible());
    }

    /** Option i of a group of the SKU dialog, once the group shows it. */
    private static View option(View sku, int group, int i) {
        RecyclerView options = sku.findViewById(group);
        // Waits until the group has more than i children, so index i exists.
        waitFor(() -> options.getChildCount() > i);
        return options.getChildAt(i);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        // Reads through the decor view, so activity and dialog lookups share one helper.
        return text(activity.getWindow().getDecorView(), id);
    }
}
