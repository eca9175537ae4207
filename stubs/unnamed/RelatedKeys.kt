// Stand-ins: a library's related-keys walk (kotlin-reflect-like) under the short names AppUtils.resolveRelated reads:
// ix3 a node (its name a, its owner b, its items c), gx3 an item (its key a, d whether it is kept whatever matches,
// a() its link: the name and node it points back to), a41 a key compared by value.
package unnamed

class ix3(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: List<gx3>)

class gx3(@JvmField val a: Any?, @JvmField val d: Boolean, private val link: Link?) {
    fun a(): Link? = link

    class Link(@JvmField val a: Any?, @JvmField val b: ix3)
}

data class a41(@JvmField val a: Any?)
