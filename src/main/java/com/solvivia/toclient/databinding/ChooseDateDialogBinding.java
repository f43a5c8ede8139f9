/*
 * Gives typed access to the choose_date_dialog layout, whose root is a LinearLayoutCompat holding
 * the line TextView, the rv_more RecyclerView and the tv_cancel TextView. bind checks those three
 * in order and builds the binding only if all exist.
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

public final class ChooseDateDialogBinding implements ViewBinding {
  /**
   * Declared as LinearLayoutCompat to match the cast in bind; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView line;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final TextView tvCancel;

  private ChooseDateDialogBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView line,
      @NonNull RecyclerView rvMore, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.line = line;
    this.rvMore = rvMore;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is not attached anywhere and has no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseDateDialogBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.line;
      TextView line = (TextView) rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_more;
      RecyclerView rvMore = (RecyclerView) rootView.findViewById(id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Binding a root of another type, such as a ConstraintLayout, throws ClassCastException here
      // after all three children were found.
      return new ChooseDateDialogBinding((LinearLayoutCompat) rootView, line, rvMore, tvCancel);
    }
    // If line is absent, the message names it even when rv_more and tv_cancel are also missing,
    // since the first break ends the checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
