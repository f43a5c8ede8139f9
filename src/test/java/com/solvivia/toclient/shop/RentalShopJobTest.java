/*
 * Robolectric tests of the rental shop: from a product to an order, and how lease periods are
 * shown and sent. The first test takes one product through favouriting, buying two, the cart
 * inside the home screen, checkout and the resulting order, then checks the cart and the order
 * list afterwards. The second edits a leased cart line and checks the lease type it sends back.
 * The third compares the period labels at checkout and in the cart. Screens opened by a tap are
 * taken with next. Lists are awaited with waitForList. The third test deletes every year-leased
 * cart line in a finally block, since it adds one.
 */
package com.solvivia.toclient.shop;

import static com.solvivia.toclient.mall.Ui.waitForList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.AppTestSupport;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.buy.CheckOutActivity;
import com.solvivia.toclient.function.buy.CollectListActivity;
import com.solvivia.toclient.function.buy.ProductDetailActivity;
import com.solvivia.toclient.function.buy.PurchaseActivity;
import com.solvivia.toclient.function.cart.CartFragment;
import com.solvivia.toclient.function.home.MainHomeActivity;
import com.solvivia.toclient.function.mall.EditCartItemActivity;
import com.solvivia.toclient.function.manager.LoginManager;
import com.solvivia.toclient.function.order.OrderDetailActivity;
import com.solvivia.toclient.function.order.OrderListActivity;
import com.solvivia.toclient.function.purchase.ProductListActivity;
import com.solvivia.toclient.http.bean.EditCartRequestBean;
import com.solvivia.toclient.http.bean.ListShoppingCartData;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.retrofit.KRetrofitFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Products, favourite, cart, checkout, then the order (amount, receiver) and the order list. */
@Config(qualifiers = "h800dp") // the cart screen stacks its title, tabs and both bars
public class RentalShopJobTest extends AppTestSupport {

    @Test
    public void productToCartToCheckoutToOrders() throws Exception {
        signIn();
        ProductListActivity products = Robolectric.buildActivity(ProductListActivity.class).setup().get();
        RecyclerView list = waitForList(products, R.id.recy);
        // The product used throughout is in the second row of the list.
        assertTrue(texts(list.getChildAt(1)).contains("揭盖式洗碗机B2"));
        list.getChildAt(1).performClick();

        ProductDetailActivity detail = next(ProductDetailActivity.class);
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("揭盖式洗碗机B2"));
        // Favouriting is checked twice: first by the detail's label, then by the favourites list
        // with its ¥3999 price.
        detail.findViewById(R.id.itemCollect).performClick();
        waitFor(() -> texts(detail.findViewById(R.id.collectString)).contains("已收藏"));
        CollectListActivity favourites = Robolectric.buildActivity(CollectListActivity.class).setup().get();
        assertTrue(texts(waitForList(favourites, R.id.recy)).containsAll(List.of("揭盖式洗碗机B2", "¥3999")));
        detail.findViewById(R.id.btnBuy).performClick();
        PurchaseActivity buy = next(PurchaseActivity.class);
        // One tap on add makes the quantity 2, which gives the order's ¥7998.00 later (2 × 3999).
        buy.findViewById(R.id.numCount).findViewById(R.id.add).performClick();
        buy.findViewById(R.id.btnAddCart).performClick();
        waitFor(() -> "添加成功！".equals(ShadowToast.getTextOfLatestToast()));

        // The cart list, in the home screen it belongs to.
        MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        // The cart fragment is added by hand to the home screen's container. commitNow makes its
        // view exist for the lookups that follow.
        CartFragment cart = new CartFragment();
        home.getSupportFragmentManager().beginTransaction().add(R.id.fltContainer, cart).commitNow();
        RecyclerView lines = cart.getView().findViewById(R.id.recy);
        waitFor(() -> lines.getChildCount() > 0 && texts(lines.getChildAt(0)).contains("揭盖式洗碗机B2"));
        View line = lines.getChildAt(0);
        // Only the B2 line is ticked before checkout, so the other cart line stays behind.
        line.findViewById(R.id.chooseIcon).performClick();
        cart.getView().findViewById(R.id.check).performClick();

