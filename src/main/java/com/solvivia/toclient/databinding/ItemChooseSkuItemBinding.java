/*
 * Binds the item_choose_sku_item layout, a LinearLayoutCompat root with one TextView, through
 * inflate and bind. The binding holds the root and that child for the caller to fill in.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemChooseSkuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvName;

  private ItemChooseSkuItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseSkuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseSkuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attaching turned off, the inflater returns the layout root itself, which bind requires.
    View root = inflater.inflate(R.layout.item_choose_sku_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseSkuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The assignment inside the call sets id before the lookup, so the failure path below has
      // the id to report without a separate statement.
      TextView tvName = rootView.findViewById(id = R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // A root of any other type than LinearLayoutCompat fails this cast with ClassCastException.
      return new ItemChooseSkuItemBinding((LinearLayoutCompat) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
