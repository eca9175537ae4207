package unnamed

import java.io.InputStream
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/**
 * The file part of a voice upload: [length] bytes of [mediaType], written from [audio] (the stored
 * asset's decrypted audio), after [header] when one is given (a WAV's RIFF header). [onUploaded]
 * runs once the whole file is written.
 */
class AudioUploadBody(
    private val mediaType: String,
    private val length: Long,
    private val onUploaded: () -> Unit,
    private val audio: () -> InputStream,
    private val header: ByteArray?,
) : RequestBody() {
    override fun contentType(): MediaType = mediaType.toMediaType()

    override fun contentLength(): Long = length

    override fun writeTo(sink: BufferedSink) {
        header?.let { sink.write(it) }
        audio().use { sink.writeAll(it.source()) }
        onUploaded()
    }

    companion object {
        /** The 44-byte header of 16-bit PCM audio of [dataLength] bytes. */
        @JvmStatic
        fun wavHeader(dataLength: Long, sampleRate: Int, channels: Int): ByteArray {
            val buffer = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            buffer.put("RIFF".toByteArray()).putInt((36 + dataLength).toInt()).put("WAVE".toByteArray())
            buffer.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(channels.toShort()).putInt(sampleRate)
            buffer.putInt(sampleRate * channels * 2).putShort((channels * 2).toShort()).putShort(16)
            buffer.put("data".toByteArray()).putInt(dataLength.toInt())
            return buffer.array()
        }
    }
}
