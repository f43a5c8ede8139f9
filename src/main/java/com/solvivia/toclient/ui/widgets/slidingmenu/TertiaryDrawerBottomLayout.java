package com.solvivia.toclient.ui.widgets.slidingmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The container of the bottom drawer's content on the repair report screen (id tt). The screen
 * calls none of its members; the sliding is done by the sheet's GaoDeBottomSheetBehavior, so it
 * only stacks its children as a LinearLayout.
 */
public class TertiaryDrawerBottomLayout extends LinearLayout {

    /**
     * XML inflation uses this two-argument constructor.
     */
    public TertiaryDrawerBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
