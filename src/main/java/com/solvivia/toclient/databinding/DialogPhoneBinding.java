/*
 * Binds the dialog_phone layout to typed view fields. inflate creates the tree and hands its root
 * to bind, which fills one field per required child and throws on the first missing id. Unlike the
 * root-cast field dialogBg, contentBg is a child lookup typed as a plain View. Because of that,
 * any view class carrying that id satisfies it.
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

public final class DialogPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as View, so bind accepts any widget with the contentBg id and never casts
   * it. Code that needs a narrower type must cast it itself.
   */
  @NonNull
  public final View contentBg;

  /**
   * This is the root itself, assigned by a cast in bind, so it is identical to getRoot.
   */
  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHLine;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVLine;

  @NonNull
  public final TextView tvVeritl;

  /**
   * Parameters are assigned to fields positionally, and six of them are TextViews. Swapping two of
   * those arguments would still compile but would bind the wrong views.
   */
  private DialogPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull View contentBg,
      @NonNull ConstraintLayout dialogBg, @NonNull ImageView ivPhone, @NonNull TextView tvCancel,
      @NonNull TextView tvHLine, @NonNull TextView tvNote, @NonNull TextView tvTitle,
      @NonNull TextView tvVLine, @NonNull TextView tvVeritl) {
    this.rootView = rootView;
    this.contentBg = contentBg;
    this.dialogBg = dialogBg;
    this.ivPhone = ivPhone;
    this.tvCancel = tvCancel;
    this.tvHLine = tvHLine;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
    this.tvVLine = tvVLine;
    this.tvVeritl = tvVeritl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only shapes layout params, and the addView below
    // attaches when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The contentBg lookup runs before the root is cast. As a result, a root that is not a
   * ConstraintLayout but also lacks contentBg gets the missing-view NullPointerException rather
   * than a ClassCastException.
   */
  @NonNull
  public static DialogPhoneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.contentBg;
      View contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      ConstraintLayout dialogBg = (ConstraintLayout) rootView;

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_h_line;
      TextView tvHLine = rootView.findViewById(id);
      if (tvHLine == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_v_line;
      TextView tvVLine = rootView.findViewById(id);
      if (tvVLine == null) {
        break missingId;
      }

      id = R.id.tv_veritl;
      TextView tvVeritl = rootView.findViewById(id);
      if (tvVeritl == null) {
        break missingId;
      }

      return new DialogPhoneBinding((ConstraintLayout) rootView, contentBg, dialogBg, ivPhone,
          tvCancel, tvHLine, tvNote, tvTitle, tvVLine, tvVeritl);
    }
    // id holds the first failed lookup in the order contentBg, iv_phone, tv_cancel, tv_h_line,
    // tv_note, tv_title, tv_v_line, tv_veritl. For example, if tv_note and tv_veritl are both
    // absent, only tv_note is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
