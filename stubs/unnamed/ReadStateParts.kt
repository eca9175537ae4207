// Stand-ins: the pieces that ProviderSupplier and ReadStateMapper read, internals of an outside library that no file
// builds or calls: the provider's holder (a resolver and the state of the current key and its value), the read index's
// types, and the lazy factory whose two values (the primary index, the key-to-id map) no file computes.
package unnamed

import kotlinx.coroutines.flow.StateFlow

class KeyedProviderHolder(@JvmField val resolver: KeyResolver, @JvmField val state: StateFlow<ProviderState>)

fun interface KeyResolver {
    fun resolve(key: Any?): Any?
}

class ProviderState(@JvmField val key: Any?, @JvmField val value: Any?)

class Provided

class PrimaryIndex

class ReadKey

data class ReadId(@JvmField val value: Int)

class LazyFactory(private val owner: ReadStateMapper, private val kind: Int) : Action {
    override fun invoke(): Any? = throw IllegalStateException("LazyFactory kind $kind is not in the build")
}
