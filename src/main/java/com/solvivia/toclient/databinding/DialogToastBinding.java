/*
 * Gives typed access to the dialog_toast layout: a title, a content text with a contentBg view
 * behind it, a tvCancel text, and two text views named tvHLine and tvVLine. inflate creates the
 * tree and passes it to bind. bind resolves the six children in declaration order and returns a
 * binding only when all of them are present. Otherwise it throws a NullPointerException carrying
 * the missing view's resource name.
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

public final class DialogToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * This is the only child kept as a plain View, so any view type at contentBg is accepted without
   * a cast.
   */
  @NonNull
  public final View contentBg;

  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHLine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVLine;

  private DialogToastBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull View contentBg, @NonNull ConstraintLayout dialogBg, @NonNull TextView tvCancel,
      @NonNull TextView tvHLine, @NonNull TextView tvTitle, @NonNull TextView tvVLine) {
    this.rootView = rootView;
    this.content = content;
    this.contentBg = contentBg;
    this.dialogBg = dialogBg;
    this.tvCancel = tvCancel;
    this.tvHLine = tvHLine;
    this.tvTitle = tvTitle;
    this.tvVLine = tvVLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToastBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters here. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToastBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the code after the block can name whichever view came
    // back null.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentBg;
      View contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      // The root is taken as dialogBg partway through the lookups. A root that is not a
      // ConstraintLayout fails here with ClassCastException, after content and contentBg have
      // already been found.
      ConstraintLayout dialogBg = (ConstraintLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_h_line;
      TextView tvHLine = (TextView) rootView.findViewById(id);
      if (tvHLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_v_line;
      TextView tvVLine = (TextView) rootView.findViewById(id);
      if (tvVLine == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so rootView and dialogBg hold the
      // same instance.
      return new DialogToastBinding((ConstraintLayout) rootView, content, contentBg, dialogBg,
          tvCancel, tvHLine, tvTitle, tvVLine);
    }
    // This is reached only by a break. For example, if tv_h_line is absent but every earlier view
    // exists, the message names tv_h_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
