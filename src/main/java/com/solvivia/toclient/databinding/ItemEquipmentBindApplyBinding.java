/*
 * Binds the item_equipment_bind_apply layout, exposing eight TextView fields, including the
 * btnAgree, btnReject and btnRevocation views, the contnet1 and contnet2 views, createTime,
 * statusPass and statusReject, beside a ConstraintLayout root. inflate builds the tree and calls
 * bind. bind looks up each view by id in order and either constructs the binding with all eight or
 * throws. The binding holds only references: it sets no text and no listeners, so callers fill and
 * wire the views themselves.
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

public final class ItemEquipmentBindApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnReject;

  @NonNull
  public final TextView btnRevocation;

  @NonNull
  public final TextView contnet1;

  @NonNull
  public final TextView contnet2;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView statusPass;

  @NonNull
  public final TextView statusReject;

  private ItemEquipmentBindApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAgree, @NonNull TextView btnReject, @NonNull TextView btnRevocation,
      @NonNull TextView contnet1, @NonNull TextView contnet2, @NonNull TextView createTime,
      @NonNull TextView statusPass, @NonNull TextView statusReject) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnReject = btnReject;
    this.btnRevocation = btnRevocation;
    this.contnet1 = contnet1;
    this.contnet2 = contnet2;
    this.createTime = createTime;
    this.statusPass = statusPass;
    this.statusReject = statusReject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentBindApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the layout file are not applied
    // until the view is added somewhere that supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentBindApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The addView below does the attaching and needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_equipment_bind_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentBindApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the eight lookups overwrites id before searching, so after a break id names the view
    // that was missing. Views later in the sequence are never looked up once one fails.
    missingId: {
      id = R.id.btnAgree;
      TextView btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnReject;
      TextView btnReject = rootView.findViewById(id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btnRevocation;
      TextView btnRevocation = rootView.findViewById(id);
      if (btnRevocation == null) {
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

      id = R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.statusPass;
      TextView statusPass = rootView.findViewById(id);
      if (statusPass == null) {
        break missingId;
      }

      id = R.id.statusReject;
      TextView statusReject = rootView.findViewById(id);
      if (statusReject == null) {
        break missingId;
      }

      // All eight children are TextView, so the constructor arguments are matched only by
      // position. Reordering them would compile and silently point fields at the wrong views.
      return new ItemEquipmentBindApplyBinding((ConstraintLayout) rootView, btnAgree, btnReject,
          btnRevocation, contnet1, contnet2, createTime, statusPass, statusReject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
