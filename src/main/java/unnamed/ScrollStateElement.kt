/*
 * Carries a scroll node's configuration: g creates a ts3 node from the four values, and h copies
 * them onto an existing node so it can be reused. equals and hashCode compare this element with
 * another.
 */
package unnamed

internal class ScrollStateElement(
    val scrollState: jh2,
    val flingBehavior: ps3,
    val orientation: qe5,
    val reverseDirection: Boolean,
) : vs4<ps4>() {
    override fun g(): ps4 =
        ts3(
            scrollState,
            flingBehavior,
            orientation,
            reverseDirection,
        )

    /**
     * scrollState and flingBehavior are always copied. A changed orientation or reverseDirection
     * triggers oi5.j, and a reverseDirection change also calls R0 first.
     */
    override fun h(node: ps4) {
        (node as ts3).apply {
            this.r0 = this@ScrollStateElement.scrollState
            this.s0 = this@ScrollStateElement.flingBehavior
            if (this.t0 !== this@ScrollStateElement.orientation) {
                this.t0 = this@ScrollStateElement.orientation
                oi5.j(this)
            }
            if (this.u0 != this@ScrollStateElement.reverseDirection) {
                this.u0 = this@ScrollStateElement.reverseDirection
                this.R0()
                oi5.j(this)
            }
        }
    }

    /**
     * scrollState must be the same instance, while flingBehavior is compared through f93.k.
     */
    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is ScrollStateElement -> false
            scrollState === other.scrollState &&
                f93.k(flingBehavior, other.flingBehavior) &&
                orientation == other.orientation &&
                reverseDirection == other.reverseDirection -> true
            else -> false
        }

    override fun hashCode(): Int {
        val result = (orientation.hashCode() + ((flingBehavior.hashCode() + scrollState.hashCode() * 31) * 31)) * 31
        return false.hashCode() + zj3.b(result, 31, reverseDirection)
    }
}
