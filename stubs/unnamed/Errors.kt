// Stand-in: Kotlin's require/check/error failure helpers under a renamed name; each throws (stateError makes the exception).
package unnamed

object Errors {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun error(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun stateError(message: String): IllegalStateException = IllegalStateException(message)
    @JvmStatic fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun concurrentModification(): Nothing = throw ConcurrentModificationException()
}
