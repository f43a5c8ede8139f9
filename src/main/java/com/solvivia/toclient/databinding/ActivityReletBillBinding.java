/*
 * Gives typed, non-null access to the twenty-one views of the relet-bill screen layout, after
 * checking that each one exists. The inflate overloads inflate R.layout.activity_relet_bill and
 * pass the root to bind; bind also accepts a view inflated elsewhere. bind looks the ids up in a
 * fixed order, leaves at the first miss and throws naming that id, so a partly bound instance is
 * never returned. Several fields are held as plain View, so any view class satisfies them. The
 * view under R.id.topBg is wrapped in a NormalTitleBarBlueBinding.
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
import com.solvivia.toclient.ui.widgets.CustomeCounter;

public final class ActivityReletBillBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreementHtml;

  /**
   * Typed as plain View, so the layout may use any view class under this id. The same holds for
   * line, line2, line3 and selectAgreement.
   */
  @NonNull
  public final View bottomtoViewBg;

  @NonNull
  public final TextView check;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout itemSelectAgreement;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * bind casts the view under this id to CustomeCounter, so the layout must declare that class or
   * a subclass.
   */
  @NonNull
  public final CustomeCounter numCount;

  @NonNull
  public final TextView numTip;

  @NonNull
  public final TextView numUnit;

  @NonNull
  public final TextView priceContent;

  @NonNull
  public final TextView priceTip;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RecyclerView rentRecy;

  @NonNull
  public final TextView rentTypeTip;

  @NonNull
  public final View selectAgreement;

  @NonNull
  public final TextView skuContent;

  @NonNull
  public final TextView skuTip;

  /**
   * Nested binding over the topBg subtree, built in bind from the view found under that id.
   */
  @NonNull
  public final NormalTitleBarBlueBinding topBg;

  @NonNull
  public final TextView totalPrice;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityReletBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreementHtml, @NonNull View bottomtoViewBg, @NonNull TextView check,
      @NonNull ImageView image, @NonNull LinearLayout itemSelectAgreement, @NonNull View line,
      @NonNull View line2, @NonNull View line3, @NonNull CustomeCounter numCount,
      @NonNull TextView numTip, @NonNull TextView numUnit, @NonNull TextView priceContent,
      @NonNull TextView priceTip, @NonNull TextView productName, @NonNull RecyclerView rentRecy,
      @NonNull TextView rentTypeTip, @NonNull View selectAgreement, @NonNull TextView skuContent,
      @NonNull TextView skuTip, @NonNull NormalTitleBarBlueBinding topBg,
      @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.agreementHtml = agreementHtml;
    this.bottomtoViewBg = bottomtoViewBg;
    this.check = check;
    this.image = image;
    this.itemSelectAgreement = itemSelectAgreement;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.numCount = numCount;
    this.numTip = numTip;
    this.numUnit = numUnit;
    this.priceContent = priceContent;
    this.priceTip = priceTip;
    this.productName = productName;
    this.rentRecy = rentRecy;
    this.rentTypeTip = rentTypeTip;
    this.selectAgreement = selectAgreement;
    this.skuContent = skuContent;
    this.skuTip = skuTip;
    this.topBg = topBg;
    this.totalPrice = totalPrice;
  }

  /**
   * Returns the view given to bind, which is the inflated root when created through inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root carries no container LayoutParams until the
   * caller places it.
   */
  @NonNull
  public static ActivityReletBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReletBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root instead of parent; parent, when
    // given, only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.activity_relet_bill, parent, false);
    // parent must be non-null here, since it receives addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReletBillBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Any failed lookup breaks to the throw below with id set to the id that failed.
    missingId: {
      // Lookups follow field order. If check and skuTip were both missing, only check would be
      // reported.
      id = R.id.agreementHtml;
      TextView agreementHtml = rootView.findViewById(id);
      if (agreementHtml == null) {
        break missingId;
      }

      id = R.id.bottomtoViewBg;
      View bottomtoViewBg = rootView.findViewById(id);
      if (bottomtoViewBg == null) {
        break missingId;
      }

      id = R.id.check;
      TextView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.itemSelectAgreement;
      LinearLayout itemSelectAgreement = rootView.findViewById(id);
      if (itemSelectAgreement == null) {
        break missingId;
      }

      id = R.id.line;
      // Because the declared type is View, this lookup can only fail by being absent, never by a
      // class mismatch.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.numCount;
      // The assignment cast throws ClassCastException if the view under this id is not a
      // CustomeCounter.
      CustomeCounter numCount = rootView.findViewById(id);
      if (numCount == null) {
        break missingId;
      }

      id = R.id.numTip;
      TextView numTip = rootView.findViewById(id);
      if (numTip == null) {
        break missingId;
      }

      id = R.id.numUnit;
      TextView numUnit = rootView.findViewById(id);
      if (numUnit == null) {
        break missingId;
      }

      id = R.id.priceContent;
      TextView priceContent = rootView.findViewById(id);
      if (priceContent == null) {
        break missingId;
      }

      id = R.id.priceTip;
      TextView priceTip = rootView.findViewById(id);
      if (priceTip == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.rentRecy;
      RecyclerView rentRecy = rootView.findViewById(id);
      if (rentRecy == null) {
        break missingId;
      }

      id = R.id.rentTypeTip;
      TextView rentTypeTip = rootView.findViewById(id);
      if (rentTypeTip == null) {
        break missingId;
      }

      id = R.id.selectAgreement;
      View selectAgreement = rootView.findViewById(id);
      if (selectAgreement == null) {
        break missingId;
      }

      id = R.id.skuContent;
      TextView skuContent = rootView.findViewById(id);
      if (skuContent == null) {
        break missingId;
      }

      id = R.id.skuTip;
      TextView skuTip = rootView.findViewById(id);
      if (skuTip == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      // The null check comes first, so the nested bind is only ever handed a found view.
      if (topBg == null) {
        break missingId;
      }
      // The nested bind searches only within the topBg subtree.
      NormalTitleBarBlueBinding binding_topBg = NormalTitleBarBlueBinding.bind(topBg);

      // Checked after topBg, so a missing topBg is the one reported even when totalPrice is also
      // absent.
      id = R.id.totalPrice;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; the lookups do not check it.
      return new ActivityReletBillBinding((ConstraintLayout) rootView, agreementHtml, bottomtoViewBg,
          check, image, itemSelectAgreement, line, line2, line3, numCount, numTip, numUnit,
          priceContent, priceTip, productName, rentRecy, rentTypeTip, selectAgreement, skuContent,
          skuTip, binding_topBg, totalPrice);
    }
    // getResourceName gives the package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
