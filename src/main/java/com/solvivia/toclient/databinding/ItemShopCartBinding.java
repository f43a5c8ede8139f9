/*
 * Maps the item_shop_cart layout onto typed fields: a ConstraintLayout root holding a nested
 * ConstraintLayout, an image, a RecyclerView and three text views. The inflate overloads build the
 * tree and defer to bind. bind looks up each child by ID in sequence and throws on the first one
 * absent, so an instance exists only when all six children were found under a ConstraintLayout
 * root.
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

/**
 * A view binding for {@code item_shop_cart.xml}.
 */
public final class ItemShopCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccTop;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final RecyclerView rvLists;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  private ItemShopCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccTop, @NonNull ImageView ivChoose,
      @NonNull RecyclerView rvLists, @NonNull TextView tvLine, @NonNull TextView tvTitle,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.ccTop = ccTop;
    this.ivChoose = ivChoose;
    this.rvLists = rvLists;
    this.tvLine = tvLine;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching. A non-null parent still shapes the root's layout
    // parameters, and addView below attaches it only on request, which needs that parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_shop_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCartBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so after a break it identifies the failed lookup. For
    // example, a layout lacking tv_line breaks at that step with id equal to R.id.tv_line, and
    // tv_title and tv_top are never searched.
    missingId: {
      id = R.id.cc_top;
      ConstraintLayout ccTop = rootView.findViewById(id);
      if (ccTop == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.rv_lists;
      RecyclerView rvLists = rootView.findViewById(id);
      if (rvLists == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException rather than the missing-view message.
      return new ItemShopCartBinding((ConstraintLayout) rootView, ccTop, ivChoose, rvLists, tvLine,
          tvTitle, tvTop);
    }
    // Converts the failing ID into its package:id/entry resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
