// Stand-in: the spaced-arrangement alignment lambda, and Kotlin's require/check failure helpers (and a concurrent-change failure) under a renamed name; each throws
// (l: a message built on, a separator and a value appended).
package unnamed

open class qb4(@JvmField val kind: Int) : zh2 {
    // The alignment lambda that a spaced arrangement is given: (size, layoutDirection) -> offset.
    // Kind 7 is Start (0, or the whole size right to left); kind 9 is Top (0).
    override fun u(p1: Any?, p2: Any?): Any? {
        val size = p1 as Int
        return if (kind == 7 && p2.toString() == "Rtl") size else 0
    }

    companion object {
        @JvmStatic fun i(message: String): Nothing = throw IllegalArgumentException(message)
        @JvmStatic fun m(message: String): Nothing = throw IllegalStateException(message)
        @JvmStatic fun h(message: Any): Nothing = throw IllegalArgumentException(message.toString())
        @JvmStatic fun l(message: StringBuilder, separator: String, value: Any?): Nothing =
            throw IllegalArgumentException(message.append(separator).append(value).toString())

        /** A collection changed while it was read (an array set's lookup runs past its arrays). */
        @JvmStatic fun e(): Nothing = throw java.util.ConcurrentModificationException()
    }
}
