/*
 * Centered confirmation popup with two buttons. tv_veritl only closes the popup, while tv_cancel
 * calls the listener's clickTab and then closes it. The message view is filled with a fixed string
 * in onCreate, after the layout is inflated.
 */
package com.solvivia.toclient.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solvivia.toclient.R;
import com.lxj.xpopup.core.CenterPopupView;

public class BillCancelPayDialog extends CenterPopupView {
    private ClickListenerInterface clickListenerInterface;
    private TextView tvContent;
    private String content;

    public BillCancelPayDialog(@NonNull Context context, ClickListenerInterface clickListenerInterface, String content) {
        super(context);
        this.clickListenerInterface = clickListenerInterface;
        this.content = content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Dismisses without calling the listener.
        findViewById(R.id.tv_veritl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before dismiss, so it runs while the popup is still
                // showing; clickListenerInterface must be non-null here.
                clickListenerInterface.clickTab();
                dismiss();
            }
        });
        // The lookup can only happen in onCreate, once the layout from getImplLayoutId exists.
        tvContent = findViewById(R.id.tv_content);
        tvContent.setText("您的订单还未支付，请尽快完成支付");
    }

    @Override
    protected void onShow() {
        super.onShow();

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_bill_cancel_pay;
    }

    public interface ClickListenerInterface {
        void clickTab();
    }
}
