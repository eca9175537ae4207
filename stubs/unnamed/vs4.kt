// Stand-in: Compose UI's ModifierNodeElement under the short name vs4, whose files write create as g and update as h;
// it hands on to ModifierNodeElement2.
package unnamed

abstract class vs4<N : Any> : ModifierNodeElement2<N>() {
    abstract fun g(): N

    abstract fun h(node: N)

    override fun create(): N = g()

    override fun update(node: N) = h(node)
}
