/*
 * Holds typed references into the preview_commit_image_and_text layout, whose root is a
 * ConstraintLayout: the ImageTip, tip, content and tips texts, the selectImageRecy list, and a
 * logo view. inflate builds the tree and passes its root to bind. bind finds the six children by
 * id in a fixed order and builds the object only when every one is present.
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

public final class PreviewCommitImageAndTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ImageTip;

  /**
   * Typed as plain View, so the logo child may be any view class without breaking bind.
   */
  @NonNull
  public final View logo;

  @NonNull
  public final RecyclerView selectImageRecy;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTips;

  private PreviewCommitImageAndTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ImageTip, @NonNull View logo, @NonNull RecyclerView selectImageRecy,
      @NonNull TextView tip, @NonNull TextView tvContent, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ImageTip = ImageTip;
    this.logo = logo;
    this.selectImageRecy = selectImageRecy;
    this.tip = tip;
    this.tvContent = tvContent;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewCommitImageAndTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewCommitImageAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. The addView below does the attach
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.preview_commit_image_and_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewCommitImageAndTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If selectImageRecy and tv_tips are both absent, the break comes at selectImageRecy,
      // leaving its id in id for the message.
      id = R.id.ImageTip;
      TextView ImageTip = (TextView) rootView.findViewById(id);
      if (ImageTip == null) {
        break missingId;
      }

      id = R.id.logo;
      // Unlike the other lookups this one has no cast, so only absence can make this step fail.
      View logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.selectImageRecy;
      RecyclerView selectImageRecy = (RecyclerView) rootView.findViewById(id);
      if (selectImageRecy == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = (TextView) rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast requires the passed view to be a ConstraintLayout, meaning the layout's root
      // and not a child.
      return new PreviewCommitImageAndTextBinding((ConstraintLayout) rootView, ImageTip, logo,
          selectImageRecy, tip, tvContent, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
