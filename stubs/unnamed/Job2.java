// Stand-in: kotlin.coroutines' CoroutineContext.Element under its renamed name: a context of one element, found by its key.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface Job2 extends CoroutineCtx, CoroutineContext.Element {
    @Override
    Source2 getKey();

    @Override
    default Job2 get(Source2 key) {
        return Equality.equalsNullSafe(getKey(), key) ? this : null;
    }

    @Override
    default Object fold(SuspendFunction operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    default CoroutineCtx minusKey(Source2 key) {
        return Equality.equalsNullSafe(getKey(), key) ? EmptyContext.INSTANCE : this;
    }

    @Override
    default CoroutineCtx plus(CoroutineCtx context) {
        if (context == EmptyContext.INSTANCE) {
            return this;
        }
        return (CoroutineCtx) context.fold(new ContextFunctions(10), this);
    }

    @Override
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineCtx.super.get(key);
    }

    @Override
    default <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineCtx.super.fold(initial, operation);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineCtx.super.minusKey(key);
    }
}
