/*
 * Resumes SpeechRepository.load after a suspension. invokeSuspend stores the resumed value, sets
 * the top bit of label, and calls load again with null arguments and itself.
 */
package unnamed;

public final class SuspendingContinuation extends Continuation2 {
    public final SpeechRepository owner;
    public Object result;
    public int label;

    public SuspendingContinuation(SpeechRepository owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
