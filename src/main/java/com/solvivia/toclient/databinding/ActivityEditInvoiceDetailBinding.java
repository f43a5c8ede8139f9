/*
 * Binds the views of the invoice editing layout to typed final fields: input fields, choice rows,
 * option containers, labels and an included title bar. Either inflate overload inflates the layout
 * and hands the root to bind, or bind can be called on an existing root. bind resolves each
 * required id in a fixed order, stops at the first one that is missing, and throws with that id's
 * resource name. Otherwise it returns a single instance holding all the references. The binding
 * only holds references and adds no behaviour to the views.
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
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.widgets.EditTextField;

/**
 * Every reference is final and assigned once in the private constructor, so an instance always
 * reflects the hierarchy it was bound to.
 */
public final class ActivityEditInvoiceDetailBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccInvoiceHeader;

  @NonNull
  public final ConstraintLayout ccInvoiceType;

  @NonNull
  public final ConstraintLayout ccTax;

  /**
   * These input fields are typed as EditTextField, so bind's assignment casts the looked-up view
   * to that class.
   */
  @NonNull
  public final EditTextField etInvoiceHeader;

  @NonNull
  public final EditTextField etPurchaserAddress;

  @NonNull
  public final EditTextField etPurchaserBankName;

  @NonNull
  public final EditTextField etPurchaserBankNo;

  @NonNull
  public final EditTextField etPurchaserPhone;

  @NonNull
  public final EditTextField etTaxpayerNum;

  @NonNull
  public final ImageView ivHeaderType;

  @NonNull
  public final ImageView ivInvoiceType;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llOptional;

  /**
   * Holds the title bar's binding object, created in bind from the included topBg view, instead of
   * a plain View.
   */
  @NonNull
  public final NormalTitleBarF8f9fdBinding topBg;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvHeaderType;

  @NonNull
  public final TextView tvInvoiceChooseType;

  @NonNull
  public final TextView tvInvoiceHeader;

  @NonNull
  public final TextView tvInvoiceHeaderChosee;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTaxpayerNum;

  /**
   * Invoked only from bind once all lookups have succeeded, so every argument is non-null.
   */
  private ActivityEditInvoiceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccInvoiceHeader, @NonNull ConstraintLayout ccInvoiceType,
      @NonNull ConstraintLayout ccTax, @NonNull EditTextField etInvoiceHeader,
      @NonNull EditTextField etPurchaserAddress, @NonNull EditTextField etPurchaserBankName,
      @NonNull EditTextField etPurchaserBankNo, @NonNull EditTextField etPurchaserPhone,
      @NonNull EditTextField etTaxpayerNum, @NonNull ImageView ivHeaderType,
      @NonNull ImageView ivInvoiceType, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llOptional, @NonNull NormalTitleBarF8f9fdBinding topBg,
      @NonNull TextView tvAccount, @NonNull TextView tvAddress, @NonNull TextView tvAgree,
      @NonNull TextView tvDeposit, @NonNull TextView tvHeaderType,
      @NonNull TextView tvInvoiceChooseType, @NonNull TextView tvInvoiceHeader,
      @NonNull TextView tvInvoiceHeaderChosee, @NonNull TextView tvInvoiceType,
      @NonNull TextView tvPhone, @NonNull TextView tvTab1, @NonNull TextView tvTaxpayerNum) {
    this.rootView = rootView;
    this.ccInvoiceHeader = ccInvoiceHeader;
    this.ccInvoiceType = ccInvoiceType;
    this.ccTax = ccTax;
    this.etInvoiceHeader = etInvoiceHeader;
    this.etPurchaserAddress = etPurchaserAddress;
    this.etPurchaserBankName = etPurchaserBankName;
    this.etPurchaserBankNo = etPurchaserBankNo;
    this.etPurchaserPhone = etPurchaserPhone;
    this.etTaxpayerNum = etTaxpayerNum;
    this.ivHeaderType = ivHeaderType;
    this.ivInvoiceType = ivInvoiceType;
    this.llBottom = llBottom;
    this.llOptional = llOptional;
    this.topBg = topBg;
    this.tvAccount = tvAccount;
    this.tvAddress = tvAddress;
    this.tvAgree = tvAgree;
    this.tvDeposit = tvDeposit;
    this.tvHeaderType = tvHeaderType;
    this.tvInvoiceChooseType = tvInvoiceChooseType;
    this.tvInvoiceHeader = tvInvoiceHeader;
    this.tvInvoiceHeaderChosee = tvInvoiceHeaderChosee;
    this.tvInvoiceType = tvInvoiceType;
    this.tvPhone = tvPhone;
    this.tvTab1 = tvTab1;
    this.tvTaxpayerNum = tvTaxpayerNum;
  }

  /**
   * Returns the view passed to bind, cast to ConstraintLayout at construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root has no container layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityEditInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the layout root rather than the
    // parent. The parent, when given, still shapes the root's layout params before the optional
    // addView.
    View root = inflater.inflate(R.layout.activity_edit_invoice_detail, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants; when an id occurs more than once, findViewById returns
   * the first match found, which is the one kept.
   */
  @NonNull
  public static ActivityEditInvoiceDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order of these lookups decides which id is reported when more than one is missing.
    missingId: {
      id = R.id.cc_invoice_header;
      ConstraintLayout ccInvoiceHeader = rootView.findViewById(id);
      if (ccInvoiceHeader == null) {
        break missingId;
      }

      id = R.id.cc_invoice_type;
      ConstraintLayout ccInvoiceType = rootView.findViewById(id);
      if (ccInvoiceType == null) {
        break missingId;
      }

      id = R.id.cc_tax;
      ConstraintLayout ccTax = rootView.findViewById(id);
      if (ccTax == null) {
        break missingId;
      }

      id = R.id.et_invoice_header;
      // The generic findViewById result is cast on assignment, so a view with this id that is not
      // an EditTextField throws ClassCastException instead of taking the missing-view path.
      EditTextField etInvoiceHeader = rootView.findViewById(id);
      if (etInvoiceHeader == null) {
        break missingId;
      }

      id = R.id.et_purchaserAddress;
      EditTextField etPurchaserAddress = rootView.findViewById(id);
      if (etPurchaserAddress == null) {
        break missingId;
      }

      id = R.id.et_purchaserBankName;
      EditTextField etPurchaserBankName = rootView.findViewById(id);
      if (etPurchaserBankName == null) {
        break missingId;
      }

      id = R.id.et_purchaserBankNo;
      EditTextField etPurchaserBankNo = rootView.findViewById(id);
      if (etPurchaserBankNo == null) {
        break missingId;
      }

      id = R.id.et_purchaserPhone;
      EditTextField etPurchaserPhone = rootView.findViewById(id);
      if (etPurchaserPhone == null) {
        break missingId;
      }

      id = R.id.et_taxpayer_num;
      EditTextField etTaxpayerNum = rootView.findViewById(id);
      if (etTaxpayerNum == null) {
        break missingId;
      }

      id = R.id.iv_header_type;
      ImageView ivHeaderType = rootView.findViewById(id);
      if (ivHeaderType == null) {
        break missingId;
      }

      id = R.id.iv_invoice_type;
      ImageView ivInvoiceType = rootView.findViewById(id);
      if (ivInvoiceType == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      // The container fields are typed as LinearLayoutCompat, so a view with this id of another
      // class fails at the cast, not at the null check.
      LinearLayoutCompat llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_optional;
      LinearLayoutCompat llOptional = rootView.findViewById(id);
      if (llOptional == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // The included title bar is bound by its own bind, which may throw for views missing inside
      // the included layout.
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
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

      id = R.id.tv_deposit;
      TextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      // This id and the other tv_ lookups must each resolve to a TextView; a different view class
      // throws at the assignment.
      id = R.id.tv_header_type;
      TextView tvHeaderType = rootView.findViewById(id);
      if (tvHeaderType == null) {
        break missingId;
      }

      id = R.id.tv_invoice_choose_type;
      TextView tvInvoiceChooseType = rootView.findViewById(id);
      if (tvInvoiceChooseType == null) {
        break missingId;
      }

      id = R.id.tv_invoice_header;
      TextView tvInvoiceHeader = rootView.findViewById(id);
      if (tvInvoiceHeader == null) {
        break missingId;
      }

      id = R.id.tv_invoice_header_chosee;
      // The odd spelling is part of the resource id, and the layout must use the same spelling for
      // the lookup to find the view.
      TextView tvInvoiceHeaderChosee = rootView.findViewById(id);
      if (tvInvoiceHeaderChosee == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type;
      TextView tvInvoiceType = rootView.findViewById(id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_taxpayer_num;
      TextView tvTaxpayerNum = rootView.findViewById(id);
      if (tvTaxpayerNum == null) {
        break missingId;
      }

      // The root cast needs the layout's top-level view to be a ConstraintLayout, or
      // ClassCastException is thrown after all lookups have passed.
      return new ActivityEditInvoiceDetailBinding((ConstraintLayout) rootView, ccInvoiceHeader,
          ccInvoiceType, ccTax, etInvoiceHeader, etPurchaserAddress, etPurchaserBankName,
          etPurchaserBankNo, etPurchaserPhone, etTaxpayerNum, ivHeaderType, ivInvoiceType, llBottom,
          llOptional, binding_topBg, tvAccount, tvAddress, tvAgree, tvDeposit, tvHeaderType,
          tvInvoiceChooseType, tvInvoiceHeader, tvInvoiceHeaderChosee, tvInvoiceType, tvPhone,
          tvTab1, tvTaxpayerNum);
    }
    // Only a break reaches this, so id still holds the failed lookup. For example, a missing
    // ll_optional gives a message ending in its full name in package:id/ll_optional form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
