/*
 * Binds the view_holder_result layout, a LinearLayout root holding one ImageView and two
 * TextViews, to typed fields. Callers get an instance from inflate or bind, and bind checks each
 * view before the binding is built.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ViewHolderResultBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so this binding only fits a layout whose root is a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleSub;

  private ViewHolderResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCheck,
      @NonNull TextView textTitle, @NonNull TextView textTitleSub) {
    this.rootView = rootView;
    this.imageCheck = imageCheck;
    this.textTitle = textTitle;
    this.textTitleSub = textTitleSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; addView then
    // attaches it when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_holder_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderResultBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if text_title_sub alone is missing, the two earlier lookups
    // succeed and the exception names text_title_sub.
    missingId: {
      id = R.id.image_check;
      ImageView imageCheck = rootView.findViewById(id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title_sub;
      TextView textTitleSub = rootView.findViewById(id);
      if (textTitleSub == null) {
        break missingId;
      }

      return new ViewHolderResultBinding((LinearLayout) rootView, imageCheck, textTitle,
          textTitleSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
