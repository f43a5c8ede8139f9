/*
 * Binds the views of the activity_choose_problem layout to typed fields, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required id under the root and turns the title bar include into its own binding.
 * It builds the instance only when every view is found, and otherwise throws naming the first
 * missing id. The root must be a ConstraintLayout, because bind casts it to that type.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityChooseProblemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccProblem;

  @NonNull
  public final ConstraintLayout ccTab1;

  @NonNull
  public final ConstraintLayout ccTab2;

  @NonNull
  public final ConstraintLayout ccTab3;

  @NonNull
  public final ConstraintLayout ccTab4;

  /**
   * Holds a nested binding rather than a View, so the included title bar is reached through that
   * binding's own fields.
   */
  @NonNull
  public final NormalTitleBarF8f9fdBinding topBg;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  private ActivityChooseProblemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccProblem, @NonNull ConstraintLayout ccTab1,
      @NonNull ConstraintLayout ccTab2, @NonNull ConstraintLayout ccTab3,
      @NonNull ConstraintLayout ccTab4, @NonNull NormalTitleBarF8f9fdBinding topBg,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab3,
      @NonNull TextView tvTab4, @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.ccProblem = ccProblem;
    this.ccTab1 = ccTab1;
    this.ccTab2 = ccTab2;
    this.ccTab3 = ccTab3;
    this.ccTab4 = ccTab4;
    this.topBg = topBg;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no container layout params are applied to the inflated root, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so the root gets layout params suited to it, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_choose_problem, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseProblemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id just tried,
    // so the code after the block knows which view was absent. For example, if cc_tab2 is absent,
    // cc_problem and cc_tab1 are found, the break happens with id equal to R.id.cc_tab2, and the
    // error names cc_tab2.
    missingId: {
      id = R.id.cc_problem;
      ConstraintLayout ccProblem = rootView.findViewById(id);
      if (ccProblem == null) {
        break missingId;
      }

      id = R.id.cc_tab1;
      ConstraintLayout ccTab1 = rootView.findViewById(id);
      if (ccTab1 == null) {
        break missingId;
      }

      id = R.id.cc_tab2;
      ConstraintLayout ccTab2 = rootView.findViewById(id);
      if (ccTab2 == null) {
        break missingId;
      }

      id = R.id.cc_tab3;
      ConstraintLayout ccTab3 = rootView.findViewById(id);
      if (ccTab3 == null) {
        break missingId;
      }

      id = R.id.cc_tab4;
      ConstraintLayout ccTab4 = rootView.findViewById(id);
      if (ccTab4 == null) {
        break missingId;
      }

      id = R.id.topBg;
      // Looked up as a plain View and then handed to NormalTitleBarF8f9fdBinding.bind, so the
      // field stores that binding instead of the raw view.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      id = R.id.tv_tab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = rootView.findViewById(id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab4;
      TextView tvTab4 = rootView.findViewById(id);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new ActivityChooseProblemBinding((ConstraintLayout) rootView, ccProblem, ccTab1,
          ccTab2, ccTab3, ccTab4, binding_topBg, tvTab1, tvTab2, tvTab3, tvTab4, tvTitle, tvTitle2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
