// Stand-in: kotlin.coroutines' CoroutineContext under its renamed name (the context a coroutine scope carries).
package unnamed;

public interface u81 extends kotlin.coroutines.CoroutineContext {
}
