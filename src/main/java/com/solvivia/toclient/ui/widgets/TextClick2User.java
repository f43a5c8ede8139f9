package com.solvivia.toclient.ui.widgets;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.solvivia.toclient.common.Constant;
import com.solvivia.toclient.function.webview.WebViewActivity;

/**
 * The 《用户协议》 link of the privacy consent dialog: opens the user agreement page, the same
 * page as the About screen's agreement entry.
 */
public class TextClick2User extends ClickableSpan {

    @Override
    public void onClick(@NonNull View widget) {
        WebViewActivity.JumpToWeb(widget.getContext(), Constant.BASE_URL + "resource/agreement.html");
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(Color.parseColor("#3072F6"));
        ds.setUnderlineText(false);
    }
}
