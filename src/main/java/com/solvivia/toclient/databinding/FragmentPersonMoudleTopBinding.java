/*
 * Wraps the view tree of the fragment_person_moudle_top layout in an object whose final fields
 * point at its card, image, LinearLayout row, icon and text views, so callers reach them without
 * repeated lookups. Either inflate overload builds the tree and hands it to bind, or a caller
 * passes an existing tree straight to bind. bind finds every view by id and builds the instance
 * only when all are present; otherwise it throws a NullPointerException naming the first id it
 * could not find. The root must be a ConstraintLayout, and that same root object also fills the
 * topBg field.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class FragmentPersonMoudleTopBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it, and it is the same object as topBg.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardBg1;

  @NonNull
  public final View colorBg;

  @NonNull
  public final CardView headBg;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final LinearLayout itemBill;

  @NonNull
  public final LinearLayout itemCollect;

  @NonNull
  public final LinearLayout itemMaintainRecord;

  @NonNull
  public final LinearLayout itemReceive;

  @NonNull
  public final LinearLayout itemShop;

  @NonNull
  public final View line;

  @NonNull
  public final View messageIcon;

  @NonNull
  public final View msgNoBg;

  @NonNull
  public final TextView msgNoUnread;

  @NonNull
  public final View settingIcon;

  @NonNull
  public final View spot;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBg;

  @NonNull
  public final TextView userMobile;

  @NonNull
  public final TextView userName;

  /**
   * Private, so bind is the only way to get an instance; bind passes each view only after its null
   * check, so every field is non-null and fixed for the life of the binding.
   */
  private FragmentPersonMoudleTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardBg1, @NonNull View colorBg, @NonNull CardView headBg,
      @NonNull ImageView headImage, @NonNull LinearLayout itemBill,
      @NonNull LinearLayout itemCollect, @NonNull LinearLayout itemMaintainRecord,
      @NonNull LinearLayout itemReceive, @NonNull LinearLayout itemShop, @NonNull View line,
      @NonNull View messageIcon, @NonNull View msgNoBg, @NonNull TextView msgNoUnread,
      @NonNull View settingIcon, @NonNull View spot, @NonNull TextView title,
      @NonNull ConstraintLayout topBg, @NonNull TextView userMobile, @NonNull TextView userName) {
    this.rootView = rootView;
    this.cardBg1 = cardBg1;
    this.colorBg = colorBg;
    this.headBg = headBg;
    this.headImage = headImage;
    this.itemBill = itemBill;
    this.itemCollect = itemCollect;
    this.itemMaintainRecord = itemMaintainRecord;
    this.itemReceive = itemReceive;
    this.itemShop = itemShop;
    this.line = line;
    this.messageIcon = messageIcon;
    this.msgNoBg = msgNoBg;
    this.msgNoUnread = msgNoUnread;
    this.settingIcon = settingIcon;
    this.spot = spot;
    this.title = title;
    this.topBg = topBg;
    this.userMobile = userMobile;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to bind, which for the inflate overloads is the freshly
    // inflated layout root.
    return rootView;
  }

  @NonNull
  public static FragmentPersonMoudleTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout parameters from, so the root's
    // own layout_ attributes are not applied until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonMoudleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters of the parent's type;
    // attachToRoot is false so inflate returns the layout root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.fragment_person_moudle_top, parent, false);
    if (attachToParent) {
      // Attaching here rather than in the inflater keeps the returned root usable for bind; a
      // non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonMoudleTopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on a break, it still holds the id of the view
      // that was not found; lookups run in this fixed order and the first absent one decides the
      // message.
      id = R.id.cardBg1;
      CardView cardBg1 = rootView.findViewById(id);
      if (cardBg1 == null) {
        break missingId;
      }

      id = R.id.colorBg;
      View colorBg = rootView.findViewById(id);
      if (colorBg == null) {
        break missingId;
      }

      id = R.id.headBg;
      CardView headBg = rootView.findViewById(id);
      if (headBg == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.itemBill;
      LinearLayout itemBill = rootView.findViewById(id);
      if (itemBill == null) {
        break missingId;
      }

      id = R.id.itemCollect;
      LinearLayout itemCollect = rootView.findViewById(id);
      if (itemCollect == null) {
        break missingId;
      }

      id = R.id.itemMaintainRecord;
      LinearLayout itemMaintainRecord = rootView.findViewById(id);
      if (itemMaintainRecord == null) {
        break missingId;
      }

      id = R.id.itemReceive;
      LinearLayout itemReceive = rootView.findViewById(id);
      if (itemReceive == null) {
        break missingId;
      }

      id = R.id.itemShop;
      LinearLayout itemShop = rootView.findViewById(id);
      if (itemShop == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.messageIcon;
      View messageIcon = rootView.findViewById(id);
      if (messageIcon == null) {
        break missingId;
      }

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

      id = R.id.settingIcon;
      View settingIcon = rootView.findViewById(id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.spot;
      View spot = rootView.findViewById(id);
      if (spot == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // topBg is not looked up: it is the root itself cast to ConstraintLayout, so a root of
      // another type throws ClassCastException here, before userMobile and userName are checked.
      ConstraintLayout topBg = (ConstraintLayout) rootView;

      id = R.id.userMobile;
      TextView userMobile = rootView.findViewById(id);
      if (userMobile == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both casts refer to the same object, so
      // rootView and topBg are identical.
      return new FragmentPersonMoudleTopBinding((ConstraintLayout) rootView, cardBg1, colorBg,
          headBg, headImage, itemBill, itemCollect, itemMaintainRecord, itemReceive, itemShop, line,
          messageIcon, msgNoBg, msgNoUnread, settingIcon, spot, title, topBg, userMobile, userName);
    }
    // Reached only by a break. For example, if the layout lacks itemShop, id still equals
    // R.id.itemShop and the message ends with that id's full resource name in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
