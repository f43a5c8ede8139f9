/*
 * Binds the item_select layout, whose root is a single CheckBox with no children to look up. That
 * root is exposed both through getRoot and as the text field. bind only checks for null and casts,
 * so it cannot fail on a missing id the way the other bindings can.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemSelectBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  /**
   * This is the same object as the root, not a separate child view.
   */
  @NonNull
  public final CheckBox text;

  private ItemSelectBinding(@NonNull CheckBox rootView, @NonNull CheckBox text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CheckBox throws ClassCastException here. Because no id lookup is done,
    // the layout's root element alone decides success.
    CheckBox text = (CheckBox) rootView;

    return new ItemSelectBinding((CheckBox) rootView, text);
  }
}
