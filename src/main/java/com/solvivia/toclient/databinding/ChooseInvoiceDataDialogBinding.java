/*
 * Wraps the views of the choose_invoice_data_dialog layout in one object with a typed, non-null
 * field per view: a MyDateTimePicker, two LinearLayoutCompat containers and six text views. Either
 * inflate overload creates the layout and passes its root to bind, or a caller holding an existing
 * root calls bind directly. bind looks up every id under the root and either builds the instance
 * or throws naming the first id not found, so a returned instance never holds a null field.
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

public final class ChooseInvoiceDataDialogBinding implements ViewBinding {
  /**
   * The layout's outer view, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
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

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTabEnd;

  @NonNull
  public final TextView tvTabStart;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ChooseInvoiceDataDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyDateTimePicker dateTimePicker, @NonNull LinearLayoutCompat llEndTime,
      @NonNull LinearLayoutCompat llStartTime, @NonNull TextView tvEndTime,
      @NonNull TextView tvReset, @NonNull TextView tvStartTime, @NonNull TextView tvSubmit,
      @NonNull TextView tvTabEnd, @NonNull TextView tvTabStart) {
    this.rootView = rootView;
    this.dateTimePicker = dateTimePicker;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.tvEndTime = tvEndTime;
    this.tvReset = tvReset;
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
  public static ChooseInvoiceDataDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseInvoiceDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // the view bind needs; attaching is done separately below. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.choose_invoice_data_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseInvoiceDataDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent the exception names the
      // earliest; for example, with tv_reset and tv_submit both absent, the message names
      // tv_reset.
      id = R.id.dateTimePicker;
      MyDateTimePicker dateTimePicker = rootView.findViewById(id);
      if (dateTimePicker == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayoutCompat llEndTime = rootView.findViewById(id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayoutCompat llStartTime = rootView.findViewById(id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tab_end;
      TextView tvTabEnd = rootView.findViewById(id);
      if (tvTabEnd == null) {
        break missingId;
      }

      id = R.id.tv_tab_start;
      TextView tvTabStart = rootView.findViewById(id);
      if (tvTabStart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, even
      // when every child was found.
      return new ChooseInvoiceDataDialogBinding((ConstraintLayout) rootView, dateTimePicker,
          llEndTime, llStartTime, tvEndTime, tvReset, tvStartTime, tvSubmit, tvTabEnd, tvTabStart);
    }
    // Reached only by a break, with id holding the lookup that failed; getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
