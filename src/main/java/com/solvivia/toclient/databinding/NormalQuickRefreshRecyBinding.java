/*
 * Binds the normal_quick_refresh_recy layout, a ConstraintLayout root holding an
 * EasyRefreshLayout, a RecyclerView and an included empty-state layout. inflate creates the views
 * and passes the root to bind. bind finds each child by id, wraps the included one in its own
 * binding, and throws an error naming the first required view it cannot find.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ajguan.library.EasyRefreshLayout;
import com.solvivia.toclient.R;

public final class NormalQuickRefreshRecyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EasyRefreshLayout easylayout;

  /**
   * A nested binding built by NormalEmptyLayoutBinding.bind from the included view, not the raw
   * View.
   */
  @NonNull
  public final NormalEmptyLayoutBinding normalEmptyLayout;

  @NonNull
  public final RecyclerView recy;

  private NormalQuickRefreshRecyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyRefreshLayout easylayout, @NonNull NormalEmptyLayoutBinding normalEmptyLayout,
      @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.easylayout = easylayout;
    this.normalEmptyLayout = normalEmptyLayout;
    this.recy = recy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalQuickRefreshRecyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalQuickRefreshRecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and attaching happens below, so the return is the inflated
    // root, and the parent, when given, only shapes its layout params.
    View root = inflater.inflate(R.layout.normal_quick_refresh_recy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalQuickRefreshRecyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run easylayout, normalEmptyLayout, then recy. If two are missing, id still names the
    // first, since each break leaves the block at once.
    missingId: {
      id = R.id.easylayout;
      EasyRefreshLayout easylayout = rootView.findViewById(id);
      if (easylayout == null) {
        break missingId;
      }

      id = R.id.normalEmptyLayout;
      View normalEmptyLayout = rootView.findViewById(id);
      if (normalEmptyLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets a non-null view.
      NormalEmptyLayoutBinding binding_normalEmptyLayout = NormalEmptyLayoutBinding.bind(normalEmptyLayout);

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      return new NormalQuickRefreshRecyBinding((ConstraintLayout) rootView, easylayout,
          binding_normalEmptyLayout, recy);
    }
    // Turns the numeric id into its resource name, so a missing recy gives a message ending in
    // id/recy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
