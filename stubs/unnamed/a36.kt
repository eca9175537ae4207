// Stand-in: kotlinx.coroutines' StateFlow as the Java files type a read-only state flow under the short name a36 (the
// Kotlin files import StateView under that name); StateView implements it.
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface a36 : StateFlow<Any?>
