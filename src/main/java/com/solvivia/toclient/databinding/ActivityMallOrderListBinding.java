/*
 * Binds the ten views of the activity_mall_order_list layout under a LinearLayoutCompat root,
 * among them a MagicIndicator and a ViewPager2. The inflate overloads produce the view tree and
 * pass its root to bind. bind looks up every id in order, with no nested bindings, and returns an
 * instance only when all are present. Otherwise it throws a NullPointerException naming the first
 * id it could not find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.solvivia.toclient.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMallOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView etSearch;

  /**
   * indicator and vpMain are only found and stored here; no pager or navigator is attached in this
   * class.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llGotoSearch;

  @NonNull
  public final LinearLayoutCompat llRight;

  /**
   * Typed ConstraintLayout, so the R.id.ll_search lookup in bind throws ClassCastException if the
   * layout puts a different class there.
   */
  @NonNull
  public final ConstraintLayout llSearch;

  @NonNull
  public final ImageView rightClassification;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final ViewPager2 vpMain;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityMallOrderListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView etSearch, @NonNull MagicIndicator indicator, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llGotoSearch,
      @NonNull LinearLayoutCompat llRight, @NonNull ConstraintLayout llSearch,
      @NonNull ImageView rightClassification, @NonNull TextView tvScreen,
      @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llGotoSearch = llGotoSearch;
    this.llRight = llRight;
    this.llSearch = llSearch;
    this.rightClassification = rightClassification;
    this.tvScreen = tvScreen;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind; when attachToParent is
    // true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_mall_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallOrderListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A missing view breaks out of this labeled block to the throw, with id holding the failed
    // lookup.
    missingId: {
      id = R.id.et_search;
      TextView etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_goto_search;
      LinearLayout llGotoSearch = rootView.findViewById(id);
      if (llGotoSearch == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayoutCompat llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_search;
      ConstraintLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rightClassification;
      ImageView rightClassification = rootView.findViewById(id);
      if (rightClassification == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = rootView.findViewById(id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ViewPager2 vpMain = rootView.findViewById(id);
      if (vpMain == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayoutCompat root; any other class makes this cast
      // throw ClassCastException.
      return new ActivityMallOrderListBinding((LinearLayoutCompat) rootView, etSearch, indicator,
          ivBack, ivSearch, llGotoSearch, llRight, llSearch, rightClassification, tvScreen, vpMain);
    }
    // For example, a layout without vp_main passes the nine earlier checks and fails here with a
    // message ending in ":id/vp_main".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
