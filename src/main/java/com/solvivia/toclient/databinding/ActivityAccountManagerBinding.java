package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

/**
 * A view binding class for the layout file {@code activity_account_manager.xml}.
 */
@SuppressWarnings("unused")
public final class ActivityAccountManagerBinding implements ViewBinding {

  /**
   * The root view which will be returned from the {@link #getRoot()} method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view to bind to the {@code cc_delete} ID.
   */
  @NonNull
  public final ConstraintLayout ccDelete;

  /**
   * A view to bind to the {@code contentBg} ID.
   */
  @NonNull
  public final LinearLayout contentBg;

  /**
   * A view to bind to the {@code itemHeadImage} ID.
   */
  @NonNull
  public final LinearLayout itemHeadImage;

  /**
   * A view to bind to the {@code ll_bind} ID.
   */
  @NonNull
  public final LinearLayout llBind;

  /**
   * A view to bind to the {@code topBg} ID.
   */
  @NonNull
  public final NormalTitleBarF8f9fdBinding topBg;

  /**
   * A view to bind to the {@code tv_bind} ID.
   */
  @NonNull
  public final TextView tvBind;

  /**
   * Fields are filled only from bind, after every lookup has succeeded.
   */
  private ActivityAccountManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccDelete, @NonNull LinearLayout contentBg,
      @NonNull LinearLayout itemHeadImage, @NonNull LinearLayout llBind,
      @NonNull NormalTitleBarF8f9fdBinding topBg, @NonNull TextView tvBind) {
    this.rootView = rootView;
    this.ccDelete = ccDelete;
    this.contentBg = contentBg;
    this.itemHeadImage = itemHeadImage;
    this.llBind = llBind;
    this.topBg = topBg;
    this.tvBind = tvBind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added manually only when attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_account_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManagerBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out of this block; id still holds that view's id
    // for the message below.
    missingId: {
      id = R.id.cc_delete;
      ConstraintLayout ccDelete = rootView.findViewById(id);
      if (ccDelete == null) {
        break missingId;
      }

      id = R.id.contentBg;
      LinearLayout contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.itemHeadImage;
      LinearLayout itemHeadImage = rootView.findViewById(id);
      if (itemHeadImage == null) {
        break missingId;
      }

      id = R.id.ll_bind;
      LinearLayout llBind = rootView.findViewById(id);
      if (llBind == null) {
        break missingId;
      }

      id = R.id.topBg;
      // The title bar include is found as a View and wrapped in its own binding class.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      id = R.id.tv_bind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this fails for any other root type.
      return new ActivityAccountManagerBinding((ConstraintLayout) rootView, ccDelete, contentBg,
          itemHeadImage, llBind, binding_topBg, tvBind);
    }
    // Reports the first missing view by resource name instead of by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
