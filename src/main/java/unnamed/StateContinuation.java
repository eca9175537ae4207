package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class StateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PrivacyPreferences owner;
    public Function0 action;
    public String text;

    public StateContinuation(PrivacyPreferences owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks this continuation as resumed, so updateCloudConsent continues from label
        // instead of starting afresh.
        this.label |= 0x80000000;
        return this.owner.getProfileApi().updateCloudConsent(false, null, null, this);
    }
}
