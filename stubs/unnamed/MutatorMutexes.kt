// Stand-in: Compose foundation's MutatorMutex under two renamed copies (m83 and nx4) with their Mutator (l83, lx4):
// the running mutator's slot (a) and the lock its block holds (b); ix4 (a Java enum, as Java files
// name its constants) is its MutatePriority, the tree's MutationPriority.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/** A mutation: its priority and the job running it. */
class l83(@JvmField val a: ix4, @JvmField val b: Job)

class m83 {
    @JvmField val a = AtomicReference<l83?>(null)
    @JvmField val b = Mutex()
}

/** A mutation: its priority and the job running it. */
class lx4(@JvmField val a: ix4, @JvmField val b: Job)

class nx4 {
    @JvmField val a = AtomicReference<lx4?>(null)
    @JvmField val b = Mutex()

    companion object {
        /** Puts [mutator] in the slot and cancels the one it replaces; a running mutator of higher priority refuses it. */
        @JvmStatic
        fun a(mutex: nx4, mutator: lx4) {
            while (true) {
                val previous = mutex.a.get()
                if (previous != null && mutator.a < previous.a) ThrowHelper.fail("Current mutation had a higher priority")
                if (mutex.a.compareAndSet(previous, mutator)) {
                    previous?.b?.cancel(null)
                    return
                }
            }
        }
    }
}

/** The mutator mutex's refusal: the mutation that lost is cancelled. */
object ThrowHelper {
    @JvmStatic
    fun fail(message: String): Nothing = throw CancellationException(message)
}
