/*
 * Builds a typed holder for the fragment_uncover layout, either by inflating it or by wrapping a
 * view that was already inflated. Both inflate overloads end in bind. bind looks up thirteen child
 * views by id and passes them, with the root, to the private constructor. Each instance therefore
 * holds non-null references that are fixed when it is created, and callers read the public final
 * fields directly. getRoot hands back the top view for use as the screen's content. Instances
 * share no state, and nothing here needs to be called in a particular order after creation.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.AAChartCoreLib.AAChartCreator.AAChartView;

public final class FragmentUncoverBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, already cast to ConstraintLayout; getRoot
   * returns this field itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AAChartView AAChartView;

  @NonNull
  public final LinearLayout chooseMounth;

  @NonNull
  public final LinearLayout chooseToDay;

  @NonNull
  public final LinearLayout chooseWeek;

  @NonNull
  public final LinearLayout emptyBg;

  @NonNull
  public final LinearLayoutCompat llRecy;

  @NonNull
  public final TextView mounthValue;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final TextView todayValue;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView weekValue;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself checks nothing.
   */
  private FragmentUncoverBinding(@NonNull ConstraintLayout rootView, @NonNull AAChartView AAChartView,
      @NonNull LinearLayout chooseMounth, @NonNull LinearLayout chooseToDay,
      @NonNull LinearLayout chooseWeek, @NonNull LinearLayout emptyBg,
      @NonNull LinearLayoutCompat llRecy, @NonNull TextView mounthValue,
      @NonNull RecyclerView recy, @NonNull TextView tip, @NonNull TextView tipTitle,
      @NonNull TextView todayValue, @NonNull TextView tvCount, @NonNull TextView weekValue) {
    this.rootView = rootView;
    this.AAChartView = AAChartView;
    this.chooseMounth = chooseMounth;
    this.chooseToDay = chooseToDay;
    this.chooseWeek = chooseWeek;
    this.emptyBg = emptyBg;
    this.llRecy = llRecy;
    this.mounthValue = mounthValue;
    this.recy = recy;
    this.tip = tip;
    this.tipTitle = tipTitle;
    this.todayValue = todayValue;
    this.tvCount = tvCount;
    this.weekValue = weekValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUncoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUncoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the parent only
    // supplies layout params and inflate returns the layout's own root; with true it would return
    // the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_uncover, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; with null this call throws
      // NullPointerException before any binding exists.
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing id still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentUncoverBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup that returns null breaks out of this block to the throw below, leaving id at the
    // first missing view; reaching the return means all thirteen were found.
    missingId: {
      id = R.id.AAChartView;
      // findViewById searches the root and its descendants; a view of another class under this id
      // fails at the assignment with ClassCastException instead of yielding null.
      AAChartView AAChartView = rootView.findViewById(id);
      if (AAChartView == null) {
        break missingId;
      }

      id = R.id.chooseMounth;
      LinearLayout chooseMounth = rootView.findViewById(id);
      if (chooseMounth == null) {
        break missingId;
      }

      // Example: if the layout lacks chooseToDay, the first two lookups succeed, the break leaves
      // id at R.id.chooseToDay, and the exception names that resource.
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

      id = R.id.ll_recy;
      LinearLayoutCompat llRecy = rootView.findViewById(id);
      if (llRecy == null) {
        break missingId;
      }

      id = R.id.mounthValue;
      TextView mounthValue = rootView.findViewById(id);
      if (mounthValue == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tipTitle;
      TextView tipTitle = rootView.findViewById(id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.todayValue;
      TextView todayValue = rootView.findViewById(id);
      if (todayValue == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.weekValue;
      TextView weekValue = rootView.findViewById(id);
      if (weekValue == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even when every child exists.
      return new FragmentUncoverBinding((ConstraintLayout) rootView, AAChartView, chooseMounth,
          chooseToDay, chooseWeek, emptyBg, llRecy, mounthValue, recy, tip, tipTitle, todayValue,
          tvCount, weekValue);
    }
    // getResourceName turns the int id into its package:type/name form for the message; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
