/*
 * Gives typed references to the views of the activity_menual_input layout: a button, an EditText,
 * an ImageView and a title bar wrapped in NormalTitleBarBlueBinding. inflate builds the tree and
 * passes its root to bind. Bind looks up btnConfirmCommit, edit, image and topBg in that order and
 * throws on the first one not found.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityMenualInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmCommit;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView image;

  /**
   * Nested binding for the title bar, built by NormalTitleBarBlueBinding.bind from the view with
   * id topBg.
   */
  @NonNull
  public final NormalTitleBarBlueBinding topBg;

  private ActivityMenualInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmCommit, @NonNull EditText edit, @NonNull ImageView image,
      @NonNull NormalTitleBarBlueBinding topBg) {
    this.rootView = rootView;
    this.btnConfirmCommit = btnConfirmCommit;
    this.edit = edit;
    this.image = image;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenualInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenualInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives this layout's root; any attaching is done by the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_menual_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenualInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.btnConfirmCommit;
      Button btnConfirmCommit = rootView.findViewById(id);
      if (btnConfirmCommit == null) {
        break missingId;
      }

      id = R.id.edit;
      // The lookup is cast to EditText, so a non-editable view with id edit throws
      // ClassCastException instead of reaching the missing-view error.
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarBlueBinding binding_topBg = NormalTitleBarBlueBinding.bind(topBg);

      return new ActivityMenualInputBinding((ConstraintLayout) rootView, btnConfirmCommit, edit,
          image, binding_topBg);
    }
    // Reached only through a break, so id names the view that was missing; its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
