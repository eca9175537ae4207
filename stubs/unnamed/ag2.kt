// Stand-in: Kotlin's when/state failure helpers under a renamed name; each throws.
package unnamed

object ag2 {
    @JvmStatic fun d(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun l(message: String): Nothing = throw IllegalStateException(message)
    // A read past a byte buffer's limit.
    @JvmStatic fun f(position: Int, limit: Int): Nothing = throw IndexOutOfBoundsException("position $position, limit $limit")
}
