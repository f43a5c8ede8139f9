/*
 * Binds the order logistics layout, rooted in a ConstraintLayout, to typed fields for its nine
 * child views. Two of these are included layouts held as their own bindings: normalEmptyLayout and
 * topBg. inflate always inflates detached, optionally adds the root to a parent, and then calls
 * bind. bind looks the views up in a fixed order and either returns the finished binding or throws
 * a NullPointerException naming the first view it could not find. All fields are final and set
 * once by the private constructor.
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

public final class ActivityOrderLogisticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View copyOrder;

  @NonNull
  public final TextView deliverCode;

  @NonNull
  public final TextView deliverCompany;

  @NonNull
  public final TextView deliverCompany2;

  @NonNull
  public final ImageView image;

  /**
   * Binding of the included layout rather than its root view; bind creates it from the view with
   * id normalEmptyLayout.
   */
  @NonNull
  public final NormalEmptyLayoutBinding normalEmptyLayout;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final LinearLayout tipBg;

  @NonNull
  public final NormalTitleBarF8f9fdBinding topBg;

  private ActivityOrderLogisticBinding(@NonNull ConstraintLayout rootView,
      @NonNull View copyOrder, @NonNull TextView deliverCode, @NonNull TextView deliverCompany,
      @NonNull TextView deliverCompany2, @NonNull ImageView image,
      @NonNull NormalEmptyLayoutBinding normalEmptyLayout, @NonNull RecyclerView recy,
      @NonNull LinearLayout tipBg, @NonNull NormalTitleBarF8f9fdBinding topBg) {
    this.rootView = rootView;
    this.copyOrder = copyOrder;
    this.deliverCode = deliverCode;
    this.deliverCompany = deliverCompany;
    this.deliverCompany2 = deliverCompany2;
    this.image = image;
    this.normalEmptyLayout = normalEmptyLayout;
    this.recy = recy;
    this.tipBg = tipBg;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderLogisticBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters and must be attached by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderLogisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; adding to parent happens below, and true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_order_logistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderLogisticBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id pointing at the missing view.
    // For example, if image is absent, copyOrder through deliverCompany2 are found, id stays
    // R.id.image, and normalEmptyLayout and later views are never looked up.
    missingId: {
      id = R.id.copyOrder;
      View copyOrder = rootView.findViewById(id);
      if (copyOrder == null) {
        break missingId;
      }

      id = R.id.deliverCode;
      TextView deliverCode = rootView.findViewById(id);
      if (deliverCode == null) {
        break missingId;
      }

      id = R.id.deliverCompany;
      TextView deliverCompany = rootView.findViewById(id);
      if (deliverCompany == null) {
        break missingId;
      }

      id = R.id.deliverCompany2;
      TextView deliverCompany2 = rootView.findViewById(id);
      if (deliverCompany2 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.normalEmptyLayout;
      View normalEmptyLayout = rootView.findViewById(id);
      if (normalEmptyLayout == null) {
        break missingId;
      }
      // Included views are found by id like the others, then wrapped in their own bindings before
      // the constructor call; only the wrapped forms are stored.
      NormalEmptyLayoutBinding binding_normalEmptyLayout = NormalEmptyLayoutBinding.bind(normalEmptyLayout);

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.tipBg;
      LinearLayout tipBg = rootView.findViewById(id);
      if (tipBg == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      // The cast to ConstraintLayout throws ClassCastException if the view given to bind has
      // another class.
      return new ActivityOrderLogisticBinding((ConstraintLayout) rootView, copyOrder, deliverCode,
          deliverCompany, deliverCompany2, image, binding_normalEmptyLayout, recy, tipBg,
          binding_topBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
