/*
 * Binds the item_mall_repair_shedule_in_list layout, a ConstraintLayout root with six children, to
 * an object with one final field per child. Callers either inflate a new tree, optionally adding
 * it to a parent, or hand bind an existing root. bind resolves the children by id in a fixed
 * order. It stops at the first one missing with an exception that carries the id's resource name,
 * so a returned binding has no null fields.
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

public final class ItemMallRepairSheduleInListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomLine and topLine are plain View fields, so no cast is applied and any view type under
   * those ids satisfies bind.
   */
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

  private ItemMallRepairSheduleInListBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMallRepairSheduleInListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallRepairSheduleInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflated root, not the parent, is returned; parent still
    // shapes the root's layout params when it is non-null.
    View root = inflater.inflate(R.layout.item_mall_repair_shedule_in_list, parent, false);
    // A true flag with a null parent would fail on the addView call, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallRepairSheduleInListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id in `id`.
    int id;
    // Each failed lookup breaks to the code after this block, skipping the constructor call
    // entirely.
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

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, distinct
      // from the missing-view exception below.
      return new ItemMallRepairSheduleInListBinding((ConstraintLayout) rootView, bottomLine, content,
          date, icon, status, topLine);
    }
    // Resolves the stored id to its package:type/entry name; a missing date view, for instance,
    // yields a message ending in id/date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
