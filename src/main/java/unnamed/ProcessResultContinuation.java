/*
 * invokeSuspend stores the value it is resumed with, sets the sign bit of label, and calls the
 * owner's processResult again with three nulls and this object.
 */
package unnamed;

public final class ProcessResultContinuation extends Continuation2 {
    public Object result;
    public Action flow;
    public TaggedHolder collector;
    public ImageTranslationTask sharedFlow;
    public final TranslationTaskManager owner;
    public int label;

    public ProcessResultContinuation(TranslationTaskManager translationTaskManager, Continuation2 continuation) {
        super(continuation);
        this.owner = translationTaskManager;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.processResult(null, null, null, this);
    }
}
