/*
 * Gives typed access to the inflated activity_repair_record_list layout: three ImageViews, four
 * LinearLayoutCompat groups, a RecyclerView, a SwipeRefreshLayout, three TextViews, and an
 * included title bar exposed as a NormalTitleBarF8f9fdBinding. The inflate overloads produce the
 * root and delegate to bind. bind resolves thirteen ids in declaration order, stops at the first
 * null and throws with that id's resource name, and otherwise hands every result to the private
 * constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityRepairRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivType2;

  @NonNull
  public final ImageView ivType3;

  @NonNull
  public final LinearLayoutCompat llChoose;

  @NonNull
  public final LinearLayoutCompat llDate;

  @NonNull
  public final LinearLayoutCompat llPersion;

  @NonNull
  public final LinearLayoutCompat llType;

  @NonNull
  public final RecyclerView recy;

  /**
   * Held as a SwipeRefreshLayout, so its refresh-state methods can be called directly.
   */
  @NonNull
  public final SwipeRefreshLayout swRefush;

  /**
   * The same nested binding type as titleLayout in the detail binding, but built from the child
   * with id topBg.
   */
  @NonNull
  public final NormalTitleBarF8f9fdBinding topBg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOriginatorId;

  @NonNull
  public final TextView tvType;

  /**
   * Private, reached only from bind. The three ImageView and four LinearLayoutCompat parameters
   * share types, so their order must match the field order or views would be swapped without any
   * compile error.
   */
  private ActivityRepairRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivType, @NonNull ImageView ivType2, @NonNull ImageView ivType3,
      @NonNull LinearLayoutCompat llChoose, @NonNull LinearLayoutCompat llDate,
      @NonNull LinearLayoutCompat llPersion, @NonNull LinearLayoutCompat llType,
      @NonNull RecyclerView recy, @NonNull SwipeRefreshLayout swRefush,
      @NonNull NormalTitleBarF8f9fdBinding topBg, @NonNull TextView tvDate,
      @NonNull TextView tvOriginatorId, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.ivType2 = ivType2;
    this.ivType3 = ivType3;
    this.llChoose = llChoose;
    this.llDate = llDate;
    this.llPersion = llPersion;
    this.llType = llType;
    this.recy = recy;
    this.swRefush = swRefush;
    this.topBg = topBg;
    this.tvDate = tvDate;
    this.tvOriginatorId = tvOriginatorId;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that adding happens only in the step below; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_repair_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairRecordListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // First of thirteen lookups; the order here decides which id is reported when several are
      // missing.
      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.iv_type2;
      ImageView ivType2 = rootView.findViewById(id);
      if (ivType2 == null) {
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

      id = R.id.ll_persion;
      LinearLayoutCompat llPersion = rootView.findViewById(id);
      if (llPersion == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayoutCompat llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      // For example, if ll_choose through recy resolve but sw_refush does not, control leaves the
      // block with id equal to the sw_refush id, and no later lookup runs.
      id = R.id.sw_refush;
      SwipeRefreshLayout swRefush = rootView.findViewById(id);
      if (swRefush == null) {
        break missingId;
      }

      id = R.id.topBg;
      // Fetched as a View because only the nested binding, not the raw view, is stored.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Runs before tv_date is checked, so anything it throws takes precedence over a later
      // missing id.
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_originatorId;
      TextView tvOriginatorId = rootView.findViewById(id);
      if (tvOriginatorId == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root of the wrong type
      // surfaces as ClassCastException rather than as a missing view.
      return new ActivityRepairRecordListBinding((ConstraintLayout) rootView, ivType, ivType2,
          ivType3, llChoose, llDate, llPersion, llType, recy, swRefush, binding_topBg, tvDate,
          tvOriginatorId, tvType);
    }
    // getResourceName converts the integer id into a package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
