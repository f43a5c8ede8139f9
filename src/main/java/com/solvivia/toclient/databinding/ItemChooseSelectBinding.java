/*
 * Binds the item_choose_select layout, a ConstraintLayout root with a single TextView. inflate
 * creates the root and bind resolves the one child, failing with the child's resource name if it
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

public final class ItemChooseSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  private ItemChooseSelectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root that bind casts, even when a
    // parent is passed for layout parameters.
    View root = inflater.inflate(R.layout.item_choose_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looks up R.id.tvName, a different resource from the R.id.tv_name used by other bindings in
      // this package, so the layout must declare this exact id.
      TextView tvName = rootView.findViewById(id = R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      return new ItemChooseSelectBinding((ConstraintLayout) rootView, tvName);
    }
    // Reached only after a failed lookup. getResourceName turns the numeric id back into a name of
    // the form package:id/tvName for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
