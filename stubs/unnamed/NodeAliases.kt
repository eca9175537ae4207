// Stand-in: Compose UI's Modifier.Node under two more names that element files give it (Profile, NodeBase); both are
// ModifierNode.
package unnamed

typealias Profile = ModifierNode

typealias NodeBase = ModifierNode
