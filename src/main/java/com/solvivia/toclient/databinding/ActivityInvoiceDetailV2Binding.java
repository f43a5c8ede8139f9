/*
 * Wraps the activity_invoice_detail_v2 layout and gives typed access to 20 views: two nested
 * ConstraintLayouts, two ImageViews, five LinearLayoutCompat sections, four RecyclerViews, six
 * TextViews and a title bar binding. inflate builds the tree and passes its root to bind, which is
 * also usable on a tree inflated elsewhere. bind checks each id in a fixed order, stops at the
 * first missing one and throws with its resource name, and otherwise calls the private
 * constructor, so every field of an instance is non-null and never reassigned.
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

import com.solvivia.toclient.R;

public final class ActivityInvoiceDetailV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ccImg and ccState are ConstraintLayouts found inside the tree, separate from rootView, which
   * is the root itself.
   */
  @NonNull
  public final ConstraintLayout ccImg;

  @NonNull
  public final ConstraintLayout ccState;

  @NonNull
  public final ImageView ivInvoice;

  @NonNull
  public final ImageView ivLease;

  /**
   * Held as the appcompat LinearLayoutCompat, like the other four ll fields; the layout must
   * declare these with that class or bind's cast fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llBottomElect;

  @NonNull
  public final LinearLayoutCompat llEx;

  @NonNull
  public final LinearLayoutCompat llOldInvoice;

  @NonNull
  public final LinearLayoutCompat llReturn;

  /**
   * One of four RecyclerViews, with rvEx, rvOld and rvReturn, each found under its own id.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvEx;

  @NonNull
  public final RecyclerView rvOld;

  @NonNull
  public final RecyclerView rvReturn;

  @NonNull
  public final TextView stateDetail;

  /**
   * Stores the binding built by NormalTitleBarF8f9fdBinding.bind from the topBg view, not the
   * view.
   */
  @NonNull
  public final NormalTitleBarF8f9fdBinding topBg;

  @NonNull
  public final TextView tvDownloadElect;

  @NonNull
  public final TextView tvRejec;

  @NonNull
  public final TextView tvRejectElect;

  @NonNull
  public final TextView tvReturnNote;

  @NonNull
  public final TextView tvState;

  /**
   * Private and reached only from bind after all 20 lookups pass, with arguments in the same order
   * as those lookups.
   */
  private ActivityInvoiceDetailV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccImg, @NonNull ConstraintLayout ccState,
      @NonNull ImageView ivInvoice, @NonNull ImageView ivLease,
      @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayoutCompat llBottomElect,
      @NonNull LinearLayoutCompat llEx, @NonNull LinearLayoutCompat llOldInvoice,
      @NonNull LinearLayoutCompat llReturn, @NonNull RecyclerView rv, @NonNull RecyclerView rvEx,
      @NonNull RecyclerView rvOld, @NonNull RecyclerView rvReturn, @NonNull TextView stateDetail,
      @NonNull NormalTitleBarF8f9fdBinding topBg, @NonNull TextView tvDownloadElect,
      @NonNull TextView tvRejec, @NonNull TextView tvRejectElect, @NonNull TextView tvReturnNote,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ccImg = ccImg;
    this.ccState = ccState;
    this.ivInvoice = ivInvoice;
    this.ivLease = ivLease;
    this.llBottom = llBottom;
    this.llBottomElect = llBottomElect;
    this.llEx = llEx;
    this.llOldInvoice = llOldInvoice;
    this.llReturn = llReturn;
    this.rv = rv;
    this.rvEx = rvEx;
    this.rvOld = rvOld;
    this.rvReturn = rvReturn;
    this.stateDetail = stateDetail;
    this.topBg = topBg;
    this.tvDownloadElect = tvDownloadElect;
    this.tvRejec = tvRejec;
    this.tvRejectElect = tvRejectElect;
    this.tvReturnNote = tvReturnNote;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent by hand below, so attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_invoice_detail_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceDetailV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return and leaves id set to the lookup that
    // failed; if both rv_old and tv_state are missing, rv_old is named because it comes first.
    missingId: {
      id = R.id.cc_img;
      // findViewById searches rootView and its descendants, and the assignment casts to the
      // declared type, so a view with this id but another class throws ClassCastException before
      // the null check.
      ConstraintLayout ccImg = rootView.findViewById(id);
      if (ccImg == null) {
        break missingId;
      }

      id = R.id.cc_state;
      ConstraintLayout ccState = rootView.findViewById(id);
      if (ccState == null) {
        break missingId;
      }

      id = R.id.iv_invoice;
      ImageView ivInvoice = rootView.findViewById(id);
      if (ivInvoice == null) {
        break missingId;
      }

      id = R.id.iv_lease;
      ImageView ivLease = rootView.findViewById(id);
      if (ivLease == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_elect;
      LinearLayoutCompat llBottomElect = rootView.findViewById(id);
      if (llBottomElect == null) {
        break missingId;
      }

      id = R.id.ll_ex;
      LinearLayoutCompat llEx = rootView.findViewById(id);
      if (llEx == null) {
        break missingId;
      }

      id = R.id.ll_old_invoice;
      LinearLayoutCompat llOldInvoice = rootView.findViewById(id);
      if (llOldInvoice == null) {
        break missingId;
      }

      id = R.id.ll_return;
      LinearLayoutCompat llReturn = rootView.findViewById(id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_ex;
      RecyclerView rvEx = rootView.findViewById(id);
      if (rvEx == null) {
        break missingId;
      }

      id = R.id.rv_old;
      RecyclerView rvOld = rootView.findViewById(id);
      if (rvOld == null) {
        break missingId;
      }

      id = R.id.rv_return;
      RecyclerView rvReturn = rootView.findViewById(id);
      if (rvReturn == null) {
        break missingId;
      }

      id = R.id.state_detail;
      TextView stateDetail = rootView.findViewById(id);
      if (stateDetail == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // The null check covers only the View; the nested binding built from it is what gets stored
      // in topBg.
      NormalTitleBarF8f9fdBinding binding_topBg = NormalTitleBarF8f9fdBinding.bind(topBg);

      id = R.id.tv_download_elect;
      TextView tvDownloadElect = rootView.findViewById(id);
      if (tvDownloadElect == null) {
        break missingId;
      }

      id = R.id.tv_rejec;
      TextView tvRejec = rootView.findViewById(id);
      if (tvRejec == null) {
        break missingId;
      }

      id = R.id.tv_reject_elect;
      TextView tvRejectElect = rootView.findViewById(id);
      if (tvRejectElect == null) {
        break missingId;
      }

      id = R.id.tv_return_note;
      TextView tvReturnNote = rootView.findViewById(id);
      if (tvReturnNote == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here after every lookup has passed.
      return new ActivityInvoiceDetailV2Binding((ConstraintLayout) rootView, ccImg, ccState,
          ivInvoice, ivLease, llBottom, llBottomElect, llEx, llOldInvoice, llReturn, rv, rvEx,
          rvOld, rvReturn, stateDetail, binding_topBg, tvDownloadElect, tvRejec, tvRejectElect,
          tvReturnNote, tvState);
    }
    // getResourceName turns the recorded numeric id back into its package:type/entry name for the
    // message, so a missing tv_state shows a name ending in id/tv_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
