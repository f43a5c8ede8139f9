/*
 * Binds item_rent_type_select to typed references. inflate builds the tree from that layout and
 * passes the root to bind. bind looks up boundBg, discode, greyValue, rentType and rentValue by
 * id, in that order, then wraps them with the ConstraintLayout root. The first child that is
 * missing ends binding with a NullPointerException naming its resource, so a successful binding
 * has all five fields non-null.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemRentTypeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, so a view with this id of another class fails with ClassCastException
   * during bind.
   */
  @NonNull
  public final FrameLayout boundBg;

  @NonNull
  public final ImageView discode;

  @NonNull
  public final TextView greyValue;

  @NonNull
  public final TextView rentType;

  @NonNull
  public final TextView rentValue;

  private ItemRentTypeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout boundBg, @NonNull ImageView discode, @NonNull TextView greyValue,
      @NonNull TextView rentType, @NonNull TextView rentValue) {
    this.rootView = rootView;
    this.boundBg = boundBg;
    this.discode = discode;
    this.greyValue = greyValue;
    this.rentType = rentType;
    this.rentValue = rentValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching is manual and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_rent_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentTypeSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks stop at the first null, so if both boundBg and rentValue are missing, only boundBg is
    // reported.
    missingId: {
      id = R.id.boundBg;
      FrameLayout boundBg = rootView.findViewById(id);
      if (boundBg == null) {
        break missingId;
      }

      id = R.id.discode;
      ImageView discode = rootView.findViewById(id);
      if (discode == null) {
        break missingId;
      }

      id = R.id.greyValue;
      TextView greyValue = rootView.findViewById(id);
      if (greyValue == null) {
        break missingId;
      }

      id = R.id.rentType;
      TextView rentType = rootView.findViewById(id);
      if (rentType == null) {
        break missingId;
      }

      id = R.id.rentValue;
      TextView rentValue = rootView.findViewById(id);
      if (rentValue == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; the cast happens after all five lookups succeed.
      return new ItemRentTypeSelectBinding((ConstraintLayout) rootView, boundBg, discode, greyValue,
          rentType, rentValue);
    }
    // id is the value set just before the failing lookup, because every break leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
