/*
 * Singleton vs4 whose g() creates pb2; it equals only itself.
 */
package unnamed

private object SimpleStateType : vs4<ps4>() {
    override fun g(): ps4 = pb2()
    override fun h(ps: ps4) { (ps as pb2) }
    override fun equals(other: Any?): Boolean = other === this
    override fun hashCode(): Int = -1929324230
}
