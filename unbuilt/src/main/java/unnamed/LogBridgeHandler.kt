/*
 * Forwards every java.util.logging record to LogDispatcher with logger name, mapped level, message
 * and throwable.
 */
package unnamed

import java.util.logging.Handler
import java.util.logging.LogRecord

object LogBridgeHandler : Handler() {
    override fun close() {}
    override fun flush() {}
    override fun publish(record: LogRecord) {
        LogDispatcher.log(record.loggerName, LevelMapper.map(record), record.message, record.thrown)
    }
}
