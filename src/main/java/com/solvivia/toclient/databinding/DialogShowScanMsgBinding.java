/*
 * Gives typed access to the dialog_show_scan_msg layout: a title, a content text, and two tab
 * rows, each pairing an ImageView with a TextView. The inflate overloads create the tree and hand
 * its root to bind. bind looks up the seven child views in a fixed order and either returns a
 * binding with every field set or throws a NullPointerException naming the first id it could not
 * find. All fields are final, so a binding always refers to the tree it was built from.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class DialogShowScanMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is the root view itself and is not a separate child, so it never fails a lookup.
   */
  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVeritl;

  private DialogShowScanMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogBg, @NonNull ImageView ivTab1, @NonNull ImageView ivTab2,
      @NonNull TextView tvContent, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTitle, @NonNull TextView tvVeritl) {
    this.rootView = rootView;
    this.dialogBg = dialogBg;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.tvContent = tvContent;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTitle = tvTitle;
    this.tvVeritl = tvVeritl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowScanMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowScanMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters. The explicit addView
    // below is the only step that attaches it.
    View root = inflater.inflate(R.layout.dialog_show_scan_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowScanMsgBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns a null lookup into a single exit path. id is updated before each
    // lookup so the error message matches the failing view.
    missingId: {
      // This cast throws ClassCastException if the given root is not a ConstraintLayout, and it
      // does so before any child lookup runs.
      ConstraintLayout dialogBg = (ConstraintLayout) rootView;

      id = R.id.iv_tab1;
      ImageView ivTab1 = (ImageView) rootView.findViewById(id);
      if (ivTab1 == null) {
        break missingId;
      }

      id = R.id.iv_tab2;
      ImageView ivTab2 = (ImageView) rootView.findViewById(id);
      if (ivTab2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = (TextView) rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = (TextView) rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_veritl;
      TextView tvVeritl = (TextView) rootView.findViewById(id);
      if (tvVeritl == null) {
        break missingId;
      }

      return new DialogShowScanMsgBinding((ConstraintLayout) rootView, dialogBg, ivTab1, ivTab2,
          tvContent, tvTab1, tvTab2, tvTitle, tvVeritl);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message,
    // for example the name of iv_tab2 when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
