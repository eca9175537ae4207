/*
 * Continuation object for ProfileProvider.load: each resume stores the result and calls load again
 * with a null first argument, passing this object back as its continuation.
 */
package unnamed;

public final class ProfileContinuation extends Continuation2 {
    public int label;
    public Object result;
    public ProfileRequest request;
    public String tag;
    public final ProfileProvider owner;

    public ProfileContinuation(ProfileProvider provider, Continuation2 completion) {
        super(completion);
        this.owner = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
