/*
 * Binds the activity_share layout, exposing its ConstraintLayout root and its required child views
 * as final fields. inflate builds the view tree and hands it to bind. bind finds each child by id
 * in a fixed order and constructs the binding only when all of them are present. Otherwise it
 * throws with the name of the first missing id.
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

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout shareContentBg;

  @NonNull
  public final TextView tvLine;

  /**
   * bind casts the view with id tv_qrcode to ImageView, so the layout must declare an ImageView or
   * a subclass there.
   */
  @NonNull
  public final ImageView tvQrcode;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Private, so only bind creates instances, after all seven lookups have succeeded.
   */
  private ActivityShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout shareContentBg, @NonNull TextView tvLine,
      @NonNull ImageView tvQrcode, @NonNull TextView tvSave, @NonNull TextView tvShare,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.shareContentBg = shareContentBg;
    this.tvLine = tvLine;
    this.tvQrcode = tvQrcode;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params, and addView does the attaching. So
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this block and skips the remaining lookups. For example, if
    // tv_save is missing, id equals R.id.tv_save, and tv_share and tv_store_name are never
    // searched.
    missingId: {
      id = R.id.iv_close;
      // findViewById also matches rootView itself. The cast throws ClassCastException if the view
      // under this id has another type.
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.share_contentBg;
      ConstraintLayout shareContentBg = (ConstraintLayout) rootView.findViewById(id);
      if (shareContentBg == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = (TextView) rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_qrcode;
      ImageView tvQrcode = (ImageView) rootView.findViewById(id);
      if (tvQrcode == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = (TextView) rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all
      // children were found.
      return new ActivityShareBinding((ConstraintLayout) rootView, ivClose, shareContentBg, tvLine,
          tvQrcode, tvSave, tvShare, tvStoreName);
    }
    // Reached only after a break. getResourceName turns the id of the first missing view into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
