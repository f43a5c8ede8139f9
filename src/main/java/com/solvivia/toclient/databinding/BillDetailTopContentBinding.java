/*
 * Binds the bill_detail_top_content layout: a ConstraintLayout holding an ImageView named image
 * and eleven TextViews (createTime, productName, priceTip, priceContent, skuTip, skuContent,
 * payMethod, mounthPay, quarterPay, yearPay and topBtn). inflate creates the tree and passes its
 * root to bind, which resolves each view by ID and builds the holder. Callers then reach the views
 * through its final fields without further lookups.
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
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class BillDetailTopContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView mounthPay;

  @NonNull
  public final TextView payMethod;

  @NonNull
  public final TextView priceContent;

  @NonNull
  public final TextView priceTip;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView quarterPay;

  @NonNull
  public final TextView skuContent;

  @NonNull
  public final TextView skuTip;

  /**
   * Declared as a TextView, so whatever the layout places under topBtn must be a TextView or a
   * subclass such as Button.
   */
  @NonNull
  public final TextView topBtn;

  @NonNull
  public final TextView yearPay;

  /**
   * Only bind calls this, after null-checking each view, so the fields never hold null.
   */
  private BillDetailTopContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createTime, @NonNull ImageView image, @NonNull TextView mounthPay,
      @NonNull TextView payMethod, @NonNull TextView priceContent, @NonNull TextView priceTip,
      @NonNull TextView productName, @NonNull TextView quarterPay, @NonNull TextView skuContent,
      @NonNull TextView skuTip, @NonNull TextView topBtn, @NonNull TextView yearPay) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.image = image;
    this.mounthPay = mounthPay;
    this.payMethod = payMethod;
    this.priceContent = priceContent;
    this.priceTip = priceTip;
    this.productName = productName;
    this.quarterPay = quarterPay;
    this.skuContent = skuContent;
    this.skuTip = skuTip;
    this.topBtn = topBtn;
    this.yearPay = yearPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillDetailTopContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout parameters for the root, so the root's
    // layout_ attributes in the XML take no effect until some container assigns parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillDetailTopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the method can return the inflated root; attaching is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.bill_detail_top_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillDetailTopContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mounthPay;
      TextView mounthPay = rootView.findViewById(id);
      if (mounthPay == null) {
        break missingId;
      }

      id = R.id.payMethod;
      TextView payMethod = rootView.findViewById(id);
      if (payMethod == null) {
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

      id = R.id.quarterPay;
      TextView quarterPay = rootView.findViewById(id);
      if (quarterPay == null) {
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

      id = R.id.topBtn;
      TextView topBtn = rootView.findViewById(id);
      if (topBtn == null) {
        break missingId;
      }

      id = R.id.yearPay;
      TextView yearPay = rootView.findViewById(id);
      if (yearPay == null) {
        break missingId;
      }

      // Eleven of the twelve views are TextViews, so the compiler cannot catch two of them passed
      // in swapped order; the sequence must match the constructor.
      return new BillDetailTopContentBinding((ConstraintLayout) rootView, createTime, image,
          mounthPay, payMethod, priceContent, priceTip, productName, quarterPay, skuContent, skuTip,
          topBtn, yearPay);
    }
    // Only the first absent view in lookup order is reported, with createTime checked first and
    // yearPay last; e.g. if image and topBtn are both missing, the message names image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