        CheckOutActivity checkOut = next(CheckOutActivity.class);
        // The receiver arrives after the screen is built, so the test waits for it before ticking
        // the agreement and tapping checkBg.
        waitFor(() -> texts(checkOut.findViewById(R.id.personName)).contains("张三"));
        checkOut.findViewById(R.id.selectAgreement).performClick();
        checkOut.findViewById(R.id.checkBg).performClick();
        // Waits until checkout has started its next activity, which next then takes as the order
        // detail.
        waitFor(() -> shadowOf(checkOut).peekNextStartedActivity() != null);
        OrderDetailActivity order = next(OrderDetailActivity.class);
        waitFor(() -> texts(order.getWindow().getDecorView()).contains("揭盖式洗碗机B2"));
        assertEquals("等待付款", ((TextView) order.findViewById(R.id.title)).getText().toString());
        // The order the backend made of the 2 in the cart, to the checkout's receiver.
        assertTrue(texts(order.getWindow().getDecorView()).containsAll(List.of("应付：¥7998.00", "张三", "上海市上海市徐汇区漕溪北路1号")));
        // The condition checks the list by text: A1 must be there and B2 gone.
        cart.onHiddenChanged(false); // the cart shown again has the other line only
        waitFor(() -> texts(lines).contains("智能洗碗机A1") && !texts(lines).contains("揭盖式洗碗机B2"));

        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        // The newest order is the first row and shows 待付款.
        assertTrue(texts(waitForList(orders, R.id.recy).getChildAt(0)).containsAll(List.of("揭盖式洗碗机B2", "待付款")));
    }

    @Test
    public void editingALeasedCartLineSendsTheLeaseTypeItShows() throws Exception {
        signIn();
        MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        CartFragment cart = new CartFragment();
        home.getSupportFragmentManager().beginTransaction().add(R.id.fltContainer, cart).commitNow();
        RecyclerView lines = cart.getView().findViewById(R.id.recy);
        // The wait only checks that A1 shows somewhere in the list.
        waitFor(() -> texts(lines).contains("智能洗碗机A1"));
        View line = lines.getChildAt(0);
        // Steps through the rows from the first until it finds the one that shows A1.
        for (int i = 0; !texts(line).contains("智能洗碗机A1"); i++) line = lines.getChildAt(i + 1);
        line.findViewById(R.id.attrBg).performClick();

        // The line's lease shows as the quarter option; the user picks half-years, then buying, then leasing again.
        EditCartItemActivity edit = next(EditCartItemActivity.class);
        RecyclerView options = edit.findViewById(R.id.rentRecy);
        // The three lease options must be drawn before one is tapped.
        waitFor(() -> options.getChildCount() == 3);
        // Index 1 is the half-year option.
        options.getChildAt(1).performClick();
        edit.findViewById(R.id.isLeaseBuy).performClick();
        edit.findViewById(R.id.isLeaseRent).performClick();
        // The options show the quarter again, and so do the price and the change sent.
        assertEquals("租金¥880起", ((TextView) edit.findViewById(R.id.rentContent)).getText().toString());
        edit.findViewById(R.id.btnConfirmChange).performClick();
        // The change comes back in the result intent that the screen sets when the change is
        // confirmed.
        EditCartRequestBean sent = shadowOf(edit).getResultIntent().getParcelableExtra("requestEditCartBean");
        // "2" is the quarter, the lease the line showed before the edits.
        assertEquals("2", sent.getLeaseType());
    }

    @Test
    public void leasedPricesNameTheirPeriodInCheckoutAndCart() throws Exception {
        signIn();
        ProductListActivity products = Robolectric.buildActivity(ProductListActivity.class).setup().get();
        // Again the second product row, the B2 product.
        waitForList(products, R.id.recy).getChildAt(1).performClick();
        ProductDetailActivity detail = next(ProductDetailActivity.class);
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("揭盖式洗碗机B2"));
        // btnRent opens the purchase screen for renting rather than buying.
        detail.findViewById(R.id.btnRent).performClick();
        PurchaseActivity rent = next(PurchaseActivity.class);
        // By the quarter, the first option, straight to checkout.
        rent.findViewById(R.id.btnRight).performClick();
        CheckOutActivity checkOut = next(CheckOutActivity.class);
        // A checkout line reads price, then ×count, then /季 for the quarter period.
        assertTrue(texts(waitForList(checkOut, R.id.recy)).contains("¥880.00x1/季"));
        // By the year, into the cart.
        waitForList(rent, R.id.rentRecy).getChildAt(2).performClick();
        rent.findViewById(R.id.btnAddCart).performClick();
        waitFor(() -> "添加成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The cleanup below runs even when an assertion fails.
        try {
            MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
            CartFragment cart = new CartFragment();
            home.getSupportFragmentManager().beginTransaction().add(R.id.fltContainer, cart).commitNow();
            RecyclerView lines = cart.getView().findViewById(R.id.recy);
            // The seed line is leased by the month, the new one by the year.
            waitFor(() -> texts(lines).contains("揭盖式洗碗机B2"));
            // Each lease line shows its period rent plus the ¥1000 deposit, named per year or per
            // month.
            assertTrue(texts(lines).containsAll(List.of("3300/年+押金1000元", "299/月+押金1000元")));
        } finally {
            Api api = KRetrofitFactory.createService(Api.class);
            // The cart is listed for the signed-in user, whose id is taken from LoginManager.
            String user = LoginManager.getInstance().getUserId(RuntimeEnvironment.getApplication());
            for (ListShoppingCartData line : api.listShoppingCart(user).execute().body().getData()) {
                // Lease type 3 is the year, so every year-leased line is deleted, including the
                // one added above. execute() makes each call synchronous.
                if (line.getLeaseType() == 3) api.batchDelShoppingCart(Map.<String, List>of("idList", List.of(line.getId()))).execute();
            }
        }
    }
}
