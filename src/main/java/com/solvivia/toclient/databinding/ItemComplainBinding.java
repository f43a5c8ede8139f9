/*
 * Binds the item_complain layout, whose LinearLayoutCompat root doubles as the content container,
 * with an edit ImageView and a detail TextView inside it. bind takes the container straight from
 * the root without a lookup, then resolves iv_edit and tv_detail in that order, throwing on the
 * first one that is missing.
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
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemComplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same object as rootView, so getRoot and this field return one view, and changes made
   * through either affect both.
   */
  @NonNull
  public final LinearLayoutCompat ccContent;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvDetail;

  private ItemComplainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat ccContent, @NonNull ImageView ivEdit, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.ccContent = ccContent;
    this.ivEdit = ivEdit;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off so the inflater returns the layout root, which bind casts twice.
    View root = inflater.inflate(R.layout.item_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplainBinding bind(@NonNull View rootView) {
    // ccContent needs no id and can never be null. The only failure before the first lookup is a
    // ClassCastException when the root is not a LinearLayoutCompat.
    int id;
    missingId: {
      // The root layout itself is the content container.
      LinearLayoutCompat ccContent = (LinearLayoutCompat) rootView;

      // id is first assigned here, so any missing-view error names iv_edit or tv_detail; iv_edit
      // is reported if both are missing.
      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as ccContent, so the binding holds two
      // references to one view.
      return new ItemComplainBinding((LinearLayoutCompat) rootView, ccContent, ivEdit, tvDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
