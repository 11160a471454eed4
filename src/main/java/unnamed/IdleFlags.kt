package unnamed

/** Whether the main screen caches a rewarded video when idle: only while rewarded ads are on. */
object IdleFlags {
    fun isEnabled(): Boolean = AdUnlockManager.isAdEnabled()
}
