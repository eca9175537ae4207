/*
 * Runs three coroutine bodies selected by caseIndex, each resolving a task for the owning
 * TranslationTaskManager and then finishing, retrying, uploading or resetting it. k is the entry
 * point: it wraps the completion, builds a fresh instance holding the scope and request, and runs
 * q with the unit value. In every case, q first calls taskRunner.loadGuarded with a
 * CacheExpiryContinuation for taskId, then awaits owner.checkGuard, and only then acts on the
 * resolved task. label, pendingResult, scope and request carry that progress across each
 * suspension.
 */
package unnamed

import unnamed.ImageTranslationService as yx2
import unnamed.ImageTaskStatus as xx2
import unnamed.ErrorCategory as l03
import unnamed.ImageTranslationTask as c23
import unnamed.CacheExpiryContinuation as p02

// Bodies of several suspend lambdas merged into one class; caseIndex selects which one runs.
class RetryStateContinuation(
    @JvmField val owner: TranslationTaskManager,
    completion: i71?,
    @JvmField val caseIndex: Int,
) : p27(3, completion), bi2 {
    /**
     * Keeps the task from the lookup across the checkGuard suspension; it is read back when q
     * resumes at label 2.
     */
    @JvmField var pendingResult: c23? = null
    /**
     * 0 means the first run, 1 means waiting for the lookup, 2 means after the guard check, and 3 and up
     * mark the final calls.
     */
    @JvmField var label = 0
    /**
     * scope and request are set by k and written back before each suspending call. They are nulled
     * just before the final call, since nothing after it reads them.
     */
    @JvmField var scope: yx2? = null
    @JvmField var request: Action? = null

    /**
     * A new instance is built for every call, so one call's label and fields never carry into
     * another; the three branches differ only in the caseIndex they pass on.
     */
    override fun k(scopeValue: Any?, requestValue: Any?, completion: Any?): Any? {
        val unit = am7.a
        val owner = this.owner
        val scopeArg = scopeValue as yx2?
        val requestArg = requestValue as Action?
        val continuation = ContinuationAdapter.of(completion as kotlin.coroutines.Continuation<*>?)
        when (caseIndex) {
            0 -> {
                val next = RetryStateContinuation(owner, continuation, 0)
                next.scope = scopeArg
                next.request = requestArg
                return next.q(unit)
            }
            1 -> {
                val next = RetryStateContinuation(owner, continuation, 1)
                next.scope = scopeArg
                next.request = requestArg
                return next.q(unit)
            }
            else -> {
                val next = RetryStateContinuation(owner, continuation, 2)
                next.scope = scopeArg
                next.request = requestArg
                return next.q(unit)
            }
        }
    }

    /**
     * Returns unit when the case is done, COROUTINE_SUSPENDED when a call suspends, and null after
     * qb4.m for a label the case does not expect.
     */
    override fun q(result: Any?): Any? {
        val resultStatus = xx2.Result
        val suspended: Any = e91.COROUTINE_SUSPENDED
        val unit: Any = am7.a
        when (caseIndex) {
            // ---- resolve the entry, then continue it or reset the state when there is none ----
            0 -> {
                val scope = this.scope
                val request = this.request
                val owner = this.owner
                val imageId: c23?
                if (label == 2) {
                    imageId = pendingResult
                    jf5.p(result)
                } else {
                    val loaded: Any?
                    when (label) {
                        0 -> {
                            jf5.p(result)
                            val source = owner.taskRunner
                            val key = owner.taskId
                            this.scope = scope
                            this.request = request
                            // Set before the call so that a resume goes to label 1 with the loaded
                            // value as result.
                            label = 1
                            // The second argument is a CacheExpiryContinuation built from
                            // taskRunner and taskId.
                            loaded = source.loadGuarded(request, p02(source, key, null, 1), this)
                            if (loaded === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            jf5.p(result)
                            loaded = result
                        }
                        // Label 3 is the resume after finishTask, so nothing is left to do.
                        3 -> {
                            jf5.p(result)
                            return unit
                        }
                        else -> {
                            qb4.m("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // A null result is allowed and leads to the reset branch below.
                    imageId = loaded as c23?
                    this.scope = scope
                    this.request = request
                    pendingResult = imageId
                    label = 2
                    // The result of checkGuard is not used; the call only has to complete before
                    // the task is acted on.
                    if (owner.checkGuard(request, this) === suspended) {
                        return suspended
                    }
                }
                if (imageId != null) {
                    // Fields are cleared before the final call, whose resume at label 3 only
                    // returns unit.
                    this.scope = null
                    this.request = null
                    pendingResult = null
                    label = 3
                    if (owner.finishTask(scope, imageId, request, this) === suspended) {
                        return suspended
                    }
                } else {
                    // With no entry, the snapshot is reset and the state is a loaded, empty one.
                    owner.saveController.reset()
                    val state = owner.mutableState
                    val cleared = UiState2(loaded = true)
                    state.value = cleared
                }
                return unit
            }
            // ---- resolve the entry, then retry it or mark it as awaiting a retry ----
            1 -> {
                // Same lookup and guard as case 0; only the handling after checkGuard differs.
                val scope = this.scope
                val request = this.request
                val owner = this.owner
                val imageId: c23?
                if (label == 2) {
                    imageId = pendingResult
                    jf5.p(result)
                } else {
                    val loaded: Any?
                    when (label) {
                        0 -> {
                            jf5.p(result)
                            val source = owner.taskRunner
                            val key = owner.taskId
                            this.scope = scope
                            this.request = request
                            label = 1
                            loaded = source.loadGuarded(request, p02(source, key, null, 1), this)
                            if (loaded === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            jf5.p(result)
                            loaded = result
                        }
                        3 -> {
                            jf5.p(result)
                            return unit
                        }
                        else -> {
                            qb4.m("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    imageId = loaded as c23?
                    this.scope = scope
                    this.request = request
                    pendingResult = imageId
                    label = 2
                    if (owner.checkGuard(request, this) === suspended) {
                        return suspended
                    }
                }
                // Runs for every resolved value, null included, before the branch below.
                owner.resetSnapshot(imageId)
                // A retry is attempted only when a snapshot is present and finishAttempted is false. None, or finishAttempted set,
                // leads to AwaitingRetry with PendingRetry instead.
                if (imageId?.snapshot != null && !imageId.finishAttempted) {
                    if (!imageId.snapshot.terminal) {
                        this.scope = null
                        this.request = null
                        pendingResult = null
                        label = 3
                        // The resume after pollResult arrives at label 3 and just returns unit.
                        if (owner.pollResult(scope, imageId, request, true, this) === suspended) {
                            return suspended
                        }
                    } else {
                        // When the snapshot is terminal, the status becomes Result without a retry.
                        owner.updateStatus(imageId, resultStatus, null)
                    }
                } else if (imageId != null) {
                    owner.updateStatus(imageId, xx2.AwaitingRetry, l03.PendingRetry)
                }
                // With a null task, neither branch runs, so no status is updated.
                return unit
            }
            // ---- resolve the entry, then continue, retry or finish it ----
            else -> {
                // Same lookup and guard again. Labels 3, 4 and 5 record whether the final call was
                // finishTask, pollResult or uploadTask, and each resume just returns unit.
                val scope = this.scope
                val request = this.request
                val owner = this.owner
                val imageId: c23?
                if (label == 2) {
                    imageId = pendingResult
                    jf5.p(result)
                } else {
                    val loaded: Any?
                    when (label) {
                        0 -> {
                            jf5.p(result)
                            val source = owner.taskRunner
                            val key = owner.taskId
                            this.scope = scope
                            this.request = request
                            label = 1
                            loaded = source.loadGuarded(request, p02(source, key, null, 1), this)
                            if (loaded === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            jf5.p(result)
                            loaded = result
                        }
                        3, 4, 5 -> {
                            jf5.p(result)
                            return unit
                        }
                        else -> {
                            qb4.m("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    imageId = loaded as c23?
                    this.scope = scope
                    this.request = request
                    pendingResult = imageId
                    label = 2
                    if (owner.checkGuard(request, this) === suspended) {
                        return suspended
                    }
                }
                // Called before the null check, so it also runs when no task was found.
                owner.resetSnapshot(imageId)
                if (imageId != null) {
                    // When finishAttempted is set the entry continues clearing. Otherwise its snapshot decides: a
                    // retry when not terminal, Result when terminal, and an upload when there is none.
                    if (imageId.finishAttempted) {
                        this.scope = null
                        this.request = null
                        pendingResult = null
                        label = 3
                        if (owner.finishTask(scope, imageId, request, this) === suspended) {
                            return suspended
                        }
                    } else {
                        val retryInfo = imageId.snapshot
                        if (retryInfo != null) {
                            if (!retryInfo.terminal) {
                                this.scope = null
                                this.request = null
                                pendingResult = null
                                label = 4
                                if (owner.pollResult(scope, imageId, request, true, this) === suspended) {
                                    return suspended
                                }
                            } else {
                                owner.updateStatus(imageId, resultStatus, null)
                            }
                        } else {
                            this.scope = null
                            this.request = null
                            pendingResult = null
                            label = 5
                            if (owner.uploadTask(scope, imageId, request, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                }
                // A null task gets nothing beyond resetSnapshot.
                return unit
            }
        }
    }
}
