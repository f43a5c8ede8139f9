/*
 * Wraps the item_repair_record_list row, whose root is a LinearLayoutCompat, and holds fixed
 * references to its icon and five text views. Both inflate overloads and any caller with an
 * already-inflated view end in bind. bind looks up each child by id and builds the holder only if
 * all six are found. After that a list row can update its views without searching the tree again.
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
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemRepairRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which has already checked every reference for null.
   */
  private ItemRepairRecordListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivIcon, @NonNull TextView orderState, @NonNull TextView storeName,
      @NonNull TextView tvFinish, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.orderState = orderState;
    this.storeName = storeName;
    this.tvFinish = tvFinish;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the row stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching always
    // happens through the addView below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_repair_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairRecordListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then named in the error.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // findViewById searches rootView and all its descendants, so a child nested inside an inner
      // group still resolves.
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.order_state;
      TextView orderState = rootView.findViewById(id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayoutCompat. Any other root type throws
      // ClassCastException, not the missing-view error.
      return new ItemRepairRecordListBinding((LinearLayoutCompat) rootView, ivIcon, orderState,
          storeName, tvFinish, tvTime, tvType);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_time is reported by its
    // full id name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
