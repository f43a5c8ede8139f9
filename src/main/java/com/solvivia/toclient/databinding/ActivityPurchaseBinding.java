package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.widgets.CustomeCounter;

/**
 * The fields are public and final: callers read and configure the views through them but cannot
 * swap one view for another.
 */
public final class ActivityPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddCart;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final TextView chooseType;

  @NonNull
  public final ConstraintLayout contentBg;

  @NonNull
  public final TextView depositContent;

  @NonNull
  public final TextView depositTip;

  @NonNull
  public final View line1;

  /**
   * CustomeCounter comes from the ui.widgets package; bind assigns whatever findViewById returns
   * under this id, so the layout must declare that class or a subclass there.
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
  public final TextView productName;

  @NonNull
  public final TextView rentContent;

  /**
   * Typed as ConstraintLayout, like contentBg, so a layout change that puts another container
   * class under this id breaks bind with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final ConstraintLayout rentContentBg;

  /**
   * rentRecy and typeRecy are distinct RecyclerViews; this class only holds them and sets no
   * adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView rentRecy;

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
   * Parameters arrive in the same order bind looks the views up; adding a view means adding a
   * field, a parameter, an assignment and a lookup together.
   */
  private ActivityPurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddCart,
      @NonNull Button btnRight, @NonNull TextView chooseType, @NonNull ConstraintLayout contentBg,
      @NonNull TextView depositContent, @NonNull TextView depositTip, @NonNull View line1,
      @NonNull CustomeCounter numCount, @NonNull TextView numTip, @NonNull View outSide,
      @NonNull ImageView productImage, @NonNull TextView productName,
      @NonNull TextView rentContent, @NonNull ConstraintLayout rentContentBg,
      @NonNull RecyclerView rentRecy, @NonNull CustomeCounter rentTimeCount,
      @NonNull TextView rentTimeMounth, @NonNull TextView rentTimeTip, @NonNull TextView rentTip,
      @NonNull TextView rentValueTip, @NonNull TextView totalPriceContent,
      @NonNull TextView totalPriceTip, @NonNull RecyclerView typeRecy, @NonNull TextView typeTip) {
    this.rootView = rootView;
    this.btnAddCart = btnAddCart;
    this.btnRight = btnRight;
    this.chooseType = chooseType;
    this.contentBg = contentBg;
    this.depositContent = depositContent;
    this.depositTip = depositTip;
    this.line1 = line1;
    this.numCount = numCount;
    this.numTip = numTip;
    this.outSide = outSide;
    this.productImage = productImage;
    this.productName = productName;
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

  /**
   * Form with no parent: the root's layout_ attributes have nothing to be resolved against, so the
   * caller decides its size when it adds the root somewhere.
   */
  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attachToParent is applied by hand below so the returned
    // view stays the inflated root.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants, so each id may sit at any depth
   * below the root.
   */
  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.btnAddCart;
      Button btnAddCart = rootView.findViewById(id);
      if (btnAddCart == null) {
        break missingId;
      }

      id = R.id.btnRight;
      Button btnRight = rootView.findViewById(id);
      if (btnRight == null) {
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

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      // numCount and rentTimeCount both use the CustomeCounter type; a plain view under either id
      // throws ClassCastException at the assignment rather than stopping at the null check.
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

      id = R.id.productName;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.rentContent;
      TextView rentContent = rootView.findViewById(id);
      if (rentContent == null) {
        break missingId;
      }

      // Example of the order rule: if rentContentBg and typeTip were both missing, this check
      // breaks first, so the message names rentContentBg and typeTip is never looked up.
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

      // Every local passed here was checked non-null above; the cast of rootView is the one check
      // left, and it throws ClassCastException for a root of another class.
      return new ActivityPurchaseBinding((ConstraintLayout) rootView, btnAddCart, btnRight,
          chooseType, contentBg, depositContent, depositTip, line1, numCount, numTip, outSide,
          productImage, productName, rentContent, rentContentBg, rentRecy, rentTimeCount,
          rentTimeMounth, rentTimeTip, rentTip, rentValueTip, totalPriceContent, totalPriceTip,
          typeRecy, typeTip);
    }
    // getResourceName gives the id in its full package:type/entry form and throws
    // Resources.NotFoundException if the id cannot be resolved against these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat builds the message; because the exception type is NullPointerException, a
    // caller that wants to handle a mismatched layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
