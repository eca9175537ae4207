// Stand-in: the part of Navigation's NavController (its implementation, Router.controller) that
// MultiActionContinuation kinds 21 and 23 read: the graph as NavGraph (cz4) and the current destination (az4), which
// the Router stand-in never builds (it keeps its own dz4 graph), the lifecycle owner of its host with the observer it
// moves between owners (ObserverAdapter kind 1), and the host's lifecycle state that observer follows; and the
// enter and exit animations of a navigate call's options (NavigationOptions.animations).
package unnamed

class NavigatorState {
    @JvmField
    var graph: cz4? = null

    @JvmField
    var lifecycleOwner: LifecycleOwner? = null

    @JvmField
    val lifecycleObserver = ObserverAdapter(1, this)

    @JvmField
    var hostLifecycleState: LifecycleState = LifecycleState.INITIALIZED

    fun currentNode(): az4? = null
}

/** Navigation's AnimBuilder: the animation resources of a navigate call (0 is none). */
class NavAnimations {
    @JvmField
    var enter = -1

    @JvmField
    var exit = -1
}

/** A measured layout's input (MultiActionContinuation kind 16): each child's offset as an action, or null for none. */
class MeasureInput(@JvmField val items: List<Action?>)

/** Compose's TransformOrigin: two fractions of the layer's size packed as one long (x in the high 32 bits). */
object TransformOrigins {
    @JvmStatic
    fun of(pivotX: Float, pivotY: Float): Long =
        (pivotX.toRawBits().toLong() shl 32) or (pivotY.toRawBits().toLong() and 0xffffffffL)
}
