// Stand-in: Compose UI's Color under its real name (BackgroundElement imports it): a colour packed in a long, as the
// tree's colours are; Unspecified is the packed value of no colour.
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: Long) {
    companion object {
        val Unspecified = Color(16L)
    }
}
