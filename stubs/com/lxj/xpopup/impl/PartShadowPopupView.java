// Stand-in for XPopup (com.lxj.xpopup.impl.PartShadowPopupView): a drop-down popup that covers the
// window only below its anchor view (XPopup.Builder.atView), with the content at the top of that part.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }

    @Override
    protected FrameLayout.LayoutParams overlayParams() {
        FrameLayout.LayoutParams lp = super.overlayParams();
        View atView = popupInfo.atView;
        if (atView != null) {
            int[] at = new int[2];
            atView.getLocationInWindow(at);
            lp.topMargin = at[1] + atView.getHeight();
        }
        return lp;
    }
}
