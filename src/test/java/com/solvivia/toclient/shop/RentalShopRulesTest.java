/*
 * Checks shop rules on the product, purchase, checkout and cart screens. A guest who collects or
 * buys is sent to LoginPreActivity. Checkout shows the total for the raised quantity and stops
 * with a toast until the agreement is ticked. The cart refuses checkout with nothing selected. A
 * lease checkout with the agreement ticked opens the contract form. detail opens a product by id
 * and waits until its name has loaded.
 */
package com.solvivia.toclient.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.solvivia.toclient.AppTestSupport;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.buy.CheckOutActivity;
import com.solvivia.toclient.function.buy.ProductDetailActivity;
import com.solvivia.toclient.function.buy.PurchaseActivity;
import com.solvivia.toclient.function.cart.CartFragment;
import com.solvivia.toclient.function.contract.ContractSignActivity;
import com.solvivia.toclient.function.home.MainHomeActivity;
import com.solvivia.toclient.function.login.LoginPreActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Rules: guests sign in first, the checkout sum and agreement, the cart's empty selection. */
public class RentalShopRulesTest extends AppTestSupport {

    private static ProductDetailActivity detail(String productId) {
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent().putExtra("productId", productId)).setup().get();
        // A non-empty product name shows the product has loaded before anything is clicked.
        waitFor(() -> ((TextView) detail.findViewById(R.id.productName)).length() > 0);
        return detail;
    }

    @Test
    public void aGuestIsSentToSignInToCollectOrBuy() {
        // No signIn in this test, so the user is a guest.
        ProductDetailActivity detail = detail("1");
        detail.findViewById(R.id.itemCollect).performClick();
        next(LoginPreActivity.class);
        detail.findViewById(R.id.btnBuy).performClick();
        next(LoginPreActivity.class);
    }

    @Test
    public void checkoutSumsPriceTimesQuantityAndWaitsForTheAgreement() throws Exception {
        signIn();
        detail("1").findViewById(R.id.btnBuy).performClick();
        PurchaseActivity buy = next(PurchaseActivity.class);
        // The add button inside numCount raises the quantity by one before checkout; 7998.00 is
        // the price times that quantity, shown with two decimals.
        buy.findViewById(R.id.numCount).findViewById(R.id.add).performClick();
        buy.findViewById(R.id.btnRight).performClick();
        CheckOutActivity checkOut = next(CheckOutActivity.class);
        assertEquals("7998.00", ((TextView) checkOut.findViewById(R.id.totalPrice)).getText().toString());
        // checkBg is tapped without ticking the agreement.
        checkOut.findViewById(R.id.checkBg).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_agree_agreement), ShadowToast.getTextOfLatestToast());
        // Nothing is started, so the toast is the only effect.
        assertNull(shadowOf(checkOut).getNextStartedActivity());
    }

    @Test
    public void theCartRefusesCheckoutWithNothingSelected() throws Exception {
        signIn();
        MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        CartFragment cart = new CartFragment();
        // commitNow attaches the fragment at once, so its view exists for the wait below.
        home.getSupportFragmentManager().beginTransaction().add(R.id.fltContainer, cart).commitNow();
        // A filled total shows the cart has loaded; nothing in it is selected.
        waitFor(() -> ((TextView) cart.getView().findViewById(R.id.totalPrice)).length() > 0);
        cart.getView().findViewById(R.id.check).performClick();
        assertEquals("请选中要结算的商品！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void leaseCheckoutOpensTheContractForm() throws Exception {
        signIn();
        detail("1").findViewById(R.id.btnRent).performClick();
        next(PurchaseActivity.class).findViewById(R.id.btnRight).performClick();
        CheckOutActivity checkOut = next(CheckOutActivity.class);
        // Waits for the signed-in person's name so the checkout has loaded its data before the
        // agreement is ticked.
        waitFor(() -> texts(checkOut.findViewById(R.id.personName)).contains("张三"));
        // With the agreement ticked first, the same checkBg tap that stops the purchase test now
        // goes on.
        checkOut.findViewById(R.id.selectAgreement).performClick();
        checkOut.findViewById(R.id.checkBg).performClick();
        ContractSignActivity contract = next(ContractSignActivity.class);
        assertEquals("完善合同信息", ((TextView) contract.findViewById(R.id.title)).getText().toString());
    }
}
