/*
 * Binds the fragment_temperature layout, whose root is a NestedScrollView, into final fields for
 * two CardViews, two AAChartView charts, four LinearLayouts, a RecyclerView and a set of
 * TextViews. Either inflate overload builds the tree from the layout resource and passes it to
 * bind. bind resolves each of the eighteen child views by id and only then builds the instance,
 * throwing a NullPointerException that names the first id not found. Because the root is a
 * NestedScrollView, getRoot returns that type, and a root of any other type fails with
 * ClassCastException in bind.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.AAChartCoreLib.AAChartCreator.AAChartView;

public final class FragmentTemperatureBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as NestedScrollView so getRoot can return it without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView bgRinse;

  @NonNull
  public final CardView bgWash;

  /**
   * The charts are the app's AAChartView class and are looked up like any other view; bind does
   * not configure them.
   */
  @NonNull
  public final AAChartView chartRinse;

  @NonNull
  public final AAChartView chartWash;

  @NonNull
  public final LinearLayout chooseMounth;

  @NonNull
  public final LinearLayout chooseToDay;

  @NonNull
  public final LinearLayout chooseWeek;

  @NonNull
  public final LinearLayout emptyBg;

  @NonNull
  public final TextView mounthValue;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView temperatureRinse;

  @NonNull
  public final TextView temperatureWash;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tipRinse;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final TextView tipWash;

  @NonNull
  public final TextView todayValue;

  @NonNull
  public final TextView weekValue;

  /**
   * Private; bind calls it only after all eighteen lookups succeed, so every field is non-null and
   * never reassigned.
   */
  private FragmentTemperatureBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView bgRinse, @NonNull CardView bgWash, @NonNull AAChartView chartRinse,
      @NonNull AAChartView chartWash, @NonNull LinearLayout chooseMounth,
      @NonNull LinearLayout chooseToDay, @NonNull LinearLayout chooseWeek,
      @NonNull LinearLayout emptyBg, @NonNull TextView mounthValue, @NonNull RecyclerView recy,
      @NonNull TextView temperatureRinse, @NonNull TextView temperatureWash, @NonNull TextView tip,
      @NonNull TextView tipRinse, @NonNull TextView tipTitle, @NonNull TextView tipWash,
      @NonNull TextView todayValue, @NonNull TextView weekValue) {
    this.rootView = rootView;
    this.bgRinse = bgRinse;
    this.bgWash = bgWash;
    this.chartRinse = chartRinse;
    this.chartWash = chartWash;
    this.chooseMounth = chooseMounth;
    this.chooseToDay = chooseToDay;
    this.chooseWeek = chooseWeek;
    this.emptyBg = emptyBg;
    this.mounthValue = mounthValue;
    this.recy = recy;
    this.temperatureRinse = temperatureRinse;
    this.temperatureWash = temperatureWash;
    this.tip = tip;
    this.tipRinse = tipRinse;
    this.tipTitle = tipTitle;
    this.tipWash = tipWash;
    this.todayValue = todayValue;
    this.weekValue = weekValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView that bind received, which after inflate is also the layout
    // root.
    return rootView;
  }

  @NonNull
  public static FragmentTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; passing parent, when not
    // null, lets the inflater build layout parameters suited to that parent.
    View root = inflater.inflate(R.layout.fragment_temperature, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since the add is done here rather
      // than by the inflater.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemperatureBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      // id is updated before each findViewById so that a break leaves it at the id that was not
      // found; later views are not looked up at all.
      id = R.id.bgRinse;
      CardView bgRinse = rootView.findViewById(id);
      if (bgRinse == null) {
        break missingId;
      }

      id = R.id.bgWash;
      CardView bgWash = rootView.findViewById(id);
      if (bgWash == null) {
        break missingId;
      }

      id = R.id.chartRinse;
      // findViewById is generic, so this assignment inserts a cast to AAChartView; a view of
      // another class under this id throws ClassCastException here instead of breaking out.
      AAChartView chartRinse = rootView.findViewById(id);
      if (chartRinse == null) {
        break missingId;
      }

      id = R.id.chartWash;
      AAChartView chartWash = rootView.findViewById(id);
      if (chartWash == null) {
        break missingId;
      }

      id = R.id.chooseMounth;
      LinearLayout chooseMounth = rootView.findViewById(id);
      if (chooseMounth == null) {
        break missingId;
      }

      id = R.id.chooseToDay;
      LinearLayout chooseToDay = rootView.findViewById(id);
      if (chooseToDay == null) {
        break missingId;
      }

      id = R.id.chooseWeek;
      LinearLayout chooseWeek = rootView.findViewById(id);
      if (chooseWeek == null) {
        break missingId;
      }

      id = R.id.emptyBg;
      LinearLayout emptyBg = rootView.findViewById(id);
      if (emptyBg == null) {
        break missingId;
      }

      id = R.id.mounthValue;
      TextView mounthValue = rootView.findViewById(id);
      if (mounthValue == null) {
        break missingId;
      }

      // findViewById searches only rootView and its descendants, so this returns this tree's
      // RecyclerView even though R.id.recy is also used by the repair record list layout.
      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.temperatureRinse;
      TextView temperatureRinse = rootView.findViewById(id);
      if (temperatureRinse == null) {
        break missingId;
      }

      id = R.id.temperatureWash;
      TextView temperatureWash = rootView.findViewById(id);
      if (temperatureWash == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tipRinse;
      TextView tipRinse = rootView.findViewById(id);
      if (tipRinse == null) {
        break missingId;
      }

      id = R.id.tipTitle;
      TextView tipTitle = rootView.findViewById(id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.tipWash;
      TextView tipWash = rootView.findViewById(id);
      if (tipWash == null) {
        break missingId;
      }

      id = R.id.todayValue;
      TextView todayValue = rootView.findViewById(id);
      if (todayValue == null) {
        break missingId;
      }

      id = R.id.weekValue;
      TextView weekValue = rootView.findViewById(id);
      if (weekValue == null) {
        break missingId;
      }

      // The NestedScrollView cast runs after all lookups succeed; a root of another type fails
      // here with ClassCastException.
      return new FragmentTemperatureBinding((NestedScrollView) rootView, bgRinse, bgWash,
          chartRinse, chartWash, chooseMounth, chooseToDay, chooseWeek, emptyBg, mounthValue, recy,
          temperatureRinse, temperatureWash, tip, tipRinse, tipTitle, tipWash, todayValue,
          weekValue);
    }
    // Example: if tipWash is absent, id still equals R.id.tipWash, and getResourceName turns it
    // into the full name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
