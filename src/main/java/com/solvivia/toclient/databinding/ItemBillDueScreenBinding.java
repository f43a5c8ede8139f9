/*
 * Binds the item_bill_due_screen layout, whose LinearLayoutCompat root holds one required
 * TextView, tvPostname. inflate builds the tree and delegates to bind, which checks for that view
 * and throws a NullPointerException naming tv_postname if it is absent.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemBillDueScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvPostname;

  private ItemBillDueScreenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvPostname) {
    this.rootView = rootView;
    this.tvPostname = tvPostname;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillDueScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used during inflation only for layout params. When attachToParent is true, parent
   * must be non-null because addView is called on it afterward.
   */
  @NonNull
  public static ItemBillDueScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bill_due_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillDueScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_postname;
      TextView tvPostname = (TextView) rootView.findViewById(id);
      if (tvPostname == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, not ConstraintLayout, so bind fails with
      // ClassCastException on a root of any other type.
      return new ItemBillDueScreenBinding((LinearLayoutCompat) rootView, tvPostname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
