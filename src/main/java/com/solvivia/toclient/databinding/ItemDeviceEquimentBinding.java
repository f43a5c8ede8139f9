/*
 * Keeps typed references to the views of the item_device_equiment layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind finds the four required child views by id, and the private constructor stores them together
 * with the root. The fields are final, so a binding never changes after bind returns, and getRoot
 * returns the root typed as LinearLayoutCompat.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemDeviceEquimentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RecyclerView rvTip;

  @NonNull
  public final TextView shopName;

  private ItemDeviceEquimentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivAddress, @NonNull ImageView ivRight, @NonNull RecyclerView rvTip,
      @NonNull TextView shopName) {
    this.rootView = rootView;
    this.ivAddress = ivAddress;
    this.ivRight = ivRight;
    this.rvTip = rvTip;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceEquimentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceEquimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device_equiment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceEquimentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. For example,
    // if iv_address is found but iv_right is not, the exception below names iv_right's resource
    // name.
    missingId: {
      id = R.id.iv_address;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rv_tip;
      RecyclerView rvTip = rootView.findViewById(id);
      if (rvTip == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; binding a view of any other
      // type throws ClassCastException here.
      return new ItemDeviceEquimentBinding((LinearLayoutCompat) rootView, ivAddress, ivRight,
          rvTip, shopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
