package com.solvivia.toclient.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.solvivia.toclient.R;

/**
 * Shows the backend's preview of a lease pause (content) and asks for confirmation. tv_go runs
 * the listener, which sends the pause, and closes the dialog; tv_cancel only closes it.
 */
public class ShowPauseDateDialog extends CenterPopupView {
    private ClickListenerInterface clickListenerInterface;
    private String content;

    public ShowPauseDateDialog(@NonNull Context context, ClickListenerInterface clickListenerInterface, String content) {
        super(context);
        this.clickListenerInterface = clickListenerInterface;
        this.content = content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText("暂停租赁");
        ((TextView) findViewById(R.id.tv_content)).setText(content);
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
        return R.layout.dialog_pause_date;
    }

    public interface ClickListenerInterface {
        void clickTab();
    }
}
