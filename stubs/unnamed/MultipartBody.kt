// Stand-in for OkHttp's MultipartBody.Builder as the image client calls it (a builder with a kind and its boundary, its parts list as tertiary, addPart(name, value), buildMultipartBody), Part.createFormData (createFormDataPart), RequestBody.create over a byte array (ByteArrayRequestBody) and Okio's checkOffsetAndCount, handing on to okhttp3.
package unnamed

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

object MultipartBody {
    @JvmField val FORM: MediaType = okhttp3.MultipartBody.FORM

    class Builder(val kind: Int, val boundary: String) {
        private var type: MediaType = okhttp3.MultipartBody.MIXED
        val tertiary: ArrayList<Any?> = ArrayList()

        fun setType(type: MediaType) {
            this.type = type
        }

        fun addPart(name: String, value: String) {
            tertiary.add(okhttp3.MultipartBody.Part.createFormData(name, value))
        }

        fun buildMultipartBody(): okhttp3.MultipartBody {
            val builder = okhttp3.MultipartBody.Builder(boundary).setType(type)
            for (part in tertiary) builder.addPart(part as okhttp3.MultipartBody.Part)
            return builder.build()
        }
    }
}

fun createFormDataPart(name: String, filename: String?, body: RequestBody): okhttp3.MultipartBody.Part =
    okhttp3.MultipartBody.Part.createFormData(name, filename, body)

class ByteArrayRequestBody(private val type: MediaType?, private val size: Int, private val bytes: ByteArray) : RequestBody() {
    constructor(type: ContentType, size: Int, bytes: ByteArray) : this(type.mediaType, size, bytes)

    override fun contentType(): MediaType? = type

    override fun contentLength(): Long = size.toLong()

    override fun writeTo(sink: BufferedSink) {
        sink.write(bytes, 0, size)
    }
}

fun Long.checkOffsetAndCount(offset: Long, byteCount: Long) {
    if (offset or byteCount < 0 || offset > this || this - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$this offset=$offset byteCount=$byteCount")
    }
}
