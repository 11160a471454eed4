package unnamed

/**
 * One-shot unlocks earned by a rewarded video, one per gated action, keyed by the
 * WatchAdVideoDialog.FROM_SOURCE_* values ("freeDraw", "quadraticDraw", "shortCut", "showBigImg",
 * "drawSameStyle", "downloadImg"). An unlock is set when the video completes (or fails to load) and
 * is cleared by the caller when the action uses it. Held for the running process.
 */
object AdUnlockManager {
    private val unlocked = HashSet<String>()

    /**
     * The rewarded-video switch. No ad source serves rewarded videos in this build, and a failed
     * load grants the unlock, so it stays off: non-VIP users get the VIP gates.
     */
    var adEnabled = false

    fun isAdEnabled(): Boolean = adEnabled

    fun isUnlocked(key: String): Boolean = synchronized(unlocked) { key in unlocked }

    fun setUnlocked(key: String, unlocked: Boolean) {
        synchronized(this.unlocked) {
            if (unlocked) this.unlocked.add(key) else this.unlocked.remove(key)
        }
    }
}
