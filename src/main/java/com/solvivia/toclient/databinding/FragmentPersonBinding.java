/*
 * Binds the fragment_person layout, whose root is a NestedScrollView, to four nested bindings for
 * included sections plus an image and three text views. inflate builds the tree and calls bind.
 * bind finds each included section's root view and immediately wraps it with that section's own
 * bind. It then finds the plain children and fails on the first id it cannot resolve. Callers
 * reach the section views through the item fields rather than this binding's own fields.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class FragmentPersonBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds a whole nested binding rather than a single view. The views of that section are reached
   * through this object.
   */
  @NonNull
  public final FragmentPersonMoudle2Binding item2Bg;

  @NonNull
  public final FragmentPersonMoudle3Binding item3Bg;

  @NonNull
  public final FragmentPersonMoudle4Binding item4Bg;

  @NonNull
  public final FragmentPersonMoudle5Binding item5Bg;

  @NonNull
  public final ImageView ivPersionIcon;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private; only bind supplies these values, after every lookup and nested bind has finished.
   */
  private FragmentPersonBinding(@NonNull NestedScrollView rootView,
      @NonNull FragmentPersonMoudle2Binding item2Bg, @NonNull FragmentPersonMoudle3Binding item3Bg,
      @NonNull FragmentPersonMoudle4Binding item4Bg, @NonNull FragmentPersonMoudle5Binding item5Bg,
      @NonNull ImageView ivPersionIcon, @NonNull TextView tvBottom, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.item2Bg = item2Bg;
    this.item3Bg = item3Bg;
    this.item4Bg = item4Bg;
    this.item5Bg = item5Bg;
    this.ivPersionIcon = ivPersionIcon;
    this.tvBottom = tvBottom;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; adding to it is a separate step.
    View root = inflater.inflate(R.layout.fragment_person, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before each lookup. A break then leaves it naming the view that was not found.
    missingId: {
      id = R.id.item2Bg;
      // The section is found as a plain View, because its typed form comes from the nested bind
      // below.
      View item2Bg = rootView.findViewById(id);
      if (item2Bg == null) {
        break missingId;
      }
      // The nested bind runs before later lookups. Any exception it throws leaves this method
      // unchanged, and the ids after it are never checked.
      FragmentPersonMoudle2Binding binding_item2Bg = FragmentPersonMoudle2Binding.bind(item2Bg);

      id = R.id.item3Bg;
      View item3Bg = rootView.findViewById(id);
      if (item3Bg == null) {
        break missingId;
      }
      FragmentPersonMoudle3Binding binding_item3Bg = FragmentPersonMoudle3Binding.bind(item3Bg);

      id = R.id.item4Bg;
      View item4Bg = rootView.findViewById(id);
      if (item4Bg == null) {
        break missingId;
      }
      FragmentPersonMoudle4Binding binding_item4Bg = FragmentPersonMoudle4Binding.bind(item4Bg);

      id = R.id.item5Bg;
      View item5Bg = rootView.findViewById(id);
      if (item5Bg == null) {
        break missingId;
      }
      FragmentPersonMoudle5Binding binding_item5Bg = FragmentPersonMoudle5Binding.bind(item5Bg);

      // From here on the lookups are ordinary views of this layout, checked in order.
      id = R.id.iv_persion_icon;
      ImageView ivPersionIcon = rootView.findViewById(id);
      if (ivPersionIcon == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView.
      return new FragmentPersonBinding((NestedScrollView) rootView, binding_item2Bg,
          binding_item3Bg, binding_item4Bg, binding_item5Bg, ivPersionIcon, tvBottom, tvName,
          tvPhone);
    }
    // getResourceName renders the failed id as package:id/name, for example package:id/item3Bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
