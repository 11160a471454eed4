package unnamed

/**
 * Last-click check: a call within [ms] of the last accepted one is throttled, otherwise it is
 * accepted and its time recorded. ClickThrottle, LoginClickThrottle and DebounceThrottle share this code
 * but keep their own times, so the debounce of setDebouncedClickListener does not swallow a
 * screen's own 5 s check that its click leads to.
 */
open class Throttle {
    private var lastTime = 0L

    /** Sets the time of the last accepted click; 0 forgets it, so the next check passes. */
    fun setLastClickTime(ms: Long) {
        lastTime = ms
    }

    fun isThrottled(ms: Long = 800L): Boolean {
        val now = System.currentTimeMillis()
        if (lastTime != 0L && now - lastTime < ms) return true
        lastTime = now
        return false
    }

    fun isFastClick(ms: Long = 800L): Boolean = isThrottled(ms)
}

object ClickThrottle : Throttle()

object LoginClickThrottle : Throttle()

object DebounceThrottle : Throttle()
