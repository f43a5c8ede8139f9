/*
 * Bottom popup with a single text field. The confirm button hides the keyboard, passes the trimmed
 * text (which may be empty) to the caller's ClickListenerInterface, and dismisses. The reset
 * button only clears the field and leaves the popup open, and the close icon dismisses without
 * calling back.
 */
package com.solvivia.toclient.dialog;

import android.content.Context;
import android.view.View;

import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.widgets.EditTextField;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class InvoiceHeaderScreenDialog extends BottomPopupView {
    private Context mContext;
    private EditTextField etStoreName;
    private ClickListenerInterface clickListenerInterface;

    public InvoiceHeaderScreenDialog(Context mContext, ClickListenerInterface clickListenerInterface) {
        super(mContext);
        this.mContext = mContext;
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        etStoreName = (EditTextField) findViewById(R.id.et_store_name);

        //关闭按钮的点击监听
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissOrHideSoftInput();
                dismiss();
            }
        });

        findViewById(R.id.tv_agree).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissOrHideSoftInput();
                String name = etStoreName.getText().toString().trim();
                clickListenerInterface.clickTab(name);
                dismiss();
            }
        });

        findViewById(R.id.tv_reject).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the field does not notify the caller; only confirm reports a value.
                etStoreName.setText("");
            }
        });

    }

    //返回自定义弹窗的最大高度
    @Override
    protected int getMaxHeight() {
        // Caps the popup at 65% of the app height, truncated to whole pixels; for an app height of
        // 2000 px the limit is 1300 px.
        return (int) (XPopupUtils.getAppHeight(getContext())*.65f);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.invoice_header_dialog;
    }

    public interface ClickListenerInterface {
        void clickTab(String name);
    }
}
