/*
 * Wraps the activity_input layout so callers reach its text views, edit text, divider view, image
 * RecyclerView and title bar through typed fields instead of repeated lookups. Either inflate
 * overload builds the view tree and hands its root to bind, and bind can also be called directly
 * on a tree inflated elsewhere. bind checks seven ids in a fixed order, stops at the first one not
 * found and throws with its resource name; otherwise every field is set once and never changes.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ImageTip;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final EditText editProblemDetail;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView selectImageRecy;

  @NonNull
  public final NormalTitleBarF8f9fdBinding topBg;

  @NonNull
  public final TextView tvNotice;

  /**
   * Private, so bind is the only way to get an instance, and bind reaches it only after every
   * lookup has passed its null check, which keeps each field non-null.
   */
  private ActivityInputBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ImageTip,
      @NonNull TextView btnCommit, @NonNull EditText editProblemDetail, @NonNull View line,
      @NonNull RecyclerView selectImageRecy, @NonNull NormalTitleBarF8f9fdBinding topBg,
      @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.ImageTip = ImageTip;
    this.btnCommit = btnCommit;
    this.editProblemDetail = editProblemDetail;
    this.line = line;
    this.selectImageRecy = selectImageRecy;
    this.topBg = topBg;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params, but attaching is
    // always left false here so the returned root stays the layout's own root; the view is added
    // by hand below. A true flag with a null parent calls addView on null and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ImageTip;
      // findViewById searches rootView and its descendants, and the assignment casts to the
      // declared type, so a view with this id but another class fails with ClassCastException
      // before the null check.
      TextView ImageTip = rootView.findViewById(id);
      if (ImageTip == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.editProblemDetail;
      EditText editProblemDetail = rootView.findViewById(id);
      if (editProblemDetail == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.selectImageRecy;
      RecyclerView selectImageRecy = rootView.findViewById(id);
      if (selectImageRecy == null) {
        break missingId;
      }

      id = R.id.topBg;
      // Fetched only as a View, then wrapped by NormalTitleBarF8f9fdBinding.bind, so the topBg
      // field holds that nested binding rather than the view.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      return new ActivityInputBinding((ConstraintLayout) rootView, ImageTip, btnCommit,
          editProblemDetail, line, selectImageRecy, binding_topBg, tvNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
