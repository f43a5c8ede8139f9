/*
 * Robolectric journeys through a paid repair: a report made through the address list and a
 * description screen, then paid, left unpaid and cancelled; a door time booked two days ahead; the
 * other-repair tab asking for an address first; and a tip on an accepted order. Screens hand
 * results back by hand where Robolectric would not, and each step waits for loaded text before it
 * taps. The static text helper reads a TextView's text and is shared with PaidRepairRulesTest.
 */
package com.solvivia.toclient.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.AppTestSupport;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.address.ChooseAddressListActivity;
import com.solvivia.toclient.function.pay.PayOrderActivity;
import com.solvivia.toclient.function.repair.EtDetailActivity;
import com.solvivia.toclient.function.repair.PayMoneryToRepairActivity;
import com.solvivia.toclient.function.repair.PayMoneryToRepairWaitPayActivity;
import com.solvivia.toclient.function.repair.RepairAllOrderActivity;
import com.solvivia.toclient.function.repair.fragment.OthersReportFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A paid on-site repair is reported (address from the address list: the AMap view never
 * loads under Robolectric, so the default address that waits for it does not come), paying with
 * Alipay answers unpaid and lands on the waiting order, which is then cancelled; a tip on a paid
 * order is paid for as chosen.
 */
public class PaidRepairJobTest extends AppTestSupport {

