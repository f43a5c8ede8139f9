/*
 * Gives typed access to the views of the activity_apply_return layout through one immutable
 * object. Callers either inflate the layout through one of the two inflate methods, which both end
 * in bind, or call bind directly on a view tree they already have. bind looks up each required
 * view by id in a fixed order and builds the object only when every lookup succeeds. The first
 * view not found stops the lookups and raises a NullPointerException naming that id. Once built,
 * the object holds final references to the root ConstraintLayout and the found views, and getRoot
 * returns the root.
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
import com.solvivia.toclient.ui.widgets.EditTextField;

public final class ActivityApplyReturnBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is the same object passed to bind, cast to ConstraintLayout, and is
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are set once in the constructor from the results of bind, so callers read them
   * directly instead of calling findViewById. Each comes from the id bind pairs it with, such as
   * ccDeduct from R.id.cc_deduct and backArrow from R.id.backArrow.
   */
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ConstraintLayout ccDeduct;

  @NonNull
  public final ConstraintLayout ccExpressCom;

  @NonNull
  public final ConstraintLayout ccReason;

  /**
   * Typed as the app's EditTextField rather than a platform EditText, and etExpressNum is typed
   * the same way. If the layout declared another view class under et_express_com, the implicit
   * cast of the findViewById result in bind would throw ClassCastException.
   */
  @NonNull
  public final EditTextField etExpressCom;

  @NonNull
  public final EditTextField etExpressNum;

  @NonNull
  public final ImageView ivDeduct;

  @NonNull
  public final ImageView ivExpress;

  @NonNull
  public final ImageView ivReason;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayoutCompat llBottom;

  /**
   * Held as a ConstraintLayout even though llBottom and llSpecial are LinearLayoutCompat; the type
   * comes from the view found under R.id.ll_correct.
   */
  @NonNull
  public final ConstraintLayout llCorrect;

  @NonNull
  public final LinearLayoutCompat llSpecial;

  /**
   * Only the RecyclerView itself is bound; nothing in this class sets an adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView rvChoose;

  /**
   * Bound from R.id.title, the one TextView here whose id has no tv_ prefix.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressee;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDeduct;

  @NonNull
  public final TextView tvDeductChoose;

  @NonNull
  public final TextView tvDeductDetail;

  @NonNull
  public final TextView tvExpressCom;

  @NonNull
  public final TextView tvExpressNum;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvInvoiceTypeName;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticeCorrect;

  @NonNull
  public final TextView tvPersion;

  @NonNull
  public final TextView tvPersionName;

  @NonNull
  public final TextView tvPersionNum;

  @NonNull
  public final TextView tvPersionPhone;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneCopy;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonChoose;

  @NonNull
  public final TextView tvReceive;

  /**
   * Private so that bind is the only way to build an instance, which means every argument was
   * checked for null before it arrives here. The parameter order must match the argument list of
   * the new expression at the end of bind.
   */
  private ActivityApplyReturnBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backArrow,
      @NonNull ConstraintLayout ccDeduct, @NonNull ConstraintLayout ccExpressCom,
      @NonNull ConstraintLayout ccReason, @NonNull EditTextField etExpressCom,
      @NonNull EditTextField etExpressNum, @NonNull ImageView ivDeduct, @NonNull ImageView ivExpress,
      @NonNull ImageView ivReason, @NonNull ImageView ivScan,
      @NonNull LinearLayoutCompat llBottom, @NonNull ConstraintLayout llCorrect,
      @NonNull LinearLayoutCompat llSpecial, @NonNull RecyclerView rvChoose, @NonNull TextView title,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressee, @NonNull TextView tvAgree,
      @NonNull TextView tvCopy, @NonNull TextView tvDeduct, @NonNull TextView tvDeductChoose,
      @NonNull TextView tvDeductDetail, @NonNull TextView tvExpressCom,
      @NonNull TextView tvExpressNum, @NonNull TextView tvInvoiceType,
      @NonNull TextView tvInvoiceTypeName, @NonNull TextView tvLine, @NonNull TextView tvNote,
      @NonNull TextView tvNotice, @NonNull TextView tvNoticeCorrect, @NonNull TextView tvPersion,
      @NonNull TextView tvPersionName, @NonNull TextView tvPersionNum,
      @NonNull TextView tvPersionPhone, @NonNull TextView tvPhone, @NonNull TextView tvPhoneCopy,
      @NonNull TextView tvPhoneNum, @NonNull TextView tvReason, @NonNull TextView tvReasonChoose,
      @NonNull TextView tvReceive) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.ccDeduct = ccDeduct;
    this.ccExpressCom = ccExpressCom;
    this.ccReason = ccReason;
    this.etExpressCom = etExpressCom;
    this.etExpressNum = etExpressNum;
    this.ivDeduct = ivDeduct;
    this.ivExpress = ivExpress;
    this.ivReason = ivReason;
    this.ivScan = ivScan;
    this.llBottom = llBottom;
    this.llCorrect = llCorrect;
    this.llSpecial = llSpecial;
    this.rvChoose = rvChoose;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvAddressee = tvAddressee;
    this.tvAgree = tvAgree;
    this.tvCopy = tvCopy;
    this.tvDeduct = tvDeduct;
    this.tvDeductChoose = tvDeductChoose;
    this.tvDeductDetail = tvDeductDetail;
    this.tvExpressCom = tvExpressCom;
    this.tvExpressNum = tvExpressNum;
    this.tvInvoiceType = tvInvoiceType;
    this.tvInvoiceTypeName = tvInvoiceTypeName;
    this.tvLine = tvLine;
    this.tvNote = tvNote;
    this.tvNotice = tvNotice;
    this.tvNoticeCorrect = tvNoticeCorrect;
    this.tvPersion = tvPersion;
    this.tvPersionName = tvPersionName;
    this.tvPersionNum = tvPersionNum;
    this.tvPersionPhone = tvPersionPhone;
    this.tvPhone = tvPhone;
    this.tvPhoneCopy = tvPhoneCopy;
    this.tvPhoneNum = tvPhoneNum;
    this.tvReason = tvReason;
    this.tvReasonChoose = tvReasonChoose;
    this.tvReceive = tvReceive;
  }

  /**
   * Returns the same root every time; the binding never replaces it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityApplyReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. The parent, when given, lets the inflater build
   * layout parameters suited to that container.
   */
  @NonNull
  public static ActivityApplyReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below. With true, inflater.inflate would
    // return the parent rather than the layout's own root, and bind would then cast the wrong view
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_apply_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Checks views in the order written below and stops at the first one findViewById cannot find
   * under rootView. rootView itself must be a ConstraintLayout, or the cast in the final return
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityApplyReturnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each break jumps straight past the return to the throw below, with id still
    // holding the lookup that failed. For example, if tv_copy is absent, the lookups from
    // backArrow through tv_agree succeed, id is set to R.id.tv_copy, findViewById returns null,
    // and the break skips everything from tv_deduct onward, which is never looked up.
    missingId: {
      // findViewById also matches rootView itself and searches all its descendants, so a view
      // nested at any depth counts as found.
      id = R.id.backArrow;
      ImageView backArrow = rootView.findViewById(id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.cc_deduct;
      ConstraintLayout ccDeduct = rootView.findViewById(id);
      if (ccDeduct == null) {
        break missingId;
      }

      id = R.id.cc_express_com;
      ConstraintLayout ccExpressCom = rootView.findViewById(id);
      if (ccExpressCom == null) {
        break missingId;
      }

      id = R.id.cc_reason;
      ConstraintLayout ccReason = rootView.findViewById(id);
      if (ccReason == null) {
        break missingId;
      }

      id = R.id.et_express_com;
      EditTextField etExpressCom = rootView.findViewById(id);
      if (etExpressCom == null) {
        break missingId;
      }

      id = R.id.et_express_num;
      EditTextField etExpressNum = rootView.findViewById(id);
      if (etExpressNum == null) {
        break missingId;
      }

      id = R.id.iv_deduct;
      ImageView ivDeduct = rootView.findViewById(id);
      if (ivDeduct == null) {
        break missingId;
      }

      id = R.id.iv_express;
      ImageView ivExpress = rootView.findViewById(id);
      if (ivExpress == null) {
        break missingId;
      }

      id = R.id.iv_reason;
      ImageView ivReason = rootView.findViewById(id);
      if (ivReason == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_correct;
      ConstraintLayout llCorrect = rootView.findViewById(id);
      if (llCorrect == null) {
        break missingId;
      }

      id = R.id.ll_special;
      LinearLayoutCompat llSpecial = rootView.findViewById(id);
      if (llSpecial == null) {
        break missingId;
      }

      id = R.id.rv_choose;
      RecyclerView rvChoose = rootView.findViewById(id);
      if (rvChoose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_addressee;
      TextView tvAddressee = rootView.findViewById(id);
      if (tvAddressee == null) {
        break missingId;
      }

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

      id = R.id.tv_deduct;
      TextView tvDeduct = rootView.findViewById(id);
      if (tvDeduct == null) {
        break missingId;
      }

      id = R.id.tv_deduct_choose;
      TextView tvDeductChoose = rootView.findViewById(id);
      if (tvDeductChoose == null) {
        break missingId;
      }

      id = R.id.tv_deduct_detail;
      TextView tvDeductDetail = rootView.findViewById(id);
      if (tvDeductDetail == null) {
        break missingId;
      }

      id = R.id.tv_express_com;
      TextView tvExpressCom = rootView.findViewById(id);
      if (tvExpressCom == null) {
        break missingId;
      }

      id = R.id.tv_express_num;
      TextView tvExpressNum = rootView.findViewById(id);
      if (tvExpressNum == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type;
      TextView tvInvoiceType = rootView.findViewById(id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type_name;
      TextView tvInvoiceTypeName = rootView.findViewById(id);
      if (tvInvoiceTypeName == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice_correct;
      TextView tvNoticeCorrect = rootView.findViewById(id);
      if (tvNoticeCorrect == null) {
        break missingId;
      }

      id = R.id.tv_persion;
      TextView tvPersion = rootView.findViewById(id);
      if (tvPersion == null) {
        break missingId;
      }

      id = R.id.tv_persion_name;
      TextView tvPersionName = rootView.findViewById(id);
      if (tvPersionName == null) {
        break missingId;
      }

      id = R.id.tv_persion_num;
      TextView tvPersionNum = rootView.findViewById(id);
      if (tvPersionNum == null) {
        break missingId;
      }

      id = R.id.tv_persion_phone;
      TextView tvPersionPhone = rootView.findViewById(id);
      if (tvPersionPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_copy;
      TextView tvPhoneCopy = rootView.findViewById(id);
      if (tvPhoneCopy == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_reason_choose;
      TextView tvReasonChoose = rootView.findViewById(id);
      if (tvReasonChoose == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      // Reached only when none of the lookups broke out, so every argument here is non-null.
      return new ActivityApplyReturnBinding((ConstraintLayout) rootView, backArrow, ccDeduct,
          ccExpressCom, ccReason, etExpressCom, etExpressNum, ivDeduct, ivExpress, ivReason, ivScan,
          llBottom, llCorrect, llSpecial, rvChoose, title, tvAddress, tvAddressee, tvAgree, tvCopy,
          tvDeduct, tvDeductChoose, tvDeductDetail, tvExpressCom, tvExpressNum, tvInvoiceType,
          tvInvoiceTypeName, tvLine, tvNote, tvNotice, tvNoticeCorrect, tvPersion, tvPersionName,
          tvPersionNum, tvPersionPhone, tvPhone, tvPhoneCopy, tvPhoneNum, tvReason, tvReasonChoose,
          tvReceive);
    }
    // getResourceName yields the full name in package:type/entry form, so the tv_copy case above
    // produces a message ending in :id/tv_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
