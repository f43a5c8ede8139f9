package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.widgets.EditTextField;

/**
 * A view binding class for the layout file {@code activity_add_address_report.xml}.
 */
@SuppressWarnings("unused")
public final class ActivityAddAddressReportBinding implements ViewBinding {

  /**
   * The root view which will be returned from the {@link #getRoot()} method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view to bind to the {@code btn_add} ID.
   */
  @NonNull
  public final TextView btnAdd;

  /**
   * A view to bind to the {@code cc_address} ID.
   */
  @NonNull
  public final ConstraintLayout ccAddress;

  /**
   * A view to bind to the {@code et_num} ID.
   */
  @NonNull
  public final EditTextField etNum;

  /**
   * A view to bind to the {@code ll_right2} ID.
   */
  @NonNull
  public final LinearLayoutCompat llRight2;

  /**
   * A view to bind to the {@code ll_top} ID.
   */
  @NonNull
  public final LinearLayoutCompat llTop;

  /**
   * A view to bind to the {@code switchDefault} ID.
   */
  @NonNull
  public final ImageView switchDefault;

  /**
   * A view to bind to the {@code title_layout} ID.
   */
  @NonNull
  public final NormalTitleBarF8f9fdBinding titleLayout;

  /**
   * A view to bind to the {@code tv_address_num} ID.
   */
  @NonNull
  public final TextView tvAddressNum;

  /**
   * A view to bind to the {@code tv_choose_num} ID.
   */
  @NonNull
  public final TextView tvChooseNum;

  /**
   * A view to bind to the {@code tv_contans} ID.
   */
  @NonNull
  public final TextView tvContans;

  /**
   * A view to bind to the {@code tv_contans_num} ID.
   */
  @NonNull
  public final EditTextField tvContansNum;

  /**
   * A view to bind to the {@code tv_default} ID.
   */
  @NonNull
  public final TextView tvDefault;

  /**
   * A view to bind to the {@code tv_machine_num} ID.
   */
  @NonNull
  public final TextView tvMachineNum;

  /**
   * A view to bind to the {@code tv_phone} ID.
   */
  @NonNull
  public final TextView tvPhone;

  /**
   * A view to bind to the {@code tv_phone_num} ID.
   */
  @NonNull
  public final EditTextField tvPhoneNum;

  /**
   * Three of the inputs use the custom EditTextField type, so the layout must declare those exact
   * classes under these ids.
   */
  private ActivityAddAddressReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAdd, @NonNull ConstraintLayout ccAddress, @NonNull EditTextField etNum,
      @NonNull LinearLayoutCompat llRight2, @NonNull LinearLayoutCompat llTop,
      @NonNull ImageView switchDefault, @NonNull NormalTitleBarF8f9fdBinding titleLayout,
      @NonNull TextView tvAddressNum, @NonNull TextView tvChooseNum, @NonNull TextView tvContans,
      @NonNull EditTextField tvContansNum, @NonNull TextView tvDefault,
      @NonNull TextView tvMachineNum, @NonNull TextView tvPhone, @NonNull EditTextField tvPhoneNum) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ccAddress = ccAddress;
    this.etNum = etNum;
    this.llRight2 = llRight2;
    this.llTop = llTop;
    this.switchDefault = switchDefault;
    this.titleLayout = titleLayout;
    this.tvAddressNum = tvAddressNum;
    this.tvChooseNum = tvChooseNum;
    this.tvContans = tvContans;
    this.tvContansNum = tvContansNum;
    this.tvDefault = tvDefault;
    this.tvMachineNum = tvMachineNum;
    this.tvPhone = tvPhone;
    this.tvPhoneNum = tvPhoneNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent causes a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_add_address_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressReportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that was missing.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cc_address;
      ConstraintLayout ccAddress = rootView.findViewById(id);
      if (ccAddress == null) {
        break missingId;
      }

      id = R.id.et_num;
      // The typed lookup casts to EditTextField; a plain EditText under this id would throw
      // ClassCastException rather than reach the null check.
      EditTextField etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.ll_right2;
      LinearLayoutCompat llRight2 = rootView.findViewById(id);
      if (llRight2 == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayoutCompat llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.switchDefault;
      // Here switchDefault is an ImageView, not a Switch as it is in ActivityAddAddressBinding;
      // code must not treat the two as the same type.
      ImageView switchDefault = rootView.findViewById(id);
      if (switchDefault == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The title bar is bound through its include id title_layout, not topBg as on the other
      // screens.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Any lookup failure inside the nested binding surfaces from
      // NormalTitleBarF8f9fdBinding.bind, not from the throw at the end of this method.
      NormalTitleBarF8f9fdBinding binding_titleLayout = NormalTitleBarF8f9fdBinding.bind(titleLayout);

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

      // The root is cast to ConstraintLayout; another root type throws here.
      return new ActivityAddAddressReportBinding((ConstraintLayout) rootView, btnAdd, ccAddress,
          etNum, llRight2, llTop, switchDefault, binding_titleLayout, tvAddressNum, tvChooseNum,
          tvContans, tvContansNum, tvDefault, tvMachineNum, tvPhone, tvPhoneNum);
    }
    // Only the first missing id is reported, even if several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
