/*
 * Wraps the item_state_hor layout: a ConstraintLayout root holding one required text view named
 * status. Both inflate overloads end in bind, which throws NullPointerException if status cannot
 * be found, so an instance always holds both views.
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

/**
 * A view binding for {@code item_state_hor.xml}.
 */
public final class ItemStateHorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView status;

  private ItemStateHorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView status) {
    this.rootView = rootView;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStateHorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStateHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. addView below does it when asked and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_state_hor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStateHorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // Runs only after status was found. It throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemStateHorBinding((ConstraintLayout) rootView, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
