/*
 * Represents one analytics event (code, name, type, page id, parameters) that a chained Builder
 * fills and send passes to AnalyticsManager.track. Build copies the Builder's fields onto a new
 * TraceEvent, whose setters are private, so outside code fills events only through the Builder.
 */
package unnamed

import androidx.collection.ArrayMap

class TraceEvent {
    var eventName: String? = null
        private set
    var pageId: String? = null
        private set
    var type: String? = null
        private set
    var eventCode: String? = null
        private set
    var params = ArrayMap<String, Any?>()
        private set

    fun send() {
        AnalyticsManager.track(this)
    }

    override fun toString(): String {
        return StringBuilder("Trace: ").append("eventCode=").append(eventCode).append(", eventName=").append(eventName).append(", eventType=").append(type).append(", pageId=").append(pageId).append(", params=").append(params).toString()
    }

    class Builder(private val code: String) {
        private var eventName: String? = null
        private var pageId: String? = null
        private var eventType: String? = null
        private var params = ArrayMap<String, Any?>()

        fun build(): TraceEvent {
            val event = TraceEvent()
            event.eventCode = this.code
            event.type = this.eventType
            event.eventName = this.eventName
            event.pageId = this.pageId
            // The map is assigned, not copied, so puts made on this Builder after build also
            // change the built event's params.
            event.params = this.params
            return event
        }

        fun withEventName(name: String?): Builder {
            this.eventName = name
            return this
        }

        fun withEventType(type: String?): Builder {
            this.eventType = type
            return this
        }

        fun withPageId(page: String): Builder {
            this.pageId = page
            return this
        }

        fun putString(k: String, v: String?): Builder {
            // A null value is skipped rather than stored, so an earlier value under the same key
            // stays, while the other put methods overwrite unconditionally.
            if (v != null) {
                this.params[k] = v
            }
            return this
        }

        fun putInt(k: String, v: Int): Builder {
            params[k] = v
            return this
        }

        fun putLong(k: String, v: Long): Builder {
            params[k] = v
            return this
        }

        fun putBoolean(k: String, v: Boolean): Builder {
            params[k] = v
            return this
        }

        /**
         * Builds and tracks in one step, and each call builds a new TraceEvent that shares the
         * same params map.
         */
        fun send() {
            build().send()
        }
    }

}
