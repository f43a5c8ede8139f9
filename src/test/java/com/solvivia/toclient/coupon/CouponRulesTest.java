/*
 * Checks coupon choice on ChooseCouponListActivity, which gets its coupons as a JSON string and
 * the amount to pay through intent extras. It also checks that the use button of lease-bill
 * coupons in the coupon list leads to the bill screen.
 */
package com.solvivia.toclient.coupon;

import static com.solvivia.toclient.mall.Ui.row;
import static com.solvivia.toclient.mall.Ui.rows;
import static com.solvivia.toclient.mall.Ui.waitForList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.toclient.AppTestSupport;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.bill.BillForPayActivity;
import com.solvivia.toclient.function.coupon.ChooseCouponListActivity;
import com.solvivia.toclient.function.coupon.CouponListActivity;
import com.solvivia.toclient.http.bean.CouponInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Rules: which coupons can be chosen for an amount, and where "use" leads. */
public class CouponRulesTest extends AppTestSupport {

    @Test
    public void aCouponMustLeaveSomethingToPayAndReductionsExcludeEachOther() {
        // Three reduction coupons of 50, 20 and 30 against a payment of 40.
        String coupons = "[" + coupon(1, "50.00") + "," + coupon(2, "20.00") + "," + coupon(3, "30.00") + "]";
        ChooseCouponListActivity choose = Robolectric.buildActivity(ChooseCouponListActivity.class,
                new Intent().putExtra("couponlist", coupons).putExtra("money", "40")).setup().get();
        RecyclerView list = waitForList(choose, R.id.recy);
        @SuppressWarnings("unchecked")
        List<CouponInfo> shown = ((BaseQuickAdapter<CouponInfo, ?>) list.getAdapter()).getData();

        // 50 exceeds 40, so the tap is refused with a toast and the coupon stays unchecked.
        row(list, 0).performClick();
        assertEquals("券额度大于支付金额，这张券无法使用", ShadowToast.getTextOfLatestToast());
        assertFalse(shown.get(0).isChecked());
        // 20 and 30 are both within 40; choosing the 30 after the 20 leaves only the 30 checked,
        // so at most one reduction is held at a time.
        row(list, 1).performClick();
        row(list, 2).performClick();
        assertFalse(shown.get(1).isChecked());
        assertTrue(shown.get(2).isChecked());
    }

    /**
     * Builds one coupon's JSON; every coupon gets the same type, busiType and status and starts
     * unchecked, with the amount as a string in both freeAmount and the description.
     */
    private static String coupon(int id, String amount) {
        return "{\"id\":" + id + ",\"type\":\"1\",\"busiType\":\"2\",\"status\":\"1\",\"isChecked\":false,\"freeAmount\":\""
                + amount + "\",\"desc\":\"满减" + amount + "\"}";
    }

    @Test
    public void usingALeaseBillCouponOpensTheBills() throws Exception {
        signIn();
        CouponListActivity coupons = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        RecyclerView list = waitForList(coupons, R.id.rv_lease);
        // The first coupon's use button, taken from the laid-out children of the list.
        list.getChildAt(0).findViewById(R.id.tv_use).performClick();
        next(BillForPayActivity.class);
        // A type "3" lease-bill coupon (the last record) leads there too.
        row(list, rows(list) - 1).findViewById(R.id.tv_use).performClick();
        next(BillForPayActivity.class);
    }
}
