/*
 * Binds the six views of the view_cell layout, plus its ConstraintLayout root, to final fields. A
 * binding comes from inflate, which builds the layout and passes its root to bind, or from bind on
 * an existing root, and it fails at once if any expected view is absent.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ViewCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bubble;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout contentBg;

  @NonNull
  public final ImageView icon;

  /**
   * Held as a plain View, so bind accepts any view type carrying the msg_no_bg id.
   */
  @NonNull
  public final View msgNoBg;

  @NonNull
  public final TextView title;

  private ViewCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bubble,
      @NonNull RelativeLayout container, @NonNull LinearLayout contentBg, @NonNull ImageView icon,
      @NonNull View msgNoBg, @NonNull TextView title) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.container = container;
    this.contentBg = contentBg;
    this.icon = icon;
    this.msgNoBg = msgNoBg;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand rather than by the inflater, so bind always receives
    // the view_cell root itself. attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCellBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. If icon is absent, bubble,
    // container and contentBg are found, and id still holds R.id.icon when the block is left.
    missingId: {
      id = R.id.bubble;
      TextView bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentBg;
      LinearLayout contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.msg_no_bg;
      View msgNoBg = rootView.findViewById(id);
      if (msgNoBg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all six views are found, so a root that is not a ConstraintLayout
      // is reported only once the ids themselves are present.
      return new ViewCellBinding((ConstraintLayout) rootView, bubble, container, contentBg, icon,
          msgNoBg, title);
    }
    // getResourceName turns the numeric id into its full resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
