/*
 * Binds the views of the activity_record_list layout, including an EasyRefreshLayout from the
 * com.ajguan library and a RecyclerView, to final typed fields. inflate creates the layout from
 * R.layout.activity_record_list. bind then resolves each id under the root in a fixed order and
 * wraps the topBg view in a NormalTitleBarF8f9fdBinding. If any id is absent, construction stops
 * at the first missing one and a NullPointerException carries its resource name.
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

import com.ajguan.library.EasyRefreshLayout;
import com.solvivia.toclient.R;

public final class ActivityRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under R.id.easylayout must be an EasyRefreshLayout or a subclass; otherwise the
   * assignment in bind throws ClassCastException, since findViewById's result is cast to the
   * variable's type.
   */
  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivType3;

  /**
   * llChoose, llDate and llType are LinearLayoutCompat, so the layout must use that class or a
   * subclass for those ids, not a plain LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat llChoose;

  @NonNull
  public final LinearLayoutCompat llDate;

  @NonNull
  public final LinearLayoutCompat llType;

  @NonNull
  public final RecyclerView rv;

  /**
   * Holds the NormalTitleBarF8f9fdBinding made from the view under R.id.topBg, not the view
   * itself.
   */
  @NonNull
  public final NormalTitleBarF8f9fdBinding topBg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvType;

  private ActivityRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyRefreshLayout easylayout, @NonNull ImageView ivType,
      @NonNull ImageView ivType3, @NonNull LinearLayoutCompat llChoose,
      @NonNull LinearLayoutCompat llDate, @NonNull LinearLayoutCompat llType,
      @NonNull RecyclerView rv, @NonNull NormalTitleBarF8f9fdBinding topBg,
      @NonNull TextView tvDate, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.easylayout = easylayout;
    this.ivType = ivType;
    this.ivType3 = ivType3;
    this.llChoose = llChoose;
    this.llDate = llDate;
    this.llType = llType;
    this.rv = rv;
    this.topBg = topBg;
    this.tvDate = tvDate;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordListBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks from here to the throw. Because id is assigned before each
    // lookup, the message names the first missing view: if both iv_type and rv are absent, only
    // iv_type is reported.
    missingId: {
      id = R.id.easylayout;
      EasyRefreshLayout easylayout = rootView.findViewById(id);
      if (easylayout == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.iv_type3;
      ImageView ivType3 = rootView.findViewById(id);
      if (ivType3 == null) {
        break missingId;
      }

      id = R.id.ll_choose;
      LinearLayoutCompat llChoose = rootView.findViewById(id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayoutCompat llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayoutCompat llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Built only after topBg is confirmed non-null.
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityRecordListBinding((ConstraintLayout) rootView, easylayout, ivType, ivType3,
          llChoose, llDate, llType, rv, binding_topBg, tvDate, tvType);
    }
    // Converts the numeric id back to its resource name so the message shows which layout entry is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
