/*
 * Gives typed access to the views of the inflated activity_repair_detail layout, whose
 * ConstraintLayout root holds text and image views, an EditText, an EditTextField,
 * LinearLayoutCompat groups, two RecyclerViews, and an included title bar exposed as a
 * NormalTitleBarF8f9fdBinding. inflate inflates the layout without attaching it, optionally adds
 * it to a parent and calls bind. bind resolves each id in a fixed order, stops at the first lookup
 * that returns null and throws with that id's resource name. Otherwise it passes all results to
 * the private constructor, so each view field holds a view that was actually found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.widgets.EditTextField;

public final class ActivityRepairDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddSign;

  @NonNull
  public final ConstraintLayout ccBottom;

  @NonNull
  public final ConstraintLayout ccLayoutStore;

  @NonNull
  public final ConstraintLayout ccSuggest;

  /**
   * Refers to the same object as rootView; bind casts the root itself instead of looking up an id.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Held as a TextView, so callers get only TextView methods unless they cast.
   */
  @NonNull
  public final TextView etEquipmentNum;

  @NonNull
  public final EditTextField etPhone;

  @NonNull
  public final EditText etSuggest;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivTipInvest;

  @NonNull
  public final LinearLayoutCompat llCustomerDetail;

  @NonNull
  public final LinearLayoutCompat llInput;

  @NonNull
  public final LinearLayoutCompat llTab1;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvCheck;

  /**
   * A nested binding, not a View: its views are reached through this object, which is built from
   * the child with id title_layout.
   */
  @NonNull
  public final NormalTitleBarF8f9fdBinding titleLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvInvest;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvLine4;

  @NonNull
  public final TextView tvLine8;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProve;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTel;

  /**
   * Private, so instances come only from bind, after each view lookup has been null-checked.
   * Arguments must follow the order shown, since many share a type and a swapped pair would still
   * compile.
   */
  private ActivityRepairDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddSign, @NonNull ConstraintLayout ccBottom,
      @NonNull ConstraintLayout ccLayoutStore, @NonNull ConstraintLayout ccSuggest,
      @NonNull ConstraintLayout container, @NonNull TextView etEquipmentNum,
      @NonNull EditTextField etPhone, @NonNull EditText etSuggest, @NonNull ImageView ivSign,
      @NonNull ImageView ivTip, @NonNull ImageView ivTipInvest,
      @NonNull LinearLayoutCompat llCustomerDetail, @NonNull LinearLayoutCompat llInput,
      @NonNull LinearLayoutCompat llTab1, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvCheck, @NonNull NormalTitleBarF8f9fdBinding titleLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvClick, @NonNull TextView tvInvest,
      @NonNull TextView tvLine1, @NonNull TextView tvLine2, @NonNull TextView tvLine3,
      @NonNull TextView tvLine4, @NonNull TextView tvLine8, @NonNull TextView tvPhone,
      @NonNull TextView tvProve, @NonNull TextView tvStoreName, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.btnAddSign = btnAddSign;
    this.ccBottom = ccBottom;
    this.ccLayoutStore = ccLayoutStore;
    this.ccSuggest = ccSuggest;
    this.container = container;
    this.etEquipmentNum = etEquipmentNum;
    this.etPhone = etPhone;
    this.etSuggest = etSuggest;
    this.ivSign = ivSign;
    this.ivTip = ivTip;
    this.ivTipInvest = ivTipInvest;
    this.llCustomerDetail = llCustomerDetail;
    this.llInput = llInput;
    this.llTab1 = llTab1;
    this.rv = rv;
    this.rvCheck = rvCheck;
    this.titleLayout = titleLayout;
    this.tvAddress = tvAddress;
    this.tvClick = tvClick;
    this.tvInvest = tvInvest;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvLine4 = tvLine4;
    this.tvLine8 = tvLine8;
    this.tvPhone = tvPhone;
    this.tvProve = tvProve;
    this.tvStoreName = tvStoreName;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // without adding it; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_repair_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null one ends the block, so when several ids
      // are missing only the earliest is reported, for example btn_add_sign before cc_bottom.
      id = R.id.btn_add_sign;
      TextView btnAddSign = rootView.findViewById(id);
      if (btnAddSign == null) {
        break missingId;
      }

      id = R.id.cc_bottom;
      ConstraintLayout ccBottom = rootView.findViewById(id);
      if (ccBottom == null) {
        break missingId;
      }

      id = R.id.cc_layout_store;
      ConstraintLayout ccLayoutStore = rootView.findViewById(id);
      if (ccLayoutStore == null) {
        break missingId;
      }

      id = R.id.cc_suggest;
      ConstraintLayout ccSuggest = rootView.findViewById(id);
      if (ccSuggest == null) {
        break missingId;
      }

      // The cast sits after four lookups. A root that is not a ConstraintLayout and lacks
      // btn_add_sign is reported as a missing id, while one that has the first four children fails
      // here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.etEquipmentNum;
      TextView etEquipmentNum = rootView.findViewById(id);
      if (etEquipmentNum == null) {
        break missingId;
      }

      id = R.id.et_phone;
      // findViewById casts its result to EditTextField on assignment, so a view of another type
      // with id et_phone throws ClassCastException instead of reaching the null check.
      EditTextField etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_suggest;
      EditText etSuggest = rootView.findViewById(id);
      if (etSuggest == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.iv_tip_invest;
      ImageView ivTipInvest = rootView.findViewById(id);
      if (ivTipInvest == null) {
        break missingId;
      }

      id = R.id.ll_customer_detail;
      LinearLayoutCompat llCustomerDetail = rootView.findViewById(id);
      if (llCustomerDetail == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayoutCompat llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_tab1;
      LinearLayoutCompat llTab1 = rootView.findViewById(id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_check;
      RecyclerView rvCheck = rootView.findViewById(id);
      if (rvCheck == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Fetched as a plain View because it is handed to the nested bind rather than stored
      // directly.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs before tv_address and the later ids are checked, so anything it
      // throws surfaces first.
      NormalTitleBarF8f9fdBinding binding_titleLayout = NormalTitleBarF8f9fdBinding.bind(titleLayout);

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_click;
      TextView tvClick = rootView.findViewById(id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_invest;
      TextView tvInvest = rootView.findViewById(id);
      if (tvInvest == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_line3;
      TextView tvLine3 = rootView.findViewById(id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_line4;
      TextView tvLine4 = rootView.findViewById(id);
      if (tvLine4 == null) {
        break missingId;
      }

      id = R.id.tv_line8;
      TextView tvLine8 = rootView.findViewById(id);
      if (tvLine8 == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_prove;
      TextView tvProve = rootView.findViewById(id);
      if (tvProve == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      // Casting the root again yields the same object as container; binding_titleLayout, not the
      // raw view, fills the titleLayout slot.
      return new ActivityRepairDetailBinding((ConstraintLayout) rootView, btnAddSign, ccBottom,
          ccLayoutStore, ccSuggest, container, etEquipmentNum, etPhone, etSuggest, ivSign, ivTip,
          ivTipInvest, llCustomerDetail, llInput, llTab1, rv, rvCheck, binding_titleLayout, tvAddress,
          tvClick, tvInvest, tvLine1, tvLine2, tvLine3, tvLine4, tvLine8, tvPhone, tvProve,
          tvStoreName, tvTel);
    }
    // id holds the failing lookup's id because each assignment precedes its findViewById;
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
