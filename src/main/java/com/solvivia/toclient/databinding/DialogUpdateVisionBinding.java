/*
 * Gives typed access to the dialog_update_vision layout: title, version, content, file size and
 * tip texts, a NumberProgressBar, a close image, a background image, and a pair of
 * AppCompatButtons. The inflate overloads build the tree and hand it to bind. bind looks up all
 * eleven children in a fixed order, then casts the root and builds the binding. Every reference is
 * final and non-null once construction succeeds. If a child is missing, nothing is built and a
 * NullPointerException names the first absent id.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.solvivia.toclient.update.view.NumberProgressBar;

public final class DialogUpdateVisionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * This uses the app's own NumberProgressBar type, so bind requires the view at R.id.progress to
   * be that class or a subclass.
   */
  @NonNull
  public final NumberProgressBar progress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTips;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvForceUpdate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * This is a child view found by id, unlike the dialogBg fields of other bindings that reuse the
   * root.
   */
  @NonNull
  public final AppCompatImageView updateBg;

  /**
   * This field and the next are both AppCompatButton. Their field names mirror the
   * versionchecklib_version_dialog_cancel and versionchecklib_version_dialog_commit ids they are
   * found by.
   */
  @NonNull
  public final AppCompatButton versionchecklibVersionDialogCancel;

  @NonNull
  public final AppCompatButton versionchecklibVersionDialogCommit;

  private DialogUpdateVisionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull NumberProgressBar progress, @NonNull TextView tvContent,
      @NonNull TextView tvContentTips, @NonNull TextView tvFileSize, @NonNull TextView tvForceUpdate,
      @NonNull TextView tvTitle, @NonNull TextView tvVersion, @NonNull AppCompatImageView updateBg,
      @NonNull AppCompatButton versionchecklibVersionDialogCancel,
      @NonNull AppCompatButton versionchecklibVersionDialogCommit) {
    this.rootView = rootView;
    this.close = close;
    this.progress = progress;
    this.tvContent = tvContent;
    this.tvContentTips = tvContentTips;
    this.tvFileSize = tvFileSize;
    this.tvForceUpdate = tvForceUpdate;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.updateBg = updateBg;
    this.versionchecklibVersionDialogCancel = versionchecklibVersionDialogCancel;
    this.versionchecklibVersionDialogCommit = versionchecklibVersionDialogCommit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVisionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and attachToParent
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the root pick up the parent's layout parameters while
    // keeping attachment under the explicit flag below.
    View root = inflater.inflate(R.layout.dialog_update_vision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVisionBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eleven lookups stores its id in id before searching, so a break leaves id naming
    // exactly the view that was not found.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.progress;
      // This cast, like every one in bind, throws ClassCastException if the view under the id has
      // a different type. Such a mismatch surfaces as that exception, not the missing-view
      // message.
      NumberProgressBar progress = (NumberProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // These ids are spelled tvContent, tvTitle and so on, so they resolve to different resources
      // than ids such as tv_content and tv_title used by other bindings.
      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContentTips;
      TextView tvContentTips = (TextView) rootView.findViewById(id);
      if (tvContentTips == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tvFileSize = (TextView) rootView.findViewById(id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tvForceUpdate;
      TextView tvForceUpdate = (TextView) rootView.findViewById(id);
      if (tvForceUpdate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = (TextView) rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.update_bg;
      AppCompatImageView updateBg = (AppCompatImageView) rootView.findViewById(id);
      if (updateBg == null) {
        break missingId;
      }

      id = R.id.versionchecklib_version_dialog_cancel;
      AppCompatButton versionchecklibVersionDialogCancel = (AppCompatButton) rootView.findViewById(id);
      if (versionchecklibVersionDialogCancel == null) {
        break missingId;
      }

      id = R.id.versionchecklib_version_dialog_commit;
      AppCompatButton versionchecklibVersionDialogCommit = (AppCompatButton) rootView.findViewById(id);
      if (versionchecklibVersionDialogCommit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups succeed. A wrongly typed
      // root therefore fails last, with a ClassCastException.
      return new DialogUpdateVisionBinding((ConstraintLayout) rootView, close, progress, tvContent,
          tvContentTips, tvFileSize, tvForceUpdate, tvTitle, tvVersion, updateBg,
          versionchecklibVersionDialogCancel, versionchecklibVersionDialogCommit);
    }
    // Control reaches this point only through a break, so id is always an id that was actually
    // searched for and came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
