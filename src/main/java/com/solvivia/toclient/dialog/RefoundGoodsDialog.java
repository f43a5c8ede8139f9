package com.solvivia.toclient.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.solvivia.toclient.R;

/**
 * Confirms a refund of a whole mall order (an order whose goods are refunded together).
 * tv_veritl runs the listener, which sends the refund, and closes the dialog; tv_cancel and
 * iv_close only close it.
 */
public class RefoundGoodsDialog extends NoticePopupView {

    /**
     * clickListenerInterface must not be null, because binding clickTab to a null receiver throws
     * at construction. clickTab runs before closing.
     */
    public RefoundGoodsDialog(@NonNull Context context, ClickListenerInterface clickListenerInterface) {
        super(context, "申请退款", "该订单需整单退款，确定申请退款吗？", R.layout.dialog_refund,
                clickListenerInterface::clickTab);
    }

    public interface ClickListenerInterface {
        void clickTab();
    }
}
