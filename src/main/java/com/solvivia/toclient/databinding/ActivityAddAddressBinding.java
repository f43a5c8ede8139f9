package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

/**
 * A view binding class for the layout file {@code activity_add_address.xml}.
 */
@SuppressWarnings("unused")
public final class ActivityAddAddressBinding implements ViewBinding {

  /**
   * The root view which will be returned from the {@link #getRoot()} method.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * A view to bind to the {@code switchDefault} ID.
   */
  @NonNull
  public final Switch switchDefault;

  /**
   * A view to bind to the {@code topBg} ID.
   */
  @NonNull
  public final NormalTitleBarBlueBinding topBg;

  /**
   * Fields are set only through bind, so each has already passed its null check.
   */
  private ActivityAddAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout areaBg, @NonNull TextView areaText, @NonNull Button btnAdd,
      @NonNull EditText editAddress, @NonNull EditText editContact, @NonNull EditText editPhone,
      @NonNull Switch switchDefault, @NonNull NormalTitleBarBlueBinding topBg) {
    this.rootView = rootView;
    this.areaBg = areaBg;
    this.areaText = areaText;
    this.btnAdd = btnAdd;
    this.editAddress = editAddress;
    this.editContact = editContact;
    this.editPhone = editPhone;
    this.switchDefault = switchDefault;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to the parent is done separately and requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id naming the missing view. Checks run in field
    // order, so an earlier failure hides any later ones.
    missingId: {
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

      // The lookup is typed as Switch, so the layout must hold a Switch under this id or the
      // assignment throws ClassCastException.
      id = R.id.switchDefault;
      Switch switchDefault = rootView.findViewById(id);
      if (switchDefault == null) {
        break missingId;
      }

      id = R.id.topBg;
      // The included title bar uses the blue variant of the binding, unlike the screens above.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarBlueBinding binding_topBg = NormalTitleBarBlueBinding.bind(topBg);

      // The cast requires the root view to be a ConstraintLayout.
      return new ActivityAddAddressBinding((ConstraintLayout) rootView, areaBg, areaText, btnAdd,
          editAddress, editContact, editPhone, switchDefault, binding_topBg);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
