// Stand-in: an atomically updated state cell (kotlinx atomicfu's AtomicRef as compiled to a volatile field and its
// field updater) under the names TaggedHolder reads: AtomicStates.create makes one, UPDATER swaps its value.
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class AtomicState(@Volatile @JvmField var value: Any?) {
    companion object {
        @JvmField
        val UPDATER: AtomicReferenceFieldUpdater<AtomicState, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(AtomicState::class.java, Any::class.java, "value")
    }
}

object AtomicStates {
    @JvmStatic
    fun create(value: Any?): AtomicState = AtomicState(value)
}
