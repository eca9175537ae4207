// Stand-in for kotlinx.coroutines' Mutex under its renamed name: a real Mutex.
package unnamed

import kotlinx.coroutines.sync.Mutex

open class rx4 : Mutex by Mutex()
