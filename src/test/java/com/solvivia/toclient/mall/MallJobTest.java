package com.solvivia.toclient.mall;

import static com.solvivia.toclient.mall.Ui.find;
import static com.solvivia.toclient.mall.Ui.waitForList;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.AppTestSupport;
import com.solvivia.toclient.R;
import com.solvivia.toclient.dialog.ChooseSkuIdDialog;
import com.solvivia.toclient.function.home.MainHomeActivity;
import com.solvivia.toclient.function.mall.BuyOrderDetailActivity;
import com.solvivia.toclient.function.mall.CreateBuyOrderActivity;
import com.solvivia.toclient.function.mall.GoodsDetailActivity;
import com.solvivia.toclient.function.pay.PayGoodsBillActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** J14: mall tab goods -> detail -> SKU -> order -> pay screen, which stays unpaid. */
public class MallJobTest extends AppTestSupport {

    @Test
    public void goodsToSkuToOrderToPayScreen() throws Exception {
        signIn();
        ActivityController<MainHomeActivity> controller = Robolectric.buildActivity(MainHomeActivity.class).setup();
        MainHomeActivity home = controller.get();
        ViewGroup cells = (ViewGroup) ((ViewGroup) home.findViewById(R.id.tabBottom)).getChildAt(0);
        cells.getChildAt(1).performClick();
        RecyclerView goods = waitForList(home, R.id.rv_lease);
        assertTrue(texts(home.getWindow().getDecorView()).containsAll(List.of("洗碗机", "洗涤用品", "智能洗碗机A1")));
        goods.getChildAt(0).performClick();

        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        waitFor(() -> texts(detail.findViewById(R.id.tv_goods_name)).contains("智能洗碗机A1"));
        detail.findViewById(R.id.tv_create_order).performClick();
        ChooseSkuIdDialog sku = find(detail.getWindow().getDecorView(), ChooseSkuIdDialog.class);
        waitFor(() -> ((TextView) sku.findViewById(R.id.tv_money)).length() > 0);
        sku.findViewById(R.id.tv_create_order).performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);

        CreateBuyOrderActivity order = next(CreateBuyOrderActivity.class);
        assertTrue(texts(order.getWindow().getDecorView()).contains("漕溪北路1号"));
        order.findViewById(R.id.tv_create_order).performClick();
        waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);

        PayGoodsBillActivity pay = next(PayGoodsBillActivity.class);
        assertTrue(texts(pay.getWindow().getDecorView()).contains("合计：￥199.00"));
        pay.findViewById(R.id.itemChooseZhifubao).performClick();
        pay.findViewById(R.id.btn).performClick();
        // The Alipay stand-in answers unpaid: the app shows the order, still waiting for payment.
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        BuyOrderDetailActivity unpaid = next(BuyOrderDetailActivity.class);
        waitFor(() -> texts(unpaid.getWindow().getDecorView()).contains("待支付"));

        // Jump2Cart brings home back on the mall tab.
        cells.getChildAt(0).performClick();
        MainHomeActivity.Jump2Cart(pay);
        controller.newIntent(shadowOf(pay).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getMFragments()[1].isVisible());
    }
}
