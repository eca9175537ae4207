// Stand-in: the fold step of kotlin.coroutines' context plus, under its renamed name (kind 10): adds one element to
// the context folded so far, replacing the element of the same key.
package unnamed;

public final class ContextFunctions implements SuspendFunction {
    public final int kind;

    public ContextFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object accumulated, Object element) {
        switch (this.kind) {
            default: {
                CoroutineCtx context = (CoroutineCtx) accumulated;
                Job2 added = (Job2) element;
                CoroutineCtx rest = context.minusKey(added.getKey());
                if (rest == EmptyContext.INSTANCE) {
                    return added;
                }
                return new CombinedContext(added, rest);
            }
        }
    }
}
