package com.solvivia.toclient.ui.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The signature pad of SignWriteActivity: the finger draws black strokes on a white board,
 * getBitmap gives the drawing back (null while nothing has been drawn), redo clears it.
 */
public class HandwritingBoardView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Every stroke drawn since the last redo. */
    private final Path path = new Path();
    private boolean drawn;

    public HandwritingBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        // The width is 6 dp scaled by density, so a 2.0 display draws 12 px strokes.
        paint.setStrokeWidth(6f * getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                // A tap alone leaves a dot.
                path.lineTo(x + 0.1f, y);
                // Only a touch-down marks the board as drawn, so getBitmap keeps returning null
                // until the first touch.
                drawn = true;
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                break;
            default:
                break;
        }
        invalidate();
        // Claiming the gesture is what keeps the following MOVE events coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    /** The signature on a white background at the view's size, or null if nothing was drawn. */
    public Bitmap getBitmap() {
        // A view that is not laid out yet has zero size, and createBitmap refuses zero dimensions.
        if (!drawn || getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filled white first, because an ARGB_8888 bitmap starts transparent and the signature
        // would have no background.
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
        return bitmap;
    }

    /** Clears the board for a new signature. */
    public void redo() {
        path.reset();
        drawn = false;
        invalidate();
    }
}
