// Stand-in: a function adapter under the name WrappedLambda, in the kind the Compose copies make: kind 16 answers a
// semantics action that fills a list with one value (the viewport's length), reading it from the wrapped function.
package unnamed;

import java.util.List;

public final class WrappedLambda implements lh2 {
    public final int kind;
    public final jh2 inner;

    public WrappedLambda(int kind, jh2 inner) {
        this.kind = kind;
        this.inner = inner;
    }

    @Override
    public Object b(Object list) {
        ((List) list).add(inner.a());
        return Boolean.TRUE;
    }
}
