/*
 * A coroutine that, on dispose, resumes its stored block with Unit. If that resumption throws, it
 * unwraps one WrappedException layer, fails itself with the cause and rethrows that cause.
 */
package unnamed;

public final class RethrowingComposition extends BaseCoroutine {
    public final ResumeHandle scope;

    public RethrowingComposition(CoroutineCtx context, SuspendBlock block) {
        super(context, false);
        this.scope = NodeUtils.createContinuation(this, this, block);
    }

    @Override
    public final void onDispose() {
        ResumeHandle continuation = this.scope;
        try {
            DispatchedResume.resume(NodeUtils.intercepted(continuation), UnitValue.INSTANCE);
        } catch (Throwable th) {
            Throwable cause = th;
            // Only one layer is removed: a WrappedException wrapping another WrappedException
            // leaves the inner one as the cause.
            if (cause instanceof WrappedException) {
                cause = ((WrappedException) cause).wrapped;
            }
            // Completes with the failure before rethrowing it unchanged.
            resumeWith(Results.failure(cause));
            throw sneakyThrow(cause);
        }
    }

    /**
     * Casting to the erased type T lets a checked exception escape without a throws clause. The
     * method never returns; its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
