/*
 * Builds and refreshes a StateMeasurePolicy node from the key and arrangement, always with
 * vertical orientation. create sets these three fields on a new node and update rewrites them on
 * an existing one. equals and hashCode decide when two elements match.
 */
package unnamed

import unnamed.ModifierBase as ModifierNodeElement2

class ColumnElement<T>(
    private val key: OffsetAnimationController,
    private val arrangement: SuspendFunction2
) : ModifierNodeElement2() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColumnElement<*>) return false
        val lv = other
        // The arrangement matches only when it is the same object, not when it is merely equal.
        return this.key == lv.key && this.arrangement === lv.arrangement
    }

    override fun create(): Element {
        val mv = StateMeasurePolicy().apply {
            this.stateHolder = key
            this.sizeFunction = arrangement
            this.layoutContext = ScrollOrientation.Vertical
        }
        return mv
    }

    override fun update(node: Element) {
        val mv = node as StateMeasurePolicy
        mv.stateHolder = key
        mv.sizeFunction = arrangement
        mv.layoutContext = ScrollOrientation.Vertical
    }

    override fun hashCode(): Int {
        var h = key.hashCode()
        h = h * 31 + arrangement.hashCode()
        h = h * 31 + ScrollOrientation.Vertical.hashCode()
        return h
    }
}
