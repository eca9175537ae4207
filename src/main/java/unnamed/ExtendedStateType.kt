/*
 * Singleton vs4 whose g() creates oc2; it equals only itself.
 */
package unnamed

private object ExtendedStateType : vs4<ps4>() {
    override fun g(): ps4 = oc2()
    override fun h(ps: ps4) { (ps as oc2) }
    override fun equals(other: Any?): Boolean = other === this
    override fun hashCode(): Int = -659549572
}
