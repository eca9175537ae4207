// Stand-in: the handler that HandlerNodeElement and NodeReferenceElement hand their node, under a renamed name:
// attached to the node's host once the node is attached (the stand-in attaches no node, so it waits).
package unnamed

interface NodeHandler {
    fun attach(host: Any?)
}
