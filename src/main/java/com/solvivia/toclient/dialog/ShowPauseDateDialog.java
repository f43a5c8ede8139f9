package com.solvivia.toclient.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.solvivia.toclient.R;

/**
 * Shows the backend's preview of a lease pause (content) and asks for confirmation. tv_go runs
 * the listener, which sends the pause, and closes the dialog; tv_cancel only closes it.
 */
public class ShowPauseDateDialog extends NoticePopupView {

    /**
     * clickListenerInterface must not be null, because binding clickTab to it otherwise throws.
     * content is shown unchanged as the dialog text.
     */
    public ShowPauseDateDialog(@NonNull Context context, ClickListenerInterface clickListenerInterface, String content) {
        super(context, "暂停租赁", content, R.layout.dialog_pause_date,
                clickListenerInterface::clickTab);
    }

    public interface ClickListenerInterface {
        void clickTab();
    }
}
