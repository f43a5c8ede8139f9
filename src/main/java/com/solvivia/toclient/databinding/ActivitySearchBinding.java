/*
 * Binds the activity_search layout to typed fields, so callers reach its views without repeated
 * lookups. An instance comes from either inflate overload, which inflates the layout and passes
 * the root to bind, or from calling bind on a root that is already inflated. bind resolves every
 * id below the root and wraps the topBg include in its own binding. Only then does it run the
 * private constructor, so every public field of a returned object is non-null. A missing view
 * aborts with a NullPointerException naming its resource, and a root that is not a
 * LinearLayoutCompat fails the final cast.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ajguan.library.EasyRefreshLayout;
import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.widgets.EditTextField;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, whose return type narrows the interface's
   * View to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout ccGoods;

  @NonNull
  public final ConstraintLayout ccOrder;

  @NonNull
  public final ConstraintLayout ccSearch;

  @NonNull
  public final ConstraintLayout ccServiceOrder;

  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final EasyRefreshLayout easylayoutOrder;

  @NonNull
  public final EasyRefreshLayout easylayoutServiceOrder;

  @NonNull
  public final EditTextField etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final RecyclerView rvServiceOrder;

  /**
   * Holds a nested binding for the included title bar rather than a bare View, so the bar's
   * children are reached through topBg's own fields.
   */
  @NonNull
  public final NormalTitleBarF8f9fdBinding topBg;

  @NonNull
  public final TextView tvHistory;

  /**
   * Private so that every instance comes out of bind, which has already checked each argument for
   * null; the constructor only stores them.
   */
  private ActivitySearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout ccGoods, @NonNull ConstraintLayout ccOrder,
      @NonNull ConstraintLayout ccSearch, @NonNull ConstraintLayout ccServiceOrder,
      @NonNull EasyRefreshLayout easylayout, @NonNull EasyRefreshLayout easylayoutOrder,
      @NonNull EasyRefreshLayout easylayoutServiceOrder, @NonNull EditTextField etSearch,
      @NonNull ImageView ivSearch, @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvHistory,
      @NonNull RecyclerView rvOrder, @NonNull RecyclerView rvServiceOrder,
      @NonNull NormalTitleBarF8f9fdBinding topBg, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.ccGoods = ccGoods;
    this.ccOrder = ccOrder;
    this.ccSearch = ccSearch;
    this.ccServiceOrder = ccServiceOrder;
    this.easylayout = easylayout;
    this.easylayoutOrder = easylayoutOrder;
    this.easylayoutServiceOrder = easylayoutServiceOrder;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.rvGoods = rvGoods;
    this.rvHistory = rvHistory;
    this.rvOrder = rvOrder;
    this.rvServiceOrder = rvServiceOrder;
    this.topBg = topBg;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params while the call still returns the
    // layout's own root for bind; passing true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants. The cast runs before the null check,
      // so a view of the wrong class throws ClassCastException rather than reaching the missing-id
      // report.
      id = R.id.cc_goods;
      ConstraintLayout ccGoods = (ConstraintLayout) rootView.findViewById(id);
      if (ccGoods == null) {
        break missingId;
      }

      id = R.id.cc_order;
      ConstraintLayout ccOrder = (ConstraintLayout) rootView.findViewById(id);
      if (ccOrder == null) {
        break missingId;
      }

      id = R.id.cc_search;
      ConstraintLayout ccSearch = (ConstraintLayout) rootView.findViewById(id);
      if (ccSearch == null) {
        break missingId;
      }

      id = R.id.cc_service_order;
      ConstraintLayout ccServiceOrder = (ConstraintLayout) rootView.findViewById(id);
      if (ccServiceOrder == null) {
        break missingId;
      }

      id = R.id.easylayout;
      EasyRefreshLayout easylayout = (EasyRefreshLayout) rootView.findViewById(id);
      if (easylayout == null) {
        break missingId;
      }

      id = R.id.easylayout_order;
      EasyRefreshLayout easylayoutOrder = (EasyRefreshLayout) rootView.findViewById(id);
      if (easylayoutOrder == null) {
        break missingId;
      }

      id = R.id.easylayout_service_order;
      EasyRefreshLayout easylayoutServiceOrder = (EasyRefreshLayout) rootView.findViewById(id);
      if (easylayoutServiceOrder == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditTextField etSearch = (EditTextField) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = (RecyclerView) rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = (RecyclerView) rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = (RecyclerView) rootView.findViewById(id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.rv_service_order;
      RecyclerView rvServiceOrder = (RecyclerView) rootView.findViewById(id);
      if (rvServiceOrder == null) {
        break missingId;
      }

      // The include is fetched as a plain View because only its presence is checked here; its
      // typed children are resolved by the nested bind call below.
      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Runs only after topBg is known to be non-null, and the resulting binding, not the raw
      // view, is what the constructor receives.
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      id = R.id.tv_history;
      TextView tvHistory = (TextView) rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast requires the layout root to be a
      // LinearLayoutCompat.
      return new ActivitySearchBinding((LinearLayoutCompat) rootView, ccGoods, ccOrder, ccSearch,
          ccServiceOrder, easylayout, easylayoutOrder, easylayoutServiceOrder, etSearch, ivSearch,
          rvGoods, rvHistory, rvOrder, rvServiceOrder, binding_topBg, tvHistory);
    }
    // id still holds the last id tried, so it names the failed lookup. For example, if cc_goods
    // through rv_goods are found but rv_history is not, id is R.id.rv_history, and getResourceName
    // returns a name in package:type/entry form ending in id/rv_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
