/*
 * Wraps the activity_invoice_detail layout and gives typed access to 27 views: fourteen TextViews,
 * seven LinearLayouts, four plain Views, one RecyclerView and a blue title bar binding. Both
 * inflate overloads end in bind, which can also take a tree inflated elsewhere. bind looks up each
 * id in a fixed order, records it before the lookup, and leaves through a labeled break on the
 * first missing view so the exception names it. Only when all lookups pass does the private
 * constructor run, so every field of an instance is non-null and fixed.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityInvoiceDetailBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView detailTitle;

  /**
   * Typed only as View, like iconStatus2, iconStatus3 and topColorBg2, so callers get only the
   * base View methods through these fields.
   */
  @NonNull
  public final View iconStatus1;

  @NonNull
  public final View iconStatus2;

  @NonNull
  public final View iconStatus3;

  @NonNull
  public final TextView invoiceContent;

  @NonNull
  public final TextView invoiceState1;

  @NonNull
  public final TextView invoiceState2;

  @NonNull
  public final TextView invoiceState3;

  @NonNull
  public final TextView invoiceTitleType;

  @NonNull
  public final TextView invoiceType;

  /**
   * The five item rows, llPayOrder and rentDetail are held as LinearLayout, matching the type each
   * lookup in bind casts to; changing the layout's tag to another class breaks that cast.
   */
  @NonNull
  public final LinearLayout itemBankAcount;

  @NonNull
  public final LinearLayout itemCompanyAddress;

  @NonNull
  public final LinearLayout itemCompanyMobie;

  @NonNull
  public final LinearLayout itemCompanySerCode;

  @NonNull
  public final LinearLayout itemOpenBank;

  @NonNull
  public final LinearLayout llPayOrder;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView orderCreateTime;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView payType;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final LinearLayout rentDetail;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleName;

  /**
   * Holds the nested binding that bind builds from the topBg view, not the view itself.
   */
  @NonNull
  public final NormalTitleBarBlueBinding topBg;

  @NonNull
  public final View topColorBg2;

  /**
   * Takes the found views in the same order bind looks them up, and is reached only after all 27
   * null checks pass.
   */
  private ActivityInvoiceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createTime, @NonNull TextView detailTitle, @NonNull View iconStatus1,
      @NonNull View iconStatus2, @NonNull View iconStatus3, @NonNull TextView invoiceContent,
      @NonNull TextView invoiceState1, @NonNull TextView invoiceState2,
      @NonNull TextView invoiceState3, @NonNull TextView invoiceTitleType,
      @NonNull TextView invoiceType, @NonNull LinearLayout itemBankAcount,
      @NonNull LinearLayout itemCompanyAddress, @NonNull LinearLayout itemCompanyMobie,
      @NonNull LinearLayout itemCompanySerCode, @NonNull LinearLayout itemOpenBank,
      @NonNull LinearLayout llPayOrder, @NonNull TextView orderCode,
      @NonNull TextView orderCreateTime, @NonNull TextView orderState, @NonNull TextView payType,
      @NonNull RecyclerView recy, @NonNull LinearLayout rentDetail, @NonNull TextView title,
      @NonNull TextView titleName, @NonNull NormalTitleBarBlueBinding topBg,
      @NonNull View topColorBg2) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.detailTitle = detailTitle;
    this.iconStatus1 = iconStatus1;
    this.iconStatus2 = iconStatus2;
    this.iconStatus3 = iconStatus3;
    this.invoiceContent = invoiceContent;
    this.invoiceState1 = invoiceState1;
    this.invoiceState2 = invoiceState2;
    this.invoiceState3 = invoiceState3;
    this.invoiceTitleType = invoiceTitleType;
    this.invoiceType = invoiceType;
    this.itemBankAcount = itemBankAcount;
    this.itemCompanyAddress = itemCompanyAddress;
    this.itemCompanyMobie = itemCompanyMobie;
    this.itemCompanySerCode = itemCompanySerCode;
    this.itemOpenBank = itemOpenBank;
    this.llPayOrder = llPayOrder;
    this.orderCode = orderCode;
    this.orderCreateTime = orderCreateTime;
    this.orderState = orderState;
    this.payType = payType;
    this.recy = recy;
    this.rentDetail = rentDetail;
    this.title = title;
    this.titleName = titleName;
    this.topBg = topBg;
    this.topColorBg2 = topColorBg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params for the root from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; when attachToParent is true the root is added
    // to parent below, which then must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_invoice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the return and falls through to the throw with id
    // still holding the failed lookup; for example, if recy and title are both absent, recy is
    // reported because it is checked first.
    missingId: {
      id = R.id.createTime;
      // findViewById searches rootView and its descendants; a view found with this id but of a
      // class other than TextView fails the assignment's cast with ClassCastException rather than
      // reaching the null check.
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      // The id name detail_title differs from the field name detailTitle, so searching the layout
      // for the field's name will not find this view.
      id = R.id.detail_title;
      TextView detailTitle = rootView.findViewById(id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.iconStatus1;
      View iconStatus1 = rootView.findViewById(id);
      if (iconStatus1 == null) {
        break missingId;
      }

      id = R.id.iconStatus2;
      View iconStatus2 = rootView.findViewById(id);
      if (iconStatus2 == null) {
        break missingId;
      }

      id = R.id.iconStatus3;
      View iconStatus3 = rootView.findViewById(id);
      if (iconStatus3 == null) {
        break missingId;
      }

      id = R.id.invoiceContent;
      TextView invoiceContent = rootView.findViewById(id);
      if (invoiceContent == null) {
        break missingId;
      }

      id = R.id.invoiceState1;
      TextView invoiceState1 = rootView.findViewById(id);
      if (invoiceState1 == null) {
        break missingId;
      }

      id = R.id.invoiceState2;
      TextView invoiceState2 = rootView.findViewById(id);
      if (invoiceState2 == null) {
        break missingId;
      }

      id = R.id.invoiceState3;
      TextView invoiceState3 = rootView.findViewById(id);
      if (invoiceState3 == null) {
        break missingId;
      }

      id = R.id.invoiceTitleType;
      TextView invoiceTitleType = rootView.findViewById(id);
      if (invoiceTitleType == null) {
        break missingId;
      }

      id = R.id.invoiceType;
      TextView invoiceType = rootView.findViewById(id);
      if (invoiceType == null) {
        break missingId;
      }

      id = R.id.itemBankAcount;
      LinearLayout itemBankAcount = rootView.findViewById(id);
      if (itemBankAcount == null) {
        break missingId;
      }

      id = R.id.itemCompanyAddress;
      LinearLayout itemCompanyAddress = rootView.findViewById(id);
      if (itemCompanyAddress == null) {
        break missingId;
      }

      id = R.id.itemCompanyMobie;
      LinearLayout itemCompanyMobie = rootView.findViewById(id);
      if (itemCompanyMobie == null) {
        break missingId;
      }

      id = R.id.itemCompanySerCode;
      LinearLayout itemCompanySerCode = rootView.findViewById(id);
      if (itemCompanySerCode == null) {
        break missingId;
      }

      id = R.id.itemOpenBank;
      LinearLayout itemOpenBank = rootView.findViewById(id);
      if (itemOpenBank == null) {
        break missingId;
      }

      // Looked up under ll_pay_order while the field is llPayOrder; renaming the id in the layout
      // means changing this line.
      id = R.id.ll_pay_order;
      LinearLayout llPayOrder = rootView.findViewById(id);
      if (llPayOrder == null) {
        break missingId;
      }

      id = R.id.orderCode;
      TextView orderCode = rootView.findViewById(id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.orderCreateTime;
      TextView orderCreateTime = rootView.findViewById(id);
      if (orderCreateTime == null) {
        break missingId;
      }

      id = R.id.orderState;
      TextView orderState = rootView.findViewById(id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.payType;
      TextView payType = rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.rentDetail;
      LinearLayout rentDetail = rootView.findViewById(id);
      if (rentDetail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Only the View is checked for null here; the result of NormalTitleBarBlueBinding.bind is
      // what the topBg field stores.
      NormalTitleBarBlueBinding binding_topBg = NormalTitleBarBlueBinding.bind(topBg);

      id = R.id.topColorBg2;
      View topColorBg2 = rootView.findViewById(id);
      if (topColorBg2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ActivityInvoiceDetailBinding((ConstraintLayout) rootView, createTime, detailTitle,
          iconStatus1, iconStatus2, iconStatus3, invoiceContent, invoiceState1, invoiceState2,
          invoiceState3, invoiceTitleType, invoiceType, itemBankAcount, itemCompanyAddress,
          itemCompanyMobie, itemCompanySerCode, itemOpenBank, llPayOrder, orderCode,
          orderCreateTime, orderState, payType, recy, rentDetail, title, titleName, binding_topBg,
          topColorBg2);
    }
    // getResources().getResourceName turns the numeric id back into its package:type/entry name,
    // so a missing topBg is reported by a name ending in id/topBg rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
