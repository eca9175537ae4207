package cn.brisarel.mobile.core.network

/** A fetched resource: its body with the metadata its headers gave. */
class HttpResponse(
    val contentType: String?,
    val contentLength: Long?,
    val digest: String?,
    val body: ByteArray,
) {
    /** The Digest header under the Lao speech client's name. */
    val digestHeader: String? get() = digest
}

/** A Content-Length header value: a non-negative decimal number, else null. */
internal fun String.parseContentLength(): Long? = trim().toLongOrNull()?.takeIf { it >= 0L }
