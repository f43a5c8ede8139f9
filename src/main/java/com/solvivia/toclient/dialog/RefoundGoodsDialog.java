package com.solvivia.toclient.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.solvivia.toclient.R;

/**
 * Confirms a refund of a whole mall order (an order whose goods are refunded together).
 * tv_veritl runs the listener, which sends the refund, and closes the dialog; tv_cancel and
 * iv_close only close it.
 */
public class RefoundGoodsDialog extends CenterPopupView {
    private ClickListenerInterface clickListenerInterface;

    public RefoundGoodsDialog(@NonNull Context context, ClickListenerInterface clickListenerInterface) {
        super(context);
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText("申请退款");
        ((TextView) findViewById(R.id.tv_content)).setText("该订单需整单退款，确定申请退款吗？");
        findViewById(R.id.tv_veritl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListenerInterface.clickTab();
                dismiss();
            }
        });
        OnClickListener close = new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        findViewById(R.id.tv_cancel).setOnClickListener(close);
        findViewById(R.id.iv_close).setOnClickListener(close);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_refund;
    }

    public interface ClickListenerInterface {
        void clickTab();
    }
}
