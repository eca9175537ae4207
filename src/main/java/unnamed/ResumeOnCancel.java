/*
 * A handler that resumes its stored continuation with am7.a whenever s is called, ignoring the
 * throwable; r always returns false.
 */
package unnamed;

public final class ResumeOnCancel extends xb3 {
    public final vo0 continuation;

    @Override
    public final boolean r() {
        return false;
    }

    @Override
    public final void s(Throwable th) {
        this.continuation.f(am7.a);
    }

    public ResumeOnCancel(vo0 onResumedContinuation) {
        this.continuation = onResumedContinuation;
    }
}
