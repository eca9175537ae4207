package unnamed

import java.util.function.Predicate

/*
 * Keyed changes as ComposeLambdaAdapter kind 12 hands them on by their index: a change whose key the filter's predicate
 * accepts is filtered out; the others are recorded by the tracker, which then signals its channel. Nothing makes them yet.
 */

class ChangeEvent(@JvmField val key: String)

class ChangeFilter(@JvmField val predicate: Predicate<String>)

class ChangeTracker(@JvmField val channel: ResultChannel) {
    /** The changes recorded, by index. */
    @JvmField
    val changes = linkedMapOf<Int, ChangeEvent>()

    fun onChange(index: Int, event: ChangeEvent) {
        changes[index] = event
    }
}
