// Stand-in: the modifier node that DelegatingElement makes, under a name of its own (the element file calls it
// PhoneBinding, a name the tree gives the sign-in configuration): it holds the view owner it was made for.
package unnamed

class OwnerNode(val owner: ViewOwner) : Element()
