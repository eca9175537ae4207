package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A predicate over a captured value. Kind 5: whether a cookie (CookieEntry) has expired at the
 * captured time in milliseconds.
 */
public final class ParamCaptureFn implements Function1 {
    public final int kind;
    public final long captured;

    public ParamCaptureFn(int kind, long captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p0) {
        return ((CookieEntry) p0).expiresAt <= this.captured;
    }
}
