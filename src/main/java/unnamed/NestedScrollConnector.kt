/*
 * Routes fling velocities to the parents of the attached nested scroll nodes, and supplies a
 * coroutine scope through scopeProvider.
 */
package unnamed

import unnamed.NestedScrollParent as MarkerType
import unnamed.ScopeOf as CacheFetch

import kotlinx.coroutines.CoroutineScope

class NestedScrollConnector {
  var first: MarkerType? = null
  var scope: CoroutineScope? = null
  var scopeProvider: () -> Any? = CacheFetch(20, this)

  var second: MarkerType? = null

  /**
   * Post-fling goes to first's parent when one exists, otherwise to second; with neither, the
   * result is a zero velocity.
   */
  suspend fun dispatchPostFling(x: Long, y: Long): FlingVelocity {
    val a: Long
    if (first?.findParent() == null) {
      val b: MarkerType? = second
      a = if (b == null) {
        0L
      } else {
        val d: Long = b.onPostFling(x, y).value
        d
      }
    } else {
      val c: MarkerType?
      c = first?.findParent()
      a = if (c == null) 0L else c.onPostFling(x, y).value
    }

    return FlingVelocity(a)
  }

  /**
   * Pre-fling only consults first's parent, and yields zero velocity when there is none.
   */
  suspend fun dispatchPreFling(x: Long): FlingVelocity {
    val a: Long
    val b: MarkerType?
    b = first?.findParent()
    if (b == null) {
      a = 0L
    } else {
      val d: Long = b.onPreFling(x).value
      a = d
    }

    return FlingVelocity(a)
  }

  /**
   * Throws IllegalStateException when scopeProvider yields null.
   */
  fun requireScope(): CoroutineScope {
    val provided: CoroutineScope? = scopeProvider.invoke() as CoroutineScope?
    if (provided != null) {
      return provided
    }
    error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
  }
}
