/*
 * Binds the normal_swipe_refresh_recy layout, whose root is a SwipeRefreshLayout around a
 * RecyclerView and an included empty-state layout. bind finds the two children by id and wraps the
 * included one in NormalEmptyLayoutBinding. The root is exposed twice, through getRoot and through
 * the refresh field, as the same object.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class NormalSwipeRefreshRecyBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final NormalEmptyLayoutBinding normalEmptyLayout;

  @NonNull
  public final RecyclerView recy;

  /**
   * Same instance as rootView. bind assigns it by casting the root, so it has no id lookup and no
   * missing-view check.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  private NormalSwipeRefreshRecyBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull NormalEmptyLayoutBinding normalEmptyLayout, @NonNull RecyclerView recy,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.normalEmptyLayout = normalEmptyLayout;
    this.recy = recy;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalSwipeRefreshRecyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalSwipeRefreshRecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The manual addView below does the attaching when
    // asked.
    View root = inflater.inflate(R.layout.normal_swipe_refresh_recy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalSwipeRefreshRecyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break exits with id on the failing lookup, and the getResourceName call after the block
    // builds the message from it.
    missingId: {
      id = R.id.normalEmptyLayout;
      View normalEmptyLayout = rootView.findViewById(id);
      if (normalEmptyLayout == null) {
        break missingId;
      }
      NormalEmptyLayoutBinding binding_normalEmptyLayout = NormalEmptyLayoutBinding.bind(normalEmptyLayout);

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      // A root that is not a SwipeRefreshLayout fails this cast with ClassCastException, after
      // both children were already found.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      return new NormalSwipeRefreshRecyBinding((SwipeRefreshLayout) rootView,
          binding_normalEmptyLayout, recy, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
