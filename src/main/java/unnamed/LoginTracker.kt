/*
 * Sends two analytics events: one when the login page is entered and one with each login outcome.
 * Both events carry ElapsedTimer.tag as their source.
 */
package unnamed

object LoginTracker {

    fun trackLoginResult(result: Boolean, failureReason: String?) {
        // 第一次登录 用 SP 记录是否登录过
        val isFirstLogin = if (LongPreferenceStore.getBoolean("key_sp_first_login", true)) {
            LongPreferenceStore.putBoolean("key_sp_first_login", false)
            true
        } else {
            false
        }

        TraceEvent.Builder("login_result")
            .withEventType("登录结果")
            .withPageId("")
            .withEventName("custom")
            .putString("login_result", result.toString())
            .putString("failure_reason", failureReason)
            .putString("is_first_login", isFirstLogin.toString())
            .putString("login_type", "微信登录")
            .putString("from_source", ElapsedTimer.tag)
            .send()
    }

    fun trackLoginPageEnter() {
        TraceEvent.Builder("login_page_enter")
            .withEventType("进入登录页")
            .withPageId("")
            .withEventName("custom")
            .putString("from_source", ElapsedTimer.tag)
            .send()
    }
}
