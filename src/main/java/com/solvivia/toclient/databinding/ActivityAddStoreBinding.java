package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

/**
 * A view binding class for the layout file {@code activity_add_store.xml}.
 */
@SuppressWarnings("unused")
public final class ActivityAddStoreBinding implements ViewBinding {

  /**
   * The root view which will be returned from the {@link #getRoot()} method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view to bind to the {@code add_area} ID.
   */
  @NonNull
  public final LinearLayout addArea;

  /**
   * A view to bind to the {@code areaBg} ID.
   */
  @NonNull
  public final LinearLayout areaBg;

  /**
   * A view to bind to the {@code areaText} ID.
   */
  @NonNull
  public final TextView areaText;

  /**
   * A view to bind to the {@code btnAdd} ID.
   */
  @NonNull
  public final Button btnAdd;

  /**
   * A view to bind to the {@code editAddress} ID.
   */
  @NonNull
  public final EditText editAddress;

  /**
   * A view to bind to the {@code editContact} ID.
   */
  @NonNull
  public final EditText editContact;

  /**
   * A view to bind to the {@code editPhone} ID.
   */
  @NonNull
  public final EditText editPhone;

  /**
   * A view to bind to the {@code editStoreName} ID.
   */
  @NonNull
  public final EditText editStoreName;

  /**
   * A view to bind to the {@code itemTypeChain} ID.
   */
  @NonNull
  public final LinearLayout itemTypeChain;

  /**
   * A view to bind to the {@code itemTypeJoin} ID.
   */
  @NonNull
  public final LinearLayout itemTypeJoin;

  /**
   * A view to bind to the {@code itemTypeSelf} ID.
   */
  @NonNull
  public final LinearLayout itemTypeSelf;

  /**
   * A view to bind to the {@code topBg} ID.
   */
  @NonNull
  public final NormalTitleBarBlueBinding topBg;

  /**
   * A view to bind to the {@code typeChainIcon} ID.
   */
  @NonNull
  public final View typeChainIcon;

  /**
   * A view to bind to the {@code typeJoinIcon} ID.
   */
  @NonNull
  public final View typeJoinIcon;

  /**
   * A view to bind to the {@code typeSelfIcon} ID.
   */
  @NonNull
  public final View typeSelfIcon;

  /**
   * The three type icons are plain Views, so only generic View methods are available on them
   * without a cast.
   */
  private ActivityAddStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addArea, @NonNull LinearLayout areaBg, @NonNull TextView areaText,
      @NonNull Button btnAdd, @NonNull EditText editAddress, @NonNull EditText editContact,
      @NonNull EditText editPhone, @NonNull EditText editStoreName,
      @NonNull LinearLayout itemTypeChain, @NonNull LinearLayout itemTypeJoin,
      @NonNull LinearLayout itemTypeSelf, @NonNull NormalTitleBarBlueBinding topBg,
      @NonNull View typeChainIcon, @NonNull View typeJoinIcon, @NonNull View typeSelfIcon) {
    this.rootView = rootView;
    this.addArea = addArea;
    this.areaBg = areaBg;
    this.areaText = areaText;
    this.btnAdd = btnAdd;
    this.editAddress = editAddress;
    this.editContact = editContact;
    this.editPhone = editPhone;
    this.editStoreName = editStoreName;
    this.itemTypeChain = itemTypeChain;
    this.itemTypeJoin = itemTypeJoin;
    this.itemTypeSelf = itemTypeSelf;
    this.topBg = topBg;
    this.typeChainIcon = typeChainIcon;
    this.typeJoinIcon = typeJoinIcon;
    this.typeSelfIcon = typeSelfIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to the parent only on request; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_add_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddStoreBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups run in field order; the first null breaks out, leaving id set to that view
    // for the error message.
    missingId: {
      id = R.id.add_area;
      LinearLayout addArea = rootView.findViewById(id);
      if (addArea == null) {
        break missingId;
      }

      id = R.id.areaBg;
      LinearLayout areaBg = rootView.findViewById(id);
      if (areaBg == null) {
        break missingId;
      }

      id = R.id.areaText;
      TextView areaText = rootView.findViewById(id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.editAddress;
      EditText editAddress = rootView.findViewById(id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.editContact;
      EditText editContact = rootView.findViewById(id);
      if (editContact == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.editStoreName;
      EditText editStoreName = rootView.findViewById(id);
      if (editStoreName == null) {
        break missingId;
      }

      id = R.id.itemTypeChain;
      LinearLayout itemTypeChain = rootView.findViewById(id);
      if (itemTypeChain == null) {
        break missingId;
      }

      id = R.id.itemTypeJoin;
      LinearLayout itemTypeJoin = rootView.findViewById(id);
      if (itemTypeJoin == null) {
        break missingId;
      }

      id = R.id.itemTypeSelf;
      LinearLayout itemTypeSelf = rootView.findViewById(id);
      if (itemTypeSelf == null) {
        break missingId;
      }

      id = R.id.topBg;
      // The title bar include is wrapped in the blue title bar binding; failures inside it are
      // thrown by that binding's bind.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarBlueBinding binding_topBg = NormalTitleBarBlueBinding.bind(topBg);

      id = R.id.typeChainIcon;
      // Looked up as a plain View, so any view class under this id passes.
      View typeChainIcon = rootView.findViewById(id);
      if (typeChainIcon == null) {
        break missingId;
      }

      id = R.id.typeJoinIcon;
      View typeJoinIcon = rootView.findViewById(id);
      if (typeJoinIcon == null) {
        break missingId;
      }

      id = R.id.typeSelfIcon;
      View typeSelfIcon = rootView.findViewById(id);
      if (typeSelfIcon == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ActivityAddStoreBinding((ConstraintLayout) rootView, addArea, areaBg, areaText,
          btnAdd, editAddress, editContact, editPhone, editStoreName, itemTypeChain, itemTypeJoin,
          itemTypeSelf, binding_topBg, typeChainIcon, typeJoinIcon, typeSelfIcon);
    }
    // The message names the first missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
