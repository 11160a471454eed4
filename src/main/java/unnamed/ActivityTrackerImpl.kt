package unnamed

/** The purchase service registered for [ActivityTracker]; its logic stands in PayViewModel. */
typealias ActivityTrackerImpl = com.evnelia.user.ui.pay.PayViewModel
