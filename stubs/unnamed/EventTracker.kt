// Stand-in: the clickable node of Compose foundation under the name EventTracker, as far as DelayedCommit reads it:
// the press interaction it emitted last, and the second one (its hover) beside it.
package unnamed

class EventTracker {
    var primaryEvent: SourceEvent? = null
    var secondaryEvent: SourceEvent? = null
}
