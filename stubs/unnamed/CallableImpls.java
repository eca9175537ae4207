// Stand-in: kotlin-reflect's view of a callable's implementation under the names the callable accessibility helpers
// (AppUtils) call, handing on to kotlin-reflect's own (KCallableImpl, read from Java since Kotlin hides it): a gives a
// callable's callers or null, D its caller and B its default-argument caller (or null), i a caller's Java member.
package unnamed;

import java.lang.reflect.Member;
import kotlin.reflect.jvm.internal.KCallableImpl;
import kotlin.reflect.jvm.internal.UtilKt;
import kotlin.reflect.jvm.internal.calls.Caller;

public final class CallableImpls {
    private final KCallableImpl<?> impl;

    private CallableImpls(KCallableImpl<?> impl) {
        this.impl = impl;
    }

    public static CallableImpls a(Object callable) {
        KCallableImpl<?> impl = UtilKt.asKCallableImpl(callable);
        return impl == null ? null : new CallableImpls(impl);
    }

    public CallerMember D() {
        return new CallerMember(impl.getCaller());
    }

    public CallerMember B() {
        Caller<?> caller = impl.getDefaultCaller();
        return caller == null ? null : new CallerMember(caller);
    }

    public static final class CallerMember {
        private final Caller<?> caller;

        CallerMember(Caller<?> caller) {
            this.caller = caller;
        }

        public Member i() {
            return caller.getMember();
        }
    }
}
