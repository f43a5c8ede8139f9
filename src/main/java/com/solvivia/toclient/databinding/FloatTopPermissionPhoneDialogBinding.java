/*
 * Wraps the float_top_permission_phone_dialog layout: a CardView root whose tv_title TextView is
 * found once and stored. Every path into the class runs through bind, so a holder only exists when
 * that title view is present. Callers use tvTitle for the text and getRoot for the card that is
 * shown or added.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class FloatTopPermissionPhoneDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvTitle;

  private FloatTopPermissionPhoneDialogBinding(@NonNull CardView rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatTopPermissionPhoneDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatTopPermissionPhoneDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent's layout params apply. The explicit
    // addView below runs only for attachToParent true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.float_top_permission_phone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatTopPermissionPhoneDialogBinding bind(@NonNull View rootView) {
    // Any required view that is not found breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must actually be a CardView, or this cast throws ClassCastException.
      return new FloatTopPermissionPhoneDialogBinding((CardView) rootView, tvTitle);
    }
    // Only the break leads here, so id is R.id.tv_title, and its resource name makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
