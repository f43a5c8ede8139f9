/*
 * Gives typed access to the views of the activity_receive_choose_items layout. Control runs from
 * inflate to bind, or straight to bind for an existing root. bind looks up nineteen views by id
 * and converts one included section, topBg, into its own binding object by calling
 * NormalTitleBarF8f9fdBinding.bind. The first id that cannot be found stops the lookups and is
 * reported in a NullPointerException. Otherwise everything is handed to the private constructor.
 * Besides the root, the fields are final public references that callers read directly.
 */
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.widgets.EditTextField;

/**
 * Every instance is built by bind after all of its lookups succeed, so no field is null once a
 * caller holds the object.
 */
public final class ActivityReceiveChooseItemsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind's cast means the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomMenu;

  @NonNull
  public final ConstraintLayout ccEquipment;

  @NonNull
  public final ConstraintLayout ccPhone;

  @NonNull
  public final ConstraintLayout ccPro;

  @NonNull
  public final TextView check;

  @NonNull
  public final TextView equipmentNo;

  @NonNull
  public final TextView etEquipmentNo;

  /**
   * Lookups for this field and etPhone expect the project's EditTextField class; a view of another
   * class under that id throws ClassCastException in bind.
   */
  @NonNull
  public final EditTextField etName;

  @NonNull
  public final EditTextField etPhone;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView problemType;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final ImageView tipIcon3;

  /**
   * Holds a binding object rather than a view. Callers reach the views inside that section through
   * it, not through findViewById on this root.
   */
  @NonNull
  public final NormalTitleBarF8f9fdBinding topBg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShop;

  /**
   * Only bind calls this. Parameters are positional and ten are TextViews, so passing two of them
   * in the wrong order compiles without error.
   */
  private ActivityReceiveChooseItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomMenu, @NonNull ConstraintLayout ccEquipment,
      @NonNull ConstraintLayout ccPhone, @NonNull ConstraintLayout ccPro, @NonNull TextView check,
      @NonNull TextView equipmentNo, @NonNull TextView etEquipmentNo, @NonNull EditTextField etName,
      @NonNull EditTextField etPhone, @NonNull ImageView ivIcon, @NonNull ImageView ivRight,
      @NonNull TextView problemType, @NonNull RecyclerView recy, @NonNull ImageView tipIcon3,
      @NonNull NormalTitleBarF8f9fdBinding topBg, @NonNull TextView tvAddress,
      @NonNull TextView tvBottom, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.ccEquipment = ccEquipment;
    this.ccPhone = ccPhone;
    this.ccPro = ccPro;
    this.check = check;
    this.equipmentNo = equipmentNo;
    this.etEquipmentNo = etEquipmentNo;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivIcon = ivIcon;
    this.ivRight = ivRight;
    this.problemType = problemType;
    this.recy = recy;
    this.tipIcon3 = tipIcon3;
    this.topBg = topBg;
    this.tvAddress = tvAddress;
    this.tvBottom = tvBottom;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveChooseItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's own layout parameters are not resolved
    // against a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveChooseItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so the returned view is the layout's root even when
    // attaching. The parent is still used to build fitting layout parameters.
    View root = inflater.inflate(R.layout.activity_receive_choose_items, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveChooseItemsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Every missing lookup exits this labelled block with id left at the failed id. The statements
    // after the block run only on that path, because the block's last statement returns.
    missingId: {
      id = R.id.bottomMenu;
      // Each lookup casts to the declared type, here LinearLayoutCompat. A view that has this id
      // but another class fails with ClassCastException, not the missing-view message.
      LinearLayoutCompat bottomMenu = rootView.findViewById(id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.cc_equipment;
      ConstraintLayout ccEquipment = rootView.findViewById(id);
      if (ccEquipment == null) {
        break missingId;
      }

      id = R.id.cc_phone;
      ConstraintLayout ccPhone = rootView.findViewById(id);
      if (ccPhone == null) {
        break missingId;
      }

      id = R.id.cc_pro;
      ConstraintLayout ccPro = rootView.findViewById(id);
      if (ccPro == null) {
        break missingId;
      }

      id = R.id.check;
      TextView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.equipment_no;
      TextView equipmentNo = rootView.findViewById(id);
      if (equipmentNo == null) {
        break missingId;
      }

      id = R.id.et_equipment_no;
      TextView etEquipmentNo = rootView.findViewById(id);
      if (etEquipmentNo == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditTextField etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditTextField etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.problemType;
      TextView problemType = rootView.findViewById(id);
      if (problemType == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.tip_icon3;
      ImageView tipIcon3 = rootView.findViewById(id);
      if (tipIcon3 == null) {
        break missingId;
      }

      id = R.id.topBg;
      // Taken as a plain View because it is not stored itself. It is only passed on to build the
      // nested binding.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method, and the later ids,
      // from tv_address to tv_shop, are never checked.
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      id = R.id.tv_address;
      // Lookups after the nested binding still search from rootView, so these ids are found
      // anywhere in the tree, including inside the topBg section.
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout, even though
      // every lookup succeeded.
      return new ActivityReceiveChooseItemsBinding((ConstraintLayout) rootView, bottomMenu,
          ccEquipment, ccPhone, ccPro, check, equipmentNo, etEquipmentNo, etName, etPhone, ivIcon,
          ivRight, problemType, recy, tipIcon3, binding_topBg, tvAddress, tvBottom, tvName, tvPhone,
          tvShop);
    }
    // Example: if tv_bottom is missing, sixteen lookups and the nested bind succeed, the break
    // leaves id at R.id.tv_bottom, and getResourceName turns it into the package:type/entry name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
