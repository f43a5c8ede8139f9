/*
 * Binds the commit_rv_choose layout, whose root is a ConstraintLayout holding a logo view, a
 * RecyclerView and a TextView. The inflate overloads create the tree and bind resolves the three
 * IDs in order, building the instance only when all three are present.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

/**
 * View binding for
 *
 * <pre>
 * R.layout.commit_rv_choose
 * </pre>
 *
 * Contains ID Refs :
 * <pre>
 * R.id.logo -> logo
 * R.id.selectImageRecy -> selectImageRecy
 * R.id.tip -> tip
 * </pre>
 */
public final class CommitRvChooseBinding implements ViewBinding {
  private final @NonNull ConstraintLayout rootView;

  public final @NonNull View logo;

  public final @NonNull RecyclerView selectImageRecy;

  public final @NonNull TextView tip;

  private CommitRvChooseBinding(@NonNull ConstraintLayout rootView, @NonNull View logo,
      @NonNull RecyclerView selectImageRecy, @NonNull TextView tip) {
    this.rootView = rootView;
    this.logo = logo;
    this.selectImageRecy = selectImageRecy;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommitRvChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitRvChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root, which bind needs; inflating with true
    // would return parent instead, so attaching is done separately.
    View root = inflater.inflate(R.layout.commit_rv_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitRvChooseBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching, so after a break it identifies the missing
    // view: logo found and selectImageRecy absent yields a message naming selectImageRecy.
    int id;
    missingId: {
      id = R.id.logo;
      View logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.selectImageRecy;
      RecyclerView selectImageRecy = rootView.findViewById(id);
      if (selectImageRecy == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      return new CommitRvChooseBinding((ConstraintLayout) rootView, logo, selectImageRecy, tip);
    }
    // The message carries the resource name, not the integer, for example one ending in id/tip
    // when that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
