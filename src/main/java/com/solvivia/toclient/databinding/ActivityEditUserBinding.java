/*
 * Binds the user-editing layout's save button, nickname field, head image rows and included title
 * bar to final fields. An inflate overload inflates the layout and passes its root to bind, or a
 * caller binds an existing root directly. bind resolves the seven required ids in order and
 * returns one instance, or throws naming the first id not found.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

/**
 * Immutable after construction; only bind creates instances, through the private constructor.
 */
public final class ActivityEditUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout contentBg;

  /**
   * Typed as EditText, so bind's assignment casts the found view and throws ClassCastException if
   * this id belongs to another view class.
   */
  @NonNull
  public final EditText editNickName;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final LinearLayout itemHeadImage;

  @NonNull
  public final ConstraintLayout itemNickName;

  /**
   * The title bar's own binding object, built in bind from the included topBg view.
   */
  @NonNull
  public final NormalTitleBarF8f9fdBinding topBg;

  private ActivityEditUserBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull LinearLayout contentBg, @NonNull EditText editNickName,
      @NonNull ImageView headImage, @NonNull LinearLayout itemHeadImage,
      @NonNull ConstraintLayout itemNickName, @NonNull NormalTitleBarF8f9fdBinding topBg) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.contentBg = contentBg;
    this.editNickName = editNickName;
    this.headImage = headImage;
    this.itemHeadImage = itemHeadImage;
    this.itemNickName = itemNickName;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned for bind; the parent only supplies
    // layout params, and addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.activity_edit_user, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in this order, so with several views missing, the first in this sequence is the
    // one reported.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.contentBg;
      LinearLayout contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.editNickName;
      EditText editNickName = rootView.findViewById(id);
      if (editNickName == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.itemHeadImage;
      LinearLayout itemHeadImage = rootView.findViewById(id);
      if (itemHeadImage == null) {
        break missingId;
      }

      id = R.id.itemNickName;
      ConstraintLayout itemNickName = rootView.findViewById(id);
      if (itemNickName == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Binding the included view runs the title bar's own lookups, which can throw on their own.
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      // The root must be a ConstraintLayout for this cast; otherwise ClassCastException is thrown
      // even though every lookup succeeded.
      return new ActivityEditUserBinding((ConstraintLayout) rootView, btnSave, contentBg,
          editNickName, headImage, itemHeadImage, itemNickName, binding_topBg);
    }
    // Reached only via a break, so id is the lookup that returned null. For example, a missing
    // btnSave yields a message ending in package:id/btnSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
