/*
 * Wraps the inflated order detail layout, whose root is a ConstraintLayout, in an object that
 * holds a typed reference to each of its thirty-one named child views, so callers read fields
 * instead of calling findViewById themselves. Callers either inflate the layout through one of the
 * inflate methods or pass an already inflated view to bind, and both paths end in bind. bind looks
 * every view up once, then either builds the binding or throws an exception that names the first
 * view it could not find. The top bar is held as a nested binding rather than a raw view, and
 * every field is final, so the references never change after bind returns.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Root view of the layout, kept private and exposed only through getRoot; it is typed as
   * ConstraintLayout because bind casts the view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ConstraintLayout addressBg;

  @NonNull
  public final View addressIcon;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final TextView btnBottom;

  @NonNull
  public final TextView btnBottom2;

  @NonNull
  public final TextView btnBottom3;

  @NonNull
  public final View btnUnPay;

  @NonNull
  public final View copyOrder;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView deliverType;

  @NonNull
  public final CardView itemAddress;

  @NonNull
  public final LinearLayout itemCustomeServer;

  @NonNull
  public final CardView itemLogistic;

  @NonNull
  public final CardView itemProducts;

  @NonNull
  public final ConstraintLayout itemSelectAddress;

  @NonNull
  public final CardView itemTips;

  @NonNull
  public final ConstraintLayout logisticsBg;

  @NonNull
  public final View logisticsIcon;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView personName;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final LinearLayout rentDetail;

  @NonNull
  public final RelativeLayout rlCustom;

  @NonNull
  public final TextView titleBottom;

  /**
   * Holds the binding for the top bar rather than the bar view itself, so the bar's own children
   * are reached through topBg's fields; bind builds it from the view with id topBg.
   */
  @NonNull
  public final NormalTitleBarBlueBinding topBg;

  @NonNull
  public final View topColorBg;

  @NonNull
  public final ConstraintLayout unPayBg;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null; the constructor only stores them.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull ConstraintLayout addressBg, @NonNull View addressIcon, @NonNull View bottomBg,
      @NonNull TextView btnBottom, @NonNull TextView btnBottom2, @NonNull TextView btnBottom3,
      @NonNull View btnUnPay, @NonNull View copyOrder, @NonNull TextView createTime,
      @NonNull TextView deliverType, @NonNull CardView itemAddress,
      @NonNull LinearLayout itemCustomeServer, @NonNull CardView itemLogistic,
      @NonNull CardView itemProducts, @NonNull ConstraintLayout itemSelectAddress,
      @NonNull CardView itemTips, @NonNull ConstraintLayout logisticsBg, @NonNull View logisticsIcon,
      @NonNull TextView mobile, @NonNull TextView orderCode, @NonNull TextView payType,
      @NonNull TextView personName, @NonNull TextView price, @NonNull RecyclerView recy,
      @NonNull LinearLayout rentDetail, @NonNull RelativeLayout rlCustom,
      @NonNull TextView titleBottom, @NonNull NormalTitleBarBlueBinding topBg,
      @NonNull View topColorBg, @NonNull ConstraintLayout unPayBg) {
    this.rootView = rootView;
    this.address = address;
    this.addressBg = addressBg;
    this.addressIcon = addressIcon;
    this.bottomBg = bottomBg;
    this.btnBottom = btnBottom;
    this.btnBottom2 = btnBottom2;
    this.btnBottom3 = btnBottom3;
    this.btnUnPay = btnUnPay;
    this.copyOrder = copyOrder;
    this.createTime = createTime;
    this.deliverType = deliverType;
    this.itemAddress = itemAddress;
    this.itemCustomeServer = itemCustomeServer;
    this.itemLogistic = itemLogistic;
    this.itemProducts = itemProducts;
    this.itemSelectAddress = itemSelectAddress;
    this.itemTips = itemTips;
    this.logisticsBg = logisticsBg;
    this.logisticsIcon = logisticsIcon;
    this.mobile = mobile;
    this.orderCode = orderCode;
    this.payType = payType;
    this.personName = personName;
    this.price = price;
    this.recy = recy;
    this.rentDetail = rentDetail;
    this.rlCustom = rlCustom;
    this.titleBottom = titleBottom;
    this.topBg = topBg;
    this.topColorBg = topColorBg;
    this.unPayBg = unPayBg;
  }

  /**
   * Returns the same view that was passed to bind or produced by inflate, which is the view a
   * caller sets as the screen's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never handed to the inflater: the layout is always inflated detached and,
   * when asked, added to parent afterwards, so a non-null parent still supplies layout parameters
   * even when nothing is attached. Passing true with a null parent fails with a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does every view lookup, so a layout that lacks a required id fails here, right after
    // inflation.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and builds the binding only if all
   * are found; the labeled block missingId lets any failed lookup jump straight to the error path.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds exactly the id that failed, and only
    // the first missing view in lookup order is reported.
    int id;
    missingId: {
      // Each findViewById result is assigned to a typed local, so a view that has this id but is
      // of another class ends in a ClassCastException rather than the missing-view error.
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressBg;
      ConstraintLayout addressBg = rootView.findViewById(id);
      if (addressBg == null) {
        break missingId;
      }

      id = R.id.addressIcon;
      View addressIcon = rootView.findViewById(id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.bottomBg;
      View bottomBg = rootView.findViewById(id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.btnBottom;
      TextView btnBottom = rootView.findViewById(id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.btnBottom2;
      TextView btnBottom2 = rootView.findViewById(id);
      if (btnBottom2 == null) {
        break missingId;
      }

      id = R.id.btnBottom3;
      TextView btnBottom3 = rootView.findViewById(id);
      if (btnBottom3 == null) {
        break missingId;
      }

      id = R.id.btnUnPay;
      View btnUnPay = rootView.findViewById(id);
      if (btnUnPay == null) {
        break missingId;
      }

      id = R.id.copyOrder;
      View copyOrder = rootView.findViewById(id);
      if (copyOrder == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.deliverType;
      TextView deliverType = rootView.findViewById(id);
      if (deliverType == null) {
        break missingId;
      }

      id = R.id.itemAddress;
      CardView itemAddress = rootView.findViewById(id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.itemCustomeServer;
      LinearLayout itemCustomeServer = rootView.findViewById(id);
      if (itemCustomeServer == null) {
        break missingId;
      }

      id = R.id.itemLogistic;
      CardView itemLogistic = rootView.findViewById(id);
      if (itemLogistic == null) {
        break missingId;
      }

      id = R.id.itemProducts;
      CardView itemProducts = rootView.findViewById(id);
      if (itemProducts == null) {
        break missingId;
      }

      id = R.id.itemSelectAddress;
      ConstraintLayout itemSelectAddress = rootView.findViewById(id);
      if (itemSelectAddress == null) {
        break missingId;
      }

      id = R.id.itemTips;
      CardView itemTips = rootView.findViewById(id);
      if (itemTips == null) {
        break missingId;
      }

      id = R.id.logisticsBg;
      ConstraintLayout logisticsBg = rootView.findViewById(id);
      if (logisticsBg == null) {
        break missingId;
      }

      id = R.id.logisticsIcon;
      View logisticsIcon = rootView.findViewById(id);
      if (logisticsIcon == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.orderCode;
      TextView orderCode = rootView.findViewById(id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.payType;
      TextView payType = rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.personName;
      TextView personName = rootView.findViewById(id);
      if (personName == null) {
        break missingId;
      }

      // If the layout has every view up to personName but no price, this lookup returns null and
      // id is left as R.id.price. The block is then exited before recy or any later view is
      // searched, and the thrown message ends with the resource name of price.
      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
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

      // The layout id is rl_custom while the field is rlCustom, so search for rl_custom when
      // tracing this view in the layout.
      id = R.id.rl_custom;
      RelativeLayout rlCustom = rootView.findViewById(id);
      if (rlCustom == null) {
        break missingId;
      }

      id = R.id.titleBottom;
      TextView titleBottom = rootView.findViewById(id);
      if (titleBottom == null) {
        break missingId;
      }

      // The top bar is found like any other view, then its own binding is built from it, and only
      // that binding is passed to the constructor.
      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarBlueBinding binding_topBg = NormalTitleBarBlueBinding.bind(topBg);

      id = R.id.topColorBg;
      View topColorBg = rootView.findViewById(id);
      if (topColorBg == null) {
        break missingId;
      }

      id = R.id.unPayBg;
      ConstraintLayout unPayBg = rootView.findViewById(id);
      if (unPayBg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the view
      // given to bind is not a ConstraintLayout.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, address, addressBg,
          addressIcon, bottomBg, btnBottom, btnBottom2, btnBottom3, btnUnPay, copyOrder, createTime,
          deliverType, itemAddress, itemCustomeServer, itemLogistic, itemProducts,
          itemSelectAddress, itemTips, logisticsBg, logisticsIcon, mobile, orderCode, payType,
          personName, price, recy, rentDetail, rlCustom, titleBottom, binding_topBg, topColorBg,
          unPayBg);
    }
    // Turns the numeric id into its full resource name so the message says which view is missing;
    // the NullPointerException then leaves bind, and no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
