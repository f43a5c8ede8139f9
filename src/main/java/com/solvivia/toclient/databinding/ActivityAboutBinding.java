package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

/**
 * A view binding class for the layout file {@code activity_about.xml}.
 */
@SuppressWarnings("unused")
public final class ActivityAboutBinding implements ViewBinding {

  /**
   * The root view which will be returned from the {@link #getRoot()} method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view to bind to the {@code ll_clear} ID.
   */
  @NonNull
  public final LinearLayout llClear;

  /**
   * A view to bind to the {@code ll_interface} ID.
   */
  @NonNull
  public final LinearLayout llInterface;

  /**
   * A view to bind to the {@code ll_manager} ID.
   */
  @NonNull
  public final LinearLayout llManager;

  /**
   * A view to bind to the {@code ll_persion} ID.
   */
  @NonNull
  public final LinearLayout llPersion;

  /**
   * A view to bind to the {@code logo} ID.
   */
  @NonNull
  public final ImageView logo;

  /**
   * A view to bind to the {@code topBg} ID.
   */
  @NonNull
  public final NormalTitleBarF8f9fdBinding topBg;

  /**
   * A view to bind to the {@code tv_brand} ID.
   */
  @NonNull
  public final TextView tvBrand;

  /**
   * A view to bind to the {@code tv_catch} ID.
   */
  @NonNull
  public final TextView tvCatch;

  /**
   * A view to bind to the {@code tv_filings} ID.
   */
  @NonNull
  public final TextView tvFilings;

  /**
   * A view to bind to the {@code tv_product} ID.
   */
  @NonNull
  public final TextView tvProduct;

  /**
   * A view to bind to the {@code tv_tip} ID.
   */
  @NonNull
  public final TextView tvTip;

  /**
   * A view to bind to the {@code tv_version} ID.
   */
  @NonNull
  public final TextView tvVersion;

  /**
   * Views come from bind after every required id has been checked for null, so the fields are
   * never null.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llClear,
      @NonNull LinearLayout llInterface, @NonNull LinearLayout llManager,
      @NonNull LinearLayout llPersion, @NonNull ImageView logo,
      @NonNull NormalTitleBarF8f9fdBinding topBg, @NonNull TextView tvBrand,
      @NonNull TextView tvCatch, @NonNull TextView tvFilings, @NonNull TextView tvProduct,
      @NonNull TextView tvTip, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llClear = llClear;
    this.llInterface = llInterface;
    this.llManager = llManager;
    this.llPersion = llPersion;
    this.logo = logo;
    this.topBg = topBg;
    this.tvBrand = tvBrand;
    this.tvCatch = tvCatch;
    this.tvFilings = tvFilings;
    this.tvProduct = tvProduct;
    this.tvTip = tvTip;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false and adds the view afterwards. When attachToParent
    // is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it names the view that was missing.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor and reaching the throw
    // below. Lookups run in the order shown, so the first missing id is the one reported.
    missingId: {
      id = R.id.ll_clear;
      LinearLayout llClear = rootView.findViewById(id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_interface;
      LinearLayout llInterface = rootView.findViewById(id);
      if (llInterface == null) {
        break missingId;
      }

      id = R.id.ll_manager;
      LinearLayout llManager = rootView.findViewById(id);
      if (llManager == null) {
        break missingId;
      }

      id = R.id.ll_persion;
      LinearLayout llPersion = rootView.findViewById(id);
      if (llPersion == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.topBg;
      // The title bar is an included layout, looked up as a plain View and then wrapped in its own
      // binding.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      id = R.id.tv_brand;
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_catch;
      TextView tvCatch = rootView.findViewById(id);
      if (tvCatch == null) {
        break missingId;
      }

      id = R.id.tv_filings;
      TextView tvFilings = rootView.findViewById(id);
      if (tvFilings == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; passing any other root throws
      // ClassCastException.
      return new ActivityAboutBinding((ConstraintLayout) rootView, llClear, llInterface,
          llManager, llPersion, logo, binding_topBg, tvBrand, tvCatch, tvFilings, tvProduct, tvTip,
          tvVersion);
    }
    // Turns the numeric id into its resource name so the error message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
