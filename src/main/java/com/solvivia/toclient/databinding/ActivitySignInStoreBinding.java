/*
 * Binds the layout activity_sign_in_store, whose LinearLayoutCompat root holds a map view, a
 * keyword AutoCompleteTextView, a ListView, a city row and several image and text views. The
 * inflate overloads create the tree and pass it to bind. bind looks up all eight children
 * directly, without any nested binding, and builds the instance only if every one is found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.solvivia.toclient.R;

public final class ActivitySignInStoreBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final ImageView ivBack;

  public final ImageView ivLocation;

  public final AutoCompleteTextView keyWord;

  public final ListView listview;

  public final LinearLayoutCompat llCity;

  public final MapView mapView;

  public final LinearLayout search;

  public final TextView tvCity;

  private ActivitySignInStoreBinding(LinearLayoutCompat rootView, ImageView ivBack,
      ImageView ivLocation, AutoCompleteTextView keyWord, ListView listview,
      LinearLayoutCompat llCity, MapView mapView, LinearLayout search, TextView tvCity) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLocation = ivLocation;
    this.keyWord = keyWord;
    this.listview = listview;
    this.llCity = llCity;
    this.mapView = mapView;
    this.search = search;
    this.tvCity = tvCity;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ActivitySignInStoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation sees the parent only for layout params; the root is attached by addView afterwards,
   * so a null parent with attachToParent true throws there.
   */
  public static ActivitySignInStoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_in_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySignInStoreBinding bind(View rootView) {
    int id;
    // The lookups run in a fixed order, iv_back first and tv_city last. id is updated before each
    // lookup, so the exception message names the earliest view the layout lacks.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.keyWord;
      AutoCompleteTextView keyWord = rootView.findViewById(id);
      if (keyWord == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayoutCompat llCity = rootView.findViewById(id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.mapView;
      // MapView comes from the com.amap.api.maps library; it is found and stored like any other
      // child.
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayoutCompat and throws a
      // ClassCastException otherwise.
      return new ActivitySignInStoreBinding((LinearLayoutCompat) rootView, ivBack, ivLocation,
          keyWord, listview, llCity, mapView, search, tvCity);
    }
    // The resource name is resolved only on the failure path, turning the int held in id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
