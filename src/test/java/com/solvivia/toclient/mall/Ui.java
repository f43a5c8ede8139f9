package com.solvivia.toclient.mall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.toclient.AppTestSupport;

import java.time.Duration;

/** Finding lists, rows and popups on a screen as a user sees them. */
public abstract class Ui extends AppTestSupport {

    /**
     * Only static helpers. It extends AppTestSupport to reach waitFor and is never made.
     */
    private Ui() {
    }

    /** The list with this id on the screen (in a pager: on the page shown), once it shows rows. */
    public static RecyclerView waitForList(Activity activity, int id) {
        // A one-element array lets the lambda hand back what it found. The search runs again on
        // each poll because pager pages can be rebound.
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            list[0] = visibleList(activity.getWindow().getDecorView(), id);
            return list[0] != null && list[0].getChildCount() > 0;
        });
        return list[0];
    }

    private static RecyclerView visibleList(View view, int id) {
        // A hidden view and everything under it are skipped, so a list with the same id that is
        // not on screen is never matched.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id && view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewPager2) {
            // Only the page shown: a pager keeps the pages next to it laid out aside.
            ViewPager2 pager = (ViewPager2) view;
            // A ViewPager2's first child is its inner RecyclerView. The page is null until it is
            // bound, and waitFor then tries again.
            RecyclerView.ViewHolder page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem());
            return page == null ? null : visibleList(page.itemView, id);
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = visibleList(g.getChildAt(i), id);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The records a list shows (without its load-more row). */
    public static int rows(RecyclerView list) {
        // getData counts records only, so a footer or load-more row is left out. Any adapter other
        // than BaseQuickAdapter fails the cast.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Row i of a list, scrolled into view. */
    public static View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        // scrollToPosition only asks for a layout, so the holder is waited for until it is bound.
        waitFor(() -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Clicks the TextView showing exactly this text, through its nearest clickable parent. */
    public static void clickText(View root, String text) {
        // No match gives null and fails here. Otherwise it climbs to the first clickable ancestor,
        // such as the row the text sits in.
        View v = textView(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        // Lets a pager's smooth scroll run its frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static View textView(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View t = textView(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The first view of the type under the root, e.g. a popup shown over the screen. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, Class<T> type) {
        // Depth-first: a view is checked before its children, and children in order, so the first
        // match in that order wins.
        if (type.isInstance(view)) return (T) view;
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = find(g.getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }
}
