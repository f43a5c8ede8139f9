/*
 * Binds the sixteen child views of the bill_history_screen_dialog layout. They are the same twelve
 * that BillChooseBillScreenDialogBinding binds, plus etStartDate, etEndDate, llDate and tvDate.
 * inflate builds the tree, and bind resolves every ID in order and throws on the first one
 * missing. Callers then read all sixteen views from final fields.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.widgets.EditTextField;

public final class BillHistoryScreenDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etDistrict;

  /**
   * Typed as TextView, not EditText as etState and etCity are, so any TextView subclass under
   * et_end_date binds here; the same holds for etStartDate.
   */
  @NonNull
  public final TextView etEndDate;

  @NonNull
  public final TextView etStartDate;

  @NonNull
  public final EditText etState;

  /**
   * This is the app's own EditTextField type; a different class under et_store_name makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final EditTextField etStoreName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayoutCompat llAddress;

  @NonNull
  public final LinearLayoutCompat llDate;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvStoreName;

  /**
   * The constructor is private and called only from bind, so each of the sixteen views passed in
   * is already known to be non-null.
   */
  private BillHistoryScreenDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCity, @NonNull EditText etDistrict, @NonNull TextView etEndDate,
      @NonNull TextView etStartDate, @NonNull EditText etState,
      @NonNull EditTextField etStoreName, @NonNull ImageView ivClose, @NonNull TextView line,
      @NonNull LinearLayoutCompat llAddress, @NonNull LinearLayoutCompat llDate,
      @NonNull LinearLayoutCompat llSearch, @NonNull TextView tvAddress, @NonNull TextView tvAgree,
      @NonNull TextView tvDate, @NonNull TextView tvReject, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.etCity = etCity;
    this.etDistrict = etDistrict;
    this.etEndDate = etEndDate;
    this.etStartDate = etStartDate;
    this.etState = etState;
    this.etStoreName = etStoreName;
    this.ivClose = ivClose;
    this.line = line;
    this.llAddress = llAddress;
    this.llDate = llDate;
    this.llSearch = llSearch;
    this.tvAddress = tvAddress;
    this.tvAgree = tvAgree;
    this.tvDate = tvDate;
    this.tvReject = tvReject;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillHistoryScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillHistoryScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind receives the inflated root. When attachToParent
    // is true, addView attaches the root, and a null parent throws there.
    View root = inflater.inflate(R.layout.bill_history_screen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillHistoryScreenDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the field names, which decides which ID the error
      // reports first.
      id = R.id.et_city;
      EditText etCity = rootView.findViewById(id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_district;
      EditText etDistrict = rootView.findViewById(id);
      if (etDistrict == null) {
        break missingId;
      }

      // Because of that order, etEndDate is looked up before etStartDate, so a layout lacking both
      // date views reports et_end_date.
      id = R.id.et_end_date;
      TextView etEndDate = rootView.findViewById(id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.et_start_date;
      TextView etStartDate = rootView.findViewById(id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.et_state;
      EditText etState = rootView.findViewById(id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.et_store_name;
      EditTextField etStoreName = rootView.findViewById(id);
      if (etStoreName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayoutCompat llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayoutCompat llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayoutCompat llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The constructor takes sixteen views, most sharing the TextView or LinearLayoutCompat type,
      // so a swapped pair such as llAddress and llDate would compile; the argument order must
      // track the parameter list.
      return new BillHistoryScreenDialogBinding((ConstraintLayout) rootView, etCity, etDistrict,
          etEndDate, etStartDate, etState, etStoreName, ivClose, line, llAddress, llDate, llSearch,
          tvAddress, tvAgree, tvDate, tvReject, tvStoreName);
    }
    // Control arrives here only by a break, leaving id at the first missing view; getResourceName
    // gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
