// Stand-ins for the snapshot read-watching internals TaggedHolder's runAndWatch drives (a Compose runtime manager of
// the states read per channel; the tree's SubscriptionManager is a text field's state, so the file's manager is
// WatchManager here): WatchChannel (what reads are watched for), WatchManager with SingleChannelManager (one channel:
// its subscriptions, a set, or its one subscription) and MultiChannelWatchManager (each channel's subscriptions),
// WatchSubscription (a read state for a channel), SubscriptionSet (the set's storage: elements and the control bytes
// of each group of eight slots, a slot's byte below 128 when it holds an element), SnapshotAccess/NestedSnapshot/
// SnapshotFrame (a nested snapshot that reports reads to the observer while entered) and WatchErrors. The Compose
// runtime stand-in reports no reads, so a watch records nothing.
package unnamed

interface WatchChannel

object WatchErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

class WatchSubscription(@JvmField val channel: WatchChannel, @JvmField val state: Any?)

class SubscriptionSet(@JvmField val elements: Array<Any?>, @JvmField val metadata: LongArray)

abstract class WatchManager {
    /** The channel's subscriptions so far. */
    protected abstract fun subscriptionsOf(channel: WatchChannel): MutableCollection<Any?>

    /** The observer that records each state read as a subscription of [channel]. */
    fun readObserverFor(channel: WatchChannel): (Any?) -> Unit = { state -> subscriptionsOf(channel).add(state) }

    /** A new watch of [channel]: its earlier subscriptions are dropped. */
    fun beginWatch(channel: WatchChannel) {
        subscriptionsOf(channel).clear()
    }

    /** Nothing is pending once a watch ends: subscriptions are recorded as reads happen. */
    open fun flush() {
    }

    abstract fun release()
}

class SingleChannelManager(@JvmField var channel: WatchChannel?) : WatchManager() {
    @JvmField
    var subscriptions: SubscriptionSet? = null

    @JvmField
    var subscription: Any? = null

    private val recorded = LinkedHashSet<Any?>()

    override fun subscriptionsOf(channel: WatchChannel): MutableCollection<Any?> {
        this.channel = channel
        return recorded
    }

    override fun release() {
        recorded.clear()
        subscriptions = null
        subscription = null
        channel = null
    }
}

class MultiChannelWatchManager : WatchManager() {
    @JvmField
    val entries = ArrayList<WatchSubscription>()

    private val byChannel = LinkedHashMap<WatchChannel, LinkedHashSet<Any?>>()

    override fun subscriptionsOf(channel: WatchChannel): MutableCollection<Any?> = byChannel.getOrPut(channel) { LinkedHashSet() }

    /** The promoted entries join their channels' subscriptions. */
    override fun flush() {
        for (entry in entries) subscriptionsOf(entry.channel).add(entry.state)
        entries.clear()
    }

    override fun release() {
        byChannel.clear()
        entries.clear()
    }
}

class NestedSnapshot(@JvmField val readObserver: (Any?) -> Unit) {
    /** Makes this snapshot current; the one it replaces is given back for SnapshotFrame.restore. */
    fun enter(): Any? {
        val previous = SnapshotAccess.entered.get()
        SnapshotAccess.entered.set(this)
        return previous
    }

    fun dispose() {
    }
}

class SnapshotAccess {
    fun takeNested(readObserver: (Any?) -> Unit): NestedSnapshot = NestedSnapshot(readObserver)

    companion object {
        @JvmField
        val entered = ThreadLocal<NestedSnapshot?>()

        private val global = SnapshotAccess()

        @JvmStatic
        fun current(): SnapshotAccess = global
    }
}

object SnapshotFrame {
    @JvmStatic
    fun restore(previous: Any?) {
        SnapshotAccess.entered.set(previous as NestedSnapshot?)
    }
}
