/*
 * Gives typed access to the views of the activity_invoice_header_store layout: its
 * LinearLayoutCompat root, a RecyclerView and a nested white title-bar binding. inflate creates
 * the view tree and hands it to bind, which checks that both children exist before the private
 * constructor stores them.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityInvoiceHeaderStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  private ActivityInvoiceHeaderStoreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rv, @NonNull NormalTitleBarWhiteBinding topBg) {
    this.rootView = rootView;
    this.rv = rv;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceHeaderStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceHeaderStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; the addView below attaches the
    // view, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invoice_header_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceHeaderStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      // The cast requires the layout's root to be a LinearLayoutCompat, matching getRoot's return
      // type; any other root type throws ClassCastException here.
      return new ActivityInvoiceHeaderStoreBinding((LinearLayoutCompat) rootView, rv, binding_topBg);
    }
    // Reached only through a break; getResourceName turns the saved int id into a readable name of
    // the form package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
