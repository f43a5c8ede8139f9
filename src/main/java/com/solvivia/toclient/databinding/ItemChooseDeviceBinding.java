/*
 * Binds a row layout's arrow image, four texts and the root container into one immutable holder.
 * inflate creates the tree and passes it to bind, and bind may also receive a root that was
 * inflated elsewhere. Lookups run in field order. The first id not found leaves the labelled
 * block, so its resource name can be reported in a NullPointerException.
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

public final class ItemChooseDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ConstraintLayout itemBg;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storeType;

  @NonNull
  public final TextView tip;

  private ItemChooseDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView deviceName, @NonNull ConstraintLayout itemBg, @NonNull TextView storeName,
      @NonNull TextView storeType, @NonNull TextView tip) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.deviceName = deviceName;
    this.itemBg = itemBg;
    this.storeName = storeName;
    this.storeType = storeType;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so layout params come from parent. attachToParent set to true then
   * calls addView, which fails if parent is null.
   */
  @NonNull
  public static ItemChooseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseDeviceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      // itemBg is the root cast rather than a child, so it never triggers the missing-id path. It
      // is read after deviceName, so a missing arrow or deviceName is reported before any
      // ClassCastException.
      ConstraintLayout itemBg = (ConstraintLayout) rootView;

      id = R.id.storeName;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.storeType;
      TextView storeType = rootView.findViewById(id);
      if (storeType == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      return new ItemChooseDeviceBinding((ConstraintLayout) rootView, arrow, deviceName, itemBg,
          storeName, storeType, tip);
    }
    // Example: with arrow, deviceName and storeName present but storeType absent, id still holds
    // R.id.storeType, the only id named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
