package unnamed

/**
 * Contract for sources exposing an optional PageResult and a loading flag.
 */
interface Pageable {
    val result: PageResult?
    val isLoading: Boolean
}
