package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A predicate over a captured value. Kind 5: whether a cookie (CookieEntry) has expired at the
 * captured time in milliseconds. Kind 6: whether a cookie has the same key (name, domain, path)
 * as the captured cookie.
 */
public final class ParamCaptureFn implements Function1 {
    public final int kind;
    public final long captured;
    public final Object item;

    public ParamCaptureFn(int kind, long captured) {
        this.kind = kind;
        this.captured = captured;
        this.item = null;
    }

    public ParamCaptureFn(int kind, Object item) {
        this.kind = kind;
        this.captured = 0L;
        this.item = item;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 6:
                return SessionCookieJar.cookieKey((CookieEntry) p0).equals(SessionCookieJar.cookieKey((CookieEntry) this.item));
            default:
                return ((CookieEntry) p0).expiresAt <= this.captured;
        }
    }
}
