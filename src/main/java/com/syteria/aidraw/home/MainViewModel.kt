/*
 * Loads home-screen data for a ViewModel. fetchConfig polls once a second until the device UUID
 * and push registration id are both non-empty, then observes the config and, on each callback,
 * posts true on the "config" bus before setting push tags. vipCombo publishes successful VIP combo
 * results through vipPackage.
 */
package com.syteria.aidraw.home

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnelia.common.bean.VipComboBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.library.framework.vm.SingleLiveEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.DeviceIdProvider
import unnamed.FeedbackRepository
import unnamed.JPushHelper
import unnamed.Logger

class MainViewModel : ViewModel() {
    /**
     * Set only by vipCombo, and only for a successful response with non-null data, so a failure
     * leaves the previous value in place.
     */
    val vipPackage = SingleLiveEvent<List<VipComboBean>>()


    fun fetchConfig() {
        viewModelScope.launch {
            // Wait for both UUID and RegistrationId to be available
            flow {
                var uuid = DeviceIdProvider.getUuid()
                var regId = JPushHelper.getRegistrationId()

                Logger.log("JPushDelegate", "UUID:$uuid,JPush_RegistrationID:$regId")

                // Keep polling until both are available
                while (uuid.isEmpty() || regId.isEmpty()) {
                    delay(1000) // Poll every second
                    uuid = DeviceIdProvider.getUuid()
                    regId = JPushHelper.getRegistrationId()
                    Logger.log("JPushDelegate", "轮询>> UUID:$uuid,JPush_RegistrationID:$regId")

                }
                // Emit true when both values are available
                emit(true)
            }.collect {
                // Reached once, since the flow emits a single value.
                FeedbackRepository().observeConfig {
                    // Config fetched, now set JPush tags
                    LiveEventBus.get<Boolean>("config").post(true)
                    Logger.log("JPushDelegate", "Config fetch success, start set JPush tags")
                    JPushHelper.setTags()
                    Logger.log("JPushDelegate", "JPush tags set completed.")
                }
            }
        }
    }



    fun vipCombo(owner: LifecycleOwner) {
        FeedbackRepository().getVipCombos().observe(owner) {
            if (it.isSuccessful && it.data != null) {
                vipPackage.value = it.data
            }
        }
    }
}
