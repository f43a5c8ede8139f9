/*
 * Gives typed access to the views of the bind_main_saler_dialog layout. inflate builds the view
 * tree and bind resolves seven required children, so a binding exists only when all of them were
 * found. The root must be a ConstraintLayout, which getRoot returns unchanged; callers then work
 * with the public fields, which are final.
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

public final class BindMainSalerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain EditText here, so any EditText subclass used for et_store_name in the
   * layout passes the cast in bind.
   */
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

  private BindMainSalerDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static BindMainSalerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the returned root has no parent and can be added or
    // set as content by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindMainSalerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bind_main_saler_dialog, parent, false);
    // Adding the root by hand after inflating with attachToRoot false keeps bind working on the
    // inflated root rather than on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindMainSalerDialogBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // A labeled block stands in for a chain of nested ifs: any null lookup jumps past the return
    // to the error path with id still holding the failing resource.
    missingId: {
      id = R.id.et_store_name;
      // findViewById searches rootView and all its descendants, so the views may sit at any depth;
      // a view of the wrong class causes ClassCastException instead of the missing-view error.
      EditText etStoreName = (EditText) rootView.findViewById(id);
      if (etStoreName == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = (LinearLayoutCompat) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayoutCompat llSearch = (LinearLayoutCompat) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = (TextView) rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = (TextView) rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = (TextView) rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BindMainSalerDialogBinding((ConstraintLayout) rootView, etStoreName, llBottom,
          llSearch, tvAgree, tvNote, tvReject, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
