/*
 * Holds the fragment_cart layout with a LinearLayoutCompat root and six children: a TextView, a
 * MagicIndicator, an ImageView, a LinearLayoutCompat, a ViewPager2 and a nested title-bar binding.
 * bind finds each child by id in order and returns a holder only when all are present. The topBg
 * child is handed to NormalTitleBarMargentopF8f9fdBinding.bind and kept as that binding, not as a
 * raw view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.solvivia.toclient.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * et_search is declared and looked up as a TextView, so only TextView methods are available
   * through this field.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayoutCompat llSearch;

  /**
   * This holds the binding built from the topBg view rather than the view itself.
   */
  @NonNull
  public final NormalTitleBarMargentopF8f9fdBinding topBg;

  @NonNull
  public final ViewPager2 vpMain;

  private FragmentCartBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView etSearch,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivSearch,
      @NonNull LinearLayoutCompat llSearch, @NonNull NormalTitleBarMargentopF8f9fdBinding topBg,
      @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.indicator = indicator;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.topBg = topBg;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so a given parent only supplies layout params. The add below runs only
    // for attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Any required view that is not found breaks out and is reported by its id.
    int id;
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

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayoutCompat llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.topBg;
      // Found as a plain View because only the nested binding uses it. The null check comes first,
      // so the nested bind is never given null.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method directly and does
      // not go through the missing-id report below.
      NormalTitleBarMargentopF8f9fdBinding binding_topBg = NormalTitleBarMargentopF8f9fdBinding.bind(topBg);

      id = R.id.vp_main;
      ViewPager2 vpMain = rootView.findViewById(id);
      if (vpMain == null) {
        break missingId;
      }

      // The layout root must be a LinearLayoutCompat for this cast.
      return new FragmentCartBinding((LinearLayoutCompat) rootView, etSearch, indicator, ivSearch,
          llSearch, binding_topBg, vpMain);
    }
    // id still holds the failed lookup. For example, a missing vp_main is reported by that name
    // even though topBg was already bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
