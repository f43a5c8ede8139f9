/*
 * Binds the activity_invoice_manager_v2 layout into fifteen typed child references plus its
 * ConstraintLayout root: three ImageViews, five layout containers, a RecyclerView, five TextViews
 * and a nested title-bar binding. inflate creates the views and delegates to bind. bind looks up
 * each id in turn and builds the instance only when every lookup succeeds. Otherwise it throws
 * with the name of the first id it could not find, so a caller never receives a binding with a
 * null field.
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

public final class ActivityInvoiceManagerV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivType3;

  /**
   * Typed ConstraintLayout, while the other container fields here are LinearLayoutCompat.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayoutCompat llChoose;

  @NonNull
  public final LinearLayoutCompat llDate;

  @NonNull
  public final LinearLayoutCompat llMoney;

  @NonNull
  public final LinearLayoutCompat llType;

  @NonNull
  public final RecyclerView rv;

  /**
   * Holds the nested title-bar binding made from the view under R.id.topBg, not the View itself.
   */
  @NonNull
  public final NormalTitleBarF8f9fdBinding topBg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvType;

  /**
   * Called only from bind once all fifteen children are found. The arguments are positional, so
   * same-typed neighbours such as tvDate and tvMoney must keep the order shown, or the fields will
   * point at the wrong views.
   */
  private ActivityInvoiceManagerV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAll, @NonNull ImageView ivType, @NonNull ImageView ivType3,
      @NonNull ConstraintLayout llBottom, @NonNull LinearLayoutCompat llChoose,
      @NonNull LinearLayoutCompat llDate, @NonNull LinearLayoutCompat llMoney,
      @NonNull LinearLayoutCompat llType, @NonNull RecyclerView rv,
      @NonNull NormalTitleBarF8f9fdBinding topBg, @NonNull TextView tvCount,
      @NonNull TextView tvDate, @NonNull TextView tvMoney, @NonNull TextView tvNext,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivAll = ivAll;
    this.ivType = ivType;
    this.ivType3 = ivType3;
    this.llBottom = llBottom;
    this.llChoose = llChoose;
    this.llDate = llDate;
    this.llMoney = llMoney;
    this.llType = llType;
    this.rv = rv;
    this.topBg = topBg;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvNext = tvNext;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceManagerV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceManagerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params during inflation; the addView below
    // attaches the view, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invoice_manager_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceManagerV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each search means any break leaves it naming exactly the view that was not
    // found, and the code after the block reports that view.
    missingId: {
      id = R.id.iv_all;
      ImageView ivAll = rootView.findViewById(id);
      if (ivAll == null) {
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

      id = R.id.ll_bottom;
      // Assigning into a ConstraintLayout local means the view under ll_bottom must be a
      // ConstraintLayout or a subclass; any other class throws ClassCastException here rather than
      // taking the break.
      ConstraintLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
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

      id = R.id.ll_money;
      LinearLayoutCompat llMoney = rootView.findViewById(id);
      if (llMoney == null) {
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
      // The title bar's view is turned into its own binding right after it is found; the later
      // lookups still search from rootView.
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching getRoot.
      return new ActivityInvoiceManagerV2Binding((ConstraintLayout) rootView, ivAll, ivType,
          ivType3, llBottom, llChoose, llDate, llMoney, llType, rv, binding_topBg, tvCount, tvDate,
          tvMoney, tvNext, tvType);
    }
    // For example, if ten views up to topBg are found but tv_count is not, id is R.id.tv_count and
    // the message ends with a name such as <package>:id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
