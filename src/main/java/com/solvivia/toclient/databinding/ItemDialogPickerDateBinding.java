/*
 * Binds the item_dialog_picker_date layout, exposing three NumberPicker views for day, month and
 * year as public final fields next to a ConstraintLayout root. The inflate overloads create the
 * layout and delegate to bind. bind resolves each picker by id and throws a NullPointerException
 * naming the first id it cannot find. After construction the references do not change.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.loper7.date_time_picker.number_picker.NumberPicker;

public final class ItemDialogPickerDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker npDatetimeDay;

  @NonNull
  public final NumberPicker npDatetimeMonth;

  @NonNull
  public final NumberPicker npDatetimeYear;

  private ItemDialogPickerDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker npDatetimeDay, @NonNull NumberPicker npDatetimeMonth,
      @NonNull NumberPicker npDatetimeYear) {
    this.rootView = rootView;
    this.npDatetimeDay = npDatetimeDay;
    this.npDatetimeMonth = npDatetimeMonth;
    this.npDatetimeYear = npDatetimeYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogPickerDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root's layout params from
    // the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogPickerDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater derive layout params
    // without adding the view. Attaching happens only through the explicit addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_picker_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogPickerDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of the labelled block skips the constructor call and falls through to the error
    // path. id still holds whichever of np_datetime_day, np_datetime_month or np_datetime_year
    // failed first.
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

      // The constructor takes the pickers by position and all three share one type. Swapping day
      // and month here would still compile, but it would bind the wrong pickers.
      return new ItemDialogPickerDateBinding((ConstraintLayout) rootView, npDatetimeDay,
          npDatetimeMonth, npDatetimeYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
