/*
 * Continuation frame for LegalAnalysisHolder.runSuspend, bound to one owner. On resume it stores
 * the result, sets the sign bit of suspendFlags and calls runSuspend again with the owner and this
 * frame.
 */
package unnamed;

public final class ResumableStateWrapper extends Continuation2 {
    public LegalAnalysisHolder contextHolder;
    public LegalAnalysisTask resultHolder;
    public Object result;
    public int suspendFlags;
    public final LegalAnalysisHolder owner;

    public ResumableStateWrapper(LegalAnalysisHolder legalAnalysisHolder, Continuation2 continuation2) {
        super(continuation2);
        this.owner = legalAnalysisHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        suspendFlags |= Integer.MIN_VALUE;
        return LegalAnalysisHolder.runSuspend(this.owner, null, this);
    }
}
