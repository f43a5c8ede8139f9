/*
 * Binds the item_return_deposite row: a ConstraintLayout root with title, tip and time text views,
 * and three plain views called icon, topLine and bottomLine. inflate creates the layout, adds it
 * to the parent only when asked, then passes it to bind. bind finds the six children by id and
 * builds the holder only when none is missing. Callers then read the public fields directly.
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

public final class ItemReturnDepositeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  /**
   * Held as a plain View, so bind accepts any view type under this id. Callers must cast it
   * themselves if they need a more specific type.
   */
  @NonNull
  public final View icon;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topLine;

  private ItemReturnDepositeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull View icon, @NonNull TextView time, @NonNull TextView tip,
      @NonNull TextView title, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.icon = icon;
    this.time = time;
    this.tip = tip;
    this.title = title;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnDepositeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnDepositeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it without attaching. The later
    // addView does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_return_deposite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnDepositeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then named in the error.
    int id;
    missingId: {
      id = R.id.bottomLine;
      // Each lookup covers the whole subtree under rootView. bottomLine is checked first, so it is
      // the one named when several views are missing.
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.icon;
      View icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ItemReturnDepositeBinding((ConstraintLayout) rootView, bottomLine, icon, time, tip,
          title, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
