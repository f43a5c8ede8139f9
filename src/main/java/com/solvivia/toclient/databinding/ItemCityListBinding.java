/*
 * Binds the item_city_list layout, a LinearLayoutCompat root with two ImageViews, two nested
 * LinearLayoutCompats and four TextViews. The inflate overloads create the root and hand it to
 * bind. bind looks up the eight ids one by one and builds the binding only when every lookup
 * succeeds. The first failure stops the sequence and throws an exception naming that id.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemCityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final LinearLayoutCompat llBackground;

  @NonNull
  public final LinearLayoutCompat llHistory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvThermalValue;

  private ItemCityListBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivHistory,
      @NonNull ImageView ivNum, @NonNull LinearLayoutCompat llBackground,
      @NonNull LinearLayoutCompat llHistory, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvShow, @NonNull TextView tvThermalValue) {
    this.rootView = rootView;
    this.ivHistory = ivHistory;
    this.ivNum = ivNum;
    this.llBackground = llBackground;
    this.llHistory = llHistory;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvShow = tvShow;
    this.tvThermalValue = tvThermalValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off so the returned view is the layout root, which bind casts; a parent,
    // if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityListBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress. For example, if iv_history, iv_num and ll_background
    // resolve but ll_history does not, the break leaves id at ll_history, and the message ends in
    // id/ll_history.
    int id;
    missingId: {
      id = R.id.iv_history;
      ImageView ivHistory = rootView.findViewById(id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_num;
      ImageView ivNum = rootView.findViewById(id);
      if (ivNum == null) {
        break missingId;
      }

      // ll_background and ll_history are typed as LinearLayoutCompat. If the layout declares
      // either one as another class, the assignment throws ClassCastException instead of the
      // missing-view error.
      id = R.id.ll_background;
      LinearLayoutCompat llBackground = rootView.findViewById(id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayoutCompat llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      // This is the last of the eight checks, so tv_thermal_value is reported only when all seven
      // earlier views were found.
      id = R.id.tv_thermal_value;
      TextView tvThermalValue = rootView.findViewById(id);
      if (tvThermalValue == null) {
        break missingId;
      }

      // The constructor takes the views in the same order they were looked up, after the root.
      return new ItemCityListBinding((LinearLayoutCompat) rootView, ivHistory, ivNum, llBackground,
          llHistory, tvName, tvNum, tvShow, tvThermalValue);
    }
    // getResourceName converts the stored numeric id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
