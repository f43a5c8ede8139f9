/*
 * Holds direct references to the views of the product detail layout, so callers reach them as
 * fields instead of searching by id again. Callers get an instance through inflate, which inflates
 * the layout and hands the new tree to bind, or by calling bind on a tree that already exists.
 * bind looks up each required id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. An instance therefore exists only when all thirty-one child views were
 * found and the root could be cast to ConstraintLayout.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;
import com.youth.banner.Banner;

/**
 * Every field is final and set once in the private constructor, so a binding points at the same
 * view objects for its whole lifetime; a freshly inflated tree needs a new binding.
 */
public final class ActivityProductDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its ConstraintLayout type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, like bottomBg, the icon views and the line views, so only View methods
   * are available on it without a cast, and bind accepts any view class under this id.
   */
  @NonNull
  public final View bannerBg;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnRent;

  @NonNull
  public final TextView buyContent;

  @NonNull
  public final TextView buyTip;

  @NonNull
  public final View cartIcon;

  @NonNull
  public final View collectIcon;

  @NonNull
  public final TextView collectString;

  @NonNull
  public final LinearLayout itemBtnBg;

  @NonNull
  public final LinearLayout itemCart;

  @NonNull
  public final LinearLayout itemCollect;

  @NonNull
  public final LinearLayout itemJumpParams;

  @NonNull
  public final LinearLayout itemService;

  @NonNull
  public final View line1;

  @NonNull
  public final View lineBottomParams;

  @NonNull
  public final View lineTopParams;

  @NonNull
  public final TextView paramsTip;

  @NonNull
  public final Banner productBanner;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productTip;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView rentContent;

  @NonNull
  public final TextView rentTip;

  @NonNull
  public final View serviceIcon;

  /**
   * tipBg through tipBg6 are six separate LinearLayout lookups; each is required, so removing any
   * one of them from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout tipBg;

  @NonNull
  public final LinearLayout tipBg2;

  @NonNull
  public final LinearLayout tipBg3;

  @NonNull
  public final LinearLayout tipBg4;

  @NonNull
  public final LinearLayout tipBg5;

  @NonNull
  public final LinearLayout tipBg6;

  /**
   * Private so that bind is the only way to build a binding, which keeps the rule that no field is
   * null.
   */
  private ActivityProductDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View bannerBg,
      @NonNull View bottomBg, @NonNull Button btnBuy, @NonNull Button btnRent,
      @NonNull TextView buyContent, @NonNull TextView buyTip, @NonNull View cartIcon,
      @NonNull View collectIcon, @NonNull TextView collectString, @NonNull LinearLayout itemBtnBg,
      @NonNull LinearLayout itemCart, @NonNull LinearLayout itemCollect,
      @NonNull LinearLayout itemJumpParams, @NonNull LinearLayout itemService, @NonNull View line1,
      @NonNull View lineBottomParams, @NonNull View lineTopParams, @NonNull TextView paramsTip,
      @NonNull Banner productBanner, @NonNull TextView productName, @NonNull TextView productTip,
      @NonNull RecyclerView recy, @NonNull TextView rentContent, @NonNull TextView rentTip,
      @NonNull View serviceIcon, @NonNull LinearLayout tipBg, @NonNull LinearLayout tipBg2,
      @NonNull LinearLayout tipBg3, @NonNull LinearLayout tipBg4, @NonNull LinearLayout tipBg5,
      @NonNull LinearLayout tipBg6) {
    this.rootView = rootView;
    this.bannerBg = bannerBg;
    this.bottomBg = bottomBg;
    this.btnBuy = btnBuy;
    this.btnRent = btnRent;
    this.buyContent = buyContent;
    this.buyTip = buyTip;
    this.cartIcon = cartIcon;
    this.collectIcon = collectIcon;
    this.collectString = collectString;
    this.itemBtnBg = itemBtnBg;
    this.itemCart = itemCart;
    this.itemCollect = itemCollect;
    this.itemJumpParams = itemJumpParams;
    this.itemService = itemService;
    this.line1 = line1;
    this.lineBottomParams = lineBottomParams;
    this.lineTopParams = lineTopParams;
    this.paramsTip = paramsTip;
    this.productBanner = productBanner;
    this.productName = productName;
    this.productTip = productTip;
    this.recy = recy;
    this.rentContent = rentContent;
    this.rentTip = rentTip;
    this.serviceIcon = serviceIcon;
    this.tipBg = tipBg;
    this.tipBg2 = tipBg2;
    this.tipBg3 = tipBg3;
    this.tipBg4 = tipBg4;
    this.tipBg5 = tipBg5;
    this.tipBg6 = tipBg6;
  }

  /**
   * Returns the same ConstraintLayout object that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes have no parent
   * to be resolved against and the caller must add the root to a window or view group itself.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build the root's layout parameters even though the view is
   * not attached yet; when attachToParent is true the parent must be non-null, because addView is
   * called on it.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so the inflater returns the new root itself; with true it
    // would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    // Attaching after inflation appends the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind still checks every id, so a layout that lacks one of the views fails right after
    // inflation.
    return bind(root);
  }

  /**
   * Each lookup uses findViewById on rootView, which searches rootView and all its descendants,
   * and the checks run in field order. Example: if both tipBg3 and tipBg5 are absent, the block
   * breaks at tipBg3, so the message names only tipBg3 and tipBg5 is never looked up.
   */
  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // The labeled block is left either by the return, when all views are found, or by a break,
    // which jumps to the code that builds the error message.
    missingId: {
      id = R.id.bannerBg;
      View bannerBg = rootView.findViewById(id);
      if (bannerBg == null) {
        break missingId;
      }

      id = R.id.bottomBg;
      View bottomBg = rootView.findViewById(id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      Button btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnRent;
      Button btnRent = rootView.findViewById(id);
      if (btnRent == null) {
        break missingId;
      }

      id = R.id.buyContent;
      TextView buyContent = rootView.findViewById(id);
      if (buyContent == null) {
        break missingId;
      }

      id = R.id.buyTip;
      TextView buyTip = rootView.findViewById(id);
      if (buyTip == null) {
        break missingId;
      }

      id = R.id.cartIcon;
      View cartIcon = rootView.findViewById(id);
      if (cartIcon == null) {
        break missingId;
      }

      id = R.id.collectIcon;
      View collectIcon = rootView.findViewById(id);
      if (collectIcon == null) {
        break missingId;
      }

      id = R.id.collectString;
      TextView collectString = rootView.findViewById(id);
      if (collectString == null) {
        break missingId;
      }

      id = R.id.itemBtnBg;
      LinearLayout itemBtnBg = rootView.findViewById(id);
      if (itemBtnBg == null) {
        break missingId;
      }

      id = R.id.itemCart;
      LinearLayout itemCart = rootView.findViewById(id);
      if (itemCart == null) {
        break missingId;
      }

      id = R.id.itemCollect;
      LinearLayout itemCollect = rootView.findViewById(id);
      if (itemCollect == null) {
        break missingId;
      }

      id = R.id.itemJumpParams;
      LinearLayout itemJumpParams = rootView.findViewById(id);
      if (itemJumpParams == null) {
        break missingId;
      }

      id = R.id.itemService;
      LinearLayout itemService = rootView.findViewById(id);
      if (itemService == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.lineBottomParams;
      View lineBottomParams = rootView.findViewById(id);
      if (lineBottomParams == null) {
        break missingId;
      }

      id = R.id.lineTopParams;
      View lineTopParams = rootView.findViewById(id);
      if (lineTopParams == null) {
        break missingId;
      }

      id = R.id.paramsTip;
      TextView paramsTip = rootView.findViewById(id);
      if (paramsTip == null) {
        break missingId;
      }

      id = R.id.productBanner;
      // The generic findViewById result is cast to the Banner class from the com.youth.banner
      // library at this assignment, so a different view class under this id throws
      // ClassCastException instead of reaching the null check.
      Banner productBanner = rootView.findViewById(id);
      if (productBanner == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productTip;
      TextView productTip = rootView.findViewById(id);
      if (productTip == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.rentContent;
      TextView rentContent = rootView.findViewById(id);
      if (rentContent == null) {
        break missingId;
      }

      id = R.id.rentTip;
      TextView rentTip = rootView.findViewById(id);
      if (rentTip == null) {
        break missingId;
      }

      id = R.id.serviceIcon;
      View serviceIcon = rootView.findViewById(id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.tipBg;
      LinearLayout tipBg = rootView.findViewById(id);
      if (tipBg == null) {
        break missingId;
      }

      id = R.id.tipBg2;
      LinearLayout tipBg2 = rootView.findViewById(id);
      if (tipBg2 == null) {
        break missingId;
      }

      id = R.id.tipBg3;
      LinearLayout tipBg3 = rootView.findViewById(id);
      if (tipBg3 == null) {
        break missingId;
      }

      id = R.id.tipBg4;
      LinearLayout tipBg4 = rootView.findViewById(id);
      if (tipBg4 == null) {
        break missingId;
      }

      id = R.id.tipBg5;
      LinearLayout tipBg5 = rootView.findViewById(id);
      if (tipBg5 == null) {
        break missingId;
      }

      // Last lookup; getting past it means all thirty-one views were found.
      id = R.id.tipBg6;
      LinearLayout tipBg6 = rootView.findViewById(id);
      if (tipBg6 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed, so a tree that has
      // every id but a different root class fails here with ClassCastException, not with the
      // missing-view message.
      return new ActivityProductDetailBinding((ConstraintLayout) rootView, bannerBg, bottomBg,
          btnBuy, btnRent, buyContent, buyTip, cartIcon, collectIcon, collectString, itemBtnBg,
          itemCart, itemCollect, itemJumpParams, itemService, line1, lineBottomParams, lineTopParams,
          paramsTip, productBanner, productName, productTip, recy, rentContent, rentTip, serviceIcon,
          tipBg, tipBg2, tipBg3, tipBg4, tipBg5, tipBg6);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; it throws
    // Resources.NotFoundException if the id cannot be resolved against these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so a caller that
    // wants to handle a mismatched layout must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
