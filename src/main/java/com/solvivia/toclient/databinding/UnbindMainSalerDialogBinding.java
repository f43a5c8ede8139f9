/*
 * Binds the views of the unbind_main_saler_dialog layout to typed fields so callers avoid repeated
 * findViewById lookups. Both inflate overloads end in bind, and bind can also be given a root that
 * was inflated elsewhere; in every case each view is looked up once and held for the object's
 * lifetime.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class UnbindMainSalerDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given view to ConstraintLayout, so a layout whose
   * root is any other type fails with ClassCastException before any field is stored.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etStoreName;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvTitle;

  private UnbindMainSalerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etStoreName, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llSearch, @NonNull TextView tvAgree, @NonNull TextView tvNote,
      @NonNull TextView tvReject, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etStoreName = etStoreName;
    this.llBottom = llBottom;
    this.llSearch = llSearch;
    this.tvAgree = tvAgree;
    this.tvNote = tvNote;
    this.tvReject = tvReject;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnbindMainSalerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the layout's root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnbindMainSalerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root rather
    // than the parent, which is the view bind must cast and search. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.unbind_main_saler_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnbindMainSalerDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its resource id in id before searching, so a break leaves id naming the
    // first view that was not found, and later views are not searched.
    missingId: {
      id = R.id.et_store_name;
      EditText etStoreName = rootView.findViewById(id);
      if (etStoreName == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayoutCompat llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UnbindMainSalerDialogBinding((ConstraintLayout) rootView, etStoreName, llBottom,
          llSearch, tvAgree, tvNote, tvReject, tvTitle);
    }
    // Reached only through a break. If the layout lacks tv_note, for example, the first four
    // lookups succeed and the exception names tv_note's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
