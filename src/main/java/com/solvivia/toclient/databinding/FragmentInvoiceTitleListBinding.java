/*
 * Holds the add button and the list of fragment_invoice_title_list, both found by id under the
 * layout root. bind checks btnAdd first and then recy. It returns a binding only when both exist
 * and otherwise throws a NullPointerException naming the first id that was not found.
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

public final class FragmentInvoiceTitleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final RecyclerView recy;

  private FragmentInvoiceTitleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAdd, @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.recy = recy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceTitleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's LayoutParams; attaching happens only below, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_invoice_title_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceTitleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are missing, the exception names btnAdd, since it is checked first and the
      // break skips the recy lookup.
      id = R.id.btnAdd;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      // Requires rootView itself to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new FragmentInvoiceTitleListBinding((ConstraintLayout) rootView, btnAdd, recy);
    }
    // Converts the id left in id into its full resource name, such as
    // com.solvivia.toclient:id/recy, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
