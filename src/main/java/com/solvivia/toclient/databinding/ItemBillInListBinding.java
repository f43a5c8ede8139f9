/*
 * Binds the item_bill_in_list layout, whose CardView root contains a LinearLayout, a plain View
 * and several TextViews. inflate creates the tree from R.layout.item_bill_in_list and passes its
 * root to bind; bind can also wrap a root inflated elsewhere. Each child is looked up by ID in
 * field order. The first absent ID ends binding with a NullPointerException that names it, so
 * every field of a returned binding is non-null.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemBillInListBinding implements ViewBinding {
  /**
   * The root is a CardView, so getRoot returns that type, and bind's final cast requires the
   * layout's top element to be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout arrowBg;

  @NonNull
  public final TextView btnBottom;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final View line;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tip;

  /**
   * Reached only from bind, after every lookup has found its view.
   */
  private ItemBillInListBinding(@NonNull CardView rootView, @NonNull LinearLayout arrowBg,
      @NonNull TextView btnBottom, @NonNull TextView createTime, @NonNull TextView deviceName,
      @NonNull View line, @NonNull TextView phone, @NonNull TextView price,
      @NonNull TextView status, @NonNull TextView tip) {
    this.rootView = rootView;
    this.arrowBg = arrowBg;
    this.btnBottom = btnBottom;
    this.createTime = createTime;
    this.deviceName = deviceName;
    this.line = line;
    this.phone = phone;
    this.price = price;
    this.status = status;
    this.tip = tip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only shapes the root's layout params during inflation. When attachToParent is
   * true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemBillInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bill_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each ID in turn. A cast failure on a child or on the
   * root surfaces as ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ItemBillInListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrowBg;
      LinearLayout arrowBg = (LinearLayout) rootView.findViewById(id);
      if (arrowBg == null) {
        break missingId;
      }

      id = R.id.btnBottom;
      TextView btnBottom = (TextView) rootView.findViewById(id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = (TextView) rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = (TextView) rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.line;
      // line is kept as a plain View with no cast, so any view type under this ID is accepted.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = (TextView) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = (TextView) rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      return new ItemBillInListBinding((CardView) rootView, arrowBg, btnBottom, createTime,
          deviceName, line, phone, price, status, tip);
    }
    // Example: with arrowBg, btnBottom and createTime found but deviceName absent, id is
    // R.id.deviceName after the break, so the message names deviceName and line onward are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
