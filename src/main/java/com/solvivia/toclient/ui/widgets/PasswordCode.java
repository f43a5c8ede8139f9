package com.solvivia.toclient.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The verification-code entry of the SMS sign-in screen (activity_opt_login). Nothing calls a
 * member of its own, so it is the text field the code is typed into.
 */
public class PasswordCode extends AppCompatEditText {

    /**
     * XML inflation uses this two-argument constructor.
     */
    public PasswordCode(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
