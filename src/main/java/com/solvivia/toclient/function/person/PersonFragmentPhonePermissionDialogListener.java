/*
 * Click handler for the phone-permission dialog. Tapping asks XXPermissions for CALL_PHONE through
 * the fragment's mContext and hands this object to CallPhonePermissionCallback. That callback
 * reaches the fragment through the fragment field stored here.
 */
package com.solvivia.toclient.function.person;

import android.Manifest;

import com.solvivia.toclient.dialog.ShowPhonePermissionDialog;
import com.hjq.permissions.XXPermissions;

class PersonFragmentPhonePermissionDialogListener implements ShowPhonePermissionDialog.ClickListenerInterface{

    /**
     * Read by CallPhonePermissionCallback, so it must be set before clickTab runs.
     */
    final PersonFragment fragment;

    PersonFragmentPhonePermissionDialogListener(PersonFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void clickTab() {
        XXPermissions.with(fragment.mContext)
                .permission(Manifest.permission.CALL_PHONE)
                .request(new CallPhonePermissionCallback(this));
    }
}
