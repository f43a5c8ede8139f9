package com.solvivia.toclient.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solvivia.toclient.R;

/**
 * Cost breakdown of the repair report screen: the door-to-door repair price (tv_price) and the
 * added cost (append_cost), both as the screen passes them. iv_close closes it.
 */
public class ShowOrderDetailDialog extends TitledBottomPopupView {
    private final String doorCost;
    private final String appendCost;

    public ShowOrderDetailDialog(@NonNull Context context, String doorCost, String appendCost) {
        super(context, "费用明细", R.layout.dialog_bottom_money_detail);
        this.doorCost = doorCost;
        this.appendCost = appendCost;
    }

    @Override
    protected void onCreate() {
        // Both amounts are shown exactly as passed, only prefixed with "¥". For example, "35.00"
        // shows as ¥35.00, with no rounding or formatting here.
        super.onCreate();
        ((TextView) findViewById(R.id.tv_price)).setText("¥" + doorCost);
        ((TextView) findViewById(R.id.append_cost)).setText("¥" + appendCost);
    }
}
