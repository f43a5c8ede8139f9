/*
 * Gives typed, non-null access to every view the refund-goods screen layout needs, after checking
 * that each one exists. Callers either inflate R.layout.activity_refund_goods through one of the
 * inflate overloads, which then call bind, or pass an already inflated view straight to bind. bind
 * looks each id up under the root in a fixed order. It stops at the first id that is absent and
 * throws with that id's resource name, so an instance is built only when all twenty-four lookups
 * succeed. The topBg view is wrapped in its own nested binding rather than stored as a raw view.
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
import com.solvivia.toclient.ui.widgets.EditTextField;

public final class ActivityRefundGoodsBinding implements ViewBinding {
  /**
   * The layout's root, exposed through getRoot. bind casts the view it receives to
   * ConstraintLayout, so the root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ImageTip;

  @NonNull
  public final ConstraintLayout ccBottom;

  @NonNull
  public final ConstraintLayout ccDetail;

  @NonNull
  public final ConstraintLayout ccGoods;

  @NonNull
  public final ConstraintLayout ccInPut;

  @NonNull
  public final ConstraintLayout ccReasion;

  @NonNull
  public final ConstraintLayout ccRepairAddress;

  @NonNull
  public final EditTextField editProblemDetail;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final TextView line;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView selectImageRecy;

  /**
   * Nested binding over the subtree found under R.id.topBg. Views inside that subtree are reached
   * through it rather than through fields of this class.
   */
  @NonNull
  public final NormalTitleBarMargentopF8f9fdBinding topBg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDetailIput;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReasion;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvResion;

  /**
   * Private, so bind is the only way to create an instance, and every field here has already
   * passed bind's null check.
   */
  private ActivityRefundGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ImageTip,
      @NonNull ConstraintLayout ccBottom, @NonNull ConstraintLayout ccDetail,
      @NonNull ConstraintLayout ccGoods, @NonNull ConstraintLayout ccInPut,
      @NonNull ConstraintLayout ccReasion, @NonNull ConstraintLayout ccRepairAddress,
      @NonNull EditTextField editProblemDetail, @NonNull ImageView ivReturn, @NonNull TextView line,
      @NonNull RecyclerView rvGoods, @NonNull RecyclerView selectImageRecy,
      @NonNull NormalTitleBarMargentopF8f9fdBinding topBg, @NonNull TextView tvAddress,
      @NonNull TextView tvAgree, @NonNull TextView tvCount, @NonNull TextView tvDetail,
      @NonNull TextView tvDetailIput, @NonNull TextView tvName, @NonNull TextView tvNotice,
      @NonNull TextView tvPhone, @NonNull TextView tvReasion, @NonNull TextView tvReceive,
      @NonNull TextView tvResion) {
    this.rootView = rootView;
    this.ImageTip = ImageTip;
    this.ccBottom = ccBottom;
    this.ccDetail = ccDetail;
    this.ccGoods = ccGoods;
    this.ccInPut = ccInPut;
    this.ccReasion = ccReasion;
    this.ccRepairAddress = ccRepairAddress;
    this.editProblemDetail = editProblemDetail;
    this.ivReturn = ivReturn;
    this.line = line;
    this.rvGoods = rvGoods;
    this.selectImageRecy = selectImageRecy;
    this.topBg = topBg;
    this.tvAddress = tvAddress;
    this.tvAgree = tvAgree;
    this.tvCount = tvCount;
    this.tvDetail = tvDetail;
    this.tvDetailIput = tvDetailIput;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvPhone = tvPhone;
    this.tvReasion = tvReasion;
    this.tvReceive = tvReceive;
    this.tvResion = tvResion;
  }

  /**
   * Returns the same view that was passed to bind, which after inflate is the inflated layout root
   * that an activity hands to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays
   * unattached; the caller must add or set it.
   */
  @NonNull
  public static ActivityRefundGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is the target of addView.
   */
  @NonNull
  public static ActivityRefundGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater still builds LayoutParams matching parent but returns
    // the layout's own root, which bind needs. Passing true would return parent instead.
    View root = inflater.inflate(R.layout.activity_refund_goods, parent, false);
    // Adding by hand after inflation gives the same end state as attachToRoot true, while root
    // keeps pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a view is missing the exception is thrown with root already
    // inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids. findViewById searches the root itself and all
   * its descendants, and with duplicate ids the first match in its depth-first search wins.
   */
  @NonNull
  public static ActivityRefundGoodsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. Control then
    // reaches the throw with id still set to the failing lookup's id.
    missingId: {
      // Lookups run in field order. If both cc_bottom and tv_name were absent, the message would
      // name only cc_bottom, since the block is left at the first miss.
      id = R.id.ImageTip;
      // The generic findViewById casts to the declared type on assignment. A view under this id
      // that is not a TextView fails with ClassCastException rather than the missing-view error.
      TextView ImageTip = rootView.findViewById(id);
      if (ImageTip == null) {
        break missingId;
      }

      id = R.id.cc_bottom;
      ConstraintLayout ccBottom = rootView.findViewById(id);
      if (ccBottom == null) {
        break missingId;
      }

      id = R.id.cc_detail;
      ConstraintLayout ccDetail = rootView.findViewById(id);
      if (ccDetail == null) {
        break missingId;
      }

      id = R.id.cc_goods;
      ConstraintLayout ccGoods = rootView.findViewById(id);
      if (ccGoods == null) {
        break missingId;
      }

      id = R.id.cc_in_put;
      ConstraintLayout ccInPut = rootView.findViewById(id);
      if (ccInPut == null) {
        break missingId;
      }

      id = R.id.cc_reasion;
      ConstraintLayout ccReasion = rootView.findViewById(id);
      if (ccReasion == null) {
        break missingId;
      }

      id = R.id.cc_repair_address;
      ConstraintLayout ccRepairAddress = rootView.findViewById(id);
      if (ccRepairAddress == null) {
        break missingId;
      }

      id = R.id.editProblemDetail;
      // The layout must declare this id on an EditTextField or a subclass for the assignment cast
      // to pass.
      EditTextField editProblemDetail = rootView.findViewById(id);
      if (editProblemDetail == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = rootView.findViewById(id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.selectImageRecy;
      RecyclerView selectImageRecy = rootView.findViewById(id);
      if (selectImageRecy == null) {
        break missingId;
      }

      id = R.id.topBg;
      // Looked up as a plain View first, so a missing id reaches the missing-view error before the
      // nested bind is attempted.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // The nested bind receives the found view itself as its root, so its own lookups search only
      // within that subtree.
      NormalTitleBarMargentopF8f9fdBinding binding_topBg = NormalTitleBarMargentopF8f9fdBinding.bind(topBg);

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_detail_iput;
      TextView tvDetailIput = rootView.findViewById(id);
      if (tvDetailIput == null) {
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

      id = R.id.tv_reasion;
      TextView tvReasion = rootView.findViewById(id);
      if (tvReasion == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_resion;
      TextView tvResion = rootView.findViewById(id);
      if (tvResion == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; none of the lookups above check the
      // root's own type.
      return new ActivityRefundGoodsBinding((ConstraintLayout) rootView, ImageTip, ccBottom,
          ccDetail, ccGoods, ccInPut, ccReasion, ccRepairAddress, editProblemDetail, ivReturn,
          line, rvGoods, selectImageRecy, binding_topBg, tvAddress, tvAgree, tvCount, tvDetail,
          tvDetailIput, tvName, tvNotice, tvPhone, tvReasion, tvReceive, tvResion);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view by its layout id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Here NullPointerException signals a view missing from the layout, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
