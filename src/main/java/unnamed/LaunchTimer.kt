/*
 * Keeps one launch timestamp in milliseconds, taken from memory, then LongPreferenceStore under
 * "key_active", else set to now and stored.
 */
package unnamed

object LaunchTimer {
    // 内存缓存
    @JvmField
    var cachedLaunchTime = 0L

    /**
     * 获取启动时间
     *
     * 优先从内存缓存获取，缓存未命中时从持久化存储读取；
     * 若持久化存储也无数据，则以当前时间写入并缓存。
     */
    fun getLaunchTime(): Long {
        // Zero means unset, so any positive value is reused without touching storage.
        if (cachedLaunchTime > 0L) return cachedLaunchTime
        val stored = LongPreferenceStore.get("key_active", 0L)
        return if (stored > 0L) {
            cachedLaunchTime = stored
            stored
        } else {
            cachedLaunchTime = System.currentTimeMillis()
            LongPreferenceStore.set("key_active", cachedLaunchTime)
            cachedLaunchTime
        }
    }

    @JvmField
    var token = ""
}
