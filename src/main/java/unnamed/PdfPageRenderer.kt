/*
 * Reads every given URI fully into memory, compresses each one and returns the results in input
 * order. It fails up front when the list is empty, when maxUris lies outside 1 to 10, or when
 * there are more URIs than maxUris. Cancellation is checked before each URI, before each buffer
 * read and once before returning.
 */
package unnamed

import android.net.Uri
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class PdfPageRenderer(val maxUris: Int, val loader: ImageCompressor, val uris: List<Uri>) : suspend (CoroutineScope) -> List<Any?> {
  override suspend fun invoke(scope: CoroutineScope): List<Any?> {
    require(uris.isNotEmpty()) { "Failed requirement." }
    if (maxUris !in 1..<11 || uris.size > maxUris) throw AttachmentLimitException()

    val files = mutableListOf<Any?>()
    for (uri in uris) {
      currentCoroutineContext().ensureActive()
      if (files.size == maxUris) throw AttachmentLimitException()

      // Each input is read fully into memory, capped at 32 MiB
      val bytes = requireNotNull(loader.resolver.openInputStream(uri)).use { inputStream ->
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(8 * 1024)
        var bytesRead: Int

        while (true) {
          currentCoroutineContext().ensureActive()
          bytesRead = inputStream.read(buffer)
          if (bytesRead < 0) {
            break
          }
          // The check counts bytes before writing, so a stream of exactly 32 MiB passes and one
          // more byte throws IllegalArgumentException.
          require((out.size() + bytesRead) <= 32 * 1024 * 1024) { "Failed requirement." }
          out.write(buffer, 0, bytesRead)
        }
        out.toByteArray()
      }
      // Reading runs in the caller's context, and only compression moves to the IO dispatcher.
      files += withContext(Dispatchers.IO) { loader.compress(bytes) }
    }
    currentCoroutineContext().ensureActive()
    return files.toList()
  }
}
