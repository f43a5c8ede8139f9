/*
 * Gives typed access to the four views of the activity_receive_items_result layout. inflate builds
 * the layout and passes its root to bind, which looks up image, personName, second and tip in that
 * order. It builds the object only when all four are found; a missing id ends in a
 * NullPointerException naming it.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityReceiveItemsResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under R.id.image.
   */
  @NonNull
  public final View image;

  @NonNull
  public final TextView personName;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView tip;

  private ActivityReceiveItemsResultBinding(@NonNull ConstraintLayout rootView, @NonNull View image,
      @NonNull TextView personName, @NonNull TextView second, @NonNull TextView tip) {
    this.rootView = rootView;
    this.image = image;
    this.personName = personName;
    this.second = second;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveItemsResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveItemsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters; attaching, if asked, is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_receive_items_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveItemsResultBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out past the return, and id then still holds the failing id for the
    // message.
    missingId: {
      id = R.id.image;
      View image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.personName;
      TextView personName = rootView.findViewById(id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityReceiveItemsResultBinding((ConstraintLayout) rootView, image, personName,
          second, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
