/*
 * Binds the commit_activity_image_and_text_read04 layout to four typed view references. inflate
 * produces the root and passes it to bind. bind looks up logo, tv_all, tv_content1 and tv_tips1 in
 * that order, then either builds the binding or throws an exception naming the first missing ID.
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

public final class CommitActivityImageAndTextRead04Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View logo;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvTips1;

  private CommitActivityImageAndTextRead04Binding(@NonNull ConstraintLayout rootView,
      @NonNull View logo, @NonNull TextView tvAll, @NonNull TextView tvContent1,
      @NonNull TextView tvTips1) {
    this.rootView = rootView;
    this.logo = logo;
    this.tvAll = tvAll;
    this.tvContent1 = tvContent1;
    this.tvTips1 = tvTips1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommitActivityImageAndTextRead04Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitActivityImageAndTextRead04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout parameters. Attaching is done separately, so bind
    // always gets the inflated root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.commit_activity_image_and_text_read04, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitActivityImageAndTextRead04Binding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Each break leaves id at the lookup that failed. So if tv_content1 is absent, the thrown
    // message names it even though logo and tv_all were found.
    missingId: {
      id = R.id.logo;
      View logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = rootView.findViewById(id);
      if (tvTips1 == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new CommitActivityImageAndTextRead04Binding((ConstraintLayout) rootView, logo, tvAll,
          tvContent1, tvTips1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
