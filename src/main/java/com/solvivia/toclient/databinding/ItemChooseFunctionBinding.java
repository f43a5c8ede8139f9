/*
 * Holds typed references to a row layout's image, inner linear container and name text. inflate
 * creates the tree and calls bind. bind also accepts an existing root, finds the three children by
 * id in field order, and throws a NullPointerException naming the first one missing.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemChooseFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFunction;

  @NonNull
  public final LinearLayout llPayRepair;

  @NonNull
  public final TextView tvName;

  private ItemChooseFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFunction, @NonNull LinearLayout llPayRepair, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivFunction = ivFunction;
    this.llPayRepair = llPayRepair;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent for layout params, but attachToParent is applied separately by
   * addView, which needs a non-null parent.
   */
  @NonNull
  public static ItemChooseFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseFunctionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_function;
      ImageView ivFunction = rootView.findViewById(id);
      if (ivFunction == null) {
        break missingId;
      }

      // llPayRepair must be a LinearLayout. Because findViewById returns a generic type, a view of
      // another type under this id fails with ClassCastException on assignment, not with the
      // missing-id error.
      id = R.id.ll_pay_repair;
      LinearLayout llPayRepair = rootView.findViewById(id);
      if (llPayRepair == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast happens last, after all three lookups pass, so a missing child is reported
      // even if the root type is wrong.
      return new ItemChooseFunctionBinding((ConstraintLayout) rootView, ivFunction, llPayRepair,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
