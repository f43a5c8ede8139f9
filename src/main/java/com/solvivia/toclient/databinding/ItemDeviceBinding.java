/*
 * Gives typed access to the item_device layout: a LinearLayoutCompat root and nine required
 * children, including a nested RecyclerView. inflate creates the tree and always ends in bind.
 * bind looks each child up by id in declaration order and builds the immutable binding only if all
 * are present. Otherwise it throws naming the first missing id.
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

public final class ItemDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivProduct;

  /**
   * Only held here; any adapter or layout manager for this RecyclerView must be set by the caller.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab11;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab22;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTitile;

  /**
   * Private so that every instance comes from bind with all nine children confirmed non-null.
   */
  private ItemDeviceBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivProduct,
      @NonNull RecyclerView rv, @NonNull TextView tvLine, @NonNull TextView tvTab1,
      @NonNull TextView tvTab11, @NonNull TextView tvTab2, @NonNull TextView tvTab22,
      @NonNull TextView tvTab3, @NonNull TextView tvTitile) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.rv = rv;
    this.tvLine = tvLine;
    this.tvTab1 = tvTab1;
    this.tvTab11 = tvTab11;
    this.tvTab2 = tvTab2;
    this.tvTab22 = tvTab22;
    this.tvTab3 = tvTab3;
    this.tvTitile = tvTitile;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a parent only shapes layout params. Attaching is left to
    // the addView call that follows.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so the message after the block names exactly the
    // view that was not found.
    int id;
    // The first failed lookup breaks out and skips the rest. If tv_tab2 is missing, for example,
    // tv_tab22, tv_tab3 and tv_titile are never searched.
    missingId: {
      id = R.id.iv_product;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab11;
      TextView tvTab11 = rootView.findViewById(id);
      if (tvTab11 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab22;
      TextView tvTab22 = rootView.findViewById(id);
      if (tvTab22 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = rootView.findViewById(id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_titile;
      TextView tvTitile = rootView.findViewById(id);
      if (tvTitile == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemDeviceBinding((LinearLayoutCompat) rootView, ivProduct, rv, tvLine, tvTab1,
          tvTab11, tvTab2, tvTab22, tvTab3, tvTitile);
    }
    // Reached only after a break. getResourceName converts the failing id into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
