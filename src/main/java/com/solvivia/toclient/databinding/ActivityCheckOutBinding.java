/*
 * Wraps the checkout layout: inflate creates the view tree, and bind finds seventeen child views
 * plus one included title bar, then passes them to the private constructor. The included title bar
 * is found as a plain View, wrapped by NormalTitleBarWhiteBinding.bind, and only that wrapper is
 * kept. The first id missing from this layout stops construction with an exception that names it.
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

public final class ActivityCheckOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ConstraintLayout addressBg;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View addressIcon;

  @NonNull
  public final TextView agreementHtml;

  @NonNull
  public final ConstraintLayout bottomMenu;

  @NonNull
  public final TextView check;

  @NonNull
  public final LinearLayout checkBg;

  @NonNull
  public final LinearLayout itemNoAddress;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final ConstraintLayout itemSelectAddress;

  @NonNull
  public final LinearLayout itemSelectAgreement;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView personName;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final ImageView selectAgreement;

  @NonNull
  public final TextView selectAgreementTip;

  /**
   * Holds a binding object, not a View; it is built from the view found under R.id.topBg, and the
   * title bar's inner views are reached through it.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView totalPrice;

  /**
   * Private, so instances come only from bind once every argument exists; it only stores
   * references.
   */
  private ActivityCheckOutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull ConstraintLayout addressBg, @NonNull View addressIcon,
      @NonNull TextView agreementHtml, @NonNull ConstraintLayout bottomMenu,
      @NonNull TextView check, @NonNull LinearLayout checkBg, @NonNull LinearLayout itemNoAddress,
      @NonNull TextView itemNum, @NonNull ConstraintLayout itemSelectAddress,
      @NonNull LinearLayout itemSelectAgreement, @NonNull TextView mobile,
      @NonNull TextView personName, @NonNull RecyclerView recy,
      @NonNull ImageView selectAgreement, @NonNull TextView selectAgreementTip,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.address = address;
    this.addressBg = addressBg;
    this.addressIcon = addressIcon;
    this.agreementHtml = agreementHtml;
    this.bottomMenu = bottomMenu;
    this.check = check;
    this.checkBg = checkBg;
    this.itemNoAddress = itemNoAddress;
    this.itemNum = itemNum;
    this.itemSelectAddress = itemSelectAddress;
    this.itemSelectAgreement = itemSelectAgreement;
    this.mobile = mobile;
    this.personName = personName;
    this.recy = recy;
    this.selectAgreement = selectAgreement;
    this.selectAgreementTip = selectAgreementTip;
    this.topBg = topBg;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the returned view is the layout root, which bind searches,
    // while a non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_check_out, parent, false);
    if (attachToParent) {
      // Attaches manually after inflating; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckOutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      id = R.id.agreementHtml;
      TextView agreementHtml = rootView.findViewById(id);
      if (agreementHtml == null) {
        break missingId;
      }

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

      id = R.id.itemNoAddress;
      LinearLayout itemNoAddress = rootView.findViewById(id);
      if (itemNoAddress == null) {
        break missingId;
      }

      id = R.id.itemNum;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.itemSelectAddress;
      ConstraintLayout itemSelectAddress = rootView.findViewById(id);
      if (itemSelectAddress == null) {
        break missingId;
      }

      id = R.id.itemSelectAgreement;
      LinearLayout itemSelectAgreement = rootView.findViewById(id);
      if (itemSelectAgreement == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.personName;
      TextView personName = rootView.findViewById(id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.selectAgreement;
      ImageView selectAgreement = rootView.findViewById(id);
      if (selectAgreement == null) {
        break missingId;
      }

      id = R.id.selectAgreementTip;
      TextView selectAgreementTip = rootView.findViewById(id);
      if (selectAgreementTip == null) {
        break missingId;
      }

      id = R.id.topBg;
      // The included title bar is checked for presence like the other views before it is wrapped,
      // so its absence is reported as R.id.topBg.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // The nested bind runs before totalPrice is looked up, so anything it throws surfaces ahead
      // of a missing totalPrice.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.totalPrice;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      // rootView is cast only after every lookup succeeds; a root of another class throws
      // ClassCastException here.
      return new ActivityCheckOutBinding((ConstraintLayout) rootView, address, addressBg,
          addressIcon, agreementHtml, bottomMenu, check, checkBg, itemNoAddress, itemNum,
          itemSelectAddress, itemSelectAgreement, mobile, personName, recy, selectAgreement,
          selectAgreementTip, binding_topBg, totalPrice);
    }
    // The failing id is converted to its package:id/name form only when a view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
