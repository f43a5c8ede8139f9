/*
 * Binds the item_train_list layout, a ConstraintLayout root with an ImageView iv_check and a
 * TextView tv_customer_name. Creation runs inflate, then bind. bind searches the two ids in order
 * and constructs the holder only when both are found; otherwise it throws with the name of the
 * missing one.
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

public final class ItemTrainListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvCustomerName;

  private ItemTrainListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvCustomerName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvCustomerName = tvCustomerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. The view joins parent through addView below, only
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_train_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      // Reached only after iv_check was found. If tv_customer_name is missing, id now holds its
      // value, so the message names tv_customer_name rather than iv_check.
      id = R.id.tv_customer_name;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      return new ItemTrainListBinding((ConstraintLayout) rootView, ivCheck, tvCustomerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
