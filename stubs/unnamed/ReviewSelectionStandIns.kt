// Stand-ins for the library pieces ReviewSelectionAction's kinds name and no other file holds:
// - kind 17, CameraX's camera-pipe session setup: dn6 its states (c and d the session parameters, e the camera state,
//   an6, whose c tells the session is configured, f the session config, bn6, with its operating mode h), qk0 the factory
//   of the capture session and vl2 its callback;
// - kind 13, the Compose runtime's Anchor (nj2, a its group);
// - kind 8, Compose UI's ReusableGraphicsLayerScope (oa6: r0 its shape, s0 clip, u0 size, x0 layout direction,
//   w0 density, A0 the outline last made), kotlin's Ref.BooleanRef (m46, X its element) and IntRect (t73);
// - kind 7, Material's bottom SheetState (dp6: d its anchored state, whose d confirms a value change; its current value),
//   SheetValue (ep6) and the suspend lambda that expands the sheet (es4, kind 6).
package unnamed

import kotlin.coroutines.Continuation

class dn6(@JvmField val c: aw6, @JvmField val d: aw6, @JvmField val e: aw6, @JvmField val f: aw6)

interface an6 {
    fun c(): Boolean
}

class bn6(@JvmField val h: Int)

interface vl2

fun interface qk0 {
    fun a(mode: Int, config: bn6?, flag: Boolean, callback: vl2, extra: Any?, parameters: Map<*, *>?, templates: Map<*, *>?): Any?
}

class nj2(@JvmField var a: Int)

class m46 {
    @JvmField
    var X = false
}

class t73(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)

class oa6 {
    /** A shape's outline for a size (width and height packed as two floats, width in the high 32 bits). */
    fun interface Shape {
        fun a(size: Long, layoutDirection: Any?, density: Any?): ye5
    }

    @JvmField
    var r0: Shape = Shape { size, _, _ ->
        we5(RectF2(0f, 0f, java.lang.Float.intBitsToFloat((size shr 32).toInt()), java.lang.Float.intBitsToFloat(size.toInt())))
    }

    @JvmField
    var s0 = false

    @JvmField
    var u0 = 0L

    @JvmField
    var x0: Any? = null

    @JvmField
    var w0: Any? = null

    @JvmField
    var A0: ye5? = null
}

enum class ep6 { Hidden, Expanded, PartiallyExpanded }

class dp6(confirmValueChange: lh2) {
    class Anchored(@JvmField val d: lh2)

    @JvmField
    val d = Anchored(confirmValueChange)

    @JvmField
    var currentValue = ep6.Hidden
}

class es4(private val target: dp6, private val completion: Continuation<*>?, private val kind: Int) :
    Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        target.currentValue = ep6.Expanded
        return Unit
    }
}
