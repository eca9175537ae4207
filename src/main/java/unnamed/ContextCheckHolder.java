package unnamed;

import kotlin.jvm.functions.Function0;

/** The image translation store's default context check: a guard that always holds. */
public final class ContextCheckHolder implements Function0<Boolean> {
    public static final ContextCheckHolder INSTANCE = new ContextCheckHolder();

    @Override
    public Boolean invoke() {
        return Boolean.TRUE;
    }
}
