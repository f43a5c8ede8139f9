/*
 * Maps the repair report information screen, inflated from
 * R.layout.activity_repair_report_information, onto typed fields. Inflation goes through the
 * inflate overloads into bind. bind resolves each id in sequence and stops at the first one
 * findViewById cannot find; otherwise it builds the instance through the private constructor. Only
 * the title bar, topBg, is an included layout and is wrapped in NormalTitleBarF8f9fdBinding; every
 * other field is a view of this layout itself. The fields are final, so the object holds a fixed
 * set of references to the tree as bind found it.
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

public final class ActivityRepairReportInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so the view under this id must be a TextView or a subclass of it, or the
   * assignment in bind throws ClassCastException; callers get only the TextView API without a
   * cast.
   */
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final ConstraintLayout ccEquipment;

  @NonNull
  public final ConstraintLayout ccItem;

  @NonNull
  public final ConstraintLayout ccPhone;

  @NonNull
  public final ConstraintLayout ccPro;

  /**
   * Typed as TextView here, whereas the repair report binding holds a view with the same name as
   * an EditText; code shared by both screens cannot assume the editable type.
   */
  @NonNull
  public final TextView editProblemDetail;

  @NonNull
  public final TextView equipmentNo;

  /**
   * Held as a plain TextView, while etName and etPhone use the EditTextField widget.
   */
  @NonNull
  public final TextView etEquipmentNo;

  @NonNull
  public final EditTextField etName;

  @NonNull
  public final EditTextField etPhone;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final TextView problemType;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final RecyclerView selectImageRecy;

  @NonNull
  public final ImageView tipIcon3;

  /**
   * The included title bar, exposed as its binding so its inner views are reachable without a
   * second lookup.
   */
  @NonNull
  public final NormalTitleBarF8f9fdBinding topBg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShop;

  private ActivityRepairReportInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCommit, @NonNull ConstraintLayout ccEquipment,
      @NonNull ConstraintLayout ccItem, @NonNull ConstraintLayout ccPhone,
      @NonNull ConstraintLayout ccPro, @NonNull TextView editProblemDetail,
      @NonNull TextView equipmentNo, @NonNull TextView etEquipmentNo, @NonNull EditTextField etName,
      @NonNull EditTextField etPhone, @NonNull ImageView ivIcon, @NonNull ImageView ivRight,
      @NonNull LinearLayoutCompat llBottom, @NonNull TextView problemType,
      @NonNull RecyclerView recy, @NonNull RecyclerView selectImageRecy,
      @NonNull ImageView tipIcon3, @NonNull NormalTitleBarF8f9fdBinding topBg,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvNotice,
      @NonNull TextView tvPhone, @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ccEquipment = ccEquipment;
    this.ccItem = ccItem;
    this.ccPhone = ccPhone;
    this.ccPro = ccPro;
    this.editProblemDetail = editProblemDetail;
    this.equipmentNo = equipmentNo;
    this.etEquipmentNo = etEquipmentNo;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivIcon = ivIcon;
    this.ivRight = ivRight;
    this.llBottom = llBottom;
    this.problemType = problemType;
    this.recy = recy;
    this.selectImageRecy = selectImageRecy;
    this.tipIcon3 = tipIcon3;
    this.topBg = topBg;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvPhone = tvPhone;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairReportInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_width and layout_height cannot be resolved against
    // a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairReportInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns this layout's root rather than parent,
    // which bind needs as its starting point.
    View root = inflater.inflate(R.layout.activity_repair_report_information, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairReportInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so the message after the block names the lookup
    // that failed. The order here decides which view is reported when several are absent: with
    // both cc_phone and tv_shop gone, only cc_phone is named.
    missingId: {
      id = R.id.btnCommit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cc_equipment;
      ConstraintLayout ccEquipment = rootView.findViewById(id);
      if (ccEquipment == null) {
        break missingId;
      }

      id = R.id.cc_item;
      ConstraintLayout ccItem = rootView.findViewById(id);
      if (ccItem == null) {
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

      id = R.id.editProblemDetail;
      TextView editProblemDetail = rootView.findViewById(id);
      if (editProblemDetail == null) {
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

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = rootView.findViewById(id);
      if (llBottom == null) {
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

      id = R.id.selectImageRecy;
      RecyclerView selectImageRecy = rootView.findViewById(id);
      if (selectImageRecy == null) {
        break missingId;
      }

      id = R.id.tip_icon3;
      ImageView tipIcon3 = rootView.findViewById(id);
      if (tipIcon3 == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Turns the include's root into its binding, so title bar children are reached through topBg
      // rather than through findViewById.
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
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

      // Casts rootView to ConstraintLayout; if the layout's top element were another type, this
      // throws ClassCastException.
      return new ActivityRepairReportInformationBinding((ConstraintLayout) rootView, btnCommit,
          ccEquipment, ccItem, ccPhone, ccPro, editProblemDetail, equipmentNo, etEquipmentNo, etName,
          etPhone, ivIcon, ivRight, llBottom, problemType, recy, selectImageRecy, tipIcon3,
          binding_topBg, tvAddress, tvName, tvNotice, tvPhone, tvShop);
    }
    // Reached only by a break from the block above, with id holding the first id that did not
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
