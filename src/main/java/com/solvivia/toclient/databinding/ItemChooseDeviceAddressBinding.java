/*
 * Gives typed access to the views of a row layout with a root container, three images and five
 * texts. It is created either by inflate, which builds the tree and then calls bind, or by calling
 * bind on an existing root. bind walks the ids in declaration order. itemBg is taken from the root
 * itself, between the arrow and iv_address lookups, while every other field comes from
 * findViewById. The first absent id ends the walk and is reported by name in a
 * NullPointerException, so a layout missing several views shows only the earliest one in that
 * order.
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

public final class ItemChooseDeviceAddressBinding implements ViewBinding {
  /**
   * Same object as itemBg; both come from the root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout itemBg;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDetail1;

  @NonNull
  public final TextView tvDetail2;

  @NonNull
  public final TextView tvIcon;

  private ItemChooseDeviceAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull ConstraintLayout itemBg, @NonNull ImageView ivAddress,
      @NonNull ImageView ivLocation, @NonNull TextView storeName, @NonNull TextView tvAddress,
      @NonNull TextView tvDetail1, @NonNull TextView tvDetail2, @NonNull TextView tvIcon) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.itemBg = itemBg;
    this.ivAddress = ivAddress;
    this.ivLocation = ivLocation;
    this.storeName = storeName;
    this.tvAddress = tvAddress;
    this.tvDetail1 = tvDetail1;
    this.tvDetail2 = tvDetail2;
    this.tvIcon = tvIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseDeviceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent for layout params but never attaches. attachToParent drives the
   * addView below, which needs parent to be non-null.
   */
  @NonNull
  public static ItemChooseDeviceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_device_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseDeviceAddressBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      // Placed after the arrow lookup, so if arrow is missing the method exits before this cast.
      // Otherwise a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout itemBg = (ConstraintLayout) rootView;

      id = R.id.iv_address;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_detail1;
      TextView tvDetail1 = rootView.findViewById(id);
      if (tvDetail1 == null) {
        break missingId;
      }

      id = R.id.tv_detail2;
      TextView tvDetail2 = rootView.findViewById(id);
      if (tvDetail2 == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      return new ItemChooseDeviceAddressBinding((ConstraintLayout) rootView, arrow, itemBg,
          ivAddress, ivLocation, storeName, tvAddress, tvDetail1, tvDetail2, tvIcon);
    }
    // Example: if arrow, iv_address and iv_location resolve but storeName does not, id is
    // R.id.storeName and the message ends with its package:id/storeName name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
