/*
 * Holds typed references to the ten child views of the item_order_list layout, with a
 * ConstraintLayout as its top-level view. inflate builds the layout and hands it to bind; bind can
 * also be called directly on an existing view. bind searches for each ID once, in a fixed order,
 * and either builds the instance from all ten results or throws naming the first ID it could not
 * find. The fields are final and public, so holders of a binding read them directly and cannot
 * point them at other views.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccGoods;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefound;

  @NonNull
  public final TextView tvState;

  private ItemOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccGoods, @NonNull ImageView ivOrder,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvCancel, @NonNull TextView tvExpress,
      @NonNull TextView tvOrderNum, @NonNull TextView tvPay, @NonNull TextView tvPrice,
      @NonNull TextView tvRefound, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ccGoods = ccGoods;
    this.ivOrder = ivOrder;
    this.rvGoods = rvGoods;
    this.tvCancel = tvCancel;
    this.tvExpress = tvExpress;
    this.tvOrderNum = tvOrderNum;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvRefound = tvRefound;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into LayoutParams
    // until some caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is inflated unattached and added by
    // hand below. Passing parent lets the root get LayoutParams made by that parent. A true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and reaches the throw; id then names the view
    // whose lookup came back null.
    missingId: {
      id = R.id.cc_goods;
      // findViewById searches rootView and its descendants; its generic result is cast to the
      // declared type, so a view with this ID but another class throws ClassCastException.
      ConstraintLayout ccGoods = rootView.findViewById(id);
      if (ccGoods == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_express;
      TextView tvExpress = rootView.findViewById(id);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_refound;
      TextView tvRefound = rootView.findViewById(id);
      if (tvRefound == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemOrderListBinding((ConstraintLayout) rootView, ccGoods, ivOrder, rvGoods,
          tvCancel, tvExpress, tvOrderNum, tvPay, tvPrice, tvRefound, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry form of the ID, for example for tv_state
    // the name ends in id/tv_state.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
