/*
 * Draws a single horizontal gray dashed line across the full width at half the view's height,
 * using a 5-pixel stroke with 10-pixel dashes and 5-pixel gaps. Only the XML-inflation constructor
 * is provided.
 */
package com.solvivia.toclient.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DashedLineView extends View {
    private Paint paint;

    public DashedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5f);

        // 设置虚线效果
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{10, 5}, 0);
        paint.setPathEffect(dashPathEffect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The 5-pixel stroke is centered on y, spreading 2.5 pixels each side, so a view shorter
        // than 5 pixels clips part of the line.
        int startX = 0;
        int endX = getWidth();
        int y = getHeight() / 2; // 在中间画一条线

        canvas.drawLine(startX, y, endX, y, paint);
    }
}
