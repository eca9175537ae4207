// Stand-in: the Kotlin standard library's joinToString of a byte array (ArraysKt) under a renamed holder: each byte
// through the transform, joined with no separator.
package unnamed

object ByteArrays {
    @JvmStatic
    fun joinToString(bytes: ByteArray, transform: (Byte) -> CharSequence): String = bytes.joinToString("", transform = transform)
}
