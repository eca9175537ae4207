// Stand-in: the modifier node that NodeElement makes, under a renamed name: it holds one pending value, which its
// element releases when it resets the node.
package unnamed

class NodeImpl : Element() {
    var pending: Any? = null

    fun release(value: Any) {
        if (pending === value) pending = null
    }
}
