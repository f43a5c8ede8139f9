/*
 * Binds the item_device_header layout to typed fields: its ConstraintLayout root, a nested
 * ConstraintLayout, an ImageView and a TextView. inflate creates the view tree and passes its root
 * to bind, which looks up each child by id and fails fast if one is absent. getRoot returns the
 * stored root for adding to a container or a list holder.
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

public final class ItemDeviceHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView tvAdd;

  private ItemDeviceHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccLayout, @NonNull ImageView ivAdd, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.ccLayout = ccLayout;
    this.ivAdd = ivAdd;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, addView is called afterwards,
    // and that call requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_device_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the fixed order cc_layout, iv_add, tv_add, and the first null ends the
    // block. The error therefore names only the first missing id, even if several are absent.
    missingId: {
      id = R.id.cc_layout;
      ConstraintLayout ccLayout = rootView.findViewById(id);
      if (ccLayout == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // The root view itself becomes the root field through a cast, so it must be a
      // ConstraintLayout. ccLayout is a separate view found by its own id.
      return new ItemDeviceHeaderBinding((ConstraintLayout) rootView, ccLayout, ivAdd, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
