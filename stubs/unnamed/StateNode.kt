// Stand-in: the modifier node that StateNodeElement makes, under a name of its own (the element file calls it
// Element, the node base's name): the state it is given and whether it is enabled.
package unnamed

class StateNode : ModifierNode() {
    var account: NodeState? = null
    var enabled: Boolean = false
}

/** The state StateNodeElement hands its node; nothing reads it here. */
interface NodeState
