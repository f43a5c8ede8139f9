/*
 * Gives typed references to the views of the activity_mall_return_detail layout, whose outermost
 * element is a LinearLayoutCompat, so getRoot and the root cast in bind use that type. Either
 * inflate overload creates the tree and passes its root to bind. Bind resolves fourteen required
 * ids one by one, wraps the included title bar in NormalTitleBarF8f9fdBinding, and only then
 * builds the binding. Any absent id ends the lookups and raises an exception naming that id.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityMallReturnDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat to match the layout's top element; getRoot returns this exact
   * type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout ccTimeLine;

  @NonNull
  public final ConstraintLayout ccTop;

  /**
   * Typed as ConstraintLayout, so the view with id ll_bottom must be a ConstraintLayout; any other
   * type makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayoutCompat llNum;

  @NonNull
  public final LinearLayoutCompat llPayTime;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NormalTitleBarF8f9fdBinding titleLayout;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvMonery;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPrice;

  private ActivityMallReturnDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout ccTimeLine, @NonNull ConstraintLayout ccTop,
      @NonNull ConstraintLayout llBottom, @NonNull LinearLayoutCompat llNum,
      @NonNull LinearLayoutCompat llPayTime, @NonNull RecyclerView rv,
      @NonNull NormalTitleBarF8f9fdBinding titleLayout, @NonNull TextView tvCopy,
      @NonNull TextView tvDetailTitle, @NonNull TextView tvMonery, @NonNull TextView tvNotice,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPayTime, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ccTimeLine = ccTimeLine;
    this.ccTop = ccTop;
    this.llBottom = llBottom;
    this.llNum = llNum;
    this.llPayTime = llPayTime;
    this.rv = rv;
    this.titleLayout = titleLayout;
    this.tvCopy = tvCopy;
    this.tvDetailTitle = tvDetailTitle;
    this.tvMonery = tvMonery;
    this.tvNotice = tvNotice;
    this.tvOrderNo = tvOrderNo;
    this.tvPayTime = tvPayTime;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallReturnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallReturnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is this layout's root; the parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_mall_return_detail, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallReturnDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // id is reassigned before every lookup, so when a break leaves the block it still holds the id
    // that failed. For example, a missing tv_copy means tv_detail_title and later ids are never
    // searched.
    missingId: {
      id = R.id.cc_time_line;
      ConstraintLayout ccTimeLine = rootView.findViewById(id);
      if (ccTimeLine == null) {
        break missingId;
      }

      id = R.id.cc_top;
      ConstraintLayout ccTop = rootView.findViewById(id);
      if (ccTop == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayoutCompat llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_pay_time;
      LinearLayoutCompat llPayTime = rootView.findViewById(id);
      if (llPayTime == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View because it is an included layout's root;
      // NormalTitleBarF8f9fdBinding.bind resolves the views inside it.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      NormalTitleBarF8f9fdBinding binding_titleLayout = NormalTitleBarF8f9fdBinding.bind(titleLayout);

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = rootView.findViewById(id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_monery;
      TextView tvMonery = rootView.findViewById(id);
      if (tvMonery == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayoutCompat.
      return new ActivityMallReturnDetailBinding((LinearLayoutCompat) rootView, ccTimeLine, ccTop,
          llBottom, llNum, llPayTime, rv, binding_titleLayout, tvCopy, tvDetailTitle, tvMonery,
          tvNotice, tvOrderNo, tvPayTime, tvPrice);
    }
    // getResourceName turns id into its resource name, so the message shows which view was missing
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
