package com.solvivia.toclient.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.solvivia.toclient.R;

/**
 * Bottom sheet of the goods detail screen's service row: the services that come with the goods,
 * as the dialog_service layout lists them (five icon / name / detail entries). iv_close closes it.
 */
public class ShowServiceDialog extends TitledBottomPopupView {

    /**
     * Only the title is set. The layout's entries are fixed and need no data.
     */
    public ShowServiceDialog(@NonNull Context context) {
        super(context, "服务说明", R.layout.dialog_service);
    }
}
