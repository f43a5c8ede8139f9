/*
 * Gives typed access to the views of the fragment_home layout: inflate creates the layout and
 * passes its root to bind, or bind is called directly on an existing view tree. bind looks up each
 * required view by id inside a labeled block. Only when every lookup succeeds does it call the
 * private constructor, which stores the views in final fields. The first id that resolves to no
 * view ends the block early and produces a NullPointerException naming that id, so a returned
 * binding never holds a null view. getRoot hands back the same top-level ConstraintLayout that
 * bind received.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed only through getRoot; it is the same
   * object bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccMessage;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final LinearLayout homeMiddleContent;

  @NonNull
  public final RecyclerView homeRecy;

  /**
   * Declared as plain View, so only View methods are available on it without a cast; the same
   * holds for imageBg2, imageBg3, msgNoBg, searchBg and topBg.
   */
  @NonNull
  public final View imageBg1;

  @NonNull
  public final View imageBg2;

  @NonNull
  public final View imageBg3;

  @NonNull
  public final LinearLayout itemBills;

  @NonNull
  public final LinearLayout itemConsumable;

  @NonNull
  public final LinearLayout itemDeviceRepair;

  @NonNull
  public final LinearLayout itemDish;

  @NonNull
  public final LinearLayout itemGuide;

  @NonNull
  public final LinearLayout itemMating;

  @NonNull
  public final LinearLayout itemReceiveConsumable;

  @NonNull
  public final LinearLayout itemReceiveRecord;

  @NonNull
  public final LinearLayout itemRentAgain;

  @NonNull
  public final LinearLayout itemServerRecord;

  @NonNull
  public final LinearLayout itemShop;

  @NonNull
  public final LinearLayout itemVideoTrain;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final View msgNoBg;

  @NonNull
  public final TextView msgNoUnread;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final View searchBg;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final View topBg;

  @NonNull
  public final LinearLayout topBg2;

  @NonNull
  public final LinearLayout topBg3;

  /**
   * Reached only from bind after all twenty-nine child lookups have returned non-null views, so
   * each field is set exactly once and none of them is null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccMessage, @NonNull EditText editSearch,
      @NonNull Banner homeBanner, @NonNull LinearLayout homeMiddleContent,
      @NonNull RecyclerView homeRecy, @NonNull View imageBg1, @NonNull View imageBg2,
      @NonNull View imageBg3, @NonNull LinearLayout itemBills, @NonNull LinearLayout itemConsumable,
      @NonNull LinearLayout itemDeviceRepair, @NonNull LinearLayout itemDish,
      @NonNull LinearLayout itemGuide, @NonNull LinearLayout itemMating,
      @NonNull LinearLayout itemReceiveConsumable, @NonNull LinearLayout itemReceiveRecord,
      @NonNull LinearLayout itemRentAgain, @NonNull LinearLayout itemServerRecord,
      @NonNull LinearLayout itemShop, @NonNull LinearLayout itemVideoTrain,
      @NonNull ImageView messageIcon, @NonNull View msgNoBg, @NonNull TextView msgNoUnread,
      @NonNull SwipeRefreshLayout refresh, @NonNull View searchBg, @NonNull ImageView searchIcon,
      @NonNull View topBg, @NonNull LinearLayout topBg2, @NonNull LinearLayout topBg3) {
    this.rootView = rootView;
    this.ccMessage = ccMessage;
    this.editSearch = editSearch;
    this.homeBanner = homeBanner;
    this.homeMiddleContent = homeMiddleContent;
    this.homeRecy = homeRecy;
    this.imageBg1 = imageBg1;
    this.imageBg2 = imageBg2;
    this.imageBg3 = imageBg3;
    this.itemBills = itemBills;
    this.itemConsumable = itemConsumable;
    this.itemDeviceRepair = itemDeviceRepair;
    this.itemDish = itemDish;
    this.itemGuide = itemGuide;
    this.itemMating = itemMating;
    this.itemReceiveConsumable = itemReceiveConsumable;
    this.itemReceiveRecord = itemReceiveRecord;
    this.itemRentAgain = itemRentAgain;
    this.itemServerRecord = itemServerRecord;
    this.itemShop = itemShop;
    this.itemVideoTrain = itemVideoTrain;
    this.messageIcon = messageIcon;
    this.msgNoBg = msgNoBg;
    this.msgNoUnread = msgNoUnread;
    this.refresh = refresh;
    this.searchBg = searchBg;
    this.searchIcon = searchIcon;
    this.topBg = topBg;
    this.topBg2 = topBg2;
    this.topBg3 = topBg3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attachToRoot false so the root's layout attributes
    // can become LayoutParams for that parent, while the actual attach is left to the check below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, and the lookups search only within root, so the result is the
    // same whether or not the view was added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is assigned before each findViewById so that
    // after a break it still names the view that was not found.
    int id;
    // Labeled block used as an early exit: any break skips the constructor call and falls through
    // to the exception below, while full success returns from inside the block.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one in
      // this order is reported; findViewById searches rootView and all of its descendants.
      id = R.id.cc_message;
      ConstraintLayout ccMessage = rootView.findViewById(id);
      if (ccMessage == null) {
        break missingId;
      }

      id = R.id.editSearch;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.homeBanner;
      Banner homeBanner = rootView.findViewById(id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.homeMiddleContent;
      LinearLayout homeMiddleContent = rootView.findViewById(id);
      if (homeMiddleContent == null) {
        break missingId;
      }

      id = R.id.homeRecy;
      RecyclerView homeRecy = rootView.findViewById(id);
      if (homeRecy == null) {
        break missingId;
      }

      id = R.id.imageBg1;
      View imageBg1 = rootView.findViewById(id);
      if (imageBg1 == null) {
        break missingId;
      }

      id = R.id.imageBg2;
      View imageBg2 = rootView.findViewById(id);
      if (imageBg2 == null) {
        break missingId;
      }

      id = R.id.imageBg3;
      View imageBg3 = rootView.findViewById(id);
      if (imageBg3 == null) {
        break missingId;
      }

      id = R.id.itemBills;
      LinearLayout itemBills = rootView.findViewById(id);
      if (itemBills == null) {
        break missingId;
      }

      id = R.id.itemConsumable;
      LinearLayout itemConsumable = rootView.findViewById(id);
      if (itemConsumable == null) {
        break missingId;
      }

      id = R.id.itemDeviceRepair;
      LinearLayout itemDeviceRepair = rootView.findViewById(id);
      if (itemDeviceRepair == null) {
        break missingId;
      }

      id = R.id.itemDish;
      LinearLayout itemDish = rootView.findViewById(id);
      if (itemDish == null) {
        break missingId;
      }

      id = R.id.itemGuide;
      LinearLayout itemGuide = rootView.findViewById(id);
      if (itemGuide == null) {
        break missingId;
      }

      id = R.id.itemMating;
      LinearLayout itemMating = rootView.findViewById(id);
      if (itemMating == null) {
        break missingId;
      }

      id = R.id.itemReceiveConsumable;
      LinearLayout itemReceiveConsumable = rootView.findViewById(id);
      if (itemReceiveConsumable == null) {
        break missingId;
      }

      id = R.id.itemReceiveRecord;
      LinearLayout itemReceiveRecord = rootView.findViewById(id);
      if (itemReceiveRecord == null) {
        break missingId;
      }

      id = R.id.itemRentAgain;
      LinearLayout itemRentAgain = rootView.findViewById(id);
      if (itemRentAgain == null) {
        break missingId;
      }

      id = R.id.itemServerRecord;
      LinearLayout itemServerRecord = rootView.findViewById(id);
      if (itemServerRecord == null) {
        break missingId;
      }

      // The id in the layout is item_shop, so an error for this view names item_shop, not
      // itemShop.
      id = R.id.item_shop;
      LinearLayout itemShop = rootView.findViewById(id);
      if (itemShop == null) {
        break missingId;
      }

      id = R.id.itemVideoTrain;
      LinearLayout itemVideoTrain = rootView.findViewById(id);
      if (itemVideoTrain == null) {
        break missingId;
      }

      id = R.id.messageIcon;
      ImageView messageIcon = rootView.findViewById(id);
      if (messageIcon == null) {
        break missingId;
      }

      // As with item_shop, the reported name uses the underscore form, msg_no_bg, rather than the
      // field name msgNoBg.
      id = R.id.msg_no_bg;
      View msgNoBg = rootView.findViewById(id);
      if (msgNoBg == null) {
        break missingId;
      }

      id = R.id.msg_no_unread;
      TextView msgNoUnread = rootView.findViewById(id);
      if (msgNoUnread == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.searchBg;
      View searchBg = rootView.findViewById(id);
      if (searchBg == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.topBg2;
      LinearLayout topBg2 = rootView.findViewById(id);
      if (topBg2 == null) {
        break missingId;
      }

      id = R.id.topBg3;
      LinearLayout topBg3 = rootView.findViewById(id);
      if (topBg3 == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all child lookups have already passed.
      return new FragmentHomeBinding((ConstraintLayout) rootView, ccMessage, editSearch, homeBanner,
          homeMiddleContent, homeRecy, imageBg1, imageBg2, imageBg3, itemBills, itemConsumable,
          itemDeviceRepair, itemDish, itemGuide, itemMating, itemReceiveConsumable,
          itemReceiveRecord, itemRentAgain, itemServerRecord, itemShop, itemVideoTrain, messageIcon,
          msgNoBg, msgNoUnread, refresh, searchBg, searchIcon, topBg, topBg2, topBg3);
    }
    // Turns the numeric id back into its resource name so the exception shows which view is
    // missing, for example "com.solvivia.toclient:id/topBg3".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract, since no path leaves this method with a null
    // result; the message is the fixed prefix followed by the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
