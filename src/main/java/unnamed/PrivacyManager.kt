package unnamed

/** The user's agreement to the service agreement and privacy policy, kept in LongPreferenceStore. */
object PrivacyManager {
    private const val KEY_AGREED = "sp_protocol_agreed"
    private var onAgreed: Runnable? = null

    /** listener runs when the user agrees (null: none). */
    fun setup(listener: Runnable?) {
        onAgreed = listener
    }

    fun isAgreed(): Boolean = LongPreferenceStore.getBoolean(KEY_AGREED, false)

    fun agree() {
        LongPreferenceStore.putBoolean(KEY_AGREED, true)
        onAgreed?.run()
    }
}
