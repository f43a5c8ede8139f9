/*
 * Collects the views of the activity_express_detail layout: a container with an image and a text
 * view, a RecyclerView, and two included layouts, each wrapped in its own nested binding. inflate
 * creates the tree and calls bind. bind resolves the ids in field order, wraps the two includes as
 * it reaches them, and throws a NullPointerException naming the first id it cannot find.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityExpressDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccExpress;

  @NonNull
  public final ImageView ivExpress;

  /**
   * Nested binding over the included normalEmptyLayout view; its views are part of this same tree,
   * not a separate one.
   */
  @NonNull
  public final NormalEmptyLayoutBinding normalEmptyLayout;

  @NonNull
  public final RecyclerView rvExpress;

  @NonNull
  public final NormalTitleBarF8f9fdBinding topBg;

  @NonNull
  public final TextView tvExpress;

  private ActivityExpressDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccExpress, @NonNull ImageView ivExpress,
      @NonNull NormalEmptyLayoutBinding normalEmptyLayout, @NonNull RecyclerView rvExpress,
      @NonNull NormalTitleBarF8f9fdBinding topBg, @NonNull TextView tvExpress) {
    this.rootView = rootView;
    this.ccExpress = ccExpress;
    this.ivExpress = ivExpress;
    this.normalEmptyLayout = normalEmptyLayout;
    this.rvExpress = rvExpress;
    this.topBg = topBg;
    this.tvExpress = tvExpress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout params, and addView below performs the attach, so bind
    // still receives the layout root. Passing attachToParent as true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_express_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpressDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cc_express;
      ConstraintLayout ccExpress = rootView.findViewById(id);
      if (ccExpress == null) {
        break missingId;
      }

      id = R.id.iv_express;
      ImageView ivExpress = rootView.findViewById(id);
      if (ivExpress == null) {
        break missingId;
      }

      id = R.id.normalEmptyLayout;
      View normalEmptyLayout = rootView.findViewById(id);
      if (normalEmptyLayout == null) {
        break missingId;
      }
      // Created before rv_express and the remaining ids are checked, so this nested bind runs even
      // if a later lookup fails and the partial work is discarded.
      NormalEmptyLayoutBinding binding_normalEmptyLayout = NormalEmptyLayoutBinding.bind(normalEmptyLayout);

      id = R.id.rv_express;
      RecyclerView rvExpress = rootView.findViewById(id);
      if (rvExpress == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      id = R.id.tv_express;
      TextView tvExpress = rootView.findViewById(id);
      if (tvExpress == null) {
        break missingId;
      }

      return new ActivityExpressDetailBinding((ConstraintLayout) rootView, ccExpress, ivExpress,
          binding_normalEmptyLayout, rvExpress, binding_topBg, tvExpress);
    }
    // With a tree lacking rv_express the message ends in id/rv_express; includes found earlier do
    // not change which id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
