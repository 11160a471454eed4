package unnamed

/**
 * Intent extra names of the feedback screens.
 */
object IntentKeys {
    /** The id of the feedback thread being shown or continued. */
    const val parentIdKey = "parentId"

    /** Whether the thread had an unread reply when it was opened. */
    const val unreadKey = "unRead"
}
