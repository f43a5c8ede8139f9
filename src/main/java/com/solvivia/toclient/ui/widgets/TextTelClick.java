package com.solvivia.toclient.ui.widgets;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Span over a phone number inside a text (the express tracking lines): a tap opens the dialer
 * with the number the span covers.
 */
public class TextTelClick extends ClickableSpan {

    private final Context context;

    public TextTelClick(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // Reads the number back from the range this span covers, so the span holds no copy of it.
        Spanned spanned = (Spanned) ((TextView) widget).getText();
        String number = spanned.subSequence(spanned.getSpanStart(this), spanned.getSpanEnd(this)).toString();
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        // NEW_TASK is needed when context is not an activity, which it may be here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super keeps the text view's link colour; only the underline is removed.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
