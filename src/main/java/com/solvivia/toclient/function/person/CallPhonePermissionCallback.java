/*
 * Receives the outcome of the CALL_PHONE request made by
 * PersonFragmentPhonePermissionDialogListener: a grant runs the fragment's cusServicePhone, and a
 * denial shows a toast asking the user to enable the phone-call permission.
 */
package com.solvivia.toclient.function.person;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

class CallPhonePermissionCallback implements OnPermissionCallback{

    /**
     * The fragment is reached through the listener, so this callback stores nothing else.
     */
    final PersonFragmentPhonePermissionDialogListener listener;
    CallPhonePermissionCallback(PersonFragmentPhonePermissionDialogListener listener){
        this.listener=listener;
    }
    @Override
    public void onGranted(List<String> permissions, boolean all) {
        listener.fragment.cusServicePhone();
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        listener.fragment.toast("请开启拨打电话权限");
    }
}
