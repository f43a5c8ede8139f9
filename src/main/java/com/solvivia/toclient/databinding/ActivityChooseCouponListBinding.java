/*
 * Gives typed access to the views of activity_choose_coupon_list: a button, a bottom container, a
 * RecyclerView, and a title bar subtree wrapped in its own NormalTitleBarF8f9fdBinding. Inflate
 * builds the tree and hands it to bind. Bind resolves the four ids in order and either returns a
 * complete binding or throws an exception naming the first absent id.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityChooseCouponListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ConstraintLayout ccBottom;

  @NonNull
  public final RecyclerView recy;

  /**
   * A nested binding over the topBg subtree, not the view itself.
   */
  @NonNull
  public final NormalTitleBarF8f9fdBinding topBg;

  private ActivityChooseCouponListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull ConstraintLayout ccBottom, @NonNull RecyclerView recy,
      @NonNull NormalTitleBarF8f9fdBinding topBg) {
    this.rootView = rootView;
    this.btn = btn;
    this.ccBottom = ccBottom;
    this.recy = recy;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the inflater returns this layout's root for bind
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_choose_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCouponListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id variable is reassigned before each lookup, so on a break it names the view that was
    // not found. For example, a layout that has btn and cc_bottom but lacks recy fails with the
    // recy resource name.
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cc_bottom;
      ConstraintLayout ccBottom = rootView.findViewById(id);
      if (ccBottom == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Reached only once topBg exists. The nested class's bind receives this subtree as its root.
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      return new ActivityChooseCouponListBinding((ConstraintLayout) rootView, btn, ccBottom, recy,
          binding_topBg);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
