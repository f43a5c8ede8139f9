/*
 * Binds the item_equipment_bind_list layout to a ConstraintLayout root, a btnUnBind TextView and
 * four TextViews named contnet1 through contnet4. The two inflate overloads create the layout and
 * hand its root to bind. bind finds the five children by id and builds the immutable binding, or
 * throws naming the first id it could not find.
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

public final class ItemEquipmentBindListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnUnBind;

  @NonNull
  public final TextView contnet1;

  @NonNull
  public final TextView contnet2;

  @NonNull
  public final TextView contnet3;

  @NonNull
  public final TextView contnet4;

  private ItemEquipmentBindListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnUnBind, @NonNull TextView contnet1, @NonNull TextView contnet2,
      @NonNull TextView contnet3, @NonNull TextView contnet4) {
    this.rootView = rootView;
    this.btnUnBind = btnUnBind;
    this.contnet1 = contnet1;
    this.contnet2 = contnet2;
    this.contnet3 = contnet3;
    this.contnet4 = contnet4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentBindListBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form; the three-argument overload decides parenting and attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentBindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params during inflation. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_equipment_bind_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentBindListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first missing id, which stays in id for the message below. For example,
    // a layout lacking contnet3 and contnet4 reports only contnet3.
    missingId: {
      id = R.id.btnUnBind;
      TextView btnUnBind = rootView.findViewById(id);
      if (btnUnBind == null) {
        break missingId;
      }

      id = R.id.contnet1;
      TextView contnet1 = rootView.findViewById(id);
      if (contnet1 == null) {
        break missingId;
      }

      id = R.id.contnet2;
      TextView contnet2 = rootView.findViewById(id);
      if (contnet2 == null) {
        break missingId;
      }

      id = R.id.contnet3;
      TextView contnet3 = rootView.findViewById(id);
      if (contnet3 == null) {
        break missingId;
      }

      id = R.id.contnet4;
      TextView contnet4 = rootView.findViewById(id);
      if (contnet4 == null) {
        break missingId;
      }

      // The six arguments are bound by position and five of them share the TextView type, so the
      // order must match the constructor's parameter list.
      return new ItemEquipmentBindListBinding((ConstraintLayout) rootView, btnUnBind, contnet1,
          contnet2, contnet3, contnet4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
