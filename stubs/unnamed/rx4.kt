// Stand-in for kotlinx.coroutines' Mutex under its renamed name: a real Mutex (c is lock, i unlock).
package unnamed

import kotlinx.coroutines.sync.Mutex

open class rx4 : Mutex by Mutex() {
    suspend fun c() = lock(null)

    fun i(owner: Any?) = unlock(owner)
}
