/*
 * Binds the layout_date_picker_yymmdd layout, a LinearLayout root holding three NumberPicker views
 * from the imported picker library, exposed as npDatetimeDay, npDatetimeMonth and npDatetimeYear.
 * inflate builds the tree and calls bind. bind checks the pickers in the order day, month, year
 * and returns a holder only when all three are present.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.loper7.date_time_picker.number_picker.NumberPicker;

public final class LayoutDatePickerYymmddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker npDatetimeDay;

  @NonNull
  public final NumberPicker npDatetimeMonth;

  @NonNull
  public final NumberPicker npDatetimeYear;

  private LayoutDatePickerYymmddBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker npDatetimeDay, @NonNull NumberPicker npDatetimeMonth,
      @NonNull NumberPicker npDatetimeYear) {
    this.rootView = rootView;
    this.npDatetimeDay = npDatetimeDay;
    this.npDatetimeMonth = npDatetimeMonth;
    this.npDatetimeYear = npDatetimeYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDatePickerYymmddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDatePickerYymmddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. The root is added to it by addView below when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_date_picker_yymmdd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDatePickerYymmddBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go day, month, year, so the first missing one is reported. With np_datetime_month
    // absent, the message names it, and np_datetime_year is never searched.
    missingId: {
      id = R.id.np_datetime_day;
      NumberPicker npDatetimeDay = rootView.findViewById(id);
      if (npDatetimeDay == null) {
        break missingId;
      }

      id = R.id.np_datetime_month;
      NumberPicker npDatetimeMonth = rootView.findViewById(id);
      if (npDatetimeMonth == null) {
        break missingId;
      }

      id = R.id.np_datetime_year;
      NumberPicker npDatetimeYear = rootView.findViewById(id);
      if (npDatetimeYear == null) {
        break missingId;
      }

      // The arguments follow the constructor order day, month, year. Swapping two would bind the
      // wrong picker to a field without any error, since all three share one type.
      return new LayoutDatePickerYymmddBinding((LinearLayout) rootView, npDatetimeDay,
          npDatetimeMonth, npDatetimeYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
