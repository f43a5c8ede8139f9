/*
 * Draws a horizontal progress line whose filled length is progress/max of the width that remains
 * once the percentage label and its gaps are taken out. The label sits just past the filled end,
 * and a thinner second line covers the rest. setMax and setProgress only store a value and
 * invalidate, so onDraw rebuilds everything from the two fields on the next frame. onMeasure takes
 * whatever width it is given but asks for a height of one line of label text plus vertical
 * padding.
 */
package com.solvivia.toclient.update.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The download progress of the update dialog: a bar filled to progress/max with the percentage
 * drawn after the filled part, and the unfilled rest in grey.
 */
public class NumberProgressBar extends View {

    /**
     * Defaults to 100, so a caller that only calls setProgress gets plain percentages.
     */
    private int max = 100;
    private int progress;

    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke widths are given in dp and converted here; the text size uses scaledDensity so it
        // follows the user's font scale.
        float density = getResources().getDisplayMetrics().density;
        reachedPaint.setColor(Color.parseColor("#1D81FF"));
        reachedPaint.setStrokeWidth(2 * density);
        unreachedPaint.setColor(Color.parseColor("#CCCCCC"));
        unreachedPaint.setStrokeWidth(1 * density);
        textPaint.setColor(Color.parseColor("#1D81FF"));
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // ascent is negative, so descent minus ascent is the full line height of the label font.
        int textHeight = (int) (textPaint.descent() - textPaint.ascent());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(textHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The 100L makes the product a long, so a large progress times 100 cannot overflow int;
        // division truncates, e.g. progress 45 of max 200 gives 4500/200 = 22, shown as "22%", and
        // max 0 or less always shows "0%".
        String text = (max > 0 ? progress * 100L / max : 0) + "%";
        float textWidth = textPaint.measureText(text);
        float gap = 4 * getResources().getDisplayMetrics().density;
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth - 2 * gap;
        float centerY = getHeight() / 2f;
        // For example width 300, progress 50, max 100 puts the filled end at left + 150.
        float reachedEnd = left + (max > 0 ? width * progress / max : 0);
        if (progress > 0) {
            canvas.drawLine(left, centerY, reachedEnd, centerY, reachedPaint);
        }
        // Subtracting half of descent+ascent moves the baseline so the text's vertical middle sits
        // on centerY.
        float textY = centerY - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, reachedEnd + gap, textY, textPaint);
        float unreachedStart = reachedEnd + textWidth + 2 * gap;
        // At progress equal to max, unreachedStart comes out exactly at the right padding edge, so
        // no unfilled line is drawn.
        if (unreachedStart < getWidth() - getPaddingRight()) {
            canvas.drawLine(unreachedStart, centerY, getWidth() - getPaddingRight(), centerY, unreachedPaint);
        }
    }
}
