package unnamed

/*
 * What TranscriptionSuspendLambda (built by no file) reads and no other file holds: variant 0's image decode (its holder's
 * backend decodes an image's bytes within limits; the tree's ThemeColors and PageOcrProcessor's SecureAudioGateway, which
 * decodes from a stream opener with ProcessingOptions, are unlike) and variant 2's OCR run for an item (the tree's
 * CompositeHelper is the text translation's helper). The gateway and the runner are interfaces of those reads: nothing
 * in the first commit implements them.
 */

/** Variant 0's receiver: its [backend] is the [ImageDecodeGateway]. */
class ImageDecodeHost(@JvmField val backend: Any?)

/** Decodes an image's bytes within [ProcessingLimits]; the answer is the decoded image (ImageSize). */
interface ImageDecodeGateway {
    suspend fun processFrameAsync(source: ByteArraySource, limits: ProcessingLimits): Any?
}

/** An image's bytes as a decode source, with the kind of source they are. */
class ByteArraySource(@JvmField val kind: Int, @JvmField val bytes: ByteArray)

/** The decoder's default options. */
enum class DecodeDefaults { DEFAULT }

/** A decode's limits: the longest side, the subsampling steps, the bytes and the pixels it may take. */
class ProcessingLimits(
    @JvmField val maxSide: Int,
    @JvmField val maxSubsampling: Int,
    @JvmField val maxBytes: Long,
    @JvmField val maxPixels: Long,
)

/** The item an OCR runs for; no file reads its members. */
interface OcrItem

/** Variant 2's receiver: runs the OCR for an item with the given text. */
interface OcrItemRunner {
    suspend fun runOcrForItem(item: OcrItem, text: String)
}
