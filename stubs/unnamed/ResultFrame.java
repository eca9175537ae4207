// Stand-in: a suspend function's frame whose resumeWith gives back the function's result, as FilterRequiredTiersContinuation is
// written (kotlin's Continuation returns nothing from resumeWith, so such a frame can't be one); it keeps its completion.
package unnamed;

public abstract class ResultFrame {
    public final Continuation2 completion;

    protected ResultFrame(Continuation2 completion) {
        this.completion = completion;
    }

    public abstract Object resumeWith(Object result);
}
