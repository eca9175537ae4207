// Stand-in: kotlinx.coroutines' CancellableContinuationImpl under another renamed name (vo0(resumeMode, delegate));
// `f` resumes it with a value; v is initCancellability, x invokeOnCancellation, s getResult (suspends or answers); u
// its raw state, d and g the exception and the value a completed state holds; y cancels it. It is DestroyHandler, which extends the real one.
package unnamed;

import kotlin.coroutines.Continuation;

public class vo0 extends DestroyHandler {
    public vo0(int resumeMode, Continuation delegate) {
        super(resumeMode, delegate);
    }

    public final void f(Object value) {
        complete(value);
    }

    public final void v() {
        start();
    }

    public final void x(kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler) {
        onCancel(handler);
    }

    public final Object u() {
        return getState$kotlinx_coroutines_core();
    }

    public final Throwable d(Object state) {
        return getExceptionalResult$kotlinx_coroutines_core(state);
    }

    public final Object g(Object state) {
        return getSuccessfulResult$kotlinx_coroutines_core(state);
    }

    public final boolean y(Throwable cause) {
        return cancel(cause);
    }

    public final Object s() {
        return getResult();
    }
}
