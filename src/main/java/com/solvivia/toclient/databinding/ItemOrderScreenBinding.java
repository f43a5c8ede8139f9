/*
 * Holds a typed reference to the single tvName view of the item_order_screen layout, with a
 * ConstraintLayout root. inflate builds the layout and passes it to bind, which throws if tvName
 * is absent.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemOrderScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  private ItemOrderScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_order_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderScreenBinding bind(@NonNull View rootView) {
    // The String and the block label share the name missingId; Java keeps labels apart from
    // variables, so both names are legal. The string is filled only on the failure path, right
    // before the break.
    String missingId;
    missingId: {
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        missingId = rootView.getResources().getResourceName(R.id.tvName);
        break missingId;
      }
      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemOrderScreenBinding((ConstraintLayout) rootView, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
