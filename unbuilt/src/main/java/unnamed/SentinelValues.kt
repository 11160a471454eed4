/*
 * Shared sentinel symbols plus a clamped millisecond-to-nanosecond conversion.
 */
package unnamed

internal val removedTask = Symbol("REMOVED_TASK")

internal val closedEmpty = Symbol("CLOSED_EMPTY")

internal fun delayToNanos(timeMillis: Long): Long = when {
    timeMillis <= 0L -> 0L
    // From 9223372036854 ms upward the product would overflow, so the result saturates at
    // Long.MAX_VALUE.
    timeMillis >= (Long.MAX_VALUE / 1_000_000L) -> Long.MAX_VALUE
    else -> timeMillis * 1_000_000L
}
