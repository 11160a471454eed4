package unnamed

/** Facts about this start of the app: first open, protocol agreement. */
object AppStartup {
    private const val KEY_OPENED = "sp_app_opened"

    fun isFirstOpen(): Boolean = !LongPreferenceStore.getBoolean(KEY_OPENED, false)

    fun markOpened() {
        LongPreferenceStore.putBoolean(KEY_OPENED, true)
    }

    fun isProtocolAgreed(): Boolean = PrivacyManager.isAgreed()
}
