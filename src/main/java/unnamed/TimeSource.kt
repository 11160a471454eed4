/*
 * Abstract nanosecond clock; NanoTimeSource supplies the System.nanoTime version.
 */
package unnamed

abstract class TimeSource {
    abstract fun nanoTime(): Long
}
