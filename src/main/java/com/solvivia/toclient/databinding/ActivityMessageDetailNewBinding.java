/*
 * Binds the activity_message_detail_new layout: a RecyclerView, a MySwipeRefreshLayout, a text
 * view, and two includes wrapped in NormalEmptyLayoutBinding and NormalTitleBarF8f9fdBinding.
 * inflate builds the tree and passes its root to bind. bind looks up the five IDs in a fixed
 * order, wraps each include in its own binding, and throws naming the first ID not found. No field
 * of a returned instance is null.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.widgets.MySwipeRefreshLayout;

public final class ActivityMessageDetailNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NormalEmptyLayoutBinding normalEmptyLayout;

  @NonNull
  public final RecyclerView rvDetail;

  /**
   * srl uses the project's MySwipeRefreshLayout type, so the view under R.id.srl must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MySwipeRefreshLayout srl;

  /**
   * Same binding type as ActivityMessageDetailBinding.topBg, so the children of the title bar are
   * reached through the same fields on both bindings.
   */
  @NonNull
  public final NormalTitleBarF8f9fdBinding topBg;

  @NonNull
  public final TextView tvLine1;

  private ActivityMessageDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NormalEmptyLayoutBinding normalEmptyLayout, @NonNull RecyclerView rvDetail,
      @NonNull MySwipeRefreshLayout srl, @NonNull NormalTitleBarF8f9fdBinding topBg,
      @NonNull TextView tvLine1) {
    this.rootView = rootView;
    this.normalEmptyLayout = normalEmptyLayout;
    this.rvDetail = rvDetail;
    this.srl = srl;
    this.topBg = topBg;
    this.tvLine1 = tvLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because attaching is done by addView
   * after inflation.
   */
  @NonNull
  public static ActivityMessageDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailNewBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the failure message after the block can name it.
    int id;
    missingId: {
      id = R.id.normalEmptyLayout;
      View normalEmptyLayout = rootView.findViewById(id);
      if (normalEmptyLayout == null) {
        break missingId;
      }
      // This nested bind can throw on its own, for a view inside the include, before rv_detail is
      // ever checked.
      NormalEmptyLayoutBinding binding_normalEmptyLayout = NormalEmptyLayoutBinding.bind(normalEmptyLayout);

      id = R.id.rv_detail;
      RecyclerView rvDetail = rootView.findViewById(id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.srl;
      MySwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      id = R.id.tv_line1;
      TextView tvLine1 = rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityMessageDetailNewBinding((ConstraintLayout) rootView,
          binding_normalEmptyLayout, rvDetail, srl, binding_topBg, tvLine1);
    }
    // Example: if tv_line1 is the only missing view, every earlier check passes, the block breaks
    // with id equal to R.id.tv_line1, and the message names tv_line1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
