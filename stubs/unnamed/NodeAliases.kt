// Stand-in: Compose UI's Modifier.Node under more names that element and node files give it: Profile and NodeBase are
// ModifierNode; Element, the name that node classes extend and that element files make and update, is a ModifierNode.
package unnamed

typealias Profile = ModifierNode

typealias NodeBase = ModifierNode

open class Element : ModifierNode()
