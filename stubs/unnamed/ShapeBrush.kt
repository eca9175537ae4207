// Stand-in: Compose graphics' Brush as a fill (ShapeBrush, its colour as a packed ARGB long) and the holder of the plain
// ones (Brushes: SOLID, an opaque black fill), as MultiActionContinuation's kind 6 paints with them.
package unnamed

class ShapeBrush(@JvmField val color: Long)

object Brushes {
    @JvmField
    val SOLID = ShapeBrush(0xFF000000L)
}
