package com.solvivia.toclient.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextTools {

    /**
     * A mainland mobile number: 11 digits, "1" then 3 to 9, e.g. "13812345678".
     */
    public static boolean isMobile(String mobile) {
        // matches() needs the whole string to match, so spaces or a "+86" prefix give false.
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * Drops trailing zeros after the decimal point, and the point itself when nothing is left:
     * "12.50" gives "12.5", "180.00" gives "180", "100" stays "100".
     */
    public static String subZeroAndDot(String s) {
        // Requires a digit before the point; ".5" and strings without a point come back unchanged,
        // so "100" keeps its zeros.
        if (s != null && s.indexOf('.') > 0) {
            // Zeros are stripped before the point, so "10.0" becomes "10." and then "10".
            s = s.replaceAll("0+$", "");
            s = s.replaceAll("\\.$", "");
        }
        return s;
    }

    /**
     * Hides all but the last 4 characters behind "*", e.g. "EQ20240001" gives "******0001";
     * 4 characters or fewer are shown as they are.
     */
    public static String PassWordHead(String s) {
        if (s == null || s.length() <= 4) {
            return s;
        }
        StringBuilder sb = new StringBuilder();
        // One '*' per hidden character, so the result keeps the input's length.
        for (int i = 0; i < s.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(s.substring(s.length() - 4)).toString();
    }

    /**
     * Makes the first phone number in the text view's text, searching from start, clickable
     * through span (a mobile number, or a landline such as 0571-88888888 or 400-800-8888).
     * Text with no number is left as it is.
     */
    public static void addTelClickSpan(int start, TextView textView, Context context, ClickableSpan span) {
        CharSequence text = textView.getText();
        // The mobile form is tried first at each position; the landline form needs at least one
        // dash. find(start) throws IndexOutOfBoundsException when start is negative or past the
        // text's length.
        Matcher matcher = Pattern.compile("1[3-9]\\d{9}|\\d{3,4}-\\d{3,4}-?\\d{4}").matcher(text);
        if (!matcher.find(start)) {
            return;
        }
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(span, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
        // Without LinkMovementMethod the span is drawn but taps never reach it.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
