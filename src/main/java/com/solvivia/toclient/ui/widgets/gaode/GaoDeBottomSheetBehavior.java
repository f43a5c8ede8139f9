package com.solvivia.toclient.ui.widgets.gaode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The bottom sheet over the map of the repair report screen, in the manner of a map app's sheet:
 * it stops collapsed, half open and fully open (fitToContents off gives the half-open stop).
 * The layout names it in app:layout_behavior on the sheet, a direct child of a CoordinatorLayout.
 */
public class GaoDeBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public GaoDeBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With fitToContents off, the sheet gets a half-expanded state between collapsed and
        // expanded.
        setFitToContents(false);
    }

    /** The GaoDeBottomSheetBehavior the layout set on view. */
    @SuppressWarnings("unchecked")
    @NonNull
    public static <V extends View> GaoDeBottomSheetBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A behavior is carried only in the layout params of a CoordinatorLayout child.
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        // Any other behavior, or none, is refused with an exception instead of being cast.
        if (!(behavior instanceof GaoDeBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with GaoDeBottomSheetBehavior");
        }
        return (GaoDeBottomSheetBehavior<V>) behavior;
    }
}
