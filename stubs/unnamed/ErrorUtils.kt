// Stand-in: Kotlin's collection and state failure helpers under a renamed name; each throws.
package unnamed

class ErrorUtils(@JvmField val kind: Int) {
    companion object {
        @JvmStatic fun fail(): Nothing = throw NoWhenBranchMatchedException()
        @JvmStatic fun throwUnreachable(): Nothing = throw NoWhenBranchMatchedException()
        @JvmStatic fun failNoSuchElement(message: String): Nothing = throw NoSuchElementException(message)
        @JvmStatic fun failWith(message: String): Nothing = throw NoSuchElementException(message)
        @JvmStatic fun noSuchElement(): Nothing = throw NoSuchElementException("Collection is empty.")
        @JvmStatic fun throwNoSuchElement(): Nothing = throw NoSuchElementException("List is empty.")
        @JvmStatic fun throwEmpty(): Nothing = throw NoSuchElementException("Collection is empty.")
        @JvmStatic fun p(message: String): Nothing = throw UnsupportedOperationException(message)
        @JvmStatic fun reportError(message: String): Nothing = throw IllegalStateException(message)
        @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
        @JvmStatic fun reportInvalid(subject: Any?, problem: String, prefix: String): Nothing =
            throw IllegalArgumentException(prefix + subject + problem)
    }
}
