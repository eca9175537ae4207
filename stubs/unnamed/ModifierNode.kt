// Stand-in: Compose UI's Modifier.Node (the node a modifier element makes and updates) under a renamed name; the
// stand-in lays nothing out, so a node only holds what its element gives it.
package unnamed

open class ModifierNode {
    /** Asks for a new measurement of the node's layout: the stand-in measures nothing, so nothing is pending. */
    fun invalidateMeasurement() {
    }
}
