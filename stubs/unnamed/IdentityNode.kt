// Stand-in: the modifier node that IdentityElement makes, under a renamed name; the element gives it nothing, so it holds nothing.
package unnamed

class IdentityNode : Element()
