/*
 * Compound cell that inflates an icon, a title and a badge bubble into itself and sizes them
 * during measurement. Callers set the public width, height and bgHeight fields before layout.
 * onMeasure forces the inflated root to width by height, then either sizes the icon for an
 * icon-only cell or caps the icon container when the title shows, and reports width by bgHeight as
 * its own size. Background drawables and images are applied to the icon, not to this layout.
 */
package com.solvivia.toclient.ui.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DimenRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvivia.toclient.R;

public class CellView extends LinearLayout {
    private final static String TAG = "** CellView **";
    TextView title;
    TextView bubble;
    ImageView icon;
    private Drawable drawable;

    public int index = 0;
    /**
     * width and height start at -1, the LayoutParams value for MATCH_PARENT; bgHeight starts at 0
     * and becomes the measured height.
     */
    public int width = -1;
    public int height = -1;
    public int bgHeight;
    /**
     * A value of zero or below in either field means no explicit icon size, so onMeasure falls
     * back to 85% of the cell.
     */
    private int iconW= -1;
    private int iconH= -1;
    public CellView(Context context) {
        super(context);
        init(context);
    }

    public CellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CellView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setGravity(Gravity.CENTER);
        setClipChildren(false);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_cell, this);
        icon = (ImageView) findViewById(R.id.icon);
        icon.setScaleType(ImageView.ScaleType.FIT_XY);
        bubble = (TextView) findViewById(R.id.bubble);
        title = (TextView) findViewById(R.id.title);
    }


    public void setIconSize(int width, int height){
        iconW = width;
        iconH = height;
    }

    /**
     * Overridden so the drawable goes to the icon instead of this layout; a null background is
     * stored but leaves the icon as it was.
     */
    @Override
    public void setBackground(Drawable background) {
        this.drawable = background;
        if (background != null) icon.setBackgroundDrawable(background);
    }

    /**
     * A null or empty URL returns early and keeps the current icon; otherwise the background is
     * cleared so only the Glide image, with the placeholder while loading, shows in the icon.
     */
    public void setBackgroundUrl(String url, int placeholderId) {
        if(TextUtils.isEmpty(url)){
            return;
        }
        icon.setBackground(null);
        RequestOptions rOptions = new RequestOptions()
                .placeholder(placeholderId);
        Glide.with(getContext()).load(url).apply(rOptions).into(icon);
    }

    /**
     * Pushes selection to the icon for its state drawables and recolors the title; super is not
     * called, so this layout's own selected state stays unchanged.
     */
    @Override
    public void setSelected(boolean selected) {
        icon.setSelected(selected);
        title.setTextColor(this.getResources().getColor(selected ? R.color.color_0A84FF : R.color.color_4A4A4A));
    }

    /**
     * Making the title visible switches onMeasure to the branch that caps the icon container.
     */
    public void setText(CharSequence text) {
        this.title.setText(text);
        this.title.setVisibility(View.VISIBLE);
    }

    /**
     * The resource is resolved to pixels and applied in raw pixel units, so it is not scaled a
     * second time.
     */
    public void setTextSize(@DimenRes int textSizeRes) {
        this.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(textSizeRes));
    }

    public void setBubbleVisiable(boolean visible) {
        if (visible) {
            bubble.setVisibility(View.VISIBLE);
        } else {
            bubble.setVisibility(View.GONE);
        }
    }

    public void setBubbleText(CharSequence text) {
        bubble.setText(text);
    }

    public void setBubbleTextSize(int size) {
        // Unlike setTextSize, this takes a plain number, which TextView reads as sp.
        bubble.setTextSize(size);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Adapt the layout
        View dv = getChildAt(0);
        // The first child is the root of the inflated view_cell layout; it is resized on every
        // measure pass to the public width and height.
        dv.setLayoutParams(new LinearLayout.LayoutParams(width, height));

        // A gone or invisible title means an icon-only cell: the icon fills most of the cell and
        // the bubble is inset from the top and right by a small margin.
        if (title != null && (title.getVisibility() == GONE || title.getVisibility() == INVISIBLE)) {
            View iv = dv.findViewById(R.id.icon);
            if(iconW >0 && iconH>0){
                iv.setLayoutParams(new RelativeLayout.LayoutParams(iconW, iconH));
            }else{
                // With width 100 and height 80, the icon gets 85 by 68 pixels.
                iv.setLayoutParams(new RelativeLayout.LayoutParams((int) (width*0.85), (int) (height*0.85)));
            }
            View bubble = dv.findViewById(R.id.bubble);
            RelativeLayout.LayoutParams bp = (RelativeLayout.LayoutParams)bubble.getLayoutParams();
            bp.setMargins(0,getResources().getDimensionPixelOffset(R.dimen.micro_margin_m),
                    getResources().getDimensionPixelOffset(R.dimen.micro_margin_m),0);
            bubble.setLayoutParams(bp);
            View container = dv.findViewById(R.id.container);
            container.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        } else {
            // If footer_drawable_size were 48 px and common_space_8 were 8 px, the first term is
            // 64; with a 100 by 80 cell the second is 48, so the container gets 48 by 45.
            int iconMaxSize = Math.min(getResources().getDimensionPixelOffset(R.dimen.footer_drawable_size) + getResources().getDimensionPixelOffset(R.dimen.common_space_8) * 2,
                                        (int)(Math.min(width,height) * 0.6));
            View container = dv.findViewById(R.id.container);
            LinearLayout.LayoutParams clp = (LinearLayout.LayoutParams)container.getLayoutParams();
            clp.width = iconMaxSize;
            clp.height = iconMaxSize - 3;
            container.setLayoutParams(clp);
        }
        // super.onMeasure measures the children with the adjusted params; the next call then
        // replaces this view's size with width by bgHeight, whatever the parent's measure specs
        // allowed.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(width, bgHeight);
    }
}
