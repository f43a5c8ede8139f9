/*
 * Holds typed references to six LinearLayouts in the fragment_person_moudle_3 layout, each found
 * once by ID. The inflate methods inflate that layout and hand its root to bind, which returns a
 * binding only when every lookup succeeds and otherwise throws a NullPointerException naming the
 * first missing ID.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class FragmentPersonMoudle3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind casts each of these fields to LinearLayout, so changing one of these views to another
   * type in the layout makes bind throw a ClassCastException.
   */
  @NonNull
  public final LinearLayout itemBill;

  @NonNull
  public final LinearLayout itemContractContent;

  @NonNull
  public final LinearLayout itemCoupon;

  @NonNull
  public final LinearLayout itemInvoice;

  @NonNull
  public final LinearLayout itemInvoiceList;

  @NonNull
  public final LinearLayout itemReceiveAddress;

  private FragmentPersonMoudle3Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemBill, @NonNull LinearLayout itemContractContent,
      @NonNull LinearLayout itemCoupon, @NonNull LinearLayout itemInvoice,
      @NonNull LinearLayout itemInvoiceList, @NonNull LinearLayout itemReceiveAddress) {
    this.rootView = rootView;
    this.itemBill = itemBill;
    this.itemContractContent = itemContractContent;
    this.itemCoupon = itemCoupon;
    this.itemInvoice = itemInvoice;
    this.itemInvoiceList = itemInvoiceList;
    this.itemReceiveAddress = itemReceiveAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonMoudle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonMoudle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the inflated root, not parent, for bind
    // to cast; the next line attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_person_moudle_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonMoudle3Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still holding that view's ID; success returns
    // from inside it.
    missingId: {
      id = R.id.itemBill;
      LinearLayout itemBill = (LinearLayout) rootView.findViewById(id);
      if (itemBill == null) {
        break missingId;
      }

      id = R.id.itemContractContent;
      LinearLayout itemContractContent = (LinearLayout) rootView.findViewById(id);
      if (itemContractContent == null) {
        break missingId;
      }

      id = R.id.itemCoupon;
      LinearLayout itemCoupon = (LinearLayout) rootView.findViewById(id);
      if (itemCoupon == null) {
        break missingId;
      }

      // The ID is item_invoice while the field is itemInvoice, so search the layout XML for the
      // underscored form.
      id = R.id.item_invoice;
      LinearLayout itemInvoice = (LinearLayout) rootView.findViewById(id);
      if (itemInvoice == null) {
        break missingId;
      }

      id = R.id.itemInvoiceList;
      LinearLayout itemInvoiceList = (LinearLayout) rootView.findViewById(id);
      if (itemInvoiceList == null) {
        break missingId;
      }

      id = R.id.itemReceiveAddress;
      LinearLayout itemReceiveAddress = (LinearLayout) rootView.findViewById(id);
      if (itemReceiveAddress == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so the layout's top element must be one.
      return new FragmentPersonMoudle3Binding((ConstraintLayout) rootView, itemBill,
          itemContractContent, itemCoupon, itemInvoice, itemInvoiceList, itemReceiveAddress);
    }
    // getResourceName gives the ID's package:type/entry name, so the message names the XML ID
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
