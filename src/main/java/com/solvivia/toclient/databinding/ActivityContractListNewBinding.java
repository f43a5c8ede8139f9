/*
 * Binds the activity_contract_list_new layout: a search bar and a title bar, each wrapped in its
 * own nested binding, plus a tab strip and a ViewPager2. Both inflate overloads end in bind, and
 * bind resolves the views in layout-ID order before calling the private constructor. The root here
 * is a LinearLayoutCompat, not a ConstraintLayout. Fields use camelCase names while the IDs they
 * come from use underscores, such as tb_vp for tbVp.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solvivia.toclient.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityContractListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutSearchBinding search;

  @NonNull
  public final TabLayout tbVp;

  @NonNull
  public final NormalTitleBarWhiteBinding topTitle;

  @NonNull
  public final ViewPager2 vpMain;

  private ActivityContractListNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutSearchBinding search, @NonNull TabLayout tbVp,
      @NonNull NormalTitleBarWhiteBinding topTitle, @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.search = search;
    this.tbVp = tbVp;
    this.topTitle = topTitle;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view equal to the layout's root; the parent only helps
    // build its layout parameters.
    View root = inflater.inflate(R.layout.activity_contract_list_new, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractListNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run search, tb_vp, top_title, vp_main. Each nested binding is built right after its
    // view is found. A fault inside the search bar therefore throws from LayoutSearchBinding.bind
    // before tb_vp is even checked.
    missingId: {
      id = R.id.search;
      View search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }
      LayoutSearchBinding binding_search = LayoutSearchBinding.bind(search);

      // id is reassigned before every lookup, so after a break it names the view that was absent.
      id = R.id.tb_vp;
      TabLayout tbVp = rootView.findViewById(id);
      if (tbVp == null) {
        break missingId;
      }

      id = R.id.top_title;
      View topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_topTitle = NormalTitleBarWhiteBinding.bind(topTitle);

      id = R.id.vp_main;
      ViewPager2 vpMain = rootView.findViewById(id);
      if (vpMain == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat, or a ClassCastException is
      // thrown.
      return new ActivityContractListNewBinding((LinearLayoutCompat) rootView, binding_search, tbVp,
          binding_topTitle, vpMain);
    }
    // getResourceName gives the package:type/entry form of the failed ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
