/*
 * Binds the custom_edittext_bottom_popup layout, a ConstraintLayout root with eighteen views found
 * by ID: eight TextViews, five ImageViews, a nested ConstraintLayout, a Switch and three
 * EditTextField views. inflate builds the tree and bind resolves the IDs in the fixed order of its
 * block, failing with NullPointerException at the first absent one. When all are found, the
 * private constructor stores each in a public final field, so callers reach the views without
 * further searches; the binding holds references only and never modifies the views.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.widgets.EditTextField;

/**
 * View binding for
 *
 * <pre>
 * R.layout.custom_edittext_bottom_popup
 * </pre>
 *
 * Contains ID Refs :
 * <pre>
 * R.id.btn_add -> btnAdd
 * R.id.cc_address -> ccAddress
 * R.id.et_num -> etNum
 * R.id.iv_point -> ivPoint
 * R.id.iv_point2 -> ivPoint2
 * R.id.iv_point3 -> ivPoint3
 * R.id.iv_point4 -> ivPoint4
 * R.id.iv_right2 -> ivRight2
 * R.id.switchDefault -> switchDefault
 * R.id.tv_address_num -> tvAddressNum
 * R.id.tv_choose_num -> tvChooseNum
 * R.id.tv_contans -> tvContans
 * R.id.tv_contans_num -> tvContansNum
 * R.id.tv_default -> tvDefault
 * R.id.tv_machine_num -> tvMachineNum
 * R.id.tv_phone -> tvPhone
 * R.id.tv_phone_num -> tvPhoneNum
 * R.id.tv_tab -> tvTab
 * </pre>
 */
public final class CustomEdittextBottomPopupBinding implements ViewBinding {
  private final @NonNull ConstraintLayout rootView;

  public final @NonNull TextView btnAdd;

  public final @NonNull ConstraintLayout ccAddress;

  /**
   * Typed as EditTextField, so et_num must be that class or a subclass in the layout, or bind
   * fails with ClassCastException.
   */
  public final @NonNull EditTextField etNum;

  public final @NonNull ImageView ivPoint;

  public final @NonNull ImageView ivPoint2;

  public final @NonNull ImageView ivPoint3;

  public final @NonNull ImageView ivPoint4;

  public final @NonNull ImageView ivRight2;

  /**
   * android.widget.Switch; a view of another switch class under switchDefault fails bind's cast.
   */
  public final @NonNull Switch switchDefault;

  public final @NonNull TextView tvAddressNum;

  public final @NonNull TextView tvChooseNum;

  public final @NonNull TextView tvContans;

  public final @NonNull EditTextField tvContansNum;

  public final @NonNull TextView tvDefault;

  public final @NonNull TextView tvMachineNum;

  public final @NonNull TextView tvPhone;

  public final @NonNull EditTextField tvPhoneNum;

  public final @NonNull TextView tvTab;

  /**
   * Parameters follow the field order, which is alphabetical by ID; bind must pass the same order,
   * and since many share a type, swapping two would compile and mislabel the views.
   */
  private CustomEdittextBottomPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAdd, @NonNull ConstraintLayout ccAddress, @NonNull EditTextField etNum,
      @NonNull ImageView ivPoint, @NonNull ImageView ivPoint2, @NonNull ImageView ivPoint3,
      @NonNull ImageView ivPoint4, @NonNull ImageView ivRight2, @NonNull Switch switchDefault,
      @NonNull TextView tvAddressNum, @NonNull TextView tvChooseNum, @NonNull TextView tvContans,
      @NonNull EditTextField tvContansNum, @NonNull TextView tvDefault,
      @NonNull TextView tvMachineNum, @NonNull TextView tvPhone, @NonNull EditTextField tvPhoneNum,
      @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ccAddress = ccAddress;
    this.etNum = etNum;
    this.ivPoint = ivPoint;
    this.ivPoint2 = ivPoint2;
    this.ivPoint3 = ivPoint3;
    this.ivPoint4 = ivPoint4;
    this.ivRight2 = ivRight2;
    this.switchDefault = switchDefault;
    this.tvAddressNum = tvAddressNum;
    this.tvChooseNum = tvChooseNum;
    this.tvContans = tvContans;
    this.tvContansNum = tvContansNum;
    this.tvDefault = tvDefault;
    this.tvMachineNum = tvMachineNum;
    this.tvPhone = tvPhone;
    this.tvPhoneNum = tvPhoneNum;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEdittextBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and its layout_* attributes are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEdittextBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflater returns the popup's root; with true it would return
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.custom_edittext_bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEdittextBottomPopupBinding bind(@NonNull View rootView) {
    // Written before each search, id ends up naming the view that broke out; with the first nine
    // found and tv_address_num absent, the message names tv_address_num and the later IDs are
    // never searched.
    int id;
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cc_address;
      // ccAddress is a nested ConstraintLayout found inside the root; a different layout class
      // under cc_address fails the cast at this assignment.
      ConstraintLayout ccAddress = rootView.findViewById(id);
      if (ccAddress == null) {
        break missingId;
      }

      id = R.id.et_num;
      // The generic findViewById result is cast to EditTextField here; a plain TextView or
      // EditText with this ID throws ClassCastException rather than reaching the null check.
      EditTextField etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = rootView.findViewById(id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.iv_point2;
      ImageView ivPoint2 = rootView.findViewById(id);
      if (ivPoint2 == null) {
        break missingId;
      }

      id = R.id.iv_point3;
      ImageView ivPoint3 = rootView.findViewById(id);
      if (ivPoint3 == null) {
        break missingId;
      }

      id = R.id.iv_point4;
      ImageView ivPoint4 = rootView.findViewById(id);
      if (ivPoint4 == null) {
        break missingId;
      }

      id = R.id.iv_right2;
      ImageView ivRight2 = rootView.findViewById(id);
      if (ivRight2 == null) {
        break missingId;
      }

      id = R.id.switchDefault;
      Switch switchDefault = rootView.findViewById(id);
      if (switchDefault == null) {
        break missingId;
      }

      id = R.id.tv_address_num;
      TextView tvAddressNum = rootView.findViewById(id);
      if (tvAddressNum == null) {
        break missingId;
      }

      id = R.id.tv_choose_num;
      TextView tvChooseNum = rootView.findViewById(id);
      if (tvChooseNum == null) {
        break missingId;
      }

      id = R.id.tv_contans;
      TextView tvContans = rootView.findViewById(id);
      if (tvContans == null) {
        break missingId;
      }

      id = R.id.tv_contans_num;
      EditTextField tvContansNum = rootView.findViewById(id);
      if (tvContansNum == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_machine_num;
      TextView tvMachineNum = rootView.findViewById(id);
      if (tvMachineNum == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      EditTextField tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      // The root cast happens only after all eighteen lookups succeed, so a missing ID is reported
      // before a wrong root class is.
      return new CustomEdittextBottomPopupBinding((ConstraintLayout) rootView, btnAdd, ccAddress,
          etNum, ivPoint, ivPoint2, ivPoint3, ivPoint4, ivRight2, switchDefault, tvAddressNum,
          tvChooseNum, tvContans, tvContansNum, tvDefault, tvMachineNum, tvPhone, tvPhoneNum, tvTab);
    }
    // The resource name, not the raw integer, goes into the message so a failure is readable in
    // logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
