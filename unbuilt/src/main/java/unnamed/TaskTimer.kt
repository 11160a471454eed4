/*
 * Formats nanosecond durations as rounded, right-aligned µs, ms or s text, and writes fine-level
 * task timing lines to the task logger.
 */
package unnamed

import java.util.logging.Logger

object TaskTimer {
    @JvmStatic
    fun formatNanos(ns: Long): String {
        // Each branch rounds half away from zero; e.g. 999_499 ns gives (999_499+500)/1_000 = 999
        // µs, while 999_500 ns moves to ms as (999_500+500_000)/1_000_000 = 1 ms.
        val s = when {
            ns <= -999_500_000 -> "${(ns - 500_000_000) / 1_000_000_000} s "
            ns <= -999_500 -> "${(ns - 500_000) / 1_000_000} ms"
            ns <= 0 -> "${(ns - 500) / 1_000} \u00b5s"
            ns < 999_500 -> "${(ns + 500) / 1_000} \u00b5s"
            ns < 999_500_000 -> "${(ns + 500_000) / 1_000_000} ms"
            else -> "${(ns + 500_000_000) / 1_000_000_000} s "
        }
        // Pads on the left to six characters; the trailing space after "s" keeps it as wide as
        // "ms".
        return "%6s".format(s)
    }

    @JvmStatic
    fun logTaskTime(
        task: TimedTask,
        queue: TaskQueue,
        message: String
    ) {
        val logger: Logger = TaskLoggers.task.logger()
        logger.fine("${queue.label()} ${message.padEnd(22)}: ${task.elapsedNanos()}")
    }

    @JvmStatic
    fun logTask(
        task: TimedTask,
        queue: TaskQueue,
        suffix: String
    ) = logTaskTime(task, queue, suffix)
}
