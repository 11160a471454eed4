/*
 * Serves as the listener that FeedBackActivity passes to DialogHelper.showTextDialog after a
 * never-ask-again storage denial. Unlike the first dialog's listener, it neither calls pickPhoto
 * on permission success nor shows a toast on failure, so the activity reacts to none of this
 * dialog's outcomes.
 */
package com.brivotra.settings.feedback

import android.view.View
import com.comm.regular.listener.DialogCallback

/**
 * Passes every dialog event on to the default bodies of DialogCallback. The ok
 * and never clicks do nothing here.
 */
internal class TextDialogCallback : DialogCallback {
    override fun onPermissionSuccess() {
        super.onPermissionSuccess()
    }

    override fun onPermissionFailure(permission: MutableList<String>?) {
        super.onPermissionFailure(permission)
    }

    override fun onPermissionFailureWithAskNeverAgain(permission: MutableList<String>?) {
        super.onPermissionFailureWithAskNeverAgain(permission)
    }

    override fun onPolicyClick() {
        super.onPolicyClick()
    }

    override fun onProtocalClick() {
        super.onProtocalClick()
    }

    override fun onOkClick(btn: View?) {
    }

    override fun onNeverClick(btn: View?) {
    }

    override fun onPermissionStatus(permissionType: MutableList<String>?) {
        super.onPermissionStatus(permissionType)
    }

    override fun onSuspendWindowStatus(open: Boolean) {
        super.onSuspendWindowStatus(open)
    }

}
