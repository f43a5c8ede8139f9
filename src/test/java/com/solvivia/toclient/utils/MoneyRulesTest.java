/*
 * Fixes the results of BigDecimalUtil's arithmetic, and of the cart, checkout and rent-option sums
 * in ProductCalculateTool, with TextTools trimming zeros off the totals. The second test builds
 * three cart lines from JSON with Gson, all on one product and SKU: a selected lease of two
 * pieces, a selected purchase, and an unselected lease. It then follows them from the cart total,
 * through the checkout items, to the rent options of the first line.
 */
package com.solvivia.toclient.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.solvivia.toclient.AppTestSupport;
import com.solvivia.toclient.http.bean.CheckItemBean;
import com.solvivia.toclient.http.bean.ListShoppingCartData;
import com.solvivia.toclient.http.bean.RentSelectData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The money and lease rules of the bill, coupon, cart and checkout screens. */
public class MoneyRulesTest extends AppTestSupport {

    @Test
    public void decimalsKeepCentsAndSigns() throws IllegalAccessException {
        // A delta of 0 demands an exact 0.3, which plain double addition misses, since it gives
        // 0.30000000000000004.
        assertEquals(0.3, BigDecimalUtil.add("0.1", "0.2"), 0);
        // 10 + 5.50 = 15.50, and 100.00 − 15.50 keeps two places: "84.50".
        assertEquals("84.50", BigDecimalUtil.subRetString("100.00", BigDecimalUtil.addString("10", "5.50")));
        // sub's sign decides: a rinse temperature of 79.5 is below 80, an entered 100.5 exceeds
        // an order of 100, a coupon of 50 leaves 0.5 of 50.5 to pay (allowed) but none of 50.
        assertTrue(BigDecimalUtil.sub("79.5", "80") < 0);
        assertTrue(BigDecimalUtil.sub("100", "100.5") < 0);
        assertTrue(BigDecimalUtil.sub("50.5", "50") > 0);
        assertEquals(0, BigDecimalUtil.sub("50", "50"));
        // 1000 − 940 gives a whole 60, and mulInt by 100 turns 12.34 into 1234.
        assertEquals(60, BigDecimalUtil.sub("1000", "940"));
        assertEquals(1234, BigDecimalUtil.mulInt("12.34", "100"));
        // mulString drops trailing zeros (0.15 × 100 is "15"), and 0.1 × 333.33 = 33.333 ends at
        // two places as "33.33".
        assertEquals("15", BigDecimalUtil.mulString("0.15", "100"));
        assertEquals("33.33", BigDecimalUtil.mulString("0.1", "333.33"));
        // round takes a half upward, so 2345.5 gives 2346; 0.999 to two places carries over to
        // "1.00".
        assertEquals(2346, BigDecimalUtil.round("2345.5"));
        assertEquals("1.00", BigDecimalUtil.round("0.999", 2));
    }

    @Test
    public void cartAndCheckoutChargeSelectedLinesFirstPeriodAndDeposit() {
        Context context = RuntimeEnvironment.getApplication();
        String product = "\"product\":{\"shopPrice\":\"3999.00\",\"depositprice\":\"1000.00\"},\"productSku\":{\"id\":11,"
                + "\"monthPay\":\"299.00\",\"quarterPay\":\"880.00\",\"halfYearPay\":\"1700.00\",\"yearPay\":\"3300.00\"}";
        List<ListShoppingCartData> cart = Arrays.asList(new Gson().fromJson("["
                + "{\"id\":\"1\",\"num\":2,\"isLease\":true,\"leaseType\":4,\"leaseCycle\":12,\"selected\":true," + product + "},"
                + "{\"id\":\"2\",\"num\":1,\"isLease\":false,\"selected\":true," + product + "},"
                + "{\"id\":\"3\",\"num\":1,\"isLease\":true,\"leaseType\":1,\"leaseCycle\":12,\"selected\":false," + product + "}]",
                ListShoppingCartData[].class));
        // (half-year rent 1700 + deposit 1000) x 2 + 3999 bought; the unselected line is left out.
        assertEquals("9399.00", ProductCalculateTool.getTotalPriceInCart(cart));
        // subZeroAndDot drops the ".00" from "9399.00"; at the end of this test, "100", which has
        // no dot, comes back unchanged.
        assertEquals("9399", TextTools.subZeroAndDot(ProductCalculateTool.getTotalPriceInCart(cart)));
        // The unselected third line is enough to make isSelectAll false.
        assertFalse(ProductCalculateTool.isSelectAll(cart));

        List<CheckItemBean> items = ProductCalculateTool.coverCartBeanList2CheckOutBeanList(cart);
        assertEquals("9399.00", ProductCalculateTool.getTotalPriceInCheckout(items));
        // 3 is the 2 pieces of the lease plus the 1 purchase, so the unselected line's piece is
        // not counted.
        assertEquals(3, ProductCalculateTool.getTotalNum(items));
        // The down payment of the leased line is one half-year's rent, 1700.00, without the
        // 1000.00 deposit that the total includes.
        assertEquals("1700.00", ProductCalculateTool.getDownPayMent(items.get(0)).toPlainString());
        // leaseType 4 on the cart line is shown as the half-year label.
        assertEquals("半年付", ProductCalculateTool.getLeaseTypeContent(context, items.get(0).getLeaseType()));

        // Rent options: quarter, half-year, year; the cart line's half-year is picked, and the
        // longer options show what the same months cost in quarters.
        List<RentSelectData> options = ProductCalculateTool.initRentSelectData(context, cart.get(0).getProductSku(), cart.get(0));
        assertTrue(options.get(1).isSelected());
        // 880 a quarter × 2 quarters = 1760 for the half-year option, and 880 × 4 = 3520 for the
        // year option.
        assertEquals("1760", TextTools.subZeroAndDot(options.get(1).getQuarterPay()));
        assertEquals("3520", TextTools.subZeroAndDot(options.get(2).getQuarterPay()));
        // Option index 1, the half-year picked above, maps back to leaseType "4".
        assertEquals("4", ProductCalculateTool.getLeaseTypeBuIndex(1));
        assertEquals(12, ProductCalculateTool.getLeaseCycleByIndex(2, 1));
        assertEquals("100", TextTools.subZeroAndDot("100"));
    }
}
