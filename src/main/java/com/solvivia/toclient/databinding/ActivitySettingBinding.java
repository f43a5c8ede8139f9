/*
 * Binds the activity_setting layout, giving typed, final references to its ConstraintLayout root,
 * to its views, and to a nested binding for one included layout. inflate builds the tree from the
 * layout resource and then delegates to bind. bind searches for each required view in a fixed
 * order and stops at the first one that is absent. The private constructor runs only after every
 * lookup has succeeded, so a returned instance never holds a null field.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccUser;

  @NonNull
  public final ImageView ivData;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivNotifaction;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llInterface;

  @NonNull
  public final LinearLayout llManager;

  @NonNull
  public final LinearLayout llPersion;

  @NonNull
  public final LinearLayout llSuggest;

  /**
   * Holds a nested binding built from the included view with id topBg, not the view itself.
   */
  @NonNull
  public final NormalTitleBarF8f9fdBinding topBg;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCatch;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind after all lookups succeeded. Each final field is
   * assigned exactly once here.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccUser, @NonNull ImageView ivData, @NonNull ImageView ivIcon,
      @NonNull ImageView ivNew, @NonNull ImageView ivNotifaction, @NonNull LinearLayout llAbout,
      @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayout llClear,
      @NonNull LinearLayout llInterface, @NonNull LinearLayout llManager,
      @NonNull LinearLayout llPersion, @NonNull LinearLayout llSuggest,
      @NonNull NormalTitleBarF8f9fdBinding topBg, @NonNull TextView tvAccount,
      @NonNull TextView tvCatch, @NonNull TextView tvLogout, @NonNull TextView tvName,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ccUser = ccUser;
    this.ivData = ivData;
    this.ivIcon = ivIcon;
    this.ivNew = ivNew;
    this.ivNotifaction = ivNotifaction;
    this.llAbout = llAbout;
    this.llBottom = llBottom;
    this.llClear = llClear;
    this.llInterface = llInterface;
    this.llManager = llManager;
    this.llPersion = llPersion;
    this.llSuggest = llSuggest;
    this.topBg = topBg;
    this.tvAccount = tvAccount;
    this.tvCatch = tvCatch;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is passed only for layout params, and attaching happens separately through
    // addView. This means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The labelled block holds the whole lookup sequence, and the first null result jumps past the
    // constructor call. For example, if tv_account is missing, id equals R.id.tv_account at the
    // break, and tv_catch through tv_version are never searched.
    missingId: {
      id = R.id.cc_user;
      // findViewById searches rootView and its descendants. Each cast throws ClassCastException if
      // the view found for that id is not of the expected type.
      ConstraintLayout ccUser = (ConstraintLayout) rootView.findViewById(id);
      if (ccUser == null) {
        break missingId;
      }

      id = R.id.iv_data;
      ImageView ivData = (ImageView) rootView.findViewById(id);
      if (ivData == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = (ImageView) rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_notifaction;
      ImageView ivNotifaction = (ImageView) rootView.findViewById(id);
      if (ivNotifaction == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = (LinearLayout) rootView.findViewById(id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = (LinearLayoutCompat) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout llClear = (LinearLayout) rootView.findViewById(id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_interface;
      LinearLayout llInterface = (LinearLayout) rootView.findViewById(id);
      if (llInterface == null) {
        break missingId;
      }

      id = R.id.ll_manager;
      LinearLayout llManager = (LinearLayout) rootView.findViewById(id);
      if (llManager == null) {
        break missingId;
      }

      id = R.id.ll_persion;
      LinearLayout llPersion = (LinearLayout) rootView.findViewById(id);
      if (llPersion == null) {
        break missingId;
      }

      id = R.id.ll_suggest;
      LinearLayout llSuggest = (LinearLayout) rootView.findViewById(id);
      if (llSuggest == null) {
        break missingId;
      }

      id = R.id.topBg;
      // Fetched as a plain View because it is handed to the included layout's binding rather than
      // cast here.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Runs before tv_account is looked up, so the nested binding is built even when a later
      // lookup then breaks out.
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      id = R.id.tv_account;
      TextView tvAccount = (TextView) rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_catch;
      TextView tvCatch = (TextView) rootView.findViewById(id);
      if (tvCatch == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = (TextView) rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all children were found. So a root of another
      // type fails with ClassCastException at this point, not earlier.
      return new ActivitySettingBinding((ConstraintLayout) rootView, ccUser, ivData, ivIcon, ivNew,
          ivNotifaction, llAbout, llBottom, llClear, llInterface, llManager, llPersion, llSuggest,
          binding_topBg, tvAccount, tvCatch, tvLogout, tvName, tvVersion);
    }
    // Reached only by a break, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, with the message carrying the full resource name that
    // getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
