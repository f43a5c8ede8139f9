/*
 * Gives typed access to the choose_date_approval_dialog layout: a MyDateTimePicker, two
 * LinearLayoutCompat rows and five TextViews under a ConstraintLayout root. bind resolves all
 * eight children in a fixed order and builds the binding only when every one is present. getRoot
 * returns the root, and the public fields stay fixed afterward.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.widgets.MyDateTimePicker;

public final class ChooseDateApprovalDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MyDateTimePicker, so the layout must use that class for dateTimePicker or the cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final MyDateTimePicker dateTimePicker;

  @NonNull
  public final LinearLayoutCompat llEndTime;

  @NonNull
  public final LinearLayoutCompat llStartTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTabEnd;

  @NonNull
  public final TextView tvTabStart;

  /**
   * Private so a binding can only come from bind, which passes non-null views for every argument.
   */
  private ChooseDateApprovalDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyDateTimePicker dateTimePicker, @NonNull LinearLayoutCompat llEndTime,
      @NonNull LinearLayoutCompat llStartTime, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime, @NonNull TextView tvSubmit, @NonNull TextView tvTabEnd,
      @NonNull TextView tvTabStart) {
    this.rootView = rootView;
    this.dateTimePicker = dateTimePicker;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvSubmit = tvSubmit;
    this.tvTabEnd = tvTabEnd;
    this.tvTabStart = tvTabStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseDateApprovalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseDateApprovalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become LayoutParams of the
    // parent's type; attachToRoot false keeps the return value the inflated root.
    View root = inflater.inflate(R.layout.choose_date_approval_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseDateApprovalDialogBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Children are looked up in alphabetical order of their ids, which decides which id is
    // reported when several are missing. With tv_submit and tv_tab_start both absent, tv_submit is
    // named.
    missingId: {
      id = R.id.dateTimePicker;
      MyDateTimePicker dateTimePicker = (MyDateTimePicker) rootView.findViewById(id);
      if (dateTimePicker == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayoutCompat llEndTime = (LinearLayoutCompat) rootView.findViewById(id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayoutCompat llStartTime = (LinearLayoutCompat) rootView.findViewById(id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = (TextView) rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = (TextView) rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tab_end;
      TextView tvTabEnd = (TextView) rootView.findViewById(id);
      if (tvTabEnd == null) {
        break missingId;
      }

      id = R.id.tv_tab_start;
      TextView tvTabStart = (TextView) rootView.findViewById(id);
      if (tvTabStart == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since five of them are
      // TextViews and a swap would still compile.
      return new ChooseDateApprovalDialogBinding((ConstraintLayout) rootView, dateTimePicker,
          llEndTime, llStartTime, tvEndTime, tvStartTime, tvSubmit, tvTabEnd, tvTabStart);
    }
    // Reached only through a break, so id holds the first absent view; getResourceName turns it
    // into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
