/*
 * Gives typed access to the choose_date_approval_v2_dialog layout: a MyDateTimePicker, two
 * LinearLayoutCompat rows and six TextViews under a ConstraintLayout root. inflate creates the
 * tree and calls bind, which resolves the nine children in alphabetical order of their ids. bind
 * throws a NullPointerException naming the first absent one. Only a fully resolved tree reaches
 * the private constructor, so every public field is non-null and fixed.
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

public final class ChooseDateApprovalV2DialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyDateTimePicker dateTimePicker;

  @NonNull
  public final LinearLayoutCompat llEndTime;

  @NonNull
  public final LinearLayoutCompat llStartTime;

  @NonNull
  public final TextView tvEndTime;

  /**
   * tvReject sits between tvEndTime and tvStartTime because the fields follow the alphabetical
   * order of the ids; the same order holds in the constructor and in bind.
   */
  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTabEnd;

  @NonNull
  public final TextView tvTabStart;

  /**
   * Parameters repeat the field order; six are TextViews, so a swapped pair in the call from bind
   * would compile and silently mix up the labels.
   */
  private ChooseDateApprovalV2DialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyDateTimePicker dateTimePicker, @NonNull LinearLayoutCompat llEndTime,
      @NonNull LinearLayoutCompat llStartTime, @NonNull TextView tvEndTime,
      @NonNull TextView tvReject, @NonNull TextView tvStartTime, @NonNull TextView tvSubmit,
      @NonNull TextView tvTabEnd, @NonNull TextView tvTabStart) {
    this.rootView = rootView;
    this.dateTimePicker = dateTimePicker;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.tvEndTime = tvEndTime;
    this.tvReject = tvReject;
    this.tvStartTime = tvStartTime;
    this.tvSubmit = tvSubmit;
    this.tvTabEnd = tvTabEnd;
    this.tvTabStart = tvTabStart;
  }

  /**
   * Returned as ConstraintLayout, narrowing ViewBinding's View return type, so callers can use
   * ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseDateApprovalV2DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseDateApprovalV2DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the returned view is the layout root
    // that bind expects; addView then attaches it to the parent.
    View root = inflater.inflate(R.layout.choose_date_approval_v2_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseDateApprovalV2DialogBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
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

      // A missing tv_reject is reported only when the picker, both rows and tv_end_time were all
      // found first.
      id = R.id.tv_reject;
      TextView tvReject = (TextView) rootView.findViewById(id);
      if (tvReject == null) {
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

      // The root cast happens last, so a wrong root type is detected only after all nine lookups
      // succeed, as a ClassCastException.
      return new ChooseDateApprovalV2DialogBinding((ConstraintLayout) rootView, dateTimePicker,
          llEndTime, llStartTime, tvEndTime, tvReject, tvStartTime, tvSubmit, tvTabEnd, tvTabStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
