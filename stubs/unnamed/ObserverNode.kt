// Stand-in: the modifier node that ObserverNodeElement makes, under a renamed name: it holds the element's handler.
package unnamed

class ObserverNode(var handler: Action) : ModifierNode()
