/*
 * Binds the views of the activity_return_deposite layout into final public fields, including two
 * nested bindings for included layouts: one for the title bar and one for the top content. The
 * inflate overloads produce the view tree and delegate to bind. bind resolves eleven ids in a
 * fixed order, converts the two include roots into their own binding objects, and builds the
 * instance through the private constructor. A single absent view makes bind throw rather than
 * return, so every view it looked up is non-null in a constructed object.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityReturnDepositeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBg;

  @NonNull
  public final Button commited;

  @NonNull
  public final Button confirmCommit;

  @NonNull
  public final LinearLayout deitBg;

  @NonNull
  public final EditText editAccountName;

  @NonNull
  public final EditText editAccountNumber;

  @NonNull
  public final EditText editBank;

  /**
   * Typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final NormalTitleBarBlueBinding topBg;

  @NonNull
  public final BillDetailTopContentBinding topContent;

  /**
   * Called only from bind, after each lookup has returned non-null.
   */
  private ActivityReturnDepositeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBg, @NonNull Button commited, @NonNull Button confirmCommit,
      @NonNull LinearLayout deitBg, @NonNull EditText editAccountName,
      @NonNull EditText editAccountNumber, @NonNull EditText editBank, @NonNull View line,
      @NonNull RecyclerView recy, @NonNull NormalTitleBarBlueBinding topBg,
      @NonNull BillDetailTopContentBinding topContent) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.commited = commited;
    this.confirmCommit = confirmCommit;
    this.deitBg = deitBg;
    this.editAccountName = editAccountName;
    this.editAccountNumber = editAccountNumber;
    this.editBank = editBank;
    this.line = line;
    this.recy = recy;
    this.topBg = topBg;
    this.topContent = topContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: with no parent, the root is left detached and without container layout
   * params.
   */
  @NonNull
  public static ActivityReturnDepositeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnDepositeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attachment happens in the next step, which
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_return_deposite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnDepositeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and the first null exits the block, with id then holding that
    // view's resource. For example, if editBank is absent, the later views are never searched for.
    missingId: {
      id = R.id.bottomBg;
      ConstraintLayout bottomBg = rootView.findViewById(id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.commited;
      Button commited = rootView.findViewById(id);
      if (commited == null) {
        break missingId;
      }

      id = R.id.confirmCommit;
      Button confirmCommit = rootView.findViewById(id);
      if (confirmCommit == null) {
        break missingId;
      }

      id = R.id.deitBg;
      LinearLayout deitBg = rootView.findViewById(id);
      if (deitBg == null) {
        break missingId;
      }

      id = R.id.editAccountName;
      EditText editAccountName = rootView.findViewById(id);
      if (editAccountName == null) {
        break missingId;
      }

      id = R.id.editAccountNumber;
      EditText editAccountNumber = rootView.findViewById(id);
      if (editAccountNumber == null) {
        break missingId;
      }

      id = R.id.editBank;
      EditText editBank = rootView.findViewById(id);
      if (editBank == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // The include's root is wrapped by its own binding before topContent is looked up, so an
      // exception from that call surfaces before a missing topContent would be reported.
      NormalTitleBarBlueBinding binding_topBg = NormalTitleBarBlueBinding.bind(topBg);

      id = R.id.topContent;
      View topContent = rootView.findViewById(id);
      if (topContent == null) {
        break missingId;
      }
      BillDetailTopContentBinding binding_topContent = BillDetailTopContentBinding.bind(topContent);

      // Casting requires the layout's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown.
      return new ActivityReturnDepositeBinding((ConstraintLayout) rootView, bottomBg, commited,
          confirmCommit, deitBg, editAccountName, editAccountNumber, editBank, line, recy,
          binding_topBg, binding_topContent);
    }
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: com.solvivia.toclient:id/recy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
