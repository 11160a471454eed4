/*
 * Holds one Pageable state in a field exposed directly to Java.
 */
package unnamed

class IndicatorStateHolder(
    @JvmField val state: Pageable
)
