/*
 * Binds item_repair_list to typed references. inflate builds the view tree and forwards the root
 * to bind. bind finds the deviceName, storeName and storeType TextViews by id, in that order, and
 * wraps them with the ConstraintLayout root. If any of them is missing, binding ends with a
 * NullPointerException naming the first absent resource.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemRepairListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storeType;

  private ItemRepairListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deviceName,
      @NonNull TextView storeName, @NonNull TextView storeType) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.storeName = storeName;
    this.storeType = storeType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the new root rather than parent; attaching below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_repair_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With storeName missing, for example, deviceName is found, then id becomes R.id.storeName,
    // the lookup returns null, and the message names storeName.
    missingId: {
      id = R.id.deviceName;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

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

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root has
      // another type.
      return new ItemRepairListBinding((ConstraintLayout) rootView, deviceName, storeName,
          storeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
