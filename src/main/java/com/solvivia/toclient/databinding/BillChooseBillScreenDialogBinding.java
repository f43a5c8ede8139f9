/*
 * Binds the twelve child views of the bill_choose_bill_screen_dialog layout. These are the
 * etState, etCity and etDistrict fields, the custom EditTextField etStoreName, the tvAddress,
 * tvStoreName and line texts, the llAddress and llSearch containers, the ivClose icon, and the
 * tvAgree and tvReject texts. inflate builds the tree, and bind resolves the twelve views by ID,
 * failing on the first one that is absent. Callers keep the returned object and reach the views
 * through its public final fields.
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

public final class BillChooseBillScreenDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etDistrict;

  @NonNull
  public final EditText etState;

  @NonNull
  public final EditTextField etStoreName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayoutCompat llAddress;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvStoreName;

  /**
   * The constructor is private and bind is its only caller; bind passes views it has already
   * null-checked, so every field is non-null for the object's life.
   */
  private BillChooseBillScreenDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCity, @NonNull EditText etDistrict, @NonNull EditText etState,
      @NonNull EditTextField etStoreName, @NonNull ImageView ivClose, @NonNull TextView line,
      @NonNull LinearLayoutCompat llAddress, @NonNull LinearLayoutCompat llSearch,
      @NonNull TextView tvAddress, @NonNull TextView tvAgree, @NonNull TextView tvReject,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.etCity = etCity;
    this.etDistrict = etDistrict;
    this.etState = etState;
    this.etStoreName = etStoreName;
    this.ivClose = ivClose;
    this.line = line;
    this.llAddress = llAddress;
    this.llSearch = llSearch;
    this.tvAddress = tvAddress;
    this.tvAgree = tvAgree;
    this.tvReject = tvReject;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillChooseBillScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillChooseBillScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used only to build layout parameters during inflation; addView
    // below is the sole attach step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.bill_choose_bill_screen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillChooseBillScreenDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The IDs use snake_case resource names while the fields are camelCase, e.g. R.id.et_city
      // becomes etCity.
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

      id = R.id.et_state;
      EditText etState = rootView.findViewById(id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.et_store_name;
      // findViewById is generic, so this assignment casts to EditTextField; a different widget
      // under this ID throws ClassCastException instead of being reported as a missing view.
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

      // The argument order must match the constructor's parameter order. Several neighbours share
      // a type, so a swap such as tvAgree and tvReject would still compile.
      return new BillChooseBillScreenDialogBinding((ConstraintLayout) rootView, etCity, etDistrict,
          etState, etStoreName, ivClose, line, llAddress, llSearch, tvAddress, tvAgree, tvReject,
          tvStoreName);
    }
    // When several views are missing, only the first in lookup order is reported, e.g. et_city
    // ahead of tv_reject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
