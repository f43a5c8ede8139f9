/*
 * Gives typed access to the choose_one_date_dialog layout: its ConstraintLayout root, a
 * MyDateTimeYYMMDDPicker and a submit text view. The inflate overloads build the layout and
 * delegate to bind, which finds both children or throws a NullPointerException naming the missing
 * one.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.widgets.MyDateTimeYYMMDDPicker;

public final class ChooseOneDateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyDateTimeYYMMDDPicker dateTimePicker;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Reachable only from bind, which passes views it has already checked for null.
   */
  private ChooseOneDateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyDateTimeYYMMDDPicker dateTimePicker, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.dateTimePicker = dateTimePicker;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseOneDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseOneDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; if attachToParent is true, the
    // parent, which must then be non-null, receives it through addView.
    View root = inflater.inflate(R.layout.choose_one_date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseOneDateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // dateTimePicker is checked before tv_submit, so if both are absent the message names
      // dateTimePicker.
      id = R.id.dateTimePicker;
      MyDateTimeYYMMDDPicker dateTimePicker = rootView.findViewById(id);
      if (dateTimePicker == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ChooseOneDateDialogBinding((ConstraintLayout) rootView, dateTimePicker,
          tvSubmit);
    }
    // Only reached through a break; id then holds whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
