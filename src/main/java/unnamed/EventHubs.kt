package unnamed

import android.util.Log

/*
 * The events ComposeLambdaAdapter kind 27 hands on by their index: ready ones go to the hub's ready sink, ignored ones
 * are dropped, failures are logged and processed, cancellable ones logged and cancelled. Nothing makes a hub yet.
 */

class ReadyEvent

class IgnoredEvent

class FailureEvent

class CancelableEvent(private val onCancel: Runnable) {
    fun cancel() = onCancel.run()
}

/** Where ready events are collected, in order. */
class ReadyEventSink {
    @JvmField
    val events = mutableListOf<ReadyEvent>()

    fun add(event: ReadyEvent) {
        events.add(event)
    }
}

class EventHub {
    @JvmField
    val readySink = ReadyEventSink()

    /** The failures processed, in order. */
    @JvmField
    val failures = mutableListOf<FailureEvent>()

    fun process(event: FailureEvent) {
        failures.add(event)
    }
}

object EventLogger {
    /** Logs an event with its index and source before it is handled. */
    @JvmStatic
    fun record(source: EventSource, index: Int, event: Any?) {
        Log.i("EventLogger", "$source #$index: $event")
    }
}
