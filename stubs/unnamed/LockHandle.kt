// Stand-in: the lock interface the copies implement (LockHandle: lock, unlock), the holder of a state that is only
// required (StateOwner), and Dagger's DelegateFactory failure (StateErrors.raise: a delegate that is missing, or set
// twice; the provider it delegates to is ValueProvider, InstanceProvider by alias).
package unnamed

interface LockHandle {
    fun lock()

    fun unlock()
}

interface StateOwner

object StateErrors {
    @JvmStatic
    fun raise(): Nothing = throw IllegalStateException()
}
