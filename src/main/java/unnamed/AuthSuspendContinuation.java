/*
 * Holds the state of a suspended AuthRepository.logout call. On resume it stores the result, sets
 * the sign bit of label, and calls logout again with itself so that logout continues from the
 * saved label.
 */
package unnamed;

import cn.brisarel.mobile.feature.auth.AuthRepository;

public final class AuthSuspendContinuation extends Continuation2 {
    public Throwable throwable;
    public Object result;
    public int label;
    public final AuthRepository repository;

    public AuthSuspendContinuation(AuthRepository authRepository, Continuation2 continuation2) {
        super(continuation2);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.logout(this);
    }
}
