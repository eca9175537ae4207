// Stand-in: the stateless modifier node that PassthroughElement makes, under a renamed name; it holds nothing.
package unnamed

class PassthroughNode : ModifierNode()
