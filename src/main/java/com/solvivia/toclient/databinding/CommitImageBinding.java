/*
 * Wraps the commit_image layout so callers reach its seven child views through typed final fields
 * instead of repeated lookups. Both inflate overloads build the view tree and pass it to bind,
 * which looks up each child by ID in a fixed order, gives up at the first absent one and otherwise
 * hands every view to the private constructor. An instance only keeps references to views it did
 * not create, and getRoot returns the ConstraintLayout from which all of them were found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

/**
 * View binding for
 *
 * <pre>
 * R.layout.commit_image
 * </pre>
 *
 * Contains ID Refs :
 * <pre>
 * R.id.ImageTip -> ImageTip
 * R.id.ImageTip2 -> ImageTip2
 * R.id.line -> line
 * R.id.logo -> logo
 * R.id.selectImageRecy -> selectImageRecy
 * R.id.tip -> tip
 * R.id.tv_zi -> tvZi
 * </pre>
 */
public final class CommitImageBinding implements ViewBinding {
  private final @NonNull ConstraintLayout rootView;

  public final @NonNull TextView ImageTip;

  public final @NonNull TextView ImageTip2;

  public final @NonNull View line;

  public final @NonNull View logo;

  public final @NonNull RecyclerView selectImageRecy;

  public final @NonNull TextView tip;

  public final @NonNull ImageView tvZi;

  /**
   * Private, so an instance only comes from bind, after every lookup has returned non-null.
   */
  private CommitImageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ImageTip,
      @NonNull TextView ImageTip2, @NonNull View line, @NonNull View logo,
      @NonNull RecyclerView selectImageRecy, @NonNull TextView tip, @NonNull ImageView tvZi) {
    this.rootView = rootView;
    this.ImageTip = ImageTip;
    this.ImageTip2 = ImageTip2;
    this.line = line;
    this.logo = logo;
    this.selectImageRecy = selectImageRecy;
    this.tip = tip;
    this.tvZi = tvZi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommitImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater take layout params from it
    // without adding the view; the addView below does the attaching, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.commit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitImageBinding bind(@NonNull View rootView) {
    // id holds the last ID tried, so a break reports the first absent view in lookup order: with
    // ImageTip found and ImageTip2 absent, the message names ImageTip2.
    int id;
    missingId: {
      id = R.id.ImageTip;
      TextView ImageTip = rootView.findViewById(id);
      if (ImageTip == null) {
        break missingId;
      }

      id = R.id.ImageTip2;
      TextView ImageTip2 = rootView.findViewById(id);
      if (ImageTip2 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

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

      id = R.id.tv_zi;
      ImageView tvZi = rootView.findViewById(id);
      if (tvZi == null) {
        break missingId;
      }

      // The cast runs only after every lookup passes; a root of another class throws
      // ClassCastException here.
      return new CommitImageBinding((ConstraintLayout) rootView, ImageTip, ImageTip2, line, logo,
          selectImageRecy, tip, tvZi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
