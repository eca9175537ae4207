/*
 * Continuation for the suspendable AuthApi.registerAndroid. It holds the API, the resumed value
 * and a resume label. invokeSuspend calls registerAndroid again with null arguments, so the method
 * reads its state from this object.
 */
package unnamed;

import cn.brisarel.mobile.feature.auth.AuthApi;

public final class RegisterAndroidContinuation extends Continuation2 {

    public AuthApi authResult;
    public pc3 session;
    public Object pendingValue;

    public int resumeLabel;

    public final AuthApi api;

    public RegisterAndroidContinuation(AuthApi api, Continuation2 completion) {
        super(completion);
        this.api = api;
    }

    // Stores the result, marks the call as resumed and re-enters the suspended method.
    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingValue = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.api.registerAndroid(null, null, null, this);
    }
}
