// Stand-in: Kotlin's string helpers under a renamed holder, as AssetStore calls them: prefixed is removePrefix (an
// owner's directory name, its "sha256:" taken off), leadingToken substringBefore.
package unnamed

object StringOps {
    @JvmStatic fun prefixed(prefix: String, value: String): String = value.removePrefix(prefix)

    @JvmStatic fun leadingToken(value: String, delimiter: Char): String = value.substringBefore(delimiter)
}
