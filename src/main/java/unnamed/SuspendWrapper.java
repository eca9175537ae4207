/*
 * Continuation for a suspending snapToState call on an OffsetAnimationController. On resume it
 * stores the result and re-enters snapToState with itself as the continuation.
 */
package unnamed;

public final class SuspendWrapper extends Continuation2 {
    public final OffsetAnimationController owner;
    public Object result;
    public int label;

    public SuspendWrapper(OffsetAnimationController offsetAnimationController, Continuation2 completion) {
        super(completion);
        this.owner = offsetAnimationController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 of label follows the Kotlin coroutine convention that marks a resumed
        // call, so snapToState reuses this object instead of making a new one.
        this.label |= 0x80000000;
        return this.owner.snapToState(null, null, null, this);
    }
}
