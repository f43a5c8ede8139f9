/*
 * Collects four free-text filters in a bottom popup (store name, state, city, district) and hands
 * them to ClickListenerInterface. Confirm trims each field, reports all four even when they are
 * empty, and closes. Reset only empties the fields, and close hides the keyboard and closes
 * without calling back.
 */
package com.solvivia.toclient.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.widgets.EditTextField;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class ChooseBillScreenDialog extends BottomPopupView {
    private Context mContext;
    private ClickListenerInterface clickListenerInterface;
    private EditTextField etStoreName;
    private EditText etState;
    private EditText etCity;
    private EditText etDistrict;
    public ChooseBillScreenDialog(Context context,ClickListenerInterface clickListenerInterface) {
        super(context);
        this.mContext = context;
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etStoreName = findViewById(R.id.et_store_name);
        etState = findViewById(R.id.et_state);
        etCity = findViewById(R.id.et_city);
        etDistrict = findViewById(R.id.et_district);
        // Closing this way never calls clickTab, so no filter values are reported.
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissOrHideSoftInput();
                ChooseBillScreenDialog.this.dismiss();
            }
        });
        findViewById(R.id.tv_agree).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The soft keyboard is hidden before reading the fields. Each value is trimmed, so
                // a field holding only spaces arrives as an empty string.
                dismissOrHideSoftInput();
                String storeName = etStoreName.getText().toString().trim();
                String state = etState.getText().toString().trim();
                String city = etCity.getText().toString().trim();
                String district = etDistrict.getText().toString().trim();
                clickListenerInterface.clickTab(storeName,state,city,district);
                ChooseBillScreenDialog.this.dismiss();
            }
        });
        findViewById(R.id.tv_reject).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the inputs but keeps the popup open and sends nothing; confirm must still
                // be tapped to report the empty values.
                etStoreName.setText("");
                etState.setText("");
                etCity.setText("");
                etDistrict.setText("");
            }
        });
    }


    @Override
    protected int getMaxHeight() {
        // Limits the popup to 65% of the app height, truncated to whole pixels.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .65f);
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.bill_choose_bill_screen_dialog;
    }

    public interface ClickListenerInterface {
        void clickTab(String storeName, String state, String city, String district);
    }
}
