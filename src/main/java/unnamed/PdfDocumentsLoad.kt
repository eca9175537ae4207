package unnamed

import android.graphics.pdf.PdfRenderer
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * ImageCompressor.compressEach's block (TaskContinuation kind 22, a grab-bag whose other kinds don't compile): one to
 * ten PDF uris, duplicates dropped in first-seen order, each opened as a LegalPdfDocument of its 1-based position and
 * its page count; a document with no pages is refused.
 */
class PdfDocumentsLoad(private val uris: List<Uri>, private val compressor: ImageCompressor) : suspend (CoroutineScope) -> List<LegalPdfDocument> {
    override suspend fun invoke(scope: CoroutineScope): List<LegalPdfDocument> {
        require(uris.isNotEmpty() && uris.size <= 10) { "Failed requirement." }
        return uris.toCollection(LinkedHashSet()).mapIndexed { index, uri ->
            // Cancellation is checked before each file is opened.
            currentCoroutineContext().ensureActive()
            val descriptor = checkNotNull(compressor.resolver.openFileDescriptor(uri, "r")) { "Required value was null." }
            // The renderer is closed before its descriptor.
            descriptor.use {
                PdfRenderer(it).use { renderer ->
                    require(renderer.pageCount > 0) { "Failed requirement." }
                    LegalPdfDocument(uri, index + 1, renderer.pageCount)
                }
            }
        }
    }
}
