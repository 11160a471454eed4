// Stand-in for the com.comm.regular dialog library: what a dialog reports back.
package com.comm.regular.listener

import android.view.View

interface DialogCallback {
    fun onOkClick(view: View?) {}
    fun onNeverClick(view: View?) {}
    fun onProtocalClick() {}
    fun onPolicyClick() {}
    fun onPermissionSuccess() {}
    fun onPermissionFailure(permission: MutableList<String>?) {}
    fun onPermissionFailureWithAskNeverAgain(permission: MutableList<String>?) {}
    fun onPermissionStatus(permissionType: MutableList<String>?) {}
    fun onSuspendWindowStatus(open: Boolean) {}
}
