/*
 * Wraps the views of the preview_dismantle_text layout in one object that exposes each view as a
 * typed, non-null field. Both inflate overloads build the view tree and then pass its root to
 * bind, which callers can also call directly on a tree inflated elsewhere. bind looks up fourteen
 * ids under the root in a fixed order and throws as soon as one is absent, so any instance that
 * exists has every field filled. getRoot returns the same ConstraintLayout the lookups started
 * from, so the caller can set it as content or add it to a container.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class PreviewDismantleTextBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind searches this view and its descendants, so
   * every public field refers to a view inside this tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccDetail;

  @NonNull
  public final ConstraintLayout ccEquipment;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivChoose2;

  /**
   * Typed as plain View, so code that needs a more specific widget has to cast it.
   */
  @NonNull
  public final View logo;

  /**
   * Only the view itself is stored. Nothing here sets an adapter or layout manager, so the caller
   * must attach them before the list can show items.
   */
  @NonNull
  public final RecyclerView selectImageRecy;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDetail2;

  @NonNull
  public final TextView tvDismantle;

  @NonNull
  public final TextView tvDismantleDetail;

  @NonNull
  public final TextView tvEquipment;

  @NonNull
  public final TextView tvEquipmentDetail;

  /**
   * Private, so bind is the only way to create an instance, and each argument has already been
   * checked against null.
   */
  private PreviewDismantleTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccDetail, @NonNull ConstraintLayout ccEquipment,
      @NonNull ImageView ivChoose, @NonNull ImageView ivChoose2, @NonNull View logo,
      @NonNull RecyclerView selectImageRecy, @NonNull TextView tip, @NonNull TextView tvClose,
      @NonNull TextView tvDetail, @NonNull TextView tvDetail2, @NonNull TextView tvDismantle,
      @NonNull TextView tvDismantleDetail, @NonNull TextView tvEquipment,
      @NonNull TextView tvEquipmentDetail) {
    this.rootView = rootView;
    this.ccDetail = ccDetail;
    this.ccEquipment = ccEquipment;
    this.ivChoose = ivChoose;
    this.ivChoose2 = ivChoose2;
    this.logo = logo;
    this.selectImageRecy = selectImageRecy;
    this.tip = tip;
    this.tvClose = tvClose;
    this.tvDetail = tvDetail;
    this.tvDetail2 = tvDetail2;
    this.tvDismantle = tvDismantle;
    this.tvDismantleDetail = tvDismantleDetail;
    this.tvEquipment = tvEquipment;
    this.tvEquipmentDetail = tvEquipmentDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewDismantleTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached root that takes no layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewDismantleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent still supplies layout params, and
    // the explicit addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.preview_dismantle_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewDismantleTextBinding bind(@NonNull View rootView) {
    // id holds the first view that is missing when the block is left early.
    int id;
    // Each lookup sets id before it searches. For example, if the first seven lookups succeed and
    // tv_close is absent, the block exits with id equal to R.id.tv_close, and the ids after it are
    // never tried.
    missingId: {
      id = R.id.cc_detail;
      ConstraintLayout ccDetail = rootView.findViewById(id);
      if (ccDetail == null) {
        break missingId;
      }

      id = R.id.cc_equipment;
      ConstraintLayout ccEquipment = rootView.findViewById(id);
      if (ccEquipment == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_choose2;
      ImageView ivChoose2 = rootView.findViewById(id);
      if (ivChoose2 == null) {
        break missingId;
      }

      id = R.id.logo;
      View logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.selectImageRecy;
      RecyclerView selectImageRecy = rootView.findViewById(id);
      if (selectImageRecy == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_detail2;
      TextView tvDetail2 = rootView.findViewById(id);
      if (tvDetail2 == null) {
        break missingId;
      }

      id = R.id.tv_dismantle;
      TextView tvDismantle = rootView.findViewById(id);
      if (tvDismantle == null) {
        break missingId;
      }

      id = R.id.tv_dismantle_detail;
      TextView tvDismantleDetail = rootView.findViewById(id);
      if (tvDismantleDetail == null) {
        break missingId;
      }

      id = R.id.tv_equipment;
      TextView tvEquipment = rootView.findViewById(id);
      if (tvEquipment == null) {
        break missingId;
      }

      id = R.id.tv_equipment_detail;
      TextView tvEquipmentDetail = rootView.findViewById(id);
      if (tvEquipmentDetail == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new PreviewDismantleTextBinding((ConstraintLayout) rootView, ccDetail, ccEquipment,
          ivChoose, ivChoose2, logo, selectImageRecy, tip, tvClose, tvDetail, tvDetail2, tvDismantle,
          tvDismantleDetail, tvEquipment, tvEquipmentDetail);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
