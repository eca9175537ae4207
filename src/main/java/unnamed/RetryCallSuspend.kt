/*
 * Wraps a one-argument suspend block in a coroutine lambda whose mode, fixed at construction,
 * chooses how the block's outcome is returned. Modes 0 and 1 run the block once and replace any
 * non-cancellation Exception with CallFailedException or TaskFailedException. Mode 2 runs the
 * block and returns Unit, and any other mode returns the block's result unchanged. invoke builds a
 * fresh copy through create and starts it. Label 1 marks that the block has already been called,
 * so a resume only checks the delivered result.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope as ScopeHandle
import unnamed.SuspendLambda as CoroutineLambda

class RetryCallSuspend(
    val mode: Int,
    completion: CoroutineContinuation?,
    val block: OneArgFunction,
) : CoroutineLambda(2, completion), TwoArgFunction {
    /**
     * 0 before the block runs and 1 after it has been called. Other values reach the illegal-state
     * branch.
     */
    var label: Int = 0

    /**
     * The argument is ignored, and only mode and block carry over. Modes above 2 collapse to 3,
     * which invokeSuspend handles the same way.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val mode = mode
        val block = block
        return when (mode) {
            0 -> RetryCallSuspend(0, completion, block)
            1 -> RetryCallSuspend(1, completion, block)
            2 -> RetryCallSuspend(2, completion, block)
            else -> RetryCallSuspend(3, completion, block)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val mode = mode
        val block = block
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        // A failure delivered on resume is rethrown here so the catch below turns
                        // it into CallFailedException, just like a failure thrown directly by the
                        // block.
                        ResultUtils.throwOnFailure(outcome)
                        return outcome
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown as is, so it is not reported as a call failure.
                        throw e
                    } catch (e: Exception) {
                        // Reported below as CallFailedException.
                    }
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    try {
                        // Label is set before calling, so a suspended block resumes into the
                        // state-1 branch.
                        label = 1
                        outcome = block.invoke(this)
                        if (outcome === suspended) {
                            outcome = suspended
                        }
                        // Returns the block's value and COROUTINE_SUSPENDED alike.
                        return outcome
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // Reported below as CallFailedException.
                    }
                }
                // Reached only after a caught non-cancellation Exception, from either branch.
                // Throwables that are not Exceptions propagate unchanged.
                throw CallFailedException()
            }

            1 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        // Same handling as mode 0, with TaskFailedException as the replacement.
                        ResultUtils.throwOnFailure(outcome)
                        return outcome
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // Reported below as TaskFailedException.
                    }
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    try {
                        label = 1
                        outcome = block.invoke(this)
                        if (outcome === suspended) {
                            outcome = suspended
                        }
                        return outcome
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // Reported below as TaskFailedException.
                    }
                }
                throw TaskFailedException()
            }

            2 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(outcome)
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    label = 1
                    // The block's own value is discarded, and only suspension is passed up.
                    if (block.invoke(this) === suspended) {
                        return suspended
                    }
                }
                // Unit is returned both after an immediate completion and after a successful
                // resume.
                return UnitValue.INSTANCE
            }

            else -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        // Mode 3 does not wrap errors: a failed result is rethrown unchanged.
                        ResultUtils.throwOnFailure(outcome)
                    } else {
                        ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    label = 1
                    // Whatever the block returns, including COROUTINE_SUSPENDED, is returned
                    // directly.
                    outcome = block.invoke(this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val mode = mode
        val unit = UnitValue.INSTANCE
        val coroutineScope = scope as ScopeHandle?
        val continuation = completion as CoroutineContinuation?
        return when (mode) {
            // Every mode starts the same way: a fresh copy receives Unit as its first result.
            0 -> (create(continuation, coroutineScope) as RetryCallSuspend).invokeSuspend(unit)
            1 -> (create(continuation, coroutineScope) as RetryCallSuspend).invokeSuspend(unit)
            2 -> (create(continuation, coroutineScope) as RetryCallSuspend).invokeSuspend(unit)
            else -> (create(continuation, coroutineScope) as RetryCallSuspend).invokeSuspend(unit)
        }
    }
}
