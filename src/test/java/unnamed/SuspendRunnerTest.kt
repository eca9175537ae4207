/*
 * Runs SuspendRunner as a suspending block inside runBlocking, with an action that returns
 * COROUTINE_SUSPENDED and resumes its continuation from a new thread. The tests check that the
 * action runs on the calling thread and receives the factory either bare or wrapped in a
 * ModifierHolder, depending on the variant. They also check that the runner's result is Unit
 * whatever the action resumes with, and that a failure resumed into it is rethrown to the caller.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The decompiled suspend lambda SuspendRunner, started and resumed by kotlinx's runBlocking. */
class SuspendRunnerTest {
    private val factory = NodeFactory { "node" }

    @Suppress("UNCHECKED_CAST")
    private fun run(action: SuspendFunction2, variant: Int): Any? {
        // The runner is cast to the suspend-lambda shape that runBlocking can call.
        val block = SuspendRunner(action, factory, null, variant) as suspend CoroutineScope.() -> Any?
        return runBlocking { block() }
    }

    /** An action that suspends and is resumed from another thread, with [outcome] applied to its continuation. */
    private fun suspendingAction(seen: MutableList<Any?>, outcome: (Continuation<Any?>) -> Unit) = SuspendFunction2 { value, continuation ->
        seen += value
        seen += Thread.currentThread()
        @Suppress("UNCHECKED_CAST")
        Thread { outcome(continuation as Continuation<Any?>) }.start()
        // Returning this marker tells the runner that the result will arrive later through the
        // continuation.
        COROUTINE_SUSPENDED
    }

    @Test(timeout = 10_000)
    fun aSuspendedActionResumedFromAnotherThreadCompletesTheRunner() {
        val seen = mutableListOf<Any?>()
        val caller = Thread.currentThread()
        val result = run(suspendingAction(seen) { it.resume("dropped") }, 1)
        // The action's own value is dropped: the lambda ends with Unit.
        assertSame(Unit, result)
        assertSame(factory, seen[0])
        // runBlocking runs the block on the calling thread, so the action starts there.
        assertSame(caller, seen[1])
    }

    @Test(timeout = 10_000)
    fun variantZeroHandsTheValueOnInAStateHolder() {
        val seen = mutableListOf<Any?>()
        assertSame(Unit, run(suspendingAction(seen) { it.resume(Unit) }, 0))
        assertTrue(seen[0] is ModifierHolder)
        assertNotEquals(factory, seen[0])
        assertSame(factory, (seen[0] as ModifierHolder).value)
    }

    @Test(timeout = 10_000)
    fun aFailureTheActionResumesWithReachesTheCaller() {
        val failure = IllegalStateException("upload refused")
        val thrown = assertThrows(IllegalStateException::class.java) {
            // Variant 2 with a failed resumption: runBlocking rethrows the same exception.
            run(suspendingAction(mutableListOf()) { it.resumeWithException(failure) }, 2)
        }
        assertEquals("upload refused", thrown.message)
    }
}
