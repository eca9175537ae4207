// Stand-in for OkHttp's RequestBody.create under its renamed name: a request body of UTF-8 text with its media type.
package unnamed

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

class JsonBody(private val bytes: ByteArray, private val type: MediaType?) : RequestBody() {
    override fun contentType(): MediaType? = type

    override fun contentLength(): Long = bytes.size.toLong()

    override fun writeTo(sink: BufferedSink) {
        sink.write(bytes)
    }

    companion object {
        @JvmStatic
        fun create(content: String, type: ContentType?): JsonBody = JsonBody(content.toByteArray(Charsets.UTF_8), type?.mediaType)
    }
}
