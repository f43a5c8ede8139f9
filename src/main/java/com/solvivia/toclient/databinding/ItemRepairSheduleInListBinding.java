/*
 * Holds the views of the item_repair_shedule_in_list row: a ConstraintLayout root with date, time,
 * status and content text views, an icon, and the topLine and bottomLine views. inflate builds the
 * layout and optionally attaches it to a parent; both overloads then call bind. bind resolves all
 * seven children by id in a fixed order and fails on the first one it cannot find. The resulting
 * instance keeps those references, so repeated updates of a recycled row skip the tree search.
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

public final class ItemRepairSheduleInListBinding implements ViewBinding {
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
  public final TextView time;

  @NonNull
  public final View topLine;

  /**
   * Reached only from bind, after all seven lookups have succeeded.
   */
  private ItemRepairSheduleInListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView content, @NonNull TextView date,
      @NonNull ImageView icon, @NonNull TextView status, @NonNull TextView time,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.content = content;
    this.date = date;
    this.icon = icon;
    this.status = status;
    this.time = time;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairSheduleInListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the row is created standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairSheduleInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. It is applied by the addView call below,
    // which means a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_repair_shedule_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairSheduleInListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then named in the error.
    int id;
    missingId: {
      // The lookup order sets which id is reported. If both content and time are absent, the loop
      // breaks at content first, and the message names content.
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even when
      // every child was found.
      return new ItemRepairSheduleInListBinding((ConstraintLayout) rootView, bottomLine, content,
          date, icon, status, time, topLine);
    }
    // Converts the numeric id into its resource name, so the exception text can be matched against
    // the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
