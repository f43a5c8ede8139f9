/*
 * Holds typed references to the views of the activity_receive_items layout so callers skip
 * repeated lookups. Either inflate method builds the layout and passes its root to bind. bind
 * finds each required id under that root and wraps four included views (choose_address, tip_icon2,
 * tip_icon3, topBg) in their own binding types. It then hands everything to the private
 * constructor. If any id is absent, no object is built and a NullPointerException names the first
 * missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.widgets.EditTextField;

/**
 * The constructor is private, so instances come only from bind; the root stays private and is
 * reached through getRoot.
 */
public final class ActivityReceiveItemsBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout whose top element is another class fails
   * with ClassCastException even after every lookup succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomMenu;

  @NonNull
  public final TextView check;

  @NonNull
  public final LinearLayout checkBg;

  /**
   * Holds the ItemDeviceAddressBinding made from the view under R.id.choose_address, not that view
   * itself.
   */
  @NonNull
  public final ItemDeviceAddressBinding chooseAddress;

  @NonNull
  public final LinearLayout chooseAllBg;

  @NonNull
  public final View chooseAllIcon;

  @NonNull
  public final TextView chooseAllText;

  @NonNull
  public final EditTextField etName;

  @NonNull
  public final EditTextField etPhone;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final LinearLayout tip;

  @NonNull
  public final ImageView tipIcon1;

  /**
   * tipIcon2 and tipIcon3 share the ItemIconTypeBinding type but are separate objects, each made
   * from a different view (tip_icon2, tip_icon3).
   */
  @NonNull
  public final ItemIconTypeBinding tipIcon2;

  @NonNull
  public final ItemIconTypeBinding tipIcon3;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView tvIcon1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ActivityReceiveItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomMenu, @NonNull TextView check,
      @NonNull LinearLayout checkBg, @NonNull ItemDeviceAddressBinding chooseAddress,
      @NonNull LinearLayout chooseAllBg, @NonNull View chooseAllIcon,
      @NonNull TextView chooseAllText, @NonNull EditTextField etName,
      @NonNull EditTextField etPhone, @NonNull RecyclerView recy, @NonNull LinearLayout tip,
      @NonNull ImageView tipIcon1, @NonNull ItemIconTypeBinding tipIcon2,
      @NonNull ItemIconTypeBinding tipIcon3, @NonNull NormalTitleBarWhiteBinding topBg,
      @NonNull TextView total, @NonNull TextView totalPrice, @NonNull TextView tvIcon1,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.check = check;
    this.checkBg = checkBg;
    this.chooseAddress = chooseAddress;
    this.chooseAllBg = chooseAllBg;
    this.chooseAllIcon = chooseAllIcon;
    this.chooseAllText = chooseAllText;
    this.etName = etName;
    this.etPhone = etPhone;
    this.recy = recy;
    this.tip = tip;
    this.tipIcon1 = tipIcon1;
    this.tipIcon2 = tipIcon2;
    this.tipIcon3 = tipIcon3;
    this.topBg = topBg;
    this.total = total;
    this.totalPrice = totalPrice;
    this.tvIcon1 = tvIcon1;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout parameters suited to it; attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.activity_receive_items, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the root is added as the last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveItemsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was not found.
    int id;
    // Each null lookup breaks out of this block, skipping the return and falling through to the
    // throw; because lookups run in a fixed order, when several views are missing only the first
    // in that order is reported.
    missingId: {
      id = R.id.bottomMenu;
      ConstraintLayout bottomMenu = rootView.findViewById(id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.check;
      TextView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.checkBg;
      LinearLayout checkBg = rootView.findViewById(id);
      if (checkBg == null) {
        break missingId;
      }

      id = R.id.choose_address;
      View chooseAddress = rootView.findViewById(id);
      if (chooseAddress == null) {
        break missingId;
      }
      // Wrapped only after the null check, so ItemDeviceAddressBinding.bind is never given null.
      ItemDeviceAddressBinding binding_chooseAddress = ItemDeviceAddressBinding.bind(chooseAddress);

      id = R.id.chooseAllBg;
      LinearLayout chooseAllBg = rootView.findViewById(id);
      if (chooseAllBg == null) {
        break missingId;
      }

      id = R.id.chooseAllIcon;
      View chooseAllIcon = rootView.findViewById(id);
      if (chooseAllIcon == null) {
        break missingId;
      }

      id = R.id.chooseAllText;
      TextView chooseAllText = rootView.findViewById(id);
      if (chooseAllText == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditTextField etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditTextField etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.tip;
      LinearLayout tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip_icon1;
      ImageView tipIcon1 = rootView.findViewById(id);
      if (tipIcon1 == null) {
        break missingId;
      }

      id = R.id.tip_icon2;
      View tipIcon2 = rootView.findViewById(id);
      if (tipIcon2 == null) {
        break missingId;
      }
      ItemIconTypeBinding binding_tipIcon2 = ItemIconTypeBinding.bind(tipIcon2);

      id = R.id.tip_icon3;
      View tipIcon3 = rootView.findViewById(id);
      if (tipIcon3 == null) {
        break missingId;
      }
      ItemIconTypeBinding binding_tipIcon3 = ItemIconTypeBinding.bind(tipIcon3);

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.tv_icon1;
      TextView tvIcon1 = rootView.findViewById(id);
      if (tvIcon1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded.
      return new ActivityReceiveItemsBinding((ConstraintLayout) rootView, bottomMenu, check,
          checkBg, binding_chooseAddress, chooseAllBg, chooseAllIcon, chooseAllText, etName, etPhone,
          recy, tip, tipIcon1, binding_tipIcon2, binding_tipIcon3, binding_topBg, total, totalPrice,
          tvIcon1, tvName, tvPhone);
    }
    // getResourceName turns the numeric id into its full name, e.g. a missing tv_phone gives a
    // name ending in id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
