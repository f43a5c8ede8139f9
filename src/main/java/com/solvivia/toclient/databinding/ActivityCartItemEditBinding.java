/*
 * Wraps the cart-item edit layout and holds a typed reference to each of its twenty-five required
 * child views plus the root ConstraintLayout. Either inflate overload creates the view tree and
 * passes it to bind, which finds every child by id and only then calls the private constructor.
 * Because of that order, a returned binding has all fields set. If any id is absent, bind stops at
 * that view and throws instead of returning a partial binding.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.widgets.CustomeCounter;

public final class ActivityCartItemEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind searches for every child view beneath this
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmChange;

  @NonNull
  public final TextView chooseType;

  @NonNull
  public final ConstraintLayout contentBg;

  @NonNull
  public final TextView depositContent;

  @NonNull
  public final TextView depositTip;

  @NonNull
  public final LinearLayout isLeaseBg;

  @NonNull
  public final TextView isLeaseBuy;

  @NonNull
  public final TextView isLeaseRent;

  @NonNull
  public final View line1;

  /**
   * Declared as CustomeCounter, so bind assigns the findViewById result to this type; a view with
   * this id of another class makes bind throw ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final CustomeCounter numCount;

  @NonNull
  public final TextView numTip;

  @NonNull
  public final View outSide;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView rentContent;

  @NonNull
  public final ConstraintLayout rentContentBg;

  @NonNull
  public final RecyclerView rentRecy;

  /**
   * Has the same typed lookup as numCount: a view with this id that is not a CustomeCounter fails
   * with ClassCastException.
   */
  @NonNull
  public final CustomeCounter rentTimeCount;

  @NonNull
  public final TextView rentTimeMounth;

  @NonNull
  public final TextView rentTimeTip;

  @NonNull
  public final TextView rentTip;

  @NonNull
  public final TextView rentValueTip;

  @NonNull
  public final TextView totalPriceContent;

  @NonNull
  public final TextView totalPriceTip;

  @NonNull
  public final RecyclerView typeRecy;

  @NonNull
  public final TextView typeTip;

  /**
   * Private, so instances come only from bind after every argument has been found; it stores the
   * references and does no checks of its own.
   */
  private ActivityCartItemEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmChange, @NonNull TextView chooseType,
      @NonNull ConstraintLayout contentBg, @NonNull TextView depositContent,
      @NonNull TextView depositTip, @NonNull LinearLayout isLeaseBg, @NonNull TextView isLeaseBuy,
      @NonNull TextView isLeaseRent, @NonNull View line1, @NonNull CustomeCounter numCount,
      @NonNull TextView numTip, @NonNull View outSide, @NonNull ImageView productImage,
      @NonNull TextView rentContent, @NonNull ConstraintLayout rentContentBg,
      @NonNull RecyclerView rentRecy, @NonNull CustomeCounter rentTimeCount,
      @NonNull TextView rentTimeMounth, @NonNull TextView rentTimeTip, @NonNull TextView rentTip,
      @NonNull TextView rentValueTip, @NonNull TextView totalPriceContent,
      @NonNull TextView totalPriceTip, @NonNull RecyclerView typeRecy, @NonNull TextView typeTip) {
    this.rootView = rootView;
    this.btnConfirmChange = btnConfirmChange;
    this.chooseType = chooseType;
    this.contentBg = contentBg;
    this.depositContent = depositContent;
    this.depositTip = depositTip;
    this.isLeaseBg = isLeaseBg;
    this.isLeaseBuy = isLeaseBuy;
    this.isLeaseRent = isLeaseRent;
    this.line1 = line1;
    this.numCount = numCount;
    this.numTip = numTip;
    this.outSide = outSide;
    this.productImage = productImage;
    this.rentContent = rentContent;
    this.rentContentBg = rentContentBg;
    this.rentRecy = rentRecy;
    this.rentTimeCount = rentTimeCount;
    this.rentTimeMounth = rentTimeMounth;
    this.rentTimeTip = rentTimeTip;
    this.rentTip = rentTip;
    this.rentValueTip = rentValueTip;
    this.totalPriceContent = totalPriceContent;
    this.totalPriceTip = totalPriceTip;
    this.typeRecy = typeRecy;
    this.typeTip = typeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so the inflater returns the layout's own root rather
    // than the parent, while a non-null parent still supplies layout params. If it attached here,
    // the returned view would be the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_cart_item_edit, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; if attachToParent is true while parent is null,
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartItemEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before the lookup and breaks on null, so the remaining lookups are
    // skipped and only the first missing view is reported.
    missingId: {
      id = R.id.btnConfirmChange;
      Button btnConfirmChange = rootView.findViewById(id);
      if (btnConfirmChange == null) {
        break missingId;
      }

      id = R.id.chooseType;
      TextView chooseType = rootView.findViewById(id);
      if (chooseType == null) {
        break missingId;
      }

      id = R.id.contentBg;
      ConstraintLayout contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.depositContent;
      TextView depositContent = rootView.findViewById(id);
      if (depositContent == null) {
        break missingId;
      }

      id = R.id.depositTip;
      TextView depositTip = rootView.findViewById(id);
      if (depositTip == null) {
        break missingId;
      }

      id = R.id.isLeaseBg;
      LinearLayout isLeaseBg = rootView.findViewById(id);
      if (isLeaseBg == null) {
        break missingId;
      }

      id = R.id.isLeaseBuy;
      TextView isLeaseBuy = rootView.findViewById(id);
      if (isLeaseBuy == null) {
        break missingId;
      }

      id = R.id.isLeaseRent;
      TextView isLeaseRent = rootView.findViewById(id);
      if (isLeaseRent == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.numCount;
      CustomeCounter numCount = rootView.findViewById(id);
      if (numCount == null) {
        break missingId;
      }

      id = R.id.numTip;
      TextView numTip = rootView.findViewById(id);
      if (numTip == null) {
        break missingId;
      }

      id = R.id.outSide;
      View outSide = rootView.findViewById(id);
      if (outSide == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.rentContent;
      TextView rentContent = rootView.findViewById(id);
      if (rentContent == null) {
        break missingId;
      }

      id = R.id.rentContentBg;
      ConstraintLayout rentContentBg = rootView.findViewById(id);
      if (rentContentBg == null) {
        break missingId;
      }

      id = R.id.rentRecy;
      RecyclerView rentRecy = rootView.findViewById(id);
      if (rentRecy == null) {
        break missingId;
      }

      id = R.id.rentTimeCount;
      CustomeCounter rentTimeCount = rootView.findViewById(id);
      if (rentTimeCount == null) {
        break missingId;
      }

      id = R.id.rentTimeMounth;
      TextView rentTimeMounth = rootView.findViewById(id);
      if (rentTimeMounth == null) {
        break missingId;
      }

      id = R.id.rentTimeTip;
      TextView rentTimeTip = rootView.findViewById(id);
      if (rentTimeTip == null) {
        break missingId;
      }

      id = R.id.rentTip;
      TextView rentTip = rootView.findViewById(id);
      if (rentTip == null) {
        break missingId;
      }

      id = R.id.rentValueTip;
      TextView rentValueTip = rootView.findViewById(id);
      if (rentValueTip == null) {
        break missingId;
      }

      id = R.id.totalPriceContent;
      TextView totalPriceContent = rootView.findViewById(id);
      if (totalPriceContent == null) {
        break missingId;
      }

      id = R.id.totalPriceTip;
      TextView totalPriceTip = rootView.findViewById(id);
      if (totalPriceTip == null) {
        break missingId;
      }

      id = R.id.typeRecy;
      RecyclerView typeRecy = rootView.findViewById(id);
      if (typeRecy == null) {
        break missingId;
      }

      id = R.id.typeTip;
      TextView typeTip = rootView.findViewById(id);
      if (typeTip == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a root that is not a ConstraintLayout passes
      // every id check and then fails here with ClassCastException.
      return new ActivityCartItemEditBinding((ConstraintLayout) rootView, btnConfirmChange,
          chooseType, contentBg, depositContent, depositTip, isLeaseBg, isLeaseBuy, isLeaseRent,
          line1, numCount, numTip, outSide, productImage, rentContent, rentContentBg, rentRecy,
          rentTimeCount, rentTimeMounth, rentTimeTip, rentTip, rentValueTip, totalPriceContent,
          totalPriceTip, typeRecy, typeTip);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the message;
    // this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message names the absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
