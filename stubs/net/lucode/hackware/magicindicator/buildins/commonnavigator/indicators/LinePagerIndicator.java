// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator):
// a rounded line along the bottom under the current tab that follows the pager's scrolling; as wide
// as the tab, or lineWidth wide and centred on it in MODE_EXACTLY.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineHeight, roundRadius;
    private int mode;
    private float lineWidth;
    private List<Integer> colors = Collections.emptyList();
    private List<View> titles = Collections.emptyList();
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        lineHeight = 3 * density;
        roundRadius = lineHeight / 2;
        lineWidth = 16 * density;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<View> titleViews) {
        titles = titleViews;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        onPageScrolled(position, 0f, 0);
    }

    private float left(View title) {
        // Any mode other than MODE_EXACTLY spans the whole title view here. The library's
        // MODE_WRAP_CONTENT spans the title's content instead.
        return mode == MODE_EXACTLY ? title.getLeft() + (title.getWidth() - lineWidth) / 2 : title.getLeft();
    }

    private float right(View title) {
        return mode == MODE_EXACTLY ? left(title) + lineWidth : title.getRight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles.isEmpty()) return;
        View from = titles.get(Math.min(Math.max(position, 0), titles.size() - 1));
        View to = titles.get(Math.min(Math.max(position + 1, 0), titles.size() - 1));
        float l = left(from) + (left(to) - left(from)) * offset;
        float r = right(from) + (right(to) - right(from)) * offset;
        // The colour is picked by page only. While scrolling, the library's LinePagerIndicator
        // blends it toward the next page's colour.
        paint.setColor(colors.isEmpty() ? Color.BLACK : colors.get(Math.max(position, 0) % colors.size()));
        canvas.drawRoundRect(l, getHeight() - lineHeight, r, getHeight(), roundRadius, roundRadius, paint);
    }
}
