/*
 * Binds the views of the activity_create_invoice layout to typed final fields, so callers reach
 * them without doing their own lookups. The inflate methods inflate the layout and pass its root
 * to bind, and bind can also be called directly on a view that already holds this layout. bind
 * finds each required view by ID in a fixed order and constructs the object only after every
 * lookup succeeds, so each public field is non-null once it exists. The root must be a
 * ConstraintLayout, the topBg include becomes a nested NormalTitleBarF8f9fdBinding, and tvRemark
 * is typed as the EditTextField widget.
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
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.widgets.EditTextField;

public final class ActivityCreateInvoiceBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; this is the view that bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccBank;

  @NonNull
  public final ConstraintLayout ccInput;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayoutCompat llMoney;

  /**
   * Holds a nested binding for the view with ID topBg rather than that view itself.
   */
  @NonNull
  public final NormalTitleBarF8f9fdBinding topBg;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBillPrice;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCreatePhone;

  @NonNull
  public final TextView tvCreatePhoneName;

  @NonNull
  public final TextView tvDuty;

  @NonNull
  public final TextView tvDutyNum;

  @NonNull
  public final TextView tvInvoiceHeader;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvInvoiceTypeSec;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReceiverName;

  /**
   * Typed as EditTextField rather than TextView, so the view with ID tv_remark must be that class
   * or one of its subclasses.
   */
  @NonNull
  public final EditTextField tvRemark;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeSec;

  /**
   * Only bind calls this, after all lookups have succeeded. The parameter order must match both
   * the field list and the argument order in the call at the end of bind; a swap of two views of
   * the same type would still compile.
   */
  private ActivityCreateInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccBank, @NonNull ConstraintLayout ccInput,
      @NonNull ConstraintLayout llBottom, @NonNull LinearLayoutCompat llMoney,
      @NonNull NormalTitleBarF8f9fdBinding topBg, @NonNull TextView tvAccount,
      @NonNull TextView tvAccountName, @NonNull TextView tvAddress, @NonNull TextView tvAddressName,
      @NonNull TextView tvBank, @NonNull TextView tvBankName, @NonNull TextView tvBillPrice,
      @NonNull TextView tvChoose, @NonNull TextView tvCount, @NonNull TextView tvCreatePhone,
      @NonNull TextView tvCreatePhoneName, @NonNull TextView tvDuty, @NonNull TextView tvDutyNum,
      @NonNull TextView tvInvoiceHeader, @NonNull TextView tvInvoiceType,
      @NonNull TextView tvInvoiceTypeSec, @NonNull TextView tvLine, @NonNull TextView tvMoney,
      @NonNull TextView tvNext, @NonNull TextView tvPrice, @NonNull TextView tvReceiverName,
      @NonNull EditTextField tvRemark, @NonNull TextView tvRemarkTitle, @NonNull TextView tvType,
      @NonNull TextView tvTypeSec) {
    this.rootView = rootView;
    this.ccBank = ccBank;
    this.ccInput = ccInput;
    this.llBottom = llBottom;
    this.llMoney = llMoney;
    this.topBg = topBg;
    this.tvAccount = tvAccount;
    this.tvAccountName = tvAccountName;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvBank = tvBank;
    this.tvBankName = tvBankName;
    this.tvBillPrice = tvBillPrice;
    this.tvChoose = tvChoose;
    this.tvCount = tvCount;
    this.tvCreatePhone = tvCreatePhone;
    this.tvCreatePhoneName = tvCreatePhoneName;
    this.tvDuty = tvDuty;
    this.tvDutyNum = tvDutyNum;
    this.tvInvoiceHeader = tvInvoiceHeader;
    this.tvInvoiceType = tvInvoiceType;
    this.tvInvoiceTypeSec = tvInvoiceTypeSec;
    this.tvLine = tvLine;
    this.tvMoney = tvMoney;
    this.tvNext = tvNext;
    this.tvPrice = tvPrice;
    this.tvReceiverName = tvReceiverName;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvType = tvType;
    this.tvTypeSec = tvTypeSec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the ConstraintLayout that bind was handed.
    return rootView;
  }

  @NonNull
  public static ActivityCreateInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes cannot be turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that LayoutInflater returns the inflated root and not the
    // parent; passing the parent still lets the root's layout params be built.
    View root = inflater.inflate(R.layout.activity_create_invoice, parent, false);
    if (attachToParent) {
      // Done by hand so the root stays available for bind; a null parent with attachToParent true
      // throws here.
      parent.addView(root);
    }
    // bind throws if a view is missing, so no partial binding is ever returned.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateInvoiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every lookup either falls through or breaks out of this labelled block. Because a break
    // skips the constructor call, the code after the block runs only on failure, with id set to
    // the ID that was tried last.
    missingId: {
      // Setting id before each findViewById keeps it matching the view under test at every break.
      id = R.id.cc_bank;
      ConstraintLayout ccBank = rootView.findViewById(id);
      if (ccBank == null) {
        break missingId;
      }

      id = R.id.cc_input;
      ConstraintLayout ccInput = rootView.findViewById(id);
      if (ccInput == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayoutCompat llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.topBg;
      // Found as a plain View, since it is only wrapped in the nested binding below.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind is never given null.
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = rootView.findViewById(id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = rootView.findViewById(id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bill_price;
      TextView tvBillPrice = rootView.findViewById(id);
      if (tvBillPrice == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_create_phone;
      TextView tvCreatePhone = rootView.findViewById(id);
      if (tvCreatePhone == null) {
        break missingId;
      }

      id = R.id.tv_create_phone_name;
      TextView tvCreatePhoneName = rootView.findViewById(id);
      if (tvCreatePhoneName == null) {
        break missingId;
      }

      id = R.id.tv_duty;
      TextView tvDuty = rootView.findViewById(id);
      if (tvDuty == null) {
        break missingId;
      }

      id = R.id.tv_duty_num;
      TextView tvDutyNum = rootView.findViewById(id);
      if (tvDutyNum == null) {
        break missingId;
      }

      id = R.id.tv_invoice_header;
      TextView tvInvoiceHeader = rootView.findViewById(id);
      if (tvInvoiceHeader == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type;
      TextView tvInvoiceType = rootView.findViewById(id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type_sec;
      TextView tvInvoiceTypeSec = rootView.findViewById(id);
      if (tvInvoiceTypeSec == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      TextView tvReceiverName = rootView.findViewById(id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      // findViewById is generic, so the result is cast to EditTextField at this assignment; a view
      // of another class with this ID throws ClassCastException here instead of breaking out.
      EditTextField tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = rootView.findViewById(id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_sec;
      TextView tvTypeSec = rootView.findViewById(id);
      if (tvTypeSec == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The cast throws ClassCastException if the view
      // passed in is not a ConstraintLayout.
      return new ActivityCreateInvoiceBinding((ConstraintLayout) rootView, ccBank, ccInput,
          llBottom, llMoney, binding_topBg, tvAccount, tvAccountName, tvAddress, tvAddressName,
          tvBank, tvBankName, tvBillPrice, tvChoose, tvCount, tvCreatePhone, tvCreatePhoneName,
          tvDuty, tvDutyNum, tvInvoiceHeader, tvInvoiceType, tvInvoiceTypeSec, tvLine, tvMoney,
          tvNext, tvPrice, tvReceiverName, tvRemark, tvRemarkTitle, tvType, tvTypeSec);
    }
    // For example, if every view up to tv_bank is found but tv_bank_name is not, id equals
    // R.id.tv_bank_name, its full package:type/entry name is looked up here, and the views after
    // it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name from the line
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
