/*
 * Binds the item_choose_record_tab layout, a ConstraintLayout root holding an ImageView and a
 * TextView, to typed fields. Both inflate overloads lead into bind, which looks up each child by
 * id once and stops at the first id it cannot find, reporting that id by name.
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

public final class ItemChooseRecordTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect1;

  @NonNull
  public final TextView tvName;

  private ItemChooseRecordTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelect1, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSelect1 = ivSelect1;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseRecordTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseRecordTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the view it returns is the layout root and not the
    // parent; bind needs that root for its cast, and attaching is done by hand just below when
    // asked for.
    View root = inflater.inflate(R.layout.item_choose_record_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseRecordTabBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so on a break it still names the view that failed.
    // For example, if iv_select1 is found but tv_name is not, the message ends in id/tv_name.
    int id;
    missingId: {
      id = R.id.iv_select1;
      ImageView ivSelect1 = rootView.findViewById(id);
      if (ivSelect1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemChooseRecordTabBinding((ConstraintLayout) rootView, ivSelect1, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
