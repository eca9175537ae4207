// Stand-in: Kotlin's argument/state/index failure helpers under a renamed name; each throws.
package unnamed

class ErrorReporter {
    companion object {
        @JvmStatic fun report(): Nothing = throw NullPointerException()
        @JvmStatic fun report(message: String): Nothing = throw NullPointerException(message)
        @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
        @JvmStatic fun illegalArgument(value: Any?, message: String): Nothing = throw IllegalArgumentException(message + value)
        @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
        @JvmStatic fun outOfBounds(message: String, size: Int): Nothing = throw IndexOutOfBoundsException(message + size)
    }
}
