/*
 * Bottom sheet that collects three free-text filters (state, city and district) and reports them
 * through ClickListenerInterface. The caller supplies the listener at construction, and onCreate
 * binds the three fields and wires three buttons. Each button ends by dismissing: close reports
 * nothing, agree reports the trimmed text, and reject clears the fields and reports a rejection.
 */
package com.solvivia.toclient.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.solvivia.toclient.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class PayBillScreenDialog  extends BottomPopupView {

    private Context mContext;

    private EditText etState;
    private EditText etCity;
    private EditText etDistrict;

    /**
     * Receives every result and is used without a null check in the agree and reject handlers, so
     * callers must pass a non-null listener.
     */
    private ClickListenerInterface clickListenerInterface;

    /**
     * clickTab receives the three trimmed strings, any of which may be empty; clickReject is
     * called after the fields have already been cleared.
     */
    public interface ClickListenerInterface {
        public void clickTab(String state, String city,String district);
        public void clickReject();
    }

    public PayBillScreenDialog(Context context, ClickListenerInterface clickListenerInterface) {
        super(context);
        mContext = context;
        this.clickListenerInterface=clickListenerInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        etState = findViewById(R.id.et_state);
        etCity = findViewById(R.id.et_city);
        etDistrict = findViewById(R.id.et_district);

        // Close leaves the fields as typed and invokes no callback.
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissOrHideSoftInput();
                dismiss();
            }
        });

        findViewById(R.id.tv_agree).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissOrHideSoftInput();
                // Trimming turns input of only spaces into an empty string and strips padding,
                // e.g. " Ohio " becomes "Ohio".
                String state = etState.getText().toString().trim();
                String city = etCity.getText().toString().trim();
                String district = etDistrict.getText().toString().trim();
                clickListenerInterface.clickTab(state, city, district);
                dismiss();
            }
        });

        findViewById(R.id.tv_reject).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are cleared before clickReject, so the listener runs with the inputs
                // already blank; unlike the other two buttons, this path does not hide the soft
                // keyboard first.
                etState.setText("");
                etCity.setText("");
                etDistrict.setText("");
                clickListenerInterface.clickReject();
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 65% of the app height, truncated to whole pixels: an app height of
        // 2000 px gives 1300, and 1999 px gives 1299.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .65f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pay_bill_screen_dialog;
    }
}
