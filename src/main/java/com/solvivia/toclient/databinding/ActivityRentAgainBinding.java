/*
 * Gives typed, non-null access to the nine views of the rent-again screen layout, after confirming
 * that each one exists. The inflate overloads inflate R.layout.activity_rent_again and hand the
 * root to bind, which can also be called directly. bind checks the ids in a fixed order and throws
 * naming the first missing one, so an instance exists only when all nine were found. Unlike the
 * register and relet-bill bindings, topBg is stored as a plain View, not as a nested binding.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityRentAgainBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind casts its argument to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RecyclerView hotRecy;

  @NonNull
  public final TextView hotTitle;

  @NonNull
  public final RecyclerView otherRecy;

  @NonNull
  public final TextView otherTitle;

  @NonNull
  public final View searchBg;

  @NonNull
  public final View searchIcon;

  /**
   * Stored as a plain View with no nested binding, so any views inside it must be looked up on it
   * directly.
   */
  @NonNull
  public final View topBg;

  /**
   * Private, so only bind builds instances and every field is already non-null.
   */
  private ActivityRentAgainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull EditText editSearch, @NonNull RecyclerView hotRecy,
      @NonNull TextView hotTitle, @NonNull RecyclerView otherRecy, @NonNull TextView otherTitle,
      @NonNull View searchBg, @NonNull View searchIcon, @NonNull View topBg) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.editSearch = editSearch;
    this.hotRecy = hotRecy;
    this.hotTitle = hotTitle;
    this.otherRecy = otherRecy;
    this.otherTitle = otherTitle;
    this.searchBg = searchBg;
    this.searchIcon = searchIcon;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentAgainBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller must set or add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_rent_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentAgainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // The first failed lookup breaks to the throw with id still set. For example, if hotRecy and
    // otherRecy were both absent, only hotRecy would be named.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = rootView.findViewById(id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.editSearch;
      // The assignment casts to EditText, so a view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.hotRecy;
      RecyclerView hotRecy = rootView.findViewById(id);
      if (hotRecy == null) {
        break missingId;
      }

      id = R.id.hotTitle;
      TextView hotTitle = rootView.findViewById(id);
      if (hotTitle == null) {
        break missingId;
      }

      id = R.id.otherRecy;
      RecyclerView otherRecy = rootView.findViewById(id);
      if (otherRecy == null) {
        break missingId;
      }

      id = R.id.otherTitle;
      TextView otherTitle = rootView.findViewById(id);
      if (otherTitle == null) {
        break missingId;
      }

      id = R.id.searchBg;
      View searchBg = rootView.findViewById(id);
      if (searchBg == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      View searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.topBg;
      // Typed as View, so any class is accepted and only absence can fail here.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new ActivityRentAgainBinding((ConstraintLayout) rootView, backArrow, editSearch,
          hotRecy, hotTitle, otherRecy, otherTitle, searchBg, searchIcon, topBg);
    }
    // Resolves the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
