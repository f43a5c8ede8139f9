/*
 * Holds typed references to the views of the fragment_person_moudle_2 layout so callers use fields
 * instead of repeated lookups. Both inflate methods inflate that layout and pass its root to bind,
 * and callers that already have the inflated view can call bind directly. bind looks up 27 child
 * views by ID in a fixed order. It builds the instance only when every one is found; otherwise it
 * throws a NullPointerException naming the first missing ID. The fields are final, so a binding
 * keeps pointing at the same view objects for its whole life.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class FragmentPersonMoudle2Binding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so a layout with another top element fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and is set from a lookup that bind has already checked against
   * null, and each points into the tree under rootView.
   */
  @NonNull
  public final ImageView HaveDoneImage;

  @NonNull
  public final ImageView WaitDeliverImage;

  @NonNull
  public final ImageView WaitReceiveImage;

  /**
   * Typed as plain View, like the four msgNoBg fields, so bind stores whatever view has this ID
   * without a cast.
   */
  @NonNull
  public final View arrow;

  @NonNull
  public final ConstraintLayout ccTime;

  @NonNull
  public final ConstraintLayout itemHaveDone;

  @NonNull
  public final ConstraintLayout itemWaitDeliver;

  @NonNull
  public final ConstraintLayout itemWaitPay;

  @NonNull
  public final ConstraintLayout itemWaitReceive;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final View msgNoBgHaveDone;

  @NonNull
  public final View msgNoBgWaitDeliver;

  @NonNull
  public final View msgNoBgWaitPay;

  @NonNull
  public final View msgNoBgWaitReceive;

  @NonNull
  public final TextView msgNoUnreadHaveDone;

  @NonNull
  public final TextView msgNoUnreadWaitDeliver;

  @NonNull
  public final TextView msgNoUnreadWaitPay;

  @NonNull
  public final TextView msgNoUnreadWaitReceive;

  @NonNull
  public final TextView textAllOrders;

  @NonNull
  public final TextView textSeeAllOrders;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final ImageView waitPayImage;

  /**
   * Private, so instances come only from bind; it just stores the references it is given and
   * checks nothing itself.
   */
  private FragmentPersonMoudle2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView HaveDoneImage, @NonNull ImageView WaitDeliverImage,
      @NonNull ImageView WaitReceiveImage, @NonNull View arrow,
      @NonNull ConstraintLayout ccTime, @NonNull ConstraintLayout itemHaveDone,
      @NonNull ConstraintLayout itemWaitDeliver, @NonNull ConstraintLayout itemWaitPay,
      @NonNull ConstraintLayout itemWaitReceive, @NonNull ImageView ivProduct,
      @NonNull ImageView ivRedPoint, @NonNull LinearLayout llButton,
      @NonNull View msgNoBgHaveDone, @NonNull View msgNoBgWaitDeliver,
      @NonNull View msgNoBgWaitPay, @NonNull View msgNoBgWaitReceive,
      @NonNull TextView msgNoUnreadHaveDone, @NonNull TextView msgNoUnreadWaitDeliver,
      @NonNull TextView msgNoUnreadWaitPay, @NonNull TextView msgNoUnreadWaitReceive,
      @NonNull TextView textAllOrders, @NonNull TextView textSeeAllOrders, @NonNull TextView tvPay,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvTimeLeft,
      @NonNull ImageView waitPayImage) {
    this.rootView = rootView;
    this.HaveDoneImage = HaveDoneImage;
    this.WaitDeliverImage = WaitDeliverImage;
    this.WaitReceiveImage = WaitReceiveImage;
    this.arrow = arrow;
    this.ccTime = ccTime;
    this.itemHaveDone = itemHaveDone;
    this.itemWaitDeliver = itemWaitDeliver;
    this.itemWaitPay = itemWaitPay;
    this.itemWaitReceive = itemWaitReceive;
    this.ivProduct = ivProduct;
    this.ivRedPoint = ivRedPoint;
    this.llButton = llButton;
    this.msgNoBgHaveDone = msgNoBgHaveDone;
    this.msgNoBgWaitDeliver = msgNoBgWaitDeliver;
    this.msgNoBgWaitPay = msgNoBgWaitPay;
    this.msgNoBgWaitReceive = msgNoBgWaitReceive;
    this.msgNoUnreadHaveDone = msgNoUnreadHaveDone;
    this.msgNoUnreadWaitDeliver = msgNoUnreadWaitDeliver;
    this.msgNoUnreadWaitPay = msgNoUnreadWaitPay;
    this.msgNoUnreadWaitReceive = msgNoUnreadWaitReceive;
    this.textAllOrders = textAllOrders;
    this.textSeeAllOrders = textSeeAllOrders;
    this.tvPay = tvPay;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTimeLeft = tvTimeLeft;
    this.waitPayImage = waitPayImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes that need a parent's LayoutParams are
   * not applied.
   */
  @NonNull
  public static FragmentPersonMoudle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonMoudle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still gives the root layout params from
    // it, and with false LayoutInflater returns the inflated root rather than parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.fragment_person_moudle_2, parent, false);
    // Attaching is done by hand instead, and parent is used here, so a caller passing true must
    // also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any view that already holds this layout. findViewById searches rootView and its
   * descendants, and if an ID occurs more than once, the first match it finds is stored.
   */
  @NonNull
  public static FragmentPersonMoudle2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the failed
    // lookup for the error message.
    int id;
    // The labeled block acts as a forward jump: any failed lookup breaks out to the error path,
    // and success returns from inside. The lines after the block therefore run only on failure.
    missingId: {
      // id is set just before each lookup, keeping it in step with the view being sought. Because
      // the order is fixed, when several views are missing only the first in this order is
      // reported.
      id = R.id.HaveDoneImage;
      ImageView HaveDoneImage = (ImageView) rootView.findViewById(id);
      if (HaveDoneImage == null) {
        break missingId;
      }

      id = R.id.WaitDeliverImage;
      ImageView WaitDeliverImage = (ImageView) rootView.findViewById(id);
      if (WaitDeliverImage == null) {
        break missingId;
      }

      id = R.id.WaitReceiveImage;
      ImageView WaitReceiveImage = (ImageView) rootView.findViewById(id);
      if (WaitReceiveImage == null) {
        break missingId;
      }

      id = R.id.arrow;
      View arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.cc_time;
      // Casts assume the view with this ID has this type; a mismatch throws ClassCastException
      // rather than the missing-view error.
      ConstraintLayout ccTime = (ConstraintLayout) rootView.findViewById(id);
      if (ccTime == null) {
        break missingId;
      }

      id = R.id.itemHaveDone;
      ConstraintLayout itemHaveDone = (ConstraintLayout) rootView.findViewById(id);
      if (itemHaveDone == null) {
        break missingId;
      }

      id = R.id.itemWaitDeliver;
      ConstraintLayout itemWaitDeliver = (ConstraintLayout) rootView.findViewById(id);
      if (itemWaitDeliver == null) {
        break missingId;
      }

      id = R.id.itemWaitPay;
      ConstraintLayout itemWaitPay = (ConstraintLayout) rootView.findViewById(id);
      if (itemWaitPay == null) {
        break missingId;
      }

      id = R.id.itemWaitReceive;
      ConstraintLayout itemWaitReceive = (ConstraintLayout) rootView.findViewById(id);
      if (itemWaitReceive == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = (ImageView) rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_red_point;
      ImageView ivRedPoint = (ImageView) rootView.findViewById(id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = (LinearLayout) rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.msg_no_bgHaveDone;
      View msgNoBgHaveDone = rootView.findViewById(id);
      if (msgNoBgHaveDone == null) {
        break missingId;
      }

      id = R.id.msg_no_bgWaitDeliver;
      View msgNoBgWaitDeliver = rootView.findViewById(id);
      if (msgNoBgWaitDeliver == null) {
        break missingId;
      }

      id = R.id.msg_no_bgWaitPay;
      View msgNoBgWaitPay = rootView.findViewById(id);
      if (msgNoBgWaitPay == null) {
        break missingId;
      }

      id = R.id.msg_no_bgWaitReceive;
      View msgNoBgWaitReceive = rootView.findViewById(id);
      if (msgNoBgWaitReceive == null) {
        break missingId;
      }

      id = R.id.msg_no_unreadHaveDone;
      TextView msgNoUnreadHaveDone = (TextView) rootView.findViewById(id);
      if (msgNoUnreadHaveDone == null) {
        break missingId;
      }

      id = R.id.msg_no_unreadWaitDeliver;
      TextView msgNoUnreadWaitDeliver = (TextView) rootView.findViewById(id);
      if (msgNoUnreadWaitDeliver == null) {
        break missingId;
      }

      id = R.id.msg_no_unreadWaitPay;
      TextView msgNoUnreadWaitPay = (TextView) rootView.findViewById(id);
      if (msgNoUnreadWaitPay == null) {
        break missingId;
      }

      id = R.id.msg_no_unreadWaitReceive;
      TextView msgNoUnreadWaitReceive = (TextView) rootView.findViewById(id);
      if (msgNoUnreadWaitReceive == null) {
        break missingId;
      }

      id = R.id.textAllOrders;
      TextView textAllOrders = (TextView) rootView.findViewById(id);
      if (textAllOrders == null) {
        break missingId;
      }

      id = R.id.textSeeAllOrders;
      TextView textSeeAllOrders = (TextView) rootView.findViewById(id);
      if (textSeeAllOrders == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = (TextView) rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      TextView tvTimeLeft = (TextView) rootView.findViewById(id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.waitPayImage;
      ImageView waitPayImage = (ImageView) rootView.findViewById(id);
      if (waitPayImage == null) {
        break missingId;
      }

      // Reached only after all 27 lookups returned a view.
      return new FragmentPersonMoudle2Binding((ConstraintLayout) rootView, HaveDoneImage,
          WaitDeliverImage, WaitReceiveImage, arrow, ccTime, itemHaveDone, itemWaitDeliver,
          itemWaitPay, itemWaitReceive, ivProduct, ivRedPoint, llButton, msgNoBgHaveDone,
          msgNoBgWaitDeliver, msgNoBgWaitPay, msgNoBgWaitReceive, msgNoUnreadHaveDone,
          msgNoUnreadWaitDeliver, msgNoUnreadWaitPay, msgNoUnreadWaitReceive, textAllOrders,
          textSeeAllOrders, tvPay, tvState, tvTime, tvTimeLeft, waitPayImage);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, if
    // itemWaitPay is absent, id still equals R.id.itemWaitPay and the message ends with that
    // entry's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
