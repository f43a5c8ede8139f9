/*
 * Binds the item_bill_detail layout, giving typed access to its ConstraintLayout root, its
 * TextViews and its plain View children. inflate creates the tree from R.layout.item_bill_detail
 * and passes the root to bind. bind resolves each child by ID in a fixed order and either builds
 * the binding or throws a NullPointerException naming the first absent ID. The private constructor
 * only stores what bind found, so every field of a returned binding is non-null.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemBillDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so bind stores whatever view type the layout uses under this ID
   * without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView btnCheckInvoice;

  @NonNull
  public final TextView btnOpenInvoice;

  @NonNull
  public final TextView contnet;

  @NonNull
  public final TextView contnet2;

  @NonNull
  public final View icon;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView price2;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final View topLine;

  /**
   * Reached only from bind, after all lookups have succeeded.
   */
  private ItemBillDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull TextView btnCheckInvoice, @NonNull TextView btnOpenInvoice,
      @NonNull TextView contnet, @NonNull TextView contnet2, @NonNull View icon,
      @NonNull TextView price, @NonNull TextView price2, @NonNull TextView status,
      @NonNull TextView time, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnCheckInvoice = btnCheckInvoice;
    this.btnOpenInvoice = btnOpenInvoice;
    this.contnet = contnet;
    this.contnet2 = contnet2;
    this.icon = icon;
    this.price = price;
    this.price2 = price2;
    this.status = status;
    this.time = time;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only supplies layout params for the root during inflation. When attachToParent
   * is true, parent must be non-null because addView is then called on it.
   */
  @NonNull
  public static ItemBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the item_bill_detail root; the final cast to ConstraintLayout fails for any
   * other root type, even when every child ID is present.
   */
  @NonNull
  public static ItemBillDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the code after the block can report it.
    int id;
    missingId: {
      id = R.id.bottomLine;
      // With no cast, only a missing ID can stop bind at this step; icon and topLine are looked up
      // the same way.
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btnCheckInvoice;
      // Casting lookups like this one throw ClassCastException if the layout puts a view that is
      // not a TextView under the ID.
      TextView btnCheckInvoice = (TextView) rootView.findViewById(id);
      if (btnCheckInvoice == null) {
        break missingId;
      }

      id = R.id.btnOpenInvoice;
      TextView btnOpenInvoice = (TextView) rootView.findViewById(id);
      if (btnOpenInvoice == null) {
        break missingId;
      }

      id = R.id.contnet;
      TextView contnet = (TextView) rootView.findViewById(id);
      if (contnet == null) {
        break missingId;
      }

      id = R.id.contnet2;
      TextView contnet2 = (TextView) rootView.findViewById(id);
      if (contnet2 == null) {
        break missingId;
      }

      id = R.id.icon;
      View icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price2;
      TextView price2 = (TextView) rootView.findViewById(id);
      if (price2 == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      return new ItemBillDetailBinding((ConstraintLayout) rootView, bottomLine, btnCheckInvoice,
          btnOpenInvoice, contnet, contnet2, icon, price, price2, status, time, topLine);
    }
    // Example: with bottomLine, btnCheckInvoice and btnOpenInvoice present but contnet absent, the
    // break leaves id at R.id.contnet, so the message names contnet even if later views are also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
