/*
 * Exposes the views of the activity_return_goods layout through twenty-nine typed public view
 * fields plus a nested title bar binding, all final and set once. The inflate overloads create the
 * tree and delegate to bind. bind searches for each required id in declaration order, converts the
 * title bar include into NormalTitleBarMargentopF8f9fdBinding, and feeds all results to the
 * private constructor. Snake-case ids map to camel-case fields, such as R.id.cc_address to
 * ccAddress, while ImageTip keeps its spelling. The first absent view stops binding with a
 * NullPointerException.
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

public final class ActivityReturnGoodsBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, which returns this same instance each
   * time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ImageTip;

  @NonNull
  public final ConstraintLayout ccAddress;

  @NonNull
  public final ConstraintLayout ccBottom;

  @NonNull
  public final ConstraintLayout ccDetail;

  @NonNull
  public final ConstraintLayout ccExchange;

  @NonNull
  public final ConstraintLayout ccExpress;

  @NonNull
  public final ConstraintLayout ccInPut;

  @NonNull
  public final ConstraintLayout ccMoney;

  @NonNull
  public final ConstraintLayout ccReason;

  /**
   * Declared as the EditTextField widget, so the view with this id must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EditTextField editProblemDetail;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivScan;

  /**
   * A TextView here, unlike the View-typed line in the deposit binding, so its text can be set
   * without a cast.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView selectImageRecy;

  /**
   * Holds a binding object for the included title bar rather than a raw view.
   */
  @NonNull
  public final NormalTitleBarMargentopF8f9fdBinding topBg;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvExNum;

  /**
   * Despite its tv prefix, this field is typed EditTextField, not TextView, matching the class the
   * lookup in bind assigns to.
   */
  @NonNull
  public final EditTextField tvExpress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReason;

  /**
   * Private and reached only from bind once all thirty lookups have succeeded. Argument order must
   * match bind's call exactly, since many parameters share a type and a swap would still compile.
   */
  private ActivityReturnGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ImageTip, @NonNull ConstraintLayout ccAddress,
      @NonNull ConstraintLayout ccBottom, @NonNull ConstraintLayout ccDetail,
      @NonNull ConstraintLayout ccExchange, @NonNull ConstraintLayout ccExpress,
      @NonNull ConstraintLayout ccInPut, @NonNull ConstraintLayout ccMoney,
      @NonNull ConstraintLayout ccReason, @NonNull EditTextField editProblemDetail,
      @NonNull ImageView ivRight, @NonNull ImageView ivScan, @NonNull TextView line,
      @NonNull RecyclerView rvGoods, @NonNull RecyclerView selectImageRecy,
      @NonNull NormalTitleBarMargentopF8f9fdBinding topBg, @NonNull TextView tvAdd,
      @NonNull TextView tvAddress, @NonNull TextView tvAgree, @NonNull TextView tvAmount,
      @NonNull TextView tvChoose, @NonNull TextView tvCorrect, @NonNull TextView tvCount,
      @NonNull TextView tvExNum, @NonNull EditTextField tvExpress, @NonNull TextView tvName,
      @NonNull TextView tvNotice, @NonNull TextView tvPhone, @NonNull TextView tvPrice,
      @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.ImageTip = ImageTip;
    this.ccAddress = ccAddress;
    this.ccBottom = ccBottom;
    this.ccDetail = ccDetail;
    this.ccExchange = ccExchange;
    this.ccExpress = ccExpress;
    this.ccInPut = ccInPut;
    this.ccMoney = ccMoney;
    this.ccReason = ccReason;
    this.editProblemDetail = editProblemDetail;
    this.ivRight = ivRight;
    this.ivScan = ivScan;
    this.line = line;
    this.rvGoods = rvGoods;
    this.selectImageRecy = selectImageRecy;
    this.topBg = topBg;
    this.tvAdd = tvAdd;
    this.tvAddress = tvAddress;
    this.tvAgree = tvAgree;
    this.tvAmount = tvAmount;
    this.tvChoose = tvChoose;
    this.tvCorrect = tvCorrect;
    this.tvCount = tvCount;
    this.tvExNum = tvExNum;
    this.tvExpress = tvExpress;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no container layout params and a detached root that the caller must attach.
   */
  @NonNull
  public static ActivityReturnGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent for layout params. The
    // manual addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_return_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup follows one pattern: store the id, search the subtree of rootView, and break
    // out on null so the id survives for the error message. With thirty lookups, a layout lacking
    // both cc_money and tv_phone reports only cc_money, because it comes first.
    missingId: {
      id = R.id.ImageTip;
      // findViewById casts its result to the declared type unchecked. A view with this id but
      // another class therefore causes ClassCastException rather than taking the null branch.
      TextView ImageTip = rootView.findViewById(id);
      if (ImageTip == null) {
        break missingId;
      }

      id = R.id.cc_address;
      ConstraintLayout ccAddress = rootView.findViewById(id);
      if (ccAddress == null) {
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

      id = R.id.cc_exchange;
      ConstraintLayout ccExchange = rootView.findViewById(id);
      if (ccExchange == null) {
        break missingId;
      }

      id = R.id.cc_express;
      ConstraintLayout ccExpress = rootView.findViewById(id);
      if (ccExpress == null) {
        break missingId;
      }

      id = R.id.cc_in_put;
      ConstraintLayout ccInPut = rootView.findViewById(id);
      if (ccInPut == null) {
        break missingId;
      }

      id = R.id.cc_money;
      ConstraintLayout ccMoney = rootView.findViewById(id);
      if (ccMoney == null) {
        break missingId;
      }

      id = R.id.cc_reason;
      ConstraintLayout ccReason = rootView.findViewById(id);
      if (ccReason == null) {
        break missingId;
      }

      id = R.id.editProblemDetail;
      // The custom widget is looked up the same way as the platform views; only its declared class
      // differs.
      EditTextField editProblemDetail = rootView.findViewById(id);
      if (editProblemDetail == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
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
      // The include is found as a plain View and then handed to its binding's bind; any exception
      // from that call propagates out of this method unchanged.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarMargentopF8f9fdBinding binding_topBg = NormalTitleBarMargentopF8f9fdBinding.bind(topBg);

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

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

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_correct;
      TextView tvCorrect = rootView.findViewById(id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_ex_num;
      TextView tvExNum = rootView.findViewById(id);
      if (tvExNum == null) {
        break missingId;
      }

      id = R.id.tv_express;
      EditTextField tvExpress = rootView.findViewById(id);
      if (tvExpress == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a rootView of another type throws
      // ClassCastException even when every child was found.
      return new ActivityReturnGoodsBinding((ConstraintLayout) rootView, ImageTip, ccAddress,
          ccBottom, ccDetail, ccExchange, ccExpress, ccInPut, ccMoney, ccReason, editProblemDetail,
          ivRight, ivScan, line, rvGoods, selectImageRecy, binding_topBg, tvAdd, tvAddress, tvAgree,
          tvAmount, tvChoose, tvCorrect, tvCount, tvExNum, tvExpress, tvName, tvNotice, tvPhone,
          tvPrice, tvReason);
    }
    // Runs only after a break. getResourceName turns the stored id into a name such as
    // com.solvivia.toclient:id/tv_reason for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, matching bind's @NonNull
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
