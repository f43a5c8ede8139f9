package com.solvivia.toclient.ui.widgets;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.solvivia.toclient.common.Constant;
import com.solvivia.toclient.function.webview.WebViewActivity;

/**
 * The 《隐私政策》 link of the privacy consent dialog: opens the privacy policy page, the same
 * page as the About screen's privacy entry.
 */
public class TextClick2Privacy extends ClickableSpan {

    /** The page opened, relative to Constant.BASE_URL. */
    private final String page;

    public TextClick2Privacy() {
        this("resource/privacy.html");
    }

    /**
     * Protected so that a subclass can open another page with the same link look, as
     * TextClick2User does.
     */
    protected TextClick2Privacy(String page) {
        this.page = page;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // A plain concatenation: page has no leading slash, so the separator has to come from
        // BASE_URL.
        WebViewActivity.JumpToWeb(widget.getContext(), Constant.BASE_URL + page);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(Color.parseColor("#3072F6"));
        // super is not called, so the link keeps this fixed colour and no underline whatever the
        // theme's link colour.
        ds.setUnderlineText(false);
    }
}
