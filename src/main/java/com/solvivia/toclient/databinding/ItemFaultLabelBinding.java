/*
 * Binds the item_fault_label layout, exposing its ConstraintLayout root and a single TextView
 * named lable. inflate creates the tree and calls bind, which looks up lable by id and throws a
 * NullPointerException naming that id if it is absent.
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

public final class ItemFaultLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lable;

  private ItemFaultLabelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lable) {
    this.rootView = rootView;
    this.lable = lable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaultLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaultLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attachToRoot false. A true attachToParent then calls addView, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_fault_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaultLabelBinding bind(@NonNull View rootView) {
    int id;
    // There is one lookup only, so a break can only mean lable was missing, and id still holds it
    // for the message.
    missingId: {
      id = R.id.lable;
      TextView lable = rootView.findViewById(id);
      if (lable == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemFaultLabelBinding((ConstraintLayout) rootView, lable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
