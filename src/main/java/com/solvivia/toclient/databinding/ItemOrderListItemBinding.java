/*
 * Holds typed references to five child views of the item_order_list_item layout, whose root is a
 * ConstraintLayout. inflate creates the layout and passes it to bind, which looks up each view
 * once and stores it in a final public field. If any lookup returns null, bind throws instead of
 * returning a partly filled binding.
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
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemOrderListItemBinding implements ViewBinding {
  /**
   * Top-level view; getRoot hands it back as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemOrderListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoods,
      @NonNull TextView tvCount, @NonNull TextView tvState, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvCount = tvCount;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand when asked; parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order iv_goods, tv_count, tv_state, tv_title, tv_type; id keeps the last
    // ID tried, so after a break it is the one that was not found.
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemOrderListItemBinding((ConstraintLayout) rootView, ivGoods, tvCount, tvState,
          tvTitle, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name of the missing ID, built by getResourceName from
    // the ID kept in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
