/*
 * Gives typed access to the three text views of the equipment_detail_tab layout: line, titleText
 * and tvTab. The inflate overloads create the tree and pass its root to bind. bind finds each
 * child by id, in field order, and returns a binding only when all three exist. Otherwise it
 * throws a NullPointerException with the first missing id's resource name.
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

public final class EquipmentDetailTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Even though its name is line, this is bound as a TextView, so the view at R.id.line must be a
   * TextView.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvTab;

  private EquipmentDetailTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView line,
      @NonNull TextView titleText, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.line = line;
    this.titleText = titleText;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipmentDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipmentDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.equipment_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipmentDetailTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so if title_text is missing, the break below leaves id equal
      // to R.id.title_text for the error message.
      id = R.id.line;
      TextView line = (TextView) rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = (TextView) rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after all three lookups succeed.
      return new EquipmentDetailTabBinding((ConstraintLayout) rootView, line, titleText, tvTab);
    }
    // This is reached only by a break. A missing view never yields a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
