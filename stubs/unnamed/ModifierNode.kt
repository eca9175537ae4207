// Stand-in: Compose UI's Modifier.Node (the node a modifier element makes and updates) under a renamed name; the
// stand-in lays nothing out, so a node only holds what its element gives it.
package unnamed

open class ModifierNode {
    /** Asks for a new measurement of the node's layout: the stand-in measures nothing, so nothing is pending. */
    fun invalidateMeasurement() {
    }

    /** Asks for the node's output to be made again (its draw, layout or semantics): the stand-in makes none, so nothing is pending. */
    fun invalidate() {
    }
}
