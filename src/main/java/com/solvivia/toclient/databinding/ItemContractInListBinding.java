/*
 * Binds the item_contract_in_list layout to nine typed child-view fields plus its ConstraintLayout
 * root. inflate creates the view tree and always delegates to bind. bind resolves the children one
 * id at a time and builds the binding only if every one exists. Otherwise it throws, naming the
 * first missing id. Each instance is immutable and tied to the single view tree it was bound from.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemContractInListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view a caller attaches or hands to a list holder.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContract;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView tvContractInitiator;

  @NonNull
  public final TextView tvContractSigningParty;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatch;

  /**
   * Reachable only from bind, so every argument has already passed a null check.
   */
  private ItemContractInListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContract, @NonNull TextView state,
      @NonNull TextView tvContractInitiator, @NonNull TextView tvContractSigningParty,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDownload, @NonNull TextView tvStoreName,
      @NonNull TextView tvTitle, @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.ivContract = ivContract;
    this.state = state;
    this.tvContractInitiator = tvContractInitiator;
    this.tvContractSigningParty = tvContractSigningParty;
    this.tvCreateTime = tvCreateTime;
    this.tvDownload = tvDownload;
    this.tvStoreName = tvStoreName;
    this.tvTitle = tvTitle;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractInListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false; attachment, if requested, happens on the next
    // line instead. A true attachToParent therefore requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_contract_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractInListBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so it always identifies the view being searched for when a
    // break occurs.
    int id;
    // The first null result jumps past the return to the throw below. Views after it in the
    // sequence are not looked up. If tv_download is missing, for instance, tv_storeName, tv_title
    // and tv_watch are skipped.
    missingId: {
      id = R.id.iv_contract;
      ImageView ivContract = rootView.findViewById(id);
      if (ivContract == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tv_contractInitiator;
      TextView tvContractInitiator = rootView.findViewById(id);
      if (tvContractInitiator == null) {
        break missingId;
      }

      id = R.id.tv_contractSigningParty;
      TextView tvContractSigningParty = rootView.findViewById(id);
      if (tvContractSigningParty == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_storeName;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = rootView.findViewById(id);
      if (tvWatch == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemContractInListBinding((ConstraintLayout) rootView, ivContract, state,
          tvContractInitiator, tvContractSigningParty, tvCreateTime, tvDownload, tvStoreName,
          tvTitle, tvWatch);
    }
    // Converts the failing id into its resource name so the exception message points at the layout
    // entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
