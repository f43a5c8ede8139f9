/*
 * Binds the custom_attach_popup layout, a LinearLayout root holding the tvComment and tvZan
 * TextViews. bind looks up both IDs, tvComment first, and throws NullPointerException naming the
 * first that is absent; otherwise the two views and the root are held in final fields for callers.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

/**
 * View binding for
 *
 * <pre>
 * R.layout.custom_attach_popup
 * </pre>
 *
 * Contains ID Refs :
 * <pre>
 * R.id.tv_comment -> tvComment
 * R.id.tv_zan -> tvZan
 * </pre>
 */
public final class CustomAttachPopupBinding implements ViewBinding {
  private final @NonNull LinearLayout rootView;

  public final @NonNull TextView tvComment;

  public final @NonNull TextView tvZan;

  private CustomAttachPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvComment,
      @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout, so callers get the root's own type; bind's cast has already
    // guaranteed it.
    return rootView;
  }

  @NonNull
  public static CustomAttachPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAttachPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_attach_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAttachPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = rootView.findViewById(id);
      if (tvZan == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, but only after
      // both lookups have succeeded.
      return new CustomAttachPopupBinding((LinearLayout) rootView, tvComment, tvZan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
