/*
 * A suspend continuation for AuthApi.resetPhonePassword. It holds the saved request and the state
 * machine label between suspensions, and on resume calls the method again with itself.
 */
package unnamed;

import cn.brisarel.mobile.feature.auth.AuthApi;

public final class AuthContinuation extends Continuation2 {
    public PhonePasswordResetRequest savedPayload;
    public final AuthApi api;
    public int label;
    public AuthApi callbackState;
    public kotlin.jvm.functions.Function0 continuationLabel;
    public Object result;

    public AuthContinuation(AuthApi authApi, Continuation2 continuation2) {
        super(continuation2);
        this.api = authApi;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so resetPhonePassword continues
        // from the stored label instead of starting over with its null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.api.resetPhonePassword(null, null, this);
    }
}
