/*
 * Inflates or wraps the invoice_header_dialog layout and exposes nine of its child views in public
 * final fields. These are an EditTextField, an ImageView, two LinearLayoutCompat containers and
 * five TextViews, including one whose id is line. Both inflate overloads end in bind, which looks
 * up each id in a fixed order. It hands the views to the private constructor only when all of them
 * exist, and otherwise throws an exception naming the first one missing.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.widgets.EditTextField;

public final class InvoiceHeaderDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EditTextField, so the view under et_store_name must be that class or a subclass, or
   * the lookup fails with ClassCastException.
   */
  @NonNull
  public final EditTextField etStoreName;

  @NonNull
  public final ImageView ivClose;

  /**
   * Although the id is line, the view must be a TextView for the lookup in bind to succeed.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayoutCompat llAddress;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Private, so every instance comes from bind with all nine views already checked non-null.
   */
  private InvoiceHeaderDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextField etStoreName, @NonNull ImageView ivClose, @NonNull TextView line,
      @NonNull LinearLayoutCompat llAddress, @NonNull LinearLayoutCompat llSearch,
      @NonNull TextView tvAddress, @NonNull TextView tvAgree, @NonNull TextView tvReject,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.etStoreName = etStoreName;
    this.ivClose = ivClose;
    this.line = line;
    this.llAddress = llAddress;
    this.llSearch = llSearch;
    this.tvAddress = tvAddress;
    this.tvAgree = tvAgree;
    this.tvReject = tvReject;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceHeaderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceHeaderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's root, not the parent, and bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.invoice_header_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceHeaderDialogBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first null stops the block with id set to that view, so
    // only one missing view is ever reported even if several are absent.
    missingId: {
      id = R.id.et_store_name;
      EditTextField etStoreName = rootView.findViewById(id);
      if (etStoreName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Example: if both line and tv_address are missing, the block stops here with id at
      // R.id.line, and tv_address is never looked up.
      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayoutCompat llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayoutCompat llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new InvoiceHeaderDialogBinding((ConstraintLayout) rootView, etStoreName, ivClose, line,
          llAddress, llSearch, tvAddress, tvAgree, tvReject, tvStoreName);
    }
    // getResourceName turns the int id into package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
