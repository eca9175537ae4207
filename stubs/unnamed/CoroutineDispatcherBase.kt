// Stand-in: kotlinx.coroutines' CoroutineDispatcher under a renamed name (an alias of the real one).
package unnamed

typealias CoroutineDispatcherBase = kotlinx.coroutines.CoroutineDispatcher
