// Stand-in: kotlin.coroutines.CoroutineContext under its renamed name (also u81), as the renamed copies of its implementations
// write it (fold with the operation first, get and minusKey on Source2 keys); the real interface's methods hand on to them.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface CoroutineCtx extends u81 {
    Object fold(SuspendFunction operation, Object initial);

    Job2 get(Source2 key);

    CoroutineCtx minusKey(Source2 key);

    CoroutineCtx plus(CoroutineCtx context);

    @Override
    default <E extends Element> E get(Key<E> key) {
        return key instanceof Source2 ? (E) get((Source2) key) : null;
    }

    @Override
    default <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return (R) fold(new Folding(operation), initial);
    }

    @Override
    default CoroutineContext minusKey(Key<?> key) {
        return key instanceof Source2 ? minusKey((Source2) key) : this;
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        if (context instanceof CoroutineCtx) {
            return plus((CoroutineCtx) context);
        }
        return DefaultImpls.plus(this, context);
    }

    /** A real context (a dispatcher, say) as the renamed copy's context, the parent of a LaunchedEffect's scope. */
    static CoroutineCtx of(CoroutineContext context) {
        return new Of(context);
    }

    final class Of implements CoroutineCtx {
        public final CoroutineContext context;

        Of(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public Object fold(SuspendFunction operation, Object initial) {
            return context.fold(initial, (accumulated, element) -> operation.invoke(accumulated, element));
        }

        @Override
        public Job2 get(Source2 key) {
            return null;
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            return context.get(key);
        }

        @Override
        public CoroutineCtx minusKey(Source2 key) {
            return this;
        }

        @Override
        public CoroutineContext minusKey(Key<?> key) {
            return new Of(context.minusKey(key));
        }

        @Override
        public CoroutineCtx plus(CoroutineCtx other) {
            return new Of(context.plus(other));
        }
    }

    /** A real fold operation as the renamed fold takes it. */
    final class Folding implements SuspendFunction {
        public final Function2 operation;

        public Folding(Function2 operation) {
            this.operation = operation;
        }

        @Override
        public Object invoke(Object accumulated, Object element) {
            return this.operation.invoke(accumulated, element);
        }
    }
}
