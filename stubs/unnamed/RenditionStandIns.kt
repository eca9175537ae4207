// Stand-in: Media3 DefaultTrackSelector's track info as SizedRendition names it: a track of a group (Rendition: its group
// index, format, track type; its size read from the format), the selector's parameters (RenderOptions: the support flags a
// renderer must report) and the flag test.
package unnamed

abstract class Rendition(@JvmField val groupIndex: Int, @JvmField val format: Format, @JvmField val trackType: Int) {
    /** The format's size. */
    @JvmField val dimensions: Format = format

    abstract fun getFlags(): Int

    abstract fun matches(other: Rendition): Boolean
}

class RenderOptions(@JvmField val supportedFlags: Int)

object FlagUtils {
    /** Whether the renderer's support has every one of the flags. */
    @JvmStatic
    fun containsFlag(support: Int, flags: Int): Boolean = support and flags == flags
}
