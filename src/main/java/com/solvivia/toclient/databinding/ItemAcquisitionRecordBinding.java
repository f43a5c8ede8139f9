/*
 * Binds the item_acquisition_record layout, whose root is a CardView, and exposes five TextViews,
 * a plain View and a RecyclerView as public final fields. The two inflate overloads produce the
 * view tree and route it through bind. bind is also public, so it can be called on a view that
 * already exists. It either returns a filled holder or throws.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemAcquisitionRecordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView tip;

  private ItemAcquisitionRecordBinding(@NonNull CardView rootView, @NonNull TextView createTime,
      @NonNull TextView deviceName, @NonNull View line, @NonNull RecyclerView recy,
      @NonNull TextView status, @NonNull TextView storeName, @NonNull TextView tip) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.deviceName = deviceName;
    this.line = line;
    this.recy = recy;
    this.status = status;
    this.storeName = storeName;
    this.tip = tip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcquisitionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-generated layout params, and false means nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcquisitionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_acquisition_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcquisitionRecordBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in field order and the block is left at the first failure. If the
    // layout lacked both recy and tip, the error would name recy, since tip is never searched.
    missingId: {
      id = R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.line;
      // line is typed as a plain View, so any widget class with this id passes the lookup.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      return new ItemAcquisitionRecordBinding((CardView) rootView, createTime, deviceName, line,
          recy, status, storeName, tip);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
