/*
 * Binds the invoice title add layout to typed fields so callers can reach its inputs, buttons,
 * switch and labels without repeated lookups. Both inflate overloads build the tree from
 * R.layout.activity_invoice_title_add and pass its root to bind. Bind finds each required view by
 * id and hands them all to the private constructor. If any id is missing, bind throws an exception
 * that names it.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

/**
 * Instances come only from bind, directly or through inflate, so any binding that exists passed
 * all seventeen lookups.
 */
public final class ActivityInvoiceTitleAddBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot; it must be a ConstraintLayout because bind
   * casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText bankAccount;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnDel;

  @NonNull
  public final Button btnEdit;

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
  public final LinearLayout itemPersonInvoiceTitle;

  @NonNull
  public final EditText openBank;

  @NonNull
  public final EditText personInvoiceTitle;

  @NonNull
  public final Switch switchDefault;

  @NonNull
  public final TextView title;

  /**
   * The view with id topBg is held through its own binding type rather than as a plain view, so
   * the title bar's children are reached through this nested object.
   */
  @NonNull
  public final NormalTitleBarBlueBinding topBg;

  @NonNull
  public final TextView typeCompany;

  @NonNull
  public final TextView typePerson;

  /**
   * References are stored as given, with no checks here; bind has already rejected every null
   * lookup before calling this.
   */
  private ActivityInvoiceTitleAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText bankAccount, @NonNull Button btnAdd, @NonNull Button btnDel,
      @NonNull Button btnEdit, @NonNull EditText companyAddress, @NonNull EditText companyCode,
      @NonNull EditText companyInvoiceTitle, @NonNull LinearLayout companyInvoiceTitleBg,
      @NonNull EditText companyMobile, @NonNull LinearLayout itemPersonInvoiceTitle,
      @NonNull EditText openBank, @NonNull EditText personInvoiceTitle,
      @NonNull Switch switchDefault, @NonNull TextView title,
      @NonNull NormalTitleBarBlueBinding topBg, @NonNull TextView typeCompany,
      @NonNull TextView typePerson) {
    this.rootView = rootView;
    this.bankAccount = bankAccount;
    this.btnAdd = btnAdd;
    this.btnDel = btnDel;
    this.btnEdit = btnEdit;
    this.companyAddress = companyAddress;
    this.companyCode = companyCode;
    this.companyInvoiceTitle = companyInvoiceTitle;
    this.companyInvoiceTitleBg = companyInvoiceTitleBg;
    this.companyMobile = companyMobile;
    this.itemPersonInvoiceTitle = itemPersonInvoiceTitle;
    this.openBank = openBank;
    this.personInvoiceTitle = personInvoiceTitle;
    this.switchDefault = switchDefault;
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

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static ActivityInvoiceTitleAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent works only when attachToParent is false, because a true value calls addView on
   * the parent.
   */
  @NonNull
  public static ActivityInvoiceTitleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns the parent instead of the inflated root when attaching, so attaching
    // is passed as false here. The parent then only supplies layout parameters, and root stays the
    // layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_invoice_title_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so a missing view still throws even though the root is already
    // in the parent.
    return bind(root);
  }

  /**
   * Works on any inflated view with a ConstraintLayout root. findViewById searches the whole
   * subtree, so a matching id at any depth satisfies a lookup.
   */
  @NonNull
  public static ActivityInvoiceTitleAddBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    // id is set before each lookup, so after a break it holds the id that failed. For example, if
    // btnDel is absent, id equals R.id.btnDel, the lookups from btnEdit onward never run, and the
    // message names btnDel.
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

      id = R.id.btnDel;
      Button btnDel = rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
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

      id = R.id.itemPersonInvoiceTitle;
      LinearLayout itemPersonInvoiceTitle = rootView.findViewById(id);
      if (itemPersonInvoiceTitle == null) {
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

      id = R.id.switchDefault;
      Switch switchDefault = rootView.findViewById(id);
      if (switchDefault == null) {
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
      // The title bar is found as a plain View and passed to NormalTitleBarBlueBinding.bind, which
      // handles any checks on the bar's own children.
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

      // This line runs only when all seventeen lookups returned non-null; the cast throws
      // ClassCastException if the root is another view type.
      return new ActivityInvoiceTitleAddBinding((ConstraintLayout) rootView, bankAccount, btnAdd,
          btnDel, btnEdit, companyAddress, companyCode, companyInvoiceTitle, companyInvoiceTitleBg,
          companyMobile, itemPersonInvoiceTitle, openBank, personInvoiceTitle, switchDefault, title,
          binding_topBg, typeCompany, typePerson);
    }
    // getResourceName turns the integer id into its full name of the form package:type/entry, so
    // the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
