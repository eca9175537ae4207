// Stand-in: the modifier node that NodeReferenceElement makes, under renamed names: a delegating node holding the
// element's handler, its pointer input delegate (DelegateNode) holding the block it would run on pointer events
// (NodeAction, kind 3: the stand-in delivers no pointer event, so the block is kept, not run).
package unnamed

class NodeReferenceNode : NodeContainer() {
    var node: NodeHandler? = null
}

class DelegateNode : Element() {
    var suspendHandler: NodeAction? = null
}

class NodeAction(@JvmField val kind: Int, @JvmField val owner: Any?)
