// Stand-in: the modifier node that HandlerNodeElement makes, under a renamed name: its handler, and the host that an
// attached node hands it (the stand-in lays out no node, so none is attached).
package unnamed

class HandlerNode(var handler: NodeHandler) : ModifierNode() {
    var isAttached: Boolean = false
    var host: Any? = null
}
