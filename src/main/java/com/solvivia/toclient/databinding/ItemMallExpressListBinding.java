/*
 * Wraps an inflated item_mall_express_list layout in an object that holds typed references to its
 * root ConstraintLayout and six child views, so callers reach them through fields instead of
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each child by id and either returns a complete binding or throws, naming the first id it could
 * not find. Every field is final and set only through the private constructor, so a binding does
 * not change once built.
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
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemMallExpressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView status;

  @NonNull
  public final View topLine;

  private ItemMallExpressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView content, @NonNull TextView date,
      @NonNull ImageView icon, @NonNull TextView status, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.content = content;
    this.date = date;
    this.icon = icon;
    this.status = status;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallExpressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to resolve
    // against and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallExpressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach makes LayoutInflater return the layout's own root rather than the
    // parent, which is what bind must receive; the parent is still passed so the root gets layout
    // params suited to it.
    View root = inflater.inflate(R.layout.item_mall_express_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallExpressListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id in `id`.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below; Java's
    // definite-assignment rule holds because id is set before each break.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view message.
      return new ItemMallExpressListBinding((ConstraintLayout) rootView, bottomLine, content, date,
          icon, status, topLine);
    }
    // getResourceName turns the numeric id into package:type/entry form, so if content were absent
    // the message would end in id/content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
