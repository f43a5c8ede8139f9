/*
 * Shows a centred popup asking for a sale identification code. On confirm it passes the trimmed
 * code, together with the popup itself, to the ClickListenerInterface; cancel just closes the
 * popup.
 */
package com.solvivia.toclient.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.solvivia.toclient.R;
import com.solvivia.toclient.utils.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class BindSaleMainDialog extends CenterPopupView {

    private Context mContext;

    private EditText etStoreName;

    public BindSaleMainDialog(@NonNull Context context, ClickListenerInterface clickListenerInterface) {
        super(context);
        mContext = context;
        this.clickListenerInterface = clickListenerInterface;

    }

    public interface ClickListenerInterface {

        /**
         * The popup is passed along so the receiver can dismiss it once the code has been handled,
         * because confirm does not dismiss it.
         */
        void clickTab(String code, CenterPopupView popupView);
    }

    private ClickListenerInterface clickListenerInterface;

    @Override
    protected void onCreate() {
        super.onCreate();
        etStoreName = findViewById(R.id.et_store_name);
        findViewById(R.id.tv_agree).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is handled before validation, so it goes away even when the entry
                // is rejected.
                dismissOrHideSoftInput();
                String toString = etStoreName.getText().toString().trim();
                // An empty or whitespace-only entry shows a toast and returns, leaving the popup
                // open with no callback.
                if (TextUtils.isEmpty(toString)) {
                    ToastUtils.showToast(mContext, "请填写销售识别码");
                    return;
                }
                clickListenerInterface.clickTab(toString, BindSaleMainDialog.this);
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
        return R.layout.bind_main_saler_dialog;
    }
}
