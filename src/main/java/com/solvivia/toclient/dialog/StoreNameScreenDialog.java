/*
 * Bottom sheet with a single EditTextField for a store name, reported through
 * ClickListenerInterface. onCreate binds the field and three buttons. Close hides the keyboard and
 * dismisses without a callback; agree hides the keyboard, passes the trimmed text and dismisses.
 * Reset only empties the field and keeps the sheet open.
 */
package com.solvivia.toclient.dialog;

import android.content.Context;
import android.view.View;

import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.widgets.EditTextField;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class StoreNameScreenDialog extends BottomPopupView {

    private EditTextField etStoreName;

    private Context mContext;

    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        public void clickTab(String storeName);
    }

    public StoreNameScreenDialog(Context context, ClickListenerInterface clickListenerInterface) {
        super(context);
        mContext = context;
        this.clickListenerInterface=clickListenerInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etStoreName =  findViewById(R.id.et_store_name);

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
                // The trimmed text may be empty, e.g. input of only spaces reaches clickTab as "".
                String storeName = etStoreName.getText().toString().trim();
                clickListenerInterface.clickTab(storeName);
                dismiss();
            }
        });

        findViewById(R.id.tv_reject).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the reject button in the state, city and district sheet, this button
                // neither calls back nor dismisses.
                etStoreName.setText("");
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 65% of the app height: 1800 px gives 1170.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .65f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bill_store_name_dialog;
    }
}
