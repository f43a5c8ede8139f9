/*
 * Wraps the item_bill_order layout and holds typed references to its root ConstraintLayout, one
 * image, one list and two text views, so callers look each view up only once. Both inflate
 * overloads build the view tree and pass it to bind. bind can also be called directly on a view
 * tree inflated elsewhere. It resolves the children by id and either returns the holder or throws,
 * naming the first id it could not find.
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

public final class ItemBillOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemBillOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRight,
      @NonNull RecyclerView rv, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.rv = rv;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params can be built from it. Attaching is always
    // off here and done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_bill_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it holds the id that came back null. For
    // example, if iv_right and rv are found but tv_price is not, the message names tv_price and
    // tv_title is never looked up.
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all four children are present.
      return new ItemBillOrderBinding((ConstraintLayout) rootView, ivRight, rv, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
