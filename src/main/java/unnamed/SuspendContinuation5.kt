/*
 * Runs one of many suspend-function bodies through a single state machine. The integer caseIndex
 * chooses the body, and label records where that body suspended. firstArg, extraArg and secondArg
 * hold the captured values, and several bodies also reuse them as saved locals across a
 * suspension. A caller invokes an instance as a two-argument function. invoke asks create for a
 * fresh copy, which places the incoming value into a field for some cases, and then starts the
 * copy through invokeSuspend. Each body stores what it needs and sets label before a suspending
 * call, then returns COROUTINE_SUSPENDED when the callee suspends. On resume it re-enters the
 * branch for that label and unwraps the outcome with getOrThrow. Resuming an instance whose label
 * has no matching branch throws IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.os.Build
import android.os.Trace
import android.util.Log
import cn.brisarel.mobile.core.network.ApiClient
import cn.brisarel.mobile.feature.auth.AuthRepository
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Coroutine body shared by several suspend lambdas; [caseIndex] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
public class SuspendContinuation5 : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Position inside the selected body: 0 on first entry. It is raised to 1, 2 or 3 just before
     * each suspending call, so that a resume enters the branch after that call instead of
     * repeating it.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction. create and resumeBody both switch on it, so the field layout chosen
     * in create must match what the body with the same index reads.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Captured value that never changes after construction. Each body casts it to the type it
     * expects.
     */
    @JvmField
    val firstArg: Any?

    @JvmField
    var extraArg: Any? = null

    /**
     * Holds either a captured value, the lambda's first parameter placed here by create, or a
     * value that a body saves across a suspension. Several bodies set it to null before suspending
     * so the saved reference is dropped.
     */
    @JvmField
    var secondArg: Any? = null

    /**
     * Used by create for cases 18 and 19. The manager argument ends up in secondArg, where those
     * bodies read it back as ll1. The 2 passed to super is the lambda arity, matching the
     * two-argument invoke.
     */
    constructor(
        manager: ll1,
        completion: Continuation<Any?>?,
        extraArg: Any?,
        firstArg: Any?,
        caseIndex: Int,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.secondArg = manager
        this.extraArg = extraArg
        this.firstArg = firstArg
    }

    /**
     * Leaves extraArg and secondArg null. create uses it for cases 9, 22 and 23, and also for case
     * 6, which then puts the incoming value into extraArg.
     */
    constructor(firstArg: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
    }

    /**
     * Leaves secondArg null. create uses it for case 7, for cases whose secondArg is filled
     * afterward with the incoming value, and for case 17's nested case-16 body.
     */
    constructor(extraArg: Any?, firstArg: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.extraArg = extraArg
        this.firstArg = firstArg
    }

    /**
     * Copies all three captured values. create uses it for the bodies that need nothing from the
     * invocation argument.
     */
    constructor(
        secondArg: Any?,
        extraArg: Any?,
        firstArg: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.secondArg = secondArg
        this.extraArg = extraArg
        this.firstArg = firstArg
    }

    /**
     * p2 must be the caller's Continuation, or the cast fails. The result is either
     * COROUTINE_SUSPENDED or the body's return value from its first step, and this instance's own
     * label is left untouched.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as SuspendContinuation5).invokeSuspend(Unit)
    }

    /**
     * The incoming value is dropped for cases that capture everything. For example, with caseIndex
     * 3 and value v, the copy keeps extraArg and firstArg and gets secondArg = v, which body 3
     * then reads as its ad4 argument.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        // Any index not listed, including negative ones, produces a copy with caseIndex 29. For
        // example, an instance built with 40 runs the final else body after create.
        val created = when (caseIndex) {
            0, 1, 8, 10, 11, 12, 17, 20, 21 -> SuspendContinuation5(secondArg, extraArg, firstArg, next, caseIndex)
            2, 3, 4, 5, 13, 14, 15, 16, 24, 25, 26, 27, 28 ->
                SuspendContinuation5(extraArg, firstArg, next, caseIndex).also { it.secondArg = value }
            6 -> SuspendContinuation5(firstArg, next, 6).also { it.extraArg = value }
            7 -> SuspendContinuation5(extraArg, firstArg, next, 7)
            9, 22, 23 -> SuspendContinuation5(firstArg, next, caseIndex)
            18, 19 -> SuspendContinuation5(secondArg as ll1, next, extraArg, firstArg, caseIndex)
            else -> SuspendContinuation5(extraArg, firstArg, next, 29).also { it.secondArg = value }
        }
        // The completion is cast to a continuation of Any? so any body's return value can be
        // handed back through it.
        return created as Continuation<Unit>
    }

    /** The resume of the stand-in SuspendLambda hands on the raw result, which the bodies read as a Result. */
    override fun invokeSuspend(result: Any?): Any? = resumeBody(Result<Any?>(result))

    /**
     * Each branch follows the same protocol. Label 0 unwraps the initial result, which surfaces
     * any exception passed in, before doing work. A higher label unwraps the outcome of the call
     * that suspended. An unknown label throws.
     */
    private fun resumeBody(result: Result<Any?>): Any? {
        // Compared by identity with ===: any other return value means the callee finished without
        // suspending, and execution falls through to the next step.
        val coroutineState = COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // target and request are needed only before the suspension, so they are
                        // not saved in fields.
                        val target = secondArg as cw4
                        val request = extraArg as bt5
                        // Set before the call: if target.a suspends and later resumes, the label-1
                        // branch runs instead of calling target.a a second time.
                        label = 1
                        if (target.a(request, this) === coroutineState) {
                            return coroutineState
                        }
                    }
                    // Rethrows a failure from target.a, in which case the callback below is not
                    // invoked.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The callback is optional. When firstArg is null, the body just returns Unit
                // after the call completes.
                val callback = firstArg as jh2?
                callback?.a()
                return Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The stored block receives extraArg as its receiver argument and this
                        // instance as its continuation.
                        val block = secondArg as Function2<Any?, Any?, Any?>
                        label = 1
                        if (block.invoke(extraArg, this) === coroutineState) {
                            return coroutineState
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached only after the block completed without throwing, either directly or
                // through the resume branch.
                ss.j(firstArg as d91, na())
                return Unit
            }
            2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = secondArg as d91
                        // The counter starts at 0 and is handed to the collector together with the
                        // scope and the user block from firstArg.
                        val counter = q46(0)
                        val flow = re5.s(extraArg as jh2)
                        val collector = sa(counter, scope, firstArg as Function2<Any?, Any?, Any?>, 0)
                        label = 1
                        if (flow.a(collector, this) === coroutineState) {
                            return coroutineState
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val argument = secondArg as ad4
                        val block = extraArg as bi2
                        // The receiver comes from firstArg's m field. The argument is the
                        // invocation value that create put into secondArg.
                        val receiver = (firstArg as bb).m as ya
                        label = 1
                        if (block.k(receiver, argument, this) === coroutineState) {
                            return coroutineState
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            4 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pair = secondArg as th5<*, *>
                        // secondArg is the invocation value. Its two components are passed as
                        // separate arguments to block.p.
                        val argument = pair.X as ad4
                        val extra = pair.Y
                        val block = extraArg as ci2
                        val receiver = (firstArg as bb).m as ya
                        label = 1
                        if (block.p(receiver, argument, extra, this) === coroutineState) {
                            return coroutineState
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            5 -> {
                // Read on every entry because the same state object feeds both the flow source and
                // the collector.
                val state = extraArg as rd7
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = secondArg as ru5
                        val flow = re5.s(r3(2, state))
                        val collector = sa(scope, state, firstArg as cx4, 1)
                        label = 1
                        if (flow.a(collector, this) === coroutineState) {
                            return coroutineState
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            6 -> {
                // Runs two cleanup steps in order and reports at most one error.
                // repository.signOut is attempted first, and sessionStore.clear runs whether or
                // not it failed. If signOut fails with E1, clear still runs. The reported error is
                // E1 when signOut failed, otherwise the error from clear, otherwise none.
                val viewModel = firstArg as AuthViewModel
                val scope = extraArg as d91
                val firstError: Throwable?
                val secondOutcome: Result<Unit>
                when (label) {
                    // Labels 0 and 1 share this block because both must still run the clear step
                    // after signOut has either returned or resumed.
                    0, 1 -> {
                        val firstOutcome: Result<Unit> = if (label == 0) {
                            result.getOrThrow()
                            try {
                                val repository: AuthRepository = viewModel.repository
                                // Saved before suspending so the scope is still in a field when
                                // the body resumes. secondArg is cleared because no error is
                                // pending yet.
                                extraArg = scope
                                secondArg = null
                                label = 1
                                if (repository.signOut(this) === coroutineState) {
                                    return coroutineState
                                }
                                Result.success(Unit)
                            } catch (e: Throwable) {
                                Result.failure(e)
                            }
                        } else {
                            try {
                                result.getOrThrow()
                                Result.success(Unit)
                            } catch (e: Throwable) {
                                Result.failure(e)
                            }
                        }
                        // A failure from signOut is kept instead of thrown, so that clear is still
                        // attempted.
                        firstError = firstOutcome.exceptionOrNull()
                        secondOutcome = try {
                            val sessionStore = viewModel.sessionStore
                            extraArg = null
                            // The signOut error is parked in secondArg because locals do not
                            // survive the suspension in clear. The label-2 branch reads it back.
                            secondArg = firstError
                            label = 2
                            if (sessionStore.clear(this) === coroutineState) {
                                return coroutineState
                            }
                            Result.success(Unit)
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                    }
                    2 -> {
                        // Restores the signOut outcome that was saved before clear suspended.
                        firstError = secondArg as Throwable?
                        secondOutcome = try {
                            result.getOrThrow()
                            Result.success(Unit)
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val secondError = secondOutcome.exceptionOrNull()
                // The signOut error wins. If both steps failed, the clear error is not reported.
                val error = firstError ?: secondError
                // Cleared on both the success and the failure path, before the UI state is rebuilt
                // or the failure is handled.
                viewModel.isLoading = false
                if (error == null) {
                    val uiState = viewModel._uiState
                    val current = viewModel.buildUiState()
                    // On success, a freshly built UI state is passed to _uiState.m with null as
                    // its first argument.
                    uiState.m(null, current)
                } else {
                    AuthViewModel.handleFailure(viewModel, error)
                }
                return Unit
            }
            7 -> {
                // Sets the flag through flag.m(null, true) before the call on state, then may call
                // cy7.p with a reset object. A failure from state.c is held until that follow-up
                // call completes, and then thrown.
                val flag = extraArg as dw6
                val state = firstArg as xb7
                // failure is null on success. Otherwise it holds what state.c threw, either
                // directly on the first pass or through the resume in label 1.
                val failure: Throwable? = when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            flag.m(null, true)
                            label = 1
                            if (state.c(ix4.PreventUserInput, this) === coroutineState) {
                                return coroutineState
                            }
                            null
                        } catch (e: Throwable) {
                            e
                        }
                    }
                    1 -> try {
                        result.getOrThrow()
                        null
                    } catch (e: Throwable) {
                        e
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    3 -> {
                        // Read before unwrapping the resume result. If cy7.p itself failed,
                        // getOrThrow throws that error, and the pending one is not thrown.
                        val pending = secondArg as Throwable
                        result.getOrThrow()
                        throw pending
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // When state.b() is false, the failure is thrown at once without calling cy7.p.
                if (failure != null) {
                    if (state.b()) {
                        val reset = n60(state, null, 0)
                        // The failure is saved so label 3 can rethrow it after cy7.p resumes.
                        secondArg = failure
                        label = 3
                        if (cy7.p(flag, reset, this) === coroutineState) {
                            return coroutineState
                        }
                    }
                    throw failure
                }
                // Success path: the same cy7.p call is made only when state.b() is true, under
                // label 2, which just returns Unit.
                if (state.b()) {
                    val reset = n60(state, null, 0)
                    label = 2
                    if (cy7.p(flag, reset, this) === coroutineState) {
                        return coroutineState
                    }
                }
                return Unit
            }
            8 -> {
                val node = secondArg as fc0
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val responder = node.r0
                        // The request combines the node with extraArg and firstArg. Its a() is
                        // read here and again below, and a null from either read ends the wait
                        // without queuing.
                        val request = BringIntoViewRequest(node, extraArg as q15, firstArg as t)
                        label = 1
                        // label is set to 1 even when the body then finishes without suspending.
                        // In that case it returns Unit and the label is not used again.
                        val bounds = request.a() as j46?
                        val outcome: Any?
                        if (bounds != null && !p61.T0(responder, bounds, 0L, 0L, 3)) {
                            // The body waits on this continuation. It is resumed with Unit right
                            // away when the second bounds read is null, or later through the
                            // pending entry added to the responder's queue.
                            val continuation = vo0(1, vx4.V(this))
                            continuation.v()
                            val pending = n61(request, continuation)
                            val queue = responder.w0
                            val requests = queue.a
                            // Read a second time. When it is now null, the continuation is resumed
                            // with Unit immediately and nothing is added to the queue.
                            val currentBounds = request.a() as j46?
                            if (currentBounds == null) {
                                continuation.f(Unit)
                            } else {
                                // continuation.x receives an o0 built from the queue and the
                                // pending entry.
                                continuation.x(o0(17, queue, pending))
                                // first and index come from the X and Y of the range produced for
                                // 0 and the queue's Z count. The walk then moves index down toward
                                // first.
                                val range = lq5.E(0, requests.Z)
                                val first = range.X
                                var index = range.Y
                                var inserted = false
                                // Walk the queued requests from newest to oldest to find where this one belongs.
                                if (first <= index) {
                                    while (true) {
                                        val existing = (requests.X[index] as n61).a.a() as j46?
                                        if (existing != null) {
                                            val intersection = currentBounds.f(existing)
                                            // When currentBounds.f(existing) equals currentBounds,
                                            // the new entry goes just after that existing entry
                                            // and the walk stops. Entries above it are left
                                            // unchanged.
                                            if (intersection == currentBounds) {
                                                requests.a(index + 1, pending)
                                                inserted = true
                                                break
                                            }
                                            if (intersection != existing) {
                                                val cancellation = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var last = requests.Z - 1
                                                if (last <= index) {
                                                    while (true) {
                                                        (requests.X[index] as n61).b.y(cancellation)
                                                        if (last == index) {
                                                            break
                                                        }
                                                        last++
                                                    }
                                                }
                                            }
                                        }
                                        if (index == first) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // If no existing entry matched, the new request goes to the front
                                // of the queue.
                                if (!inserted) {
                                    requests.a(0, pending)
                                }
                                // responder.U0(0L) is called only while responder.z0 is false.
                                if (!responder.z0) {
                                    responder.U0(0L)
                                }
                            }
                            val awaited = continuation.s()
                            // Any result other than the suspension marker becomes Unit. The marker
                            // itself is passed through, so the check below returns it.
                            outcome = if (awaited !== coroutineState) Unit else awaited
                        } else {
                            outcome = Unit
                        }
                        if (outcome === coroutineState) {
                            return coroutineState
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            9 -> {
                // Awaits each camera in turn and then issues a single close-all request. The
                // iterator and the current camera live in fields while the body is suspended.
                val iterator: Iterator<*>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val backend = firstArg as pg0
                        // Only the read of backend.g happens under the lock on backend.f.
                        // Iteration happens afterward, outside that lock.
                        val cameras = synchronized(backend.f) {
                            backend.g
                        }
                        iterator = cameras.iterator()
                    }
                    1 -> {
                        val camera = extraArg as bh0
                        iterator = secondArg as Iterator<*>
                        // Resumed from camera.c: a false result is logged as a warning, and the
                        // loop below continues with the next camera.
                        val closed = result.getOrThrow()
                        if (!(closed as Boolean)) {
                            Log.w("CXCP", "Failed to await closure from $camera!")
                        }
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (iterator.hasNext()) {
                    val camera = iterator.next() as bh0
                    Log.d("CXCP", "Camera2Backend#shutdownAsync: Awaiting closure from $camera")
                    // Saved in fields because a suspension in camera.c discards locals. The
                    // label-1 branch restores both before continuing the loop.
                    secondArg = iterator
                    extraArg = camera
                    label = 1
                    val closed = camera.c(this)
                    if (closed === coroutineState) {
                        return coroutineState
                    }
                    if (!(closed as Boolean)) {
                        Log.w("CXCP", "Failed to await closure from $camera!")
                    }
                }
                Log.d("CXCP", "Camera2Backend#shutdownAsync: Closing all cameras (if any)")
                // Reached once every camera has been awaited, or immediately when the collection
                // is empty.
                val devices = (firstArg as pg0).d
                (devices.a.a.h as mz0).d0(Unit)
                val request = k86()
                val done = request.a
                // When the submission returns a us0, the failure is logged and done.d0(Unit) is
                // called here before done.r is reached below.
                if ((devices.e.i0 as bd0).b(request) is us0) {
                    Log.e("CXCP", "Camera close all request failed!")
                    done.d0(Unit)
                }
                // Both fields are cleared before the last suspension. The label-2 branch needs
                // neither of them.
                secondArg = null
                extraArg = null
                label = 2
                if (done.r(this) === coroutineState) {
                    return coroutineState
                }
                return Unit
            }
            10 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val queue: ls0 = (secondArg as f0).h0 as rf0
                        // extraArg is a String and firstArg a ug0. Both are wrapped with a leading
                        // 0 into the task submitted to the queue.
                        val task = rg0(0, extraArg as String, firstArg as ug0)
                        label = 1
                        if (queue.a(task, this) === coroutineState) {
                            return coroutineState
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            11 -> {
                val listener = firstArg as tc
                val cameraId = extraArg as String
                // Success returns null, not Unit, from both label 0 and label 1. Only an Exception
                // reaches the code below, so other Throwables propagate.
                val failure: Exception = when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            val opener = (secondArg as an0).a as CameraOpener
                            label = 1
                            // label is set before the call, but a return from opener.K always goes
                            // straight to returning null.
                            opener.K(cameraId, listener)
                            return null
                        } catch (e: Exception) {
                            e
                        }
                    }
                    1 -> try {
                        result.getOrThrow()
                        return null
                    } catch (e: Exception) {
                        e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Log.w("CXCP", "Failed to open " + yk0.b(cameraId), failure)
                val errorCode = x40.B(failure)
                // The listener is notified only when x40.B yields a nonzero code for the failure.
                // A code of 0 skips the notification.
                if (errorCode != 0) {
                    listener.b(null, sc(tw0.CAMERA2_EXCEPTION, fk0(errorCode), failure, 2))
                }
                // Called a second time with the same failure, and its result is discarded.
                x40.B(failure)
                return null
            }
            12 -> {
                // Obtains a provider, binds a preview and an image capture to the lifecycle owner
                // in extraArg, stores the bound objects on the controller, and reports flash and
                // torch state.
                val providerResult: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val context: Context = (secondArg as CaptureSession).context
                        label = 1
                        val registry = au5.b.a
                        // The whole lookup-or-initialize block runs under registry.a, so
                        // concurrent starts share a single chained future in registry.b.
                        val instanceFuture: v74 = synchronized(registry.a) {
                            // On API 34 and above the cache key comes from h4.f(context). On older
                            // releases every call uses key 0.
                            val sdkLevel = if (Build.VERSION.SDK_INT >= 34) h4.f(context) else 0
                            val cache = o54.a
                            // Get-or-create under the cache's own lock: the first caller for a key
                            // stores a new q54, and later callers reuse it.
                            val entry = synchronized(cache) {
                                var stored = cache.get(sdkLevel)
                                if (stored == null) {
                                    stored = q54()
                                    cache.put(sdkLevel, stored)
                                }
                                stored as q54
                            }
                            registry.e = entry
                            (registry.b as cj2?) ?: run {
                                val initializer = co0(context, null)
                                val base = cj2.b(registry.c as v74)
                                val start = my2(20, initializer)
                                val started = ex.l0(base, o81(17, start), e93.y())
                                val setup = ContinuationDispatcher(registry, initializer, context, 27)
                                val configure = o81(18, setup)
                                val executor = e93.y()
                                val chained = ex.l0(started, h31(29, configure), executor)
                                registry.b = chained
                                val cleanup = dj2(17, registry)
                                val listenerExecutor = e93.y()
                                // After the chained future is stored, a listener built from the
                                // chain and a cleanup object for the registry is attached to it.
                                chained.a(fj2(0, chained, cleanup), listenerExecutor)
                                ex.W(chained)
                            }
                        }
                        val mapper = sk4(25, i85(18))
                        val executor = e93.y()
                        // ek0.A returns either the suspension marker or the value directly. In the
                        // second case the body continues without a resume.
                        providerResult = ek0.A(ex.l0(instanceFuture, h31(29, mapper), executor), this)
                        if (providerResult === coroutineState) {
                            return coroutineState
                        }
                    }
                    1 -> providerResult = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val provider = providerResult as au5
                val controller = secondArg as CaptureSession
                // controller.unbind() runs before a new selector is chosen and the use cases are
                // bound.
                controller.unbind()
                // om0.c is tried first, then om0.b. If provider.a rejects both, the start fails
                // with CameraException "camera_unavailable".
                var selector = om0.c
                if (!provider.a(selector)) {
                    selector = om0.b
                    if (!provider.a(selector)) {
                        throw CameraException("camera_unavailable", null)
                    }
                }
                val previewConfig = ai0(4)
                val previewOptions = it5(ee5.c(previewConfig.Y))
                hx2.x(previewOptions)
                val preview = ht5(previewOptions)
                preview.s = ht5.z
                preview.D((firstArg as st5).getSurfaceProvider())
                val captureConfig = ai0(3)
                captureConfig.Y.v(xw2.Y, 1)
                captureConfig.Y.v(xw2.i0, 0)
                val imageCapture = captureConfig.b()
                val lifecycleOwner = extraArg as x54
                val useCases = arrayOf<kn7>(preview, imageCapture)
                val cameraX = provider.a
                val boundUseCases = Arrays.copyOf(useCases, 2)
                // The trace section is closed in the finally block, so it is ended even when
                // binding throws.
                Trace.beginSection(ye5.p("CX:bindToLifecycle"))
                val camera: m54 = try {
                    val initializer = cameraX.d as co0?
                    val mode = if (initializer != null) {
                        // An initializer whose g is null means the core is not ready, and binding
                        // stops with IllegalStateException.
                        val core = initializer.g ?: throw IllegalStateException("CameraX not initialized yet.")
                        val coordinator = core.g as xj0
                        synchronized(coordinator.b) {
                            coordinator.e
                        }
                    } else {
                        // Without an initializer the mode is taken as 0, so the concurrent-mode
                        // check below passes.
                        0
                    }
                    // The mode is read under coordinator.b. Only the value 2 is rejected.
                    if (mode == 2) {
                        throw UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first")
                    }
                    an0.d(cameraX, 1)
                    an0.e(cameraX, lifecycleOwner, selector, so1(ns.T0(boundUseCases), kz1.X))
                } finally {
                    Trace.endSection()
                }
                // The controller is updated only after binding returned a camera. A failure above
                // leaves these fields as they were.
                controller.provider = provider
                controller.preview = preview
                controller.imageCapture = imageCapture
                controller.camera = camera
                val hasFlashUnit = (camera.c() as r8).Y.x()
                // A null torch value counts as off. Only an Int equal to 1 reports the torch as
                // on.
                val torchState = (camera.c() as r8).Y.g().d() as Int?
                return CameraStartResult(hasFlashUnit, torchState != null && torchState == 1)
            }
            13 -> {
                val scope = secondArg as d91
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val collector = extraArg as ea2
                        // The channel is derived from firstArg using the scope held in secondArg.
                        // secondArg is then cleared because the scope is not needed after this
                        // point.
                        val channel = (firstArg as ls0).h(scope)
                        secondArg = null
                        label = 1
                        // The third argument true is passed unchanged to c08.q with the collector
                        // and the channel.
                        val emitted = c08.q(collector, channel, true, this)
                        if (emitted === coroutineState) {
                            return coroutineState
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            14 -> {
                // Never throws from the send. Any Throwable, on the first pass or the resume, is
                // wrapped in ts0, and the result is handed to vs0.
                val failure: Throwable? = when (label) {
                    0 -> {
                        result.getOrThrow()
                        val sender = extraArg as hm6
                        val element = firstArg
                        try {
                            secondArg = null
                            label = 1
                            // sender.a takes this continuation first and the element second.
                            if (sender.a(this, element) === coroutineState) {
                                return coroutineState
                            }
                            null
                        } catch (e: Throwable) {
                            e
                        }
                    }
                    1 -> try {
                        result.getOrThrow()
                        null
                    } catch (e: Throwable) {
                        e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // For example, a successful send gives vs0(Unit), and a send failing with E gives
                // vs0(ts0(E)).
                val outcome: Any? = if (failure != null) ts0(failure) else Unit
                return vs0(outcome)
            }
            15 -> {
                // Two repository.h calls run in sequence: the first with a va built from key, and
                // the second with an xa built from key and the Set the first call returned.
                val key = firstArg as String
                val repository = extraArg as th1
                val preferences = secondArg as f14
                val keys: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val read = va(repository, key, null, 3)
                        // Stored so preferences can be read back from secondArg after the first
                        // suspension.
                        secondArg = preferences
                        label = 1
                        keys = repository.h(preferences, read, this)
                        if (keys === coroutineState) {
                            return coroutineState
                        }
                    }
                    1 -> keys = result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // keys must be a Set, either returned directly or through the label-1 resume.
                // Otherwise the cast fails.
                val update = xa(repository, key, keys as Set<*>, null, 3)
                // Cleared before the second call, since only label 2 follows and it just returns
                // Unit.
                secondArg = null
                label = 2
                if (repository.h(preferences, update, this) === coroutineState) {
                    return coroutineState
                }
                return Unit
            }
            16 -> {
                // Sets the d state of gj1 to true while the block runs and back to false on every
                // exit: normal return, a throw before suspending, or a failed resume.
                val active = (extraArg as gj1).d
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = secondArg as dh6
                        // Set before the block starts, so the value stays true for as long as the
                        // block is suspended.
                        active.setValue(true)
                        try {
                            val block = firstArg as Function2<Any?, Any?, Any?>
                            label = 1
                            if (block.invoke(scope, this) === coroutineState) {
                                return coroutineState
                            }
                        } catch (e: Throwable) {
                            // The flag is reset before the error is rethrown, so a failure does
                            // not leave it true.
                            active.setValue(false)
                            throw e
                        }
                    }
                    1 -> try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        active.setValue(false)
                        throw e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                active.setValue(false)
                return Unit
            }
            17 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Builds a case-16 body carrying the owner in extraArg and the user block
                        // from firstArg. That body therefore drives owner.d around the block.
                        val owner = secondArg as gj1
                        val mutex = owner.c
                        val scope = owner.b
                        val priority = extraArg as ix4
                        val block = SuspendContinuation5(owner, firstArg, null, 16)
                        label = 1
                        // The nested body is passed to zx3 together with the priority from
                        // extraArg and the owner's c and b fields, and the result goes to ss.o.
                        if (ss.o(zx3(priority, mutex, block, scope, null), this) === coroutineState) {
                            return coroutineState
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            18 -> {
                // The value of deferred.r is returned unchanged: the suspension marker, or the
                // value when it finishes at once. Label 1 returns the resumed value.
                return when (label) {
                    0 -> {
                        result.getOrThrow()
                        // ll1.k is applied to the manager from secondArg. Its i method then
                        // receives the map from extraArg and the s31 from firstArg.
                        val deferred: el1 = ll1.k(secondArg as ll1).i(extraArg as Map<Any?, Any?>, firstArg as s31)
                        label = 1
                        (deferred as mz0).r(this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            19 -> {
                return when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Same as case 18, except that d is called, with the bi0 from extraArg and
                        // the map from firstArg.
                        val deferred: el1 = ll1.k(secondArg as ll1).d(extraArg as bi0, firstArg as Map<Any?, Any?>)
                        label = 1
                        (deferred as mz0).r(this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            20 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val owner = secondArg as g02
                        val store = owner.b_2
                        val key = extraArg as String
                        // The stored value is g02.a applied to the owner and the String in
                        // firstArg. It is written under the key from extraArg.
                        val value = g02.a(owner, firstArg as String)
                        label = 1
                        if (store.H(key, value, this) === coroutineState) {
                            return coroutineState
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            21 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val target = secondArg as cw4
                        val request = extraArg as c83
                        label = 1
                        if (target.a(request, this) === coroutineState) {
                            return coroutineState
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Same shape as case 0, but with a c83 request. The optional callback runs only
                // after target.a completes without throwing.
                val callback = firstArg as jh2?
                callback?.a()
                return Unit
            }
            22 -> return consumeApplyNotifications(result)
            23 -> {
                // Calls lock.c(this) on the owner's Y field and then runs yp.d(owner) and the
                // owner's PlayerStep. mutex.i(null) is called in a finally block, so it runs even
                // when either of those throws.
                val owner: yp
                val mutex: px4
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        owner = firstArg as yp
                        val lock = owner.Y as rx4
                        // The lock and the owner are kept in fields so the label-1 branch can
                        // restore them after lock.c resumes.
                        secondArg = lock
                        extraArg = owner
                        label = 1
                        if (lock.c(this) === coroutineState) {
                            return coroutineState
                        }
                        // Reached only when lock.c returned without suspending.
                        mutex = lock
                    }
                    1 -> {
                        owner = extraArg as yp
                        mutex = secondArg as rx4
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    yp.d(owner)
                    (owner.X as PlayerStep).e()
                } finally {
                    mutex.i(null)
                }
                return Unit
            }
            24 -> {
                // Read before secondArg is cleared. The client may be null and is passed to
                // RequestCall as it is.
                val client = secondArg as ApiClient?
                return when (label) {
                    0 -> {
                        result.getOrThrow()
                        val request = RequestCall(client, extraArg as jh2)
                        val id = firstArg as UUID
                        secondArg = null
                        label = 1
                        // The value of execute is returned directly: the suspension marker, or the
                        // value when it finishes at once.
                        request.execute(id, this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            25 -> {
                // The optional callback is captured in a local before secondArg is cleared, then
                // passed to hx0.G with the source and target.
                val callback = secondArg as jh2?
                return when (label) {
                    0 -> {
                        result.getOrThrow()
                        val source = extraArg as lo0
                        val target = firstArg as xz2
                        secondArg = null
                        label = 1
                        hx0.G(source, target, callback, this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            26 -> {
                // Same pattern as case 25: the callback read from secondArg is passed to loader.m
                // along with the c23 request.
                val callback = secondArg as jh2?
                return when (label) {
                    0 -> {
                        result.getOrThrow()
                        val loader = extraArg as sz2
                        val request = firstArg as c23
                        secondArg = null
                        label = 1
                        loader.m(request, callback, this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            27 -> {
                val callback = secondArg as jh2?
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // extraArg holds another instance of this class. Calling invoke starts a
                        // fresh copy of it, with the callback as the incoming value and this
                        // instance as its continuation.
                        val block = extraArg as SuspendContinuation5
                        secondArg = null
                        label = 1
                        response = block.invoke(callback, this)
                        if (response === coroutineState) {
                            return coroutineState
                        }
                    }
                    // The resumed value is the nested body's response and is checked in the same
                    // way as a direct return.
                    1 -> response = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val request = firstArg as c23
                val source = response as xs5
                // Reject a result that does not belong to this request.
                if (source.X != request.b || source.i0 != request.e) {
                    source.close()
                    throw b23()
                }
                return response
            }
            28 -> return requestPasswordReset(result)
            else -> {
                // secondArg must be non-null here, because the !! on client throws before fetch is
                // called.
                val client = secondArg as ApiClient?
                return when (label) {
                    0 -> {
                        result.getOrThrow()
                        val path = extraArg as String
                        val headers = firstArg as Map<Any?, Any?>
                        secondArg = null
                        label = 1
                        // The path and headers come from the captured fields, and the "no-store"
                        // argument is passed on each call.
                        client!!.fetch(path, headers, "no-store", this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }

    /**
     * Sends pending snapshot apply notifications for every signal received on the channel,
     * cancelling the channel if the loop fails.
     */
    private fun consumeApplyNotifications(result: Result<Any?>): Any? {
        val coroutineState = COROUTINE_SUSPENDED
        // Captured before label is changed below, so the try block can tell a first entry from a
        // resume.
        val resumedLabel = label
        // On first entry the channel is firstArg. On resume it is restored from secondArg, where
        // it was saved before suspending.
        val channel: js0 = when (resumedLabel) {
            0 -> {
                result.getOrThrow()
                firstArg as bd0
            }
            1 -> secondArg as js0
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            val iterator: wc0
            var hasNext: Any?
            if (resumedLabel == 0) {
                // The iterator is created only once. Later resumes reuse it from extraArg.
                iterator = wc0(channel as bd0)
                secondArg = channel
                extraArg = iterator
                label = 1
                hasNext = iterator.b(this)
                if (hasNext === coroutineState) {
                    return coroutineState
                }
            } else {
                iterator = extraArg as wc0
                hasNext = result.getOrThrow()
            }
            // For each true result from iterator.b, the body calls iterator.c(), resets tk2.b,
            // checks for changes, and then asks for the next signal. A false result ends the loop.
            while (hasNext as Boolean) {
                iterator.c()
                val applyPending: AtomicBoolean = tk2.b
                // Cleared before the change check, not after it.
                applyPending.set(false)
                var hasChanges = false
                synchronized(gs6.c) {
                    val modified = gs6.j.h
                    // hasChanges becomes true only when gs6.j.h is non-null and its h() returns
                    // true. The check runs under the lock on gs6.c.
                    if (modified != null && modified.h()) {
                        hasChanges = true
                    }
                }
                if (hasChanges) {
                    // gs6.a() is called outside the lock, and only when the check found changes.
                    gs6.a()
                }
                // Channel and iterator are saved again before each suspension, so a resume at
                // label 1 finds them in the fields.
                secondArg = channel
                extraArg = iterator
                label = 1
                hasNext = iterator.b(this)
                if (hasNext === coroutineState) {
                    return coroutineState
                }
            }
        } catch (e: Throwable) {
            // A CancellationException is passed on as it is. Any other failure is wrapped in a
            // CancellationException with the original as its cause, and the original is then
            // rethrown.
            val cancellation = e as? CancellationException
                ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
            channel.i(cancellation)
            throw e
        }
        // Normal termination calls channel.i with null, while the failure path calls it with the
        // cancellation.
        channel.i(null)
        return Unit
    }

    /**
     * On first entry builds a JSON POST body from the payload and returns the value of
     * client.getQuery directly, whether that is the suspension marker or a finished value. Label 1
     * returns the resumed value.
     */
    private fun requestPasswordReset(result: Result<Any?>): Any? {
        // Read before secondArg is cleared. It must be non-null, because the !! below throws
        // otherwise.
        val secondHolder = secondArg as ClientHolder?
        when (label) {
            // Label 0 falls through to build and send the request. Label 1 only unwraps the
            // resumed result.
            0 -> {}
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        result.getOrThrow()
        val payload = extraArg as ByteArray
        val email = firstArg as String
        secondArg = null
        label = 1
        val client = secondHolder!!.client
        // Arrays.copyOf gives the body its own array, so later changes to payload do not alter
        // what is sent.
        val bytes = Arrays.copyOf(payload, payload.size)
        val mediaType = ApiClient.JSON_MEDIA_TYPE
        val length = bytes.size
        // With offset 0 and a count equal to the array size, the bounds check passes for any
        // length. For example, a 5-byte payload checks offset 0 and count 5 against size 5.
        bytes.size.toLong().checkOffsetAndCount(0L, length.toLong())
        val body = ByteArrayRequestBody(mediaType, length, bytes)
        // The email from firstArg and lz1.X are passed along with the body to the fixed endpoint
        // path.
        return client.getQuery("POST", "/api/user/legal-qa", body, email, lz1.X, this)
    }
}
