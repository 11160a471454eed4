/*
 * A coroutine dispatcher that hands blocks to Scheduler.instance at Priority.DEFAULT, passing
 * false for normal dispatch and true for yield.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

object SchedulerDispatcher : DispatcherBase() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        Scheduler.instance.dispatch(block, Priority.DEFAULT, false)
    }

    @InternalCoroutinesApi
    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        Scheduler.instance.dispatch(block, Priority.DEFAULT, true)
    }
}
