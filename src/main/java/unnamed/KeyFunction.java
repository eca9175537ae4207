package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A history entry's list key: its id.
 */
public final class KeyFunction implements Function1<Object, Object> {
    public final int kind;

    public KeyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        return ((HistoryRecord) entry).getId();
    }
}
