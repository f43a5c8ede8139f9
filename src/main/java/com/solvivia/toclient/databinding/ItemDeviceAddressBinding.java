/*
 * Binds the item_device_address layout to a ConstraintLayout root and six looked-up children.
 * itemBg is also set, but it is the root itself rather than a child. inflate creates the tree and
 * delegates to bind. bind resolves the children in order and throws naming the first absent id.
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

public final class ItemDeviceAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot, because bind assigns it from the root
   * instead of searching by id.
   */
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

  /**
   * Receives the root twice, as rootView and as itemBg, from bind.
   */
  private ItemDeviceAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemBg, @NonNull ImageView ivAddress,
      @NonNull ImageView ivLocation, @NonNull TextView storeName, @NonNull TextView tvAddress,
      @NonNull TextView tvDetail1, @NonNull TextView tvDetail2) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.ivAddress = ivAddress;
    this.ivLocation = ivLocation;
    this.storeName = storeName;
    this.tvAddress = tvAddress;
    this.tvDetail1 = tvDetail1;
    this.tvDetail2 = tvDetail2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A supplied parent is used only for layout params here. Attachment happens through addView
    // below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceAddressBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw can report which id failed. The itemBg assignment below
    // leaves it untouched because no id is searched.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException before any
      // child is checked.
      ConstraintLayout itemBg = (ConstraintLayout) rootView;

      // From here each null result breaks out of the block. If storeName is missing, for example,
      // tv_address and both detail views are never searched.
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

      // Passes the root cast again as rootView. Reaching this line means the earlier cast for
      // itemBg already succeeded.
      return new ItemDeviceAddressBinding((ConstraintLayout) rootView, itemBg, ivAddress, ivLocation,
          storeName, tvAddress, tvDetail1, tvDetail2);
    }
    // Reached only through a break, with id still holding the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
