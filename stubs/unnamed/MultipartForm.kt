// Stand-in: OkHttp's MultipartBody (its boundary, type and parts, as MultiRoleHolder's kind 13 builds it)
// and the helpers that builder calls (RequestBody from a string, an immutable copy, a random boundary,
// the type check's failure), handing on to okhttp3.
package unnamed

import okhttp3.MediaType
import okhttp3.MultipartBody.Part
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.Collections
import java.util.UUID

class MultipartForm(boundary: ByteSequence, type: ContentType, parts: List<Part>) {
    @JvmField
    val body: okhttp3.MultipartBody

    init {
        val builder = okhttp3.MultipartBody.Builder(String(boundary.data, Charsets.UTF_8)).setType(type.mediaType)
        for (part in parts) builder.addPart(part)
        body = builder.build()
    }

    companion object {
        @JvmField
        val MIXED = ContentType(okhttp3.MultipartBody.MIXED)
    }
}

object Bodies {
    @JvmStatic
    fun fromString(value: String, type: MediaType?): RequestBody = value.toRequestBody(type)
}

object ImmutableLists {
    @JvmStatic
    fun <T> toImmutable(list: List<T>): List<T> = Collections.unmodifiableList(ArrayList(list))
}

object Ids {
    @JvmStatic
    fun randomUuid(): String = UUID.randomUUID().toString()
}

object ContentTypeErrors {
    @JvmStatic
    fun rejectType(type: ContentType, prefix: String): Nothing = throw IllegalArgumentException(prefix + type)
}
