package unnamed

import java.io.Closeable
import java.security.MessageDigest
import java.util.UUID

/**
 * One prepared frame of a photo: its request id and sequence, a copy of its JPEG bytes with their
 * SHA-256 (lowercase hex) and the focus rectangle if any. Closing it wipes the bytes, and the
 * frame is then invalid.
 */
class ResultData(
    val requestId: UUID,
    val frameSequence: Int,
    jpeg: ByteArray,
    val focusRect: Bounds?,
) : Closeable {
    val bytes: ByteArray = jpeg.copyOf()
    val contentSha256: String = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
    var invalid = false
        private set
    val jpegBytes: ByteArray get() = bytes

    override fun close() {
        bytes.fill(0)
        invalid = true
    }
}
