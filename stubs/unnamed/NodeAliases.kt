// Stand-in: Compose UI's Modifier.Node under more names that element and node files give it: Profile and NodeBase are
// ModifierNode; Element, the name that node classes extend and that element files make and update, is a ModifierNode
// with its place in the node chain (its kinds, the chain's next node, a delegating node's next delegate).
// NodeElementBase is the element stand-in ModifierBase, EffectFactory the indication factory EventNodeFactory; Element is
// a ps4 (Modifier.Node under its short name, as the Java files read its fields).
package unnamed

typealias Profile = ModifierNode

typealias NodeBase = ModifierNode

open class Element : ps4() {
    /** The kinds of node this one is, a bit a kind (8: semantics). */
    @JvmField var kindSet = 0

    /** The kinds of this node and of every node under it in the chain. */
    @JvmField var aggregateChildMask = 0

    /** The next node down the chain. */
    @JvmField var child: Element? = null

    /** The next of a delegating node's delegates. */
    @JvmField var next: Element? = null

    /** Modifier.Node's onReset, run when a node is reused for another item: the stand-in reuses none. */
    open fun reset() {
    }
    /**
     * ps4's short names, as the compiled focus code reads them: X the node itself, Z kindSet, g0 aggregateChildMask, i0
     * child, h0 the parent (none: the stand-in builds no chain above a node) and q0 whether it is attached (false unless
     * a node that attaches itself, as a draggable node does, sets it).
     */
    val X: Element get() = this
    val Z: Int get() = kindSet
    val g0: Int get() = aggregateChildMask
    val i0: Element? get() = child
    val h0: Element? get() = null
}

/** The element stand-in under the name StatefulNodeElement extends. */
typealias NodeElementBase = ModifierBase

/** Compose foundation's IndicationNodeFactory under the name StatefulNodeElement gives it. */
typealias EffectFactory = EventNodeFactory
