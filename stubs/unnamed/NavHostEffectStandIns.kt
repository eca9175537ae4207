// Stand-ins: the navigation-compose NavHost internals that its transition-settled effect reads (DraftSyncEffect
// kind 2, which nothing builds here: the tree's NavHosts run no transitions): the transition with its target entry,
// the controller's back stack (of NavEntry), the entries' z-index map (androidx.collection's
// MutableObjectFloatMap, its open-addressed fields as the effect scans them) and the compose navigator whose state
// marks an entry's transition complete.
package unnamed

/** The NavHost's transition (ContentKind) and the entry it goes to. */
class NavHostTransition(@JvmField val transition: ContentKind, @JvmField val target: TargetValue)

/** A transition's target state as read. */
class TargetValue(private val state: ModifierHolder) {
    fun getValue(): Any? = state.value
}

/** The NavHost's controller as the effect reads it: its back stack. */
class Analytics(@JvmField val navState: NavBackStack)

class NavBackStack {
    @JvmField val stack = java.util.ArrayDeque<NavEntry>()
}

/** MutableObjectFloatMap's storage: one metadata byte per slot (eight a word), the keys and values by slot. */
class FloatValueMap(@JvmField var capacity: Int) {
    @JvmField var metadata = LongArray((capacity + 15) / 8 + 1) { -0x7f7f7f7f7f7f7f80L }
    @JvmField var keys = arrayOfNulls<Any>(capacity + 1)
    @JvmField var values = FloatArray(capacity + 1)
    @JvmField var size = 0
}

interface BackStackHost {
    fun state(): NavEntryTransitions
}

/** The compose navigator: its state's completed transitions. */
class Composer2 : BackStackHost {
    private val transitions = NavEntryTransitions()
    override fun state() = transitions
}

class NavEntryTransitions {
    @JvmField val completed = LinkedHashSet<NavEntry>()

    fun markComplete(entry: NavEntry) {
        completed.add(entry)
    }
}
