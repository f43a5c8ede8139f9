/*
 * Shows a centred popup reminding the user that the order is still unpaid. Confirm runs the
 * ClickListenerInterface callback and then closes; cancel only closes.
 */
package com.solvivia.toclient.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solvivia.toclient.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CancelPayDialog extends CenterPopupView {

    private ClickListenerInterface clickListenerInterface;

    private TextView tvContent;

    private String content;

    public CancelPayDialog(Context context, ClickListenerInterface clickListenerInterface,
                           String content) {
        super(context);
        this.clickListenerInterface = clickListenerInterface;
        this.content = content;
    }

    public interface ClickListenerInterface {

        /**
         * Takes no arguments. The receiver decides what confirming means, and the popup dismisses
         * itself right after the call returns.
         */
        void clickTab();
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.tv_veritl).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListenerInterface.clickTab();
                dismiss();
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvContent = findViewById(R.id.tv_content);

        // The message is a fixed text set when the view is created, so every instance shows the
        // same reminder.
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
        return R.layout.dialog_cancel_pay;
    }

}
