/*
 * Holds one app-wide config object in memory and in a string preference store. The init block
 * reloads saved JSON once, setConfig replaces and persists it, and each getter falls back to a
 * default when object or field is null.
 */
package unnamed

import android.text.TextUtils
import com.evnelia.common.bean.ConfigBean

object ConfigManager {
    @JvmField
    var configBean: ConfigBean? = null
    fun setConfig(configBean: ConfigBean?) {
        this.configBean = configBean
        val json: String = JsonUtils.toJson(configBean)
        LongPreferenceStore.putString("key_sp_config_bean", json)
    }

    val aiChatImage: String
        get() = configBean?.ai_chat_image ?: ""



    val isAiChatSwitchOn: Boolean
        get() {
            // A missing switch value counts as 2, so only an explicit 1 turns it on.
            val flag = configBean?.ai_chat_switch ?: 2L
            return flag == 1L
        }

    val vipTimeLimitDuration: Long
        get() = configBean?.vip_time_limit_duration ?: 43200L

    val aiChatImageIndex: String
        get() = configBean?.ai_chat_image_index ?: ""


    init {
        var json = LongPreferenceStore.getString("key_sp_config_bean", "")
        if (!TextUtils.isEmpty(json)) {
            configBean = JsonUtils.fromJson(json, ConfigBean::class.java)
        }
    }
}
