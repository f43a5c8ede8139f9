package com.solvivia.toclient.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.solvivia.toclient.R;

/**
 * Asks for confirmation before an invoice is applied for. tv_go runs the listener, which sends
 * the application, and closes the dialog; tv_cancel only closes it.
 */
public class CreateInvoiceDialog extends CenterPopupView {
    private ClickListenerInterface clickListenerInterface;

    public CreateInvoiceDialog(@NonNull Context context, ClickListenerInterface clickListenerInterface) {
        super(context);
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText("确认开票");
        ((TextView) findViewById(R.id.tv_content)).setText("请确认发票抬头及开票信息无误，提交后将为您开具发票");
        findViewById(R.id.tv_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListenerInterface.clickTab();
                dismiss();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_create_invoice;
    }

    public interface ClickListenerInterface {
        void clickTab();
    }
}
