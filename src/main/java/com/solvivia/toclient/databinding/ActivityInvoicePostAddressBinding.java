/*
 * Gives typed access to the views of the activity_invoice_post_address layout: a ConstraintLayout
 * root, a bottom LinearLayoutCompat, a RecyclerView, two TextViews and a nested white title-bar
 * binding. inflate builds the view tree and passes it to bind, which checks each required id in
 * order. bind stores the views only when all of them exist, and otherwise throws with the name of
 * the first missing id.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityInvoicePostAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final RecyclerView rv;

  /**
   * The white title-bar binding, whereas ActivityInvoiceHeaderBinding nests
   * NormalTitleBarF8f9fdBinding under the same topBg id.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvNotice;

  private ActivityInvoicePostAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llBottom, @NonNull RecyclerView rv,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView tvAgree,
      @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rv = rv;
    this.topBg = topBg;
    this.tvAgree = tvAgree;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoicePostAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoicePostAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params here; attaching is done by the addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_invoice_post_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoicePostAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its search, so a break reports the first missing child, e.g.
    // R.id.tv_notice when the four earlier views exist.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      // The cast requires the root element of activity_invoice_post_address to be a
      // ConstraintLayout; any other type throws ClassCastException here.
      return new ActivityInvoicePostAddressBinding((ConstraintLayout) rootView, llBottom, rv,
          binding_topBg, tvAgree, tvNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
