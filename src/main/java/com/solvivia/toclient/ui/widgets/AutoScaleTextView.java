package com.solvivia.toclient.ui.widgets;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text (the store name on the equipment detail screen) whose text size shrinks until
 * the text fits the view's width; it never grows beyond the size the layout gives it.
 */
public class AutoScaleTextView extends AppCompatTextView {

    /** The size set by the layout, the largest one used. */
    private final float maxTextSize;
    private final Paint measurePaint = new Paint();

    public AutoScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read right after super, so the size from XML or the style becomes the upper bound.
        maxTextSize = getTextSize();
        setSingleLine(true);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // getWidth() is 0 before the first layout, so fit then waits for onSizeChanged.
        fit(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only width changes matter; a height change alone does not refit.
        if (w != oldw) {
            fit(w);
        }
    }

    private void fit(int width) {
        // maxTextSize is still unset while the super constructor sets the first text.
        if (width <= 0 || maxTextSize <= 0) {
            return;
        }
        int available = width - getPaddingLeft() - getPaddingRight();
        String text = getText().toString();
        float size = maxTextSize;
        // Copies typeface and other settings from the drawn paint so measuring matches what is
        // drawn.
        measurePaint.set(getPaint());
        measurePaint.setTextSize(size);
        // Steps down 1px at a time, stopping at 2px so an empty width cannot loop forever.
        while (size > 2 && measurePaint.measureText(text) > available) {
            size -= 1;
            measurePaint.setTextSize(size);
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
