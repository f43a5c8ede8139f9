/*
 * Binds the fragment_pay_bill_detail_tab_1 layout, whose root is a LinearLayoutCompat, to its
 * refresh container and one RecyclerView. The inflate overloads build the tree and call bind. bind
 * returns a binding only when both ids are found.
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

import com.ajguan.library.EasyRefreshLayout;
import com.solvivia.toclient.R;

public final class FragmentPayBillDetailTab1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final RecyclerView rv;

  private FragmentPayBillDetailTab1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull EasyRefreshLayout easylayout, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.easylayout = easylayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayBillDetailTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayBillDetailTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately.
    View root = inflater.inflate(R.layout.fragment_pay_bill_detail_tab_1, parent, false);
    // A true flag requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayBillDetailTab1Binding bind(@NonNull View rootView) {
    int id;
    // easylayout is checked before rv. If both are absent, the exception names only easylayout.
    missingId: {
      id = R.id.easylayout;
      EasyRefreshLayout easylayout = rootView.findViewById(id);
      if (easylayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayoutCompat.
      return new FragmentPayBillDetailTab1Binding((LinearLayoutCompat) rootView, easylayout, rv);
    }
    // id holds the lookup that returned null, rendered as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
