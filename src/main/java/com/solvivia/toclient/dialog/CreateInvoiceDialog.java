package com.solvivia.toclient.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.solvivia.toclient.R;

/**
 * Asks for confirmation before an invoice is applied for. tv_go runs the listener, which sends
 * the application, and closes the dialog; tv_cancel only closes it.
 */
public class CreateInvoiceDialog extends NoticePopupView {

    /**
     * clickListenerInterface must not be null, because binding clickTab to a null receiver throws
     * at construction. clickTab runs before the dialog closes.
     */
    public CreateInvoiceDialog(@NonNull Context context, ClickListenerInterface clickListenerInterface) {
        super(context, "确认开票", "请确认发票抬头及开票信息无误，提交后将为您开具发票", R.layout.dialog_create_invoice,
                clickListenerInterface::clickTab);
    }

    public interface ClickListenerInterface {
        void clickTab();
    }
}