    @Test
    public void reportPayUnpaidThenCancel() throws Exception {
        signIn();
        PayMoneryToRepairActivity form = Robolectric.buildActivity(PayMoneryToRepairActivity.class).setup().get();
        // The price showing "50.00" marks the form's data as loaded; tapping earlier could act on
        // an empty form.
        waitFor(() -> text(form, R.id.price).equals("50.00"));

        form.findViewById(R.id.cc_phone).performClick();
        ChooseAddressListActivity addresses = next(ChooseAddressListActivity.class);
        RecyclerView rows = addresses.findViewById(R.id.recy);
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // Picking the first address row fills the contact name on the form, checked at once after
        // the click.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("张三", text(form, R.id.tv_name));

        form.findViewById(R.id.cc_desption).performClick();
        EtDetailActivity detail = next(EtDetailActivity.class);
        detail.<EditText>findViewById(R.id.editProblemDetail).setText("水槽下水堵塞");
        detail.findViewById(R.id.tv_finish).performClick();
        // Robolectric does not carry a finished activity's result back to its caller, so the
        // description screen's result code and intent are fed to the form by hand, as
        // onActivityResult would get them.
        shadowOf(form).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        form.findViewById(R.id.btnCommitOrder).performClick();

        // Committing closes the form and opens the pay screen, which must show the same 50.00.
        waitFor(form::isFinishing);
        PayOrderActivity pay = next(PayOrderActivity.class);
        assertEquals("50.00", text(pay, R.id.tv_money));
        pay.findViewById(R.id.itemChooseZhifubao).performClick();
        // The pay option is chosen before the pay button; the answer is the failure toast, and the
        // pay screen closes onto the waiting order.
        pay.findViewById(R.id.btn).performClick();
        waitFor(pay::isFinishing);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        PayMoneryToRepairWaitPayActivity order = next(PayMoneryToRepairWaitPayActivity.class);
        waitFor(() -> text(order, R.id.tv_state).equals("待支付"));
        order.findViewById(R.id.tv_cancel_order).performClick();
        View sheet = order.getWindow().getDecorView();
        RecyclerView reasons = sheet.findViewById(R.id.rv_money);
        waitFor(() -> reasons.findViewHolderForAdapterPosition(1) != null);
        // In the cancel sheet, reason row 1 is chosen and tv_veritl confirms it; the state then
        // turns to cancelled with the success toast.
        reasons.findViewHolderForAdapterPosition(1).itemView.performClick();
        sheet.findViewById(R.id.tv_veritl).performClick();
        waitFor(() -> text(order, R.id.tv_state).equals("已取消"));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theVisitCanBeBookedInTheDayAftersLongerHours() throws Exception {
        signIn();
        PayMoneryToRepairActivity form = Robolectric.buildActivity(PayMoneryToRepairActivity.class).setup().get();
        // The door time first shows today at 9:00 once the working hours have loaded.
        waitFor(() -> text(form, R.id.doorTime).equals("今天9点00分"));
        form.findViewById(R.id.ll_time).performClick();
        // The picker: its bar (cancel, title, submit) above the day, hour and minute wheels; the
        // day after (stand-in hours 9 to 20) is open two hours longer than tomorrow.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup wheels = (ViewGroup) picker.getChildAt(1);
        // The day wheel is turned first because turning it refills the hour wheel: with the day
        // after chosen, hour index 0 is 9, so index 11 is 20, matching the asserted "20点00分";
        // tomorrow's shorter hours would have no index 11.
        turn((NumberPicker) wheels.getChildAt(0), 2);
        turn((NumberPicker) wheels.getChildAt(1), 11);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
        assertEquals("后天20点00分", text(form, R.id.doorTime));
    }

    /** Turns a wheel as a user's swipe does, so that the wheels after it are refilled. */
    private static void turn(NumberPicker wheel, int value) {
        // NumberPicker.setValue does not call the OnValueChangeListener, so turn calls it with the
        // old and new values, as a swipe would.
        int old = wheel.getValue();
        wheel.setValue(value);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    @Test
    public void otherRepairWithoutAnAddressYetAsksForOneThenGoesOn() throws Exception {
        signIn();
        RepairAllOrderActivity repair = Robolectric.buildActivity(RepairAllOrderActivity.class).setup().get();
        waitFor(() -> texts(repair.getWindow().getDecorView()).contains("其他报修"));
        Fragment others = null;
        // The tab's fragment is nested in the first top-level fragment, so it is looked up in that
        // fragment's child manager; the loop keeps the last OthersReportFragment found.
        for (Fragment f : repair.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (f instanceof OthersReportFragment) others = f;
        }
        View next = others.getView().findViewById(R.id.btnReset);
        // The first tap, with no address yet, opens the address list; choosing row 0 fills
        // tv_area.
        next.performClick();
        ChooseAddressListActivity addresses = next(ChooseAddressListActivity.class);
        RecyclerView rows = addresses.findViewById(R.id.recy);
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("漕溪北路1号", ((TextView) others.getView().findViewById(R.id.tv_area)).getText().toString());
        // This class leaves the real computation scheduler in place, so real time has to pass
        // before the button takes its second tap.
        Thread.sleep(1100); // the button takes one tap a second
        next.performClick();
        // The second tap goes on to the paid repair form and passes it the chosen address.
        assertEquals("漕溪北路1号", next(PayMoneryToRepairActivity.class).getIntent().getStringExtra("receiverAddress"));
    }

    @Test
    public void aTipOnAPaidOrderIsPaidForAsChosen() throws Exception {
        signIn();
        PayMoneryToRepairWaitPayActivity order = Robolectric.buildActivity(PayMoneryToRepairWaitPayActivity.class,
                new Intent().putExtra("orderId", 2)).setup().get();
        waitFor(() -> text(order, R.id.tv_state).equals("待接单"));
        order.findViewById(R.id.tv_pay).performClick();
        RecyclerView tips = order.getWindow().getDecorView().findViewById(R.id.rv_money);
        waitFor(() -> tips.findViewHolderForAdapterPosition(2) != null);
        // Tip row 2 and confirm must open the pay screen for 20.00; the started activity is waited
        // for, since it comes after the click returns.
        tips.findViewHolderForAdapterPosition(2).itemView.performClick();
        order.getWindow().getDecorView().findViewById(R.id.tv_veritl).performClick();
        waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
        assertEquals("20.00", text(next(PayOrderActivity.class), R.id.tv_money));
    }

    /**
     * Throws if the id is missing or is not a TextView.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
