/*
 * Binds the item_choose_sku layout, a LinearLayoutCompat root that holds a RecyclerView and a name
 * TextView. bind resolves rv_sku first and then tv_name, and the binding exposes both along with
 * the root. This code sets no adapter or layout manager on the RecyclerView.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemChooseSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvSku;

  @NonNull
  public final TextView tvName;

  private ItemChooseSkuBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView rvSku,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rvSku = rvSku;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the LinearLayoutCompat from the layout and not the
    // parent. Attaching happens afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_choose_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseSkuBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before it runs, so if both rv_sku and tv_name are missing the
    // error reports rv_sku, which is checked first.
    int id;
    missingId: {
      id = R.id.rv_sku;
      RecyclerView rvSku = rootView.findViewById(id);
      if (rvSku == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ItemChooseSkuBinding((LinearLayoutCompat) rootView, rvSku, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
