/*
 * Binds the sixteen views of the activity_mall_exchange_detail layout, including two RecyclerViews
 * and a nested title bar, under a LinearLayoutCompat root. Inflation goes through the inflate
 * overloads into bind. bind resolves each id in a fixed order and turns the title_layout view into
 * a NormalTitleBarF8f9fdBinding as soon as it is found. The private constructor runs only after
 * every lookup succeeds, so a returned binding never has a null field. A missing id instead raises
 * a NullPointerException naming that id.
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

public final class ActivityMallExchangeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout ccBottom;

  @NonNull
  public final ConstraintLayout ccTimeLine;

  @NonNull
  public final ConstraintLayout ccTop;

  /**
   * Typed ConstraintLayout; bind assigns the R.id.ll_bottom lookup to that type, so a view of
   * another class there throws ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayoutCompat llNum;

  @NonNull
  public final LinearLayoutCompat llPayTime;

  /**
   * This field and rvTop are bound as found; adapters and layout managers are not set anywhere in
   * this class.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvTop;

  /**
   * The NormalTitleBarF8f9fdBinding that bind builds around the title_layout view, not the raw
   * view.
   */
  @NonNull
  public final NormalTitleBarF8f9fdBinding titleLayout;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayTime;

  /**
   * Private, so bind alone creates instances, and bind passes only values it has checked for null.
   */
  private ActivityMallExchangeDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout ccBottom, @NonNull ConstraintLayout ccTimeLine,
      @NonNull ConstraintLayout ccTop, @NonNull ConstraintLayout llBottom,
      @NonNull LinearLayoutCompat llNum, @NonNull LinearLayoutCompat llPayTime,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvTop,
      @NonNull NormalTitleBarF8f9fdBinding titleLayout, @NonNull TextView tvAgree,
      @NonNull TextView tvCopy, @NonNull TextView tvDetailTitle, @NonNull TextView tvNotice,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPayTime) {
    this.rootView = rootView;
    this.ccBottom = ccBottom;
    this.ccTimeLine = ccTimeLine;
    this.ccTop = ccTop;
    this.llBottom = llBottom;
    this.llNum = llNum;
    this.llPayTime = llPayTime;
    this.rv = rv;
    this.rvTop = rvTop;
    this.titleLayout = titleLayout;
    this.tvAgree = tvAgree;
    this.tvCopy = tvCopy;
    this.tvDetailTitle = tvDetailTitle;
    this.tvNotice = tvNotice;
    this.tvOrderNo = tvOrderNo;
    this.tvPayTime = tvPayTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallExchangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent layout params; the caller must
    // place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // requires; the manual addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mall_exchange_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallExchangeDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out of the labeled block past the return, so the code below runs only
    // with id set to the first id not found.
    missingId: {
      id = R.id.cc_bottom;
      ConstraintLayout ccBottom = rootView.findViewById(id);
      if (ccBottom == null) {
        break missingId;
      }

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

      id = R.id.rv_top;
      RecyclerView rvTop = rootView.findViewById(id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs ninth, before tv_agree through tv_pay_time are looked up, so a fault
      // inside the title bar shows up ahead of a missing later id.
      NormalTitleBarF8f9fdBinding binding_titleLayout = NormalTitleBarF8f9fdBinding.bind(titleLayout);

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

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

      // The first argument is cast to LinearLayoutCompat, so rootView must be this layout's own
      // root and not a container around it.
      return new ActivityMallExchangeDetailBinding((LinearLayoutCompat) rootView, ccBottom,
          ccTimeLine, ccTop, llBottom, llNum, llPayTime, rv, rvTop, binding_titleLayout, tvAgree,
          tvCopy, tvDetailTitle, tvNotice, tvOrderNo, tvPayTime);
    }
    // For example, if cc_time_line is absent, cc_bottom passes, the break fires on the second
    // lookup, and the message ends in ":id/cc_time_line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
