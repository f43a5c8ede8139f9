/*
 * Gives typed, final references to the root ConstraintLayout and six child views of the
 * item_message_order layout. Both inflate forms end in bind. bind searches the tree for arrowBg,
 * content, createTime, storeType, title and unReadLogo in that order. It returns a binding only if
 * all six are found. Otherwise it throws an exception whose message carries the resource name of
 * the first absent id.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemMessageOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LinearLayout, so bind casts the view found under arrowBg and fails with
   * ClassCastException if it is another type.
   */
  @NonNull
  public final LinearLayout arrowBg;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView storeType;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so bind performs no cast and accepts any view type under this id.
   */
  @NonNull
  public final View unReadLogo;

  private ItemMessageOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout arrowBg, @NonNull TextView content, @NonNull TextView createTime,
      @NonNull TextView storeType, @NonNull TextView title, @NonNull View unReadLogo) {
    this.rootView = rootView;
    this.arrowBg = arrowBg;
    this.content = content;
    this.createTime = createTime;
    this.storeType = storeType;
    this.title = title;
    this.unReadLogo = unReadLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root instead of the parent; the parent,
    // if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.item_message_order, parent, false);
    // Needs a non-null parent when true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id in `id`.
    int id;
    // Each null lookup jumps past the return to the throw, with id still naming the view that was
    // not found.
    missingId: {
      id = R.id.arrowBg;
      LinearLayout arrowBg = (LinearLayout) rootView.findViewById(id);
      if (arrowBg == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = (TextView) rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.storeType;
      TextView storeType = (TextView) rootView.findViewById(id);
      if (storeType == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unReadLogo;
      View unReadLogo = rootView.findViewById(id);
      if (unReadLogo == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException on this cast.
      return new ItemMessageOrderBinding((ConstraintLayout) rootView, arrowBg, content, createTime,
          storeType, title, unReadLogo);
    }
    // If createTime were missing, arrowBg and content would already be found, id would hold
    // R.id.createTime, and the message would end in id/createTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
