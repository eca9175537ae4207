// Stand-in: Compose UI's invalidateDraw for a modifier node, under a renamed name: the stand-in draws nothing, so
// there is nothing to draw again.
package unnamed

object NodeInvalidator {
    @JvmStatic
    fun invalidate(node: ModifierNode) {
    }
}
