/*
 * Centered popup with one text field whose trimmed content goes to the listener when agree is
 * pressed. Agree hides the soft keyboard, reports the text and dismisses, and reject dismisses
 * without a callback. The text is not checked for length or emptiness.
 */
package com.solvivia.toclient.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.solvivia.toclient.R;
import com.lxj.xpopup.core.CenterPopupView;

public class UnBindMainSalerDialog extends CenterPopupView {

    /**
     * Bound in onCreate and read only when agree is pressed.
     */
    private EditText etStoreName;

    private Context mContext;

    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        public void clickTab(String storeName);
    }

    public UnBindMainSalerDialog(Context context, ClickListenerInterface clickListenerInterface) {
        super(context);
        mContext = context;
        this.clickListenerInterface=clickListenerInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etStoreName = findViewById(R.id.et_store_name);

        findViewById(R.id.tv_agree).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissOrHideSoftInput();
                // An empty or blank field is reported as "" rather than blocked, so the listener
                // must handle that case.
                clickListenerInterface.clickTab(etStoreName.getText().toString().trim());
                dismiss();
            }
        });

        findViewById(R.id.tv_reject).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.unbind_main_saler_dialog;
    }
}
