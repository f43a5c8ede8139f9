/*
 * Binds the item_service_record row: a ConstraintLayout root holding an AppCompatImageView,
 * ivLable, and a text view, tvDetile. Both inflate overloads end in bind. bind looks up the two
 * children by id, checks ivLable before tvDetile, and throws with the resource name of the first
 * one it cannot find. A successful bind returns a holder whose fields are never null.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemServiceRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLable;

  @NonNull
  public final TextView tvDetile;

  private ItemServiceRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLable, @NonNull TextView tvDetile) {
    this.rootView = rootView;
    this.ivLable = ivLable;
    this.tvDetile = tvDetile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView call below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_service_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then named in the error.
    int id;
    missingId: {
      id = R.id.iv_lable;
      // A view with this id that is not an AppCompatImageView fails with ClassCastException, not
      // the missing-view error.
      AppCompatImageView ivLable = rootView.findViewById(id);
      if (ivLable == null) {
        break missingId;
      }

      id = R.id.tv_detile;
      TextView tvDetile = rootView.findViewById(id);
      if (tvDetile == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemServiceRecordBinding((ConstraintLayout) rootView, ivLable, tvDetile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
