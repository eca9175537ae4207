// Stand-in: kotlin.coroutines' CoroutineContext under its renamed name (the context a coroutine scope carries); Z is its get.
package unnamed;

public interface u81 extends kotlin.coroutines.CoroutineContext {
    default <E extends Element> E Z(Key<E> key) {
        return get(key);
    }
}
