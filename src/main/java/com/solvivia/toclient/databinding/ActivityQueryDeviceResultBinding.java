/*
 * Gives typed access to the views of the activity_query_device_result layout, so callers avoid
 * repeated id lookups. A caller either inflates the layout, which then calls bind on the new root,
 * or calls bind directly on a root it already holds. bind looks up twelve views by id and stops at
 * the first one it cannot find, throwing with that id's resource name. When all are found, it
 * passes them to the private constructor. The object keeps only final view references and holds no
 * other state.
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
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

/**
 * Instances come only from bind, which checks each view for null first, so every field refers to a
 * view in the same tree as getRoot.
 */
public final class ActivityQueryDeviceResultBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the root to ConstraintLayout, so the layout's
   * top element must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccDetail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEquipment;

  @NonNull
  public final ImageView ivReceive;

  @NonNull
  public final ImageView ivRepair;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvEquipmentNo;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Private, so bind is the only caller. Arguments are matched by position, and many share a type,
   * so swapping two of them would still compile.
   */
  private ActivityQueryDeviceResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccDetail, @NonNull ImageView ivBack, @NonNull ImageView ivEquipment,
      @NonNull ImageView ivReceive, @NonNull ImageView ivRepair, @NonNull ImageView resultImage,
      @NonNull TextView tvAddress, @NonNull TextView tvBind, @NonNull TextView tvEquipmentNo,
      @NonNull TextView tvNotice, @NonNull TextView tvResult, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ccDetail = ccDetail;
    this.ivBack = ivBack;
    this.ivEquipment = ivEquipment;
    this.ivReceive = ivReceive;
    this.ivRepair = ivRepair;
    this.resultImage = resultImage;
    this.tvAddress = tvAddress;
    this.tvBind = tvBind;
    this.tvEquipmentNo = tvEquipmentNo;
    this.tvNotice = tvNotice;
    this.tvResult = tvResult;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueryDeviceResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach. The root is therefore built without a parent's layout
    // parameters, and the caller must place getRoot into a container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueryDeviceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the parent only supplies layout parameters. Attaching is done
    // by hand below, so the returned view is the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_query_device_result, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueryDeviceResultBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id that
    // failed, which the code after the block reads. Reaching the return means all twelve lookups
    // succeeded.
    missingId: {
      id = R.id.cc_detail;
      // findViewById searches rootView itself and its descendants. The result is cast to the
      // declared type, so a view with this id of another class fails with ClassCastException
      // rather than the missing-view error.
      ConstraintLayout ccDetail = rootView.findViewById(id);
      if (ccDetail == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_equipment;
      ImageView ivEquipment = rootView.findViewById(id);
      if (ivEquipment == null) {
        break missingId;
      }

      id = R.id.iv_receive;
      ImageView ivReceive = rootView.findViewById(id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.iv_repair;
      ImageView ivRepair = rootView.findViewById(id);
      if (ivRepair == null) {
        break missingId;
      }

      id = R.id.resultImage;
      ImageView resultImage = rootView.findViewById(id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_equipment_no;
      TextView tvEquipmentNo = rootView.findViewById(id);
      if (tvEquipmentNo == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityQueryDeviceResultBinding((ConstraintLayout) rootView, ccDetail, ivBack,
          ivEquipment, ivReceive, ivRepair, resultImage, tvAddress, tvBind, tvEquipmentNo, tvNotice,
          tvResult, tvStoreName);
    }
    // Example: if only iv_repair is absent, the first four lookups succeed and id equals
    // R.id.iv_repair at the break, so the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
