package com.brivotra.settings.feedback

import android.view.View
import com.comm.regular.listener.DialogCallback
import unnamed.DialogCallbacks

/**
 * Passes every dialog event on to DialogCallbacks with this object as the first argument. The ok
 * and never clicks do nothing here.
 */
internal class TextDialogCallback : DialogCallback {
    override fun onPermissionSuccess() {
        DialogCallbacks.permissionSuccess(this)
    }

    override fun onPermissionFailure(permission: MutableList<String>?) {
        DialogCallbacks.permissionFailure(this, permission)
    }

    override fun onPermissionFailureWithAskNeverAgain(permission: MutableList<String>?) {
        DialogCallbacks.permissionFailureNeverAsk(this, permission)
    }

    override fun onPolicyClick() {
        DialogCallbacks.policyClick(this)
    }

    override fun onProtocalClick() {
        DialogCallbacks.protocalClick(this)
    }

    override fun onOkClick(btn: View?) {
    }

    override fun onNeverClick(btn: View?) {
    }

    override fun onPermissionStatus(permissionType: MutableList<String>?) {
        DialogCallbacks.permissionStatus(this, permissionType)
    }

    override fun onSuspendWindowStatus(open: Boolean) {
        DialogCallbacks.suspendWindowStatus(this, open)
    }

}
