/*
 * Wraps the choose-address layout: inflate creates the tree, and bind finds a TextView, a
 * ConstraintLayout, a RecyclerView and two included layouts before calling the private
 * constructor. The included empty-state and title-bar views are found as plain Views and wrapped
 * in their own binding classes, so the fields expose those bindings instead of the raw views.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityChooseAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddAddress;

  @NonNull
  public final ConstraintLayout ccAddAddress;

  @NonNull
  public final NormalEmptyLayoutBinding normalEmptyLayout;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final NormalTitleBarF8f9fdBinding topBg;

  private ActivityChooseAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddAddress, @NonNull ConstraintLayout ccAddAddress,
      @NonNull NormalEmptyLayoutBinding normalEmptyLayout, @NonNull RecyclerView recy,
      @NonNull NormalTitleBarF8f9fdBinding topBg) {
    this.rootView = rootView;
    this.btnAddAddress = btnAddAddress;
    this.ccAddAddress = ccAddAddress;
    this.normalEmptyLayout = normalEmptyLayout;
    this.recy = recy;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so bind receives the layout's own root; a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_choose_address, parent, false);
    if (attachToParent) {
      // Attaching is manual, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // These resource ids are snake_case (btn_add_address, cc_add_address) while the fields are
      // camelCase; renaming an id in the layout means updating its lookup here.
      id = R.id.btn_add_address;
      TextView btnAddAddress = rootView.findViewById(id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.cc_add_address;
      ConstraintLayout ccAddAddress = rootView.findViewById(id);
      if (ccAddAddress == null) {
        break missingId;
      }

      id = R.id.normalEmptyLayout;
      View normalEmptyLayout = rootView.findViewById(id);
      if (normalEmptyLayout == null) {
        break missingId;
      }
      // Wrapping happens right after the presence check and before recy is looked up, so the order
      // is btn_add_address, cc_add_address, normalEmptyLayout, recy, topBg.
      NormalEmptyLayoutBinding binding_normalEmptyLayout = NormalEmptyLayoutBinding.bind(normalEmptyLayout);

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      // Runs only when all five lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityChooseAddressBinding((ConstraintLayout) rootView, btnAddAddress,
          ccAddAddress, binding_normalEmptyLayout, recy, binding_topBg);
    }
    // The id left from the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
