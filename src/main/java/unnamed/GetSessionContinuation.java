/*
 * Continuation for a suspended AuthApi.getSession call: q stores the value it is resumed with,
 * sets the high bit of label and calls getSession again with itself.
 */
package unnamed;

import cn.brisarel.mobile.feature.auth.AuthApi;

public final class GetSessionContinuation extends j71 {

    public final AuthApi flow;
    public Object result;
    public int label;

    public GetSessionContinuation(AuthApi flow, j71 cont) {
        super(cont);
        this.flow = flow;
    }

    @Override
    public final Object q(Object args) {
        this.result = args;
        // Flag the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return flow.getSession(this);
    }
}
