// Stand-in: the library pieces that ReviewSelectionAction's kinds name under short names. Kind 17, CameraX camera-pipe's
// camera graph made for a use-case camera: its state (dn6: the stream and parameter maps c and d, whether a session
// config is set, e, an6.c(), and the config f, bn6, whose h is the operating mode), the graph factory (qk0) and its
// callback (vl2); the stand-in camera runs no Camera2 session, so these are the types its creation runs against.
// Kind 13, the Compose runtime's slot anchor (nj2). Kind 8, Compose ui's graphics layer scope (oa6: its shape r0, clip
// s0, size u0, layout direction x0, density w0 and the outline A0 made from them), kotlin's BooleanRef (m46, its value
// X) and an IntRect (t73). Kind 7, Material's modal bottom sheet: its state (dp6: the anchored drag state d, whose d
// asks whether a value may be taken, and the value), the values (ep6) and the expand launched on a drag handle's
// click (es4).
package unnamed

import kotlinx.coroutines.flow.StateFlow

class dn6(
    @JvmField val c: StateFlow<Map<*, *>>,
    @JvmField val d: StateFlow<Map<*, *>>,
    @JvmField val e: StateFlow<an6>,
    @JvmField val f: StateFlow<bn6?>,
)

fun interface an6 {
    fun c(): Boolean
}

class bn6(@JvmField val h: Int)

fun interface qk0 {
    fun a(mode: Int, config: bn6?, highSpeed: Boolean, callback: vl2, executor: Any?, streams: Map<*, *>, parameters: Map<*, *>): Any?
}

interface vl2

class nj2

class m46 {
    @JvmField var X: Boolean = false
}

class oa6 {
    @JvmField var r0: Style = oj0.v0
    @JvmField var s0: Boolean = false
    @JvmField var u0: Long = 0L
    @JvmField var x0: LayoutDirection = LayoutDirection.Ltr
    @JvmField var w0: Density? = null
    @JvmField var A0: ye5? = null
}

class t73(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)

enum class ep6 { Hidden, Expanded, PartiallyExpanded }

class dp6(confirmValueChange: lh2) {
    class DragState(@JvmField val d: lh2) {
        @JvmField var value: ep6 = ep6.Hidden
    }

    @JvmField val d = DragState(confirmValueChange)

    fun expand() {
        d.value = ep6.Expanded
    }
}

class es4(private val state: dp6, continuation: Any?, kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = state.expand()
}
