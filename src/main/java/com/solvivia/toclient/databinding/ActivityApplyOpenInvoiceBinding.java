/*
 * Binds the invoice-application layout, keeping one final field per required child view plus a
 * nested binding for its blue title bar. Callers either inflate the layout through one of the two
 * inflate methods or hand an existing root to bind. bind looks up nineteen child IDs in a fixed
 * order and checks each one for null. The first absent one stops the lookups and turns into a
 * NullPointerException that carries that ID's resource name. A binding object therefore exists
 * only when every listed view was found, and getRoot returns the root ConstraintLayout for
 * display.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

/**
 * Instances are built only through bind, because the constructor is private, and each one is tied
 * to a single inflated tree. Its fields keep that tree's views reachable for as long as the caller
 * holds the binding.
 */
public final class ActivityApplyOpenInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText bankAccount;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText companyAddress;

  @NonNull
  public final EditText companyCode;

  @NonNull
  public final EditText companyInvoiceTitle;

  @NonNull
  public final LinearLayout companyInvoiceTitleBg;

  @NonNull
  public final EditText companyMobile;

  @NonNull
  public final TextView invoiceContent;

  @NonNull
  public final TextView invoiceType;

  @NonNull
  public final TextView invoiceTypeTip;

  @NonNull
  public final LinearLayout itemPersonInvoiceTitle;

  @NonNull
  public final TextView normalInvoice;

  @NonNull
  public final EditText openBank;

  @NonNull
  public final EditText personInvoiceTitle;

  @NonNull
  public final TextView productDetail;

  @NonNull
  public final TextView title;

  /**
   * Unlike the other fields, this holds a binding rather than a view, and its children are reached
   * as topBg.<child> through it.
   */
  @NonNull
  public final NormalTitleBarBlueBinding topBg;

  @NonNull
  public final TextView typeCompany;

  @NonNull
  public final TextView typePerson;

  private ActivityApplyOpenInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText bankAccount, @NonNull Button btnAdd, @NonNull EditText companyAddress,
      @NonNull EditText companyCode, @NonNull EditText companyInvoiceTitle,
      @NonNull LinearLayout companyInvoiceTitleBg, @NonNull EditText companyMobile,
      @NonNull TextView invoiceContent, @NonNull TextView invoiceType,
      @NonNull TextView invoiceTypeTip, @NonNull LinearLayout itemPersonInvoiceTitle,
      @NonNull TextView normalInvoice, @NonNull EditText openBank,
      @NonNull EditText personInvoiceTitle, @NonNull TextView productDetail, @NonNull TextView title,
      @NonNull NormalTitleBarBlueBinding topBg, @NonNull TextView typeCompany,
      @NonNull TextView typePerson) {
    this.rootView = rootView;
    this.bankAccount = bankAccount;
    this.btnAdd = btnAdd;
    this.companyAddress = companyAddress;
    this.companyCode = companyCode;
    this.companyInvoiceTitle = companyInvoiceTitle;
    this.companyInvoiceTitleBg = companyInvoiceTitleBg;
    this.companyMobile = companyMobile;
    this.invoiceContent = invoiceContent;
    this.invoiceType = invoiceType;
    this.invoiceTypeTip = invoiceTypeTip;
    this.itemPersonInvoiceTitle = itemPersonInvoiceTitle;
    this.normalInvoice = normalInvoice;
    this.openBank = openBank;
    this.personInvoiceTitle = personInvoiceTitle;
    this.productDetail = productDetail;
    this.title = title;
    this.topBg = topBg;
    this.typeCompany = typeCompany;
    this.typePerson = typePerson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyOpenInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, leaving the caller to attach getRoot() wherever the
    // screen needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyOpenInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the inflater build layout params from
    // the parent's type. The explicit addView below then does the attaching, so the view is added
    // at most once.
    View root = inflater.inflate(R.layout.activity_apply_open_invoice, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. Calling this with a null parent throws a
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyOpenInvoiceBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the failing ID. Example: if
    // companyCode is absent, bankAccount, btnAdd and companyAddress are found, id becomes
    // R.id.companyCode, the lookup returns null, and the exception names companyCode.
    int id;
    // A break from any check jumps past the return to the throw, so each view is checked exactly
    // once, in field order, and no partial binding is ever built.
    missingId: {
      id = R.id.bankAccount;
      EditText bankAccount = rootView.findViewById(id);
      if (bankAccount == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.companyAddress;
      EditText companyAddress = rootView.findViewById(id);
      if (companyAddress == null) {
        break missingId;
      }

      id = R.id.companyCode;
      EditText companyCode = rootView.findViewById(id);
      if (companyCode == null) {
        break missingId;
      }

      id = R.id.companyInvoiceTitle;
      EditText companyInvoiceTitle = rootView.findViewById(id);
      if (companyInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.companyInvoiceTitleBg;
      LinearLayout companyInvoiceTitleBg = rootView.findViewById(id);
      if (companyInvoiceTitleBg == null) {
        break missingId;
      }

      id = R.id.companyMobile;
      EditText companyMobile = rootView.findViewById(id);
      if (companyMobile == null) {
        break missingId;
      }

      id = R.id.invoiceContent;
      TextView invoiceContent = rootView.findViewById(id);
      if (invoiceContent == null) {
        break missingId;
      }

      id = R.id.invoiceType;
      TextView invoiceType = rootView.findViewById(id);
      if (invoiceType == null) {
        break missingId;
      }

      id = R.id.invoiceTypeTip;
      TextView invoiceTypeTip = rootView.findViewById(id);
      if (invoiceTypeTip == null) {
        break missingId;
      }

      id = R.id.itemPersonInvoiceTitle;
      LinearLayout itemPersonInvoiceTitle = rootView.findViewById(id);
      if (itemPersonInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.normalInvoice;
      TextView normalInvoice = rootView.findViewById(id);
      if (normalInvoice == null) {
        break missingId;
      }

      id = R.id.openBank;
      EditText openBank = rootView.findViewById(id);
      if (openBank == null) {
        break missingId;
      }

      id = R.id.personInvoiceTitle;
      EditText personInvoiceTitle = rootView.findViewById(id);
      if (personInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.productDetail;
      TextView productDetail = rootView.findViewById(id);
      if (productDetail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Binding the title bar here runs its own checks on its children, so a missing ID inside the
      // included layout throws from that bind instead of from this method.
      NormalTitleBarBlueBinding binding_topBg = NormalTitleBarBlueBinding.bind(topBg);

      id = R.id.typeCompany;
      TextView typeCompany = rootView.findViewById(id);
      if (typeCompany == null) {
        break missingId;
      }

      id = R.id.typePerson;
      TextView typePerson = rootView.findViewById(id);
      if (typePerson == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Because several parameters share a
      // type (EditText, TextView), swapping two of them would still compile and would silently
      // bind the wrong views. The cast needs the layout root to be a ConstraintLayout.
      return new ActivityApplyOpenInvoiceBinding((ConstraintLayout) rootView, bankAccount, btnAdd,
          companyAddress, companyCode, companyInvoiceTitle, companyInvoiceTitleBg, companyMobile,
          invoiceContent, invoiceType, invoiceTypeTip, itemPersonInvoiceTitle, normalInvoice,
          openBank, personInvoiceTitle, productDetail, title, binding_topBg, typeCompany,
          typePerson);
    }
    // Reached only after a break. The name comes from the view's own resources, so it gives the
    // package:type/name of the missing ID, and an ID with no entry would make getResourceName
    // throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
