package com.solvivia.toclient.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text field of the app's forms and search bars. Callers use it as a plain EditText (text,
 * hint, selection, watchers, editor actions; some Java screens hold it as an EditText), so it
 * adds nothing to it.
 */
public class EditTextField extends AppCompatEditText {

    /**
     * Only the XML-inflation constructor is declared; new EditTextField(context) will not compile.
     */
    public EditTextField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
