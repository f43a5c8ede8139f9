// Stand-in for EasyRefreshLayout (com.ajguan.library.EasyRefreshLayout): a pull-to-refresh frame
// around one scrolling child. Pulling down while the child is at its top (and the layout is enabled)
// past a threshold starts a refresh: a spinner shows and each EasyEvent gets onRefreshing().
// setRefreshing only shows or hides the spinner; refreshComplete ends the refresh.
package com.ajguan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

public class EasyRefreshLayout extends FrameLayout {
    public interface EasyEvent {
        /**
         * This stub never calls onLoadMore, whatever the load model; the library calls it when the
         * list is scrolled to its end under a load model other than NONE.
         */
        void onLoadMore();

        void onRefreshing();
    }

    private final List<EasyEvent> events = new ArrayList<>();
    private final int touchSlop;
    private final float triggerDistance;
    private ProgressBar spinner;
    private View target;
    private LoadModel loadMoreModel = LoadModel.NONE;
    private boolean refreshing, pulling;
    private float downY;

    public EasyRefreshLayout(Context context) {
        this(context, null);
    }

    public EasyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 64 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) target = getChildAt(0);
        spinner = new ProgressBar(getContext());
        spinner.setVisibility(GONE);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public void addEasyEvent(EasyEvent event) {
        events.add(event);
    }

    public void setLoadMoreModel(LoadModel model) {
        loadMoreModel = model;
    }

    public LoadModel getLoadMoreModel() {
        return loadMoreModel;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** The same state; Kotlin callers read and write it as the property `refreshing`. */
    public boolean getRefreshing() {
        return refreshing;
    }

    /** Shows or hides the refresh spinner; does not call onRefreshing. */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        if (spinner != null) spinner.setVisibility(refreshing ? VISIBLE : GONE);
    }

    public void refreshComplete() {
        setRefreshing(false);
    }

    private boolean canPull() {
        return isEnabled() && !refreshing && target != null && !target.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!pulling && canPull() && ev.getY() - downY > touchSlop) pulling = true;
                break;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return canPull();
        }
        if (!pulling && ev.getActionMasked() == MotionEvent.ACTION_MOVE && canPull() && ev.getY() - downY > touchSlop) pulling = true;
        if (!pulling) return false;
        float pulled = Math.max(0, (ev.getY() - downY) / 2);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                target.setTranslationY(pulled);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                target.setTranslationY(0);
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && pulled >= triggerDistance) {
                    setRefreshing(true);
                    for (EasyEvent event : new ArrayList<>(events)) event.onRefreshing();
                }
                break;
        }
        return true;
    }
}
