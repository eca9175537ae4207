// Stand-in: kotlinx.coroutines' CancellableContinuationImpl under the names the code calls, extending the real one.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.NotCompleted;

public class DestroyHandler extends CancellableContinuationImpl<Object> {

    /** An unfinished state as getState answers it (the real one's NotCompleted states). */
    public static final PendingMarker PENDING = new PendingMarker() {
    };

    public DestroyHandler(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    /** initCancellability: ties the wait to the caller's job. */
    public final void start() {
        initCancellability();
    }

    public final void onCancel(Function1<? super Throwable, Unit> handler) {
        invokeOnCancellation(handler);
    }

    /** PENDING while not resumed, else the state it completed with. */
    public final Object getState() {
        Object state = getState$kotlinx_coroutines_core();
        return state instanceof NotCompleted ? PENDING : state;
    }

    /** Resumes the waiter with the value; a FailureResult resumes it with its exception. */
    public final void complete(Object value) {
        resumeWith(value instanceof FailureResult ? ResultKt.createFailure(((FailureResult) value).exception) : value);
    }

    /** getResult, as Kotlin callers reach it (the real one is internal to kotlinx.coroutines). */
    public final Object awaitResult() {
        return getResult();
    }

    /** Cancels the wait with the cause. */
    public final boolean fail(Throwable cause) {
        return cancel(cause);
    }
}
