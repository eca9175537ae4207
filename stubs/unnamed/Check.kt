// Stand-in: the spaced-arrangement alignment lambda, and Kotlin's require/check failure helpers under a renamed name; each throws, as require and check do.
package unnamed

class Check(@JvmField val kind: Int) : zh2 {
    // The alignment lambda that a spaced arrangement is given: (size, layoutDirection) -> offset.
    // Kind 7 is Start (0, or the whole size right to left); kind 9 is Top (0).
    override fun u(p1: Any?, p2: Any?): Any? {
        val size = p1 as Int
        return if (kind == 7 && p2.toString() == "Rtl") size else 0
    }

    companion object {
        @JvmStatic fun fail(): Nothing = throw IllegalArgumentException("Failed requirement.")
        @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
        @JvmStatic fun failRequirement(message: String): Nothing = throw IllegalArgumentException(message)
        @JvmStatic fun failArgument(message: String): Nothing = throw IllegalArgumentException(message)
        @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
        @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
        @JvmStatic fun require(message: String): Nothing = throw IllegalArgumentException(message)
        @JvmStatic fun reportInvalid(message: String): Nothing = throw IllegalArgumentException(message)
        @JvmStatic fun reportNull(message: String): Nothing = throw IllegalArgumentException(message)
        @JvmStatic fun i(message: String): Nothing = throw IllegalArgumentException(message)
        @JvmStatic fun failState(message: String): Nothing = throw IllegalStateException(message)
        @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
        @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
        @JvmStatic fun m(message: String): Nothing = throw IllegalStateException(message)
        @JvmStatic fun report(message: String): Nothing = throw IllegalStateException(message)
        @JvmStatic fun warn(message: String): Nothing = throw IllegalStateException(message)
        @JvmStatic fun throwConcurrentModification(): Nothing = throw ConcurrentModificationException()
    }
}
