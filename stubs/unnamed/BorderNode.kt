// Stand-in: Compose foundation's border node under a renamed name (the node BorderElement makes): width, brush and
// shape, and the draw cache that a change invalidates; the stand-in draws nothing, so the cache holds nothing.
package unnamed

class BorderNode(var width: Float, var brush: Brush, var shape: Style) : ModifierNode() {
    val drawCache = DrawCache()

    class DrawCache {
        /** Drops what was drawn: nothing is drawn here, so nothing is kept. */
        fun invalidate() {
        }
    }
}
