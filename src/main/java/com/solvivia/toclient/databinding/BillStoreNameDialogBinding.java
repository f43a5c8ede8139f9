/*
 * Gives typed access to the views of the bill_store_name_dialog layout. Both inflate overloads end
 * in bind, which looks up seven required children by id under the given root. It passes them, with
 * the root cast to ConstraintLayout, to the private constructor. getRoot then returns that root,
 * and the public fields stay fixed after construction.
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

public final class BillStoreNameDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextField etStoreName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvStoreName;

  private BillStoreNameDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextField etStoreName, @NonNull ImageView ivClose, @NonNull TextView line,
      @NonNull LinearLayoutCompat llSearch, @NonNull TextView tvAgree, @NonNull TextView tvReject,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.etStoreName = etStoreName;
    this.ivClose = ivClose;
    this.line = line;
    this.llSearch = llSearch;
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
  public static BillStoreNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so whoever
    // adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillStoreNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, not the parent; the parent is
    // still used to build fitting LayoutParams. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.bill_store_name_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillStoreNameDialogBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in order and the first null one breaks out. If only tv_agree is absent, the four
    // lookups before it succeed and the message names tv_agree.
    missingId: {
      id = R.id.et_store_name;
      EditTextField etStoreName = (EditTextField) rootView.findViewById(id);
      if (etStoreName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = (TextView) rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayoutCompat llSearch = (LinearLayoutCompat) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = (TextView) rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = (TextView) rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = (TextView) rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when every child was
      // found.
      return new BillStoreNameDialogBinding((ConstraintLayout) rootView, etStoreName, ivClose, line,
          llSearch, tvAgree, tvReject, tvStoreName);
    }
    // getResourceName returns a string of the form package:id/name, so a missing tv_agree is
    // reported as <package>:id/tv_agree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
