/*
 * Gives typed access to the views of the activity_exchange_goods layout: fourteen views found
 * under a root ConstraintLayout. Among them are four ConstraintLayout sections, a RecyclerView and
 * a title bar included through NormalTitleBarMargentopF8f9fdBinding. inflate produces the view
 * tree and delegates to bind. bind finds each view by id in constructor order and aborts with a
 * NullPointerException naming the first one absent, so a constructed instance never holds a null
 * field.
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

public final class ActivityExchangeGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ConstraintLayout ccBottom;

  @NonNull
  public final ConstraintLayout ccDetail;

  @NonNull
  public final ConstraintLayout ccExchange;

  @NonNull
  public final ConstraintLayout ccReason;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final RecyclerView rvReason;

  /**
   * Holds the nested binding built from the included title bar, not the include's raw View; reach
   * the title bar's own widgets through this object.
   */
  @NonNull
  public final NormalTitleBarMargentopF8f9fdBinding topBg;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReason;

  /**
   * Parameters are in the same order as the lookups in bind and the field declarations; adding a
   * view means changing all three together.
   */
  private ActivityExchangeGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn,
      @NonNull ConstraintLayout ccBottom, @NonNull ConstraintLayout ccDetail,
      @NonNull ConstraintLayout ccExchange, @NonNull ConstraintLayout ccReason,
      @NonNull ImageView ivRight, @NonNull ImageView ivRight2, @NonNull RecyclerView rvReason,
      @NonNull NormalTitleBarMargentopF8f9fdBinding topBg, @NonNull TextView tvAdd,
      @NonNull TextView tvAddress, @NonNull TextView tvDetail, @NonNull TextView tvPhone,
      @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.btn = btn;
    this.ccBottom = ccBottom;
    this.ccDetail = ccDetail;
    this.ccExchange = ccExchange;
    this.ccReason = ccReason;
    this.ivRight = ivRight;
    this.ivRight2 = ivRight2;
    this.rvReason = rvReason;
    this.topBg = topBg;
    this.tvAdd = tvAdd;
    this.tvAddress = tvAddress;
    this.tvDetail = tvDetail;
    this.tvPhone = tvPhone;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root carries no layout params from the XML until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the layout's own root rather than parent,
    // which bind needs in order to cast it.
    View root = inflater.inflate(R.layout.activity_exchange_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn;
      // btn is declared as a TextView, so a Button with this id still binds because Button extends
      // TextView. An ImageView with this id would throw ClassCastException.
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cc_bottom;
      ConstraintLayout ccBottom = rootView.findViewById(id);
      if (ccBottom == null) {
        break missingId;
      }

      id = R.id.cc_detail;
      ConstraintLayout ccDetail = rootView.findViewById(id);
      if (ccDetail == null) {
        break missingId;
      }

      id = R.id.cc_exchange;
      ConstraintLayout ccExchange = rootView.findViewById(id);
      if (ccExchange == null) {
        break missingId;
      }

      id = R.id.cc_reason;
      ConstraintLayout ccReason = rootView.findViewById(id);
      if (ccReason == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right2;
      ImageView ivRight2 = rootView.findViewById(id);
      if (ivRight2 == null) {
        break missingId;
      }

      id = R.id.rv_reason;
      RecyclerView rvReason = rootView.findViewById(id);
      if (rvReason == null) {
        break missingId;
      }

      id = R.id.topBg;
      // Looked up as a plain View and then passed to the nested binding's bind; a null here is
      // reported as topBg before that nested bind is ever called.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarMargentopF8f9fdBinding binding_topBg = NormalTitleBarMargentopF8f9fdBinding.bind(topBg);

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all fourteen lookups, so a wrong root
      // type surfaces as ClassCastException, not as the missing-view message.
      return new ActivityExchangeGoodsBinding((ConstraintLayout) rootView, btn, ccBottom, ccDetail,
          ccExchange, ccReason, ivRight, ivRight2, rvReason, binding_topBg, tvAdd, tvAddress,
          tvDetail, tvPhone, tvReason);
    }
    // For example, when tv_phone is the first absent id, the exception text is "Missing required
    // view with ID:" followed by <package>:id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
