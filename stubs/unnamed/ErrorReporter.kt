// Stand-in: Kotlin's argument/state/index failure helpers under a renamed name; each throws. The report of an import's
// error code (StreamReader, SuspendTask) throws the app's ImportException; the report of a failure (StateActionHandler
// kind 1's member reference) throws it. Open: Compose's composition error context
// (ComposerRef) is one, found in an effect's coroutine context by KEY.
package unnamed

open class ErrorReporter {
    companion object {
        /** The key of the composition's error context in a coroutine context (ScopedJobHolder reads it; ComposerRef is that element). */
        @JvmField val KEY: Source2 = object : Source2 {}
        @JvmStatic fun report(): Nothing = throw NullPointerException()
        @JvmStatic fun report(message: String): Nothing = throw NullPointerException(message)
        @JvmStatic fun report(code: ImportErrorCode): Nothing = throw ImportException(code)
        @JvmStatic fun report(failure: Throwable): Nothing = throw failure
        @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
        @JvmStatic fun illegalArgument(value: Any?, message: String): Nothing = throw IllegalArgumentException(message + value)
        @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
        @JvmStatic fun outOfBounds(message: String, size: Int): Nothing = throw IndexOutOfBoundsException(message + size)
    }
}
