// Stand-in: the Kotlin standard library's table of lower-case hex digits, under the name AppUtils.toHexString reads.
package unnamed

object HexDigits {
    @JvmField val a: CharArray = "0123456789abcdef".toCharArray()
}
