/*
 * Gives typed access to the views of the activity_bill_detail layout. Either inflate overload
 * builds the tree and passes its root to bind. bind finds every required child by id, wraps the
 * two included layouts in their own bindings, and only then calls the private constructor. If a
 * view is absent, binding ends with a NullPointerException that names its resource.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityBillDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree; it stays private and getRoot exposes it with the narrower
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBg;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnRentContinue;

  @NonNull
  public final Button btnReturnDeposite;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recy;

  /**
   * Binding of the included layout, created by NormalTitleBarBlueBinding.bind, so the views inside
   * that include are reached through this object.
   */
  @NonNull
  public final NormalTitleBarBlueBinding topBg;

  @NonNull
  public final BillDetailTopContentBinding topContent;

  /**
   * The constructor is private, so bind is the only path to an instance and each field is non-null
   * once built.
   */
  private ActivityBillDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBg, @NonNull Button btnPay,
      @NonNull Button btnRentContinue, @NonNull Button btnReturnDeposite, @NonNull View line,
      @NonNull RecyclerView recy, @NonNull NormalTitleBarBlueBinding topBg,
      @NonNull BillDetailTopContentBinding topContent) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.btnPay = btnPay;
    this.btnRentContinue = btnRentContinue;
    this.btnReturnDeposite = btnReturnDeposite;
    this.line = line;
    this.recy = recy;
    this.topBg = topBg;
    this.topContent = topContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind receives the layout's own root rather than
    // the parent, which only supplies layout params. When attachToParent is true the parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.bottomBg;
      ConstraintLayout bottomBg = rootView.findViewById(id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btnRentContinue;
      Button btnRentContinue = rootView.findViewById(id);
      if (btnRentContinue == null) {
        break missingId;
      }

      id = R.id.btnReturnDeposite;
      Button btnReturnDeposite = rootView.findViewById(id);
      if (btnReturnDeposite == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarBlueBinding binding_topBg = NormalTitleBarBlueBinding.bind(topBg);

      id = R.id.topContent;
      View topContent = rootView.findViewById(id);
      if (topContent == null) {
        break missingId;
      }
      BillDetailTopContentBinding binding_topContent = BillDetailTopContentBinding.bind(topContent);

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityBillDetailBinding((ConstraintLayout) rootView, bottomBg, btnPay,
          btnRentContinue, btnReturnDeposite, line, recy, binding_topBg, binding_topContent);
    }
    // id still holds the last id tried, so the message names the first absent view in lookup
    // order, in package:id/entry form, such as package:id/btnPay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
