/*
 * Sends the user to drawing creation, login or VIP signup: checkVipState fires exactly one of
 * three events.
 */
package com.evnelia.module.draw.vm

import com.library.framework.vm.SingleLiveEvent
import unnamed.UserManager
import unnamed.VipManager

class QuadraticViewModel: BaseViewModel() {
    val toCreateDraw = SingleLiveEvent<Boolean>()
    val toLogin = SingleLiveEvent<Boolean>()
    val toVip = SingleLiveEvent<Boolean>()
    var mPageStartTime : Long = 0
    fun checkVipState() {
        // Login is checked first, so a logged-out user always gets toLogin.
        if (UserManager.isLoggedIn()) {
            if (VipManager.isVip()) {
                toCreateDraw.value = true
            } else {
                toVip.value = true
            }
        } else {
            toLogin.value = true
        }
    }
}
