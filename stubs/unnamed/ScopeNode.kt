// Stand-in: the modifier node that ScopeNodeElement makes, under a renamed name, with its key (ScopeKey: the element
// file names it LocalStore, which StateMeasurePolicy gives a placement lambda): the node is invalidated when the key
// changes.
package unnamed

class ScopeNode : ModifierNode() {
    var key: ScopeKey? = null
}

/** The key a ScopeNode is made for; nothing reads it here. */
interface ScopeKey
