// Stand-ins for Media3's metadata pieces under the names MediaUtils (MetadataUtil's parsers) gives them: TextTagFrame its
// TextInformationFrame, PictureTagFrame its ApicFrame (both ID3 frames, Frame), FourCc Atom.getAtomTypeString,
// MetadataBundle its Metadata (the entries of a format, appended to as a copy), MetadataItem Metadata.Entry and MdtaItem
// MdtaMetadataEntry (a key of the mdta box), ChannelCountKey the channel count a channel mask holds (AudioCapabilities
// orders masks by it) and AudioFormats Util.getAudioTrackChannelConfig (Android's output channel mask for a count).
package unnamed

class TextTagFrame(id: String, @JvmField val description: String?, @JvmField val values: List<*>) : Frame(id)

class PictureTagFrame(
    @JvmField val mimeType: String,
    @JvmField val description: String?,
    @JvmField val pictureType: Int,
    @JvmField val pictureData: ByteArray,
) : Frame("APIC")

object FourCc {
    /** The four characters of an atom type, high byte first. */
    @JvmStatic
    fun toText(type: Int): String =
        String(charArrayOf((type shr 24 and 0xFF).toChar(), (type shr 16 and 0xFF).toChar(), (type shr 8 and 0xFF).toChar(), (type and 0xFF).toChar()))
}

interface MetadataItem

class MdtaItem(@JvmField val key: String, @JvmField val value: ByteArray, @JvmField val localeIndicator: Int, @JvmField val typeIndicator: Int) :
    MetadataItem

class MetadataBundle(@JvmField val entries: List<Any>) {
    constructor() : this(emptyList())

    fun withAppended(item: Any): MetadataBundle = MetadataBundle(entries + item)

    fun withAppendedAll(other: MetadataBundle?): MetadataBundle = if (other == null) this else MetadataBundle(entries + other.entries)
}

class ChannelCountKey : java.util.function.Function<Int, Int> {
    override fun apply(mask: Int): Int = Integer.bitCount(mask)
}

object AudioFormats {
    /** AudioFormat's CHANNEL_OUT_ mask for 1 to 8 channels (mono, stereo, 3.0, quad, 5.0, 5.1, 6.1, 7.1), else 0 (invalid). */
    @JvmStatic
    fun channelMaskFor(channels: Int): Int = when (channels) {
        1 -> 4
        2 -> 12
        3 -> 28
        4 -> 204
        5 -> 220
        6 -> 252
        7 -> 1276
        8 -> 6396
        else -> 0
    }
}
