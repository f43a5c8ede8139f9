/*
 * Binds the views of the dialog_choose_equipment layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload parses the layout and hands its root to
 * bind. bind checks each required child in a fixed order and builds the instance only when all are
 * found, otherwise it throws. Fields are set once in the constructor and never change after that.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class DialogChooseEquipmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view, not a child; bind takes it by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final RecyclerView recyState;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private DialogChooseEquipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogBg, @NonNull RecyclerView recy,
      @NonNull RecyclerView recyState, @NonNull TextView tvRequest, @NonNull TextView tvReset,
      @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.dialogBg = dialogBg;
    this.recy = recy;
    this.recyState = recyState;
    this.tvRequest = tvRequest;
    this.tvReset = tvReset;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params, so the
    // root's own layout_ attributes are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_choose_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseEquipmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This cast comes before any child lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child can be reported.
      ConstraintLayout dialogBg = (ConstraintLayout) rootView;

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.recy_state;
      RecyclerView recyState = rootView.findViewById(id);
      if (recyState == null) {
        break missingId;
      }

      id = R.id.tv_request;
      TextView tvRequest = rootView.findViewById(id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new DialogChooseEquipmentBinding((ConstraintLayout) rootView, dialogBg, recy,
          recyState, tvRequest, tvReset, tvState, tvTime);
    }
    // Checks stop at the first missing view, so with recy present and recy_state absent, id holds
    // R.id.recy_state and the message names it in the form package:id/recy_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
