/*
 * Checks the batch size, that no spec repeats and that each index lies in 0 until 200, then
 * decodes each page on the IO dispatcher, compresses it into an attachment and recycles the
 * bitmap; the class runs this as a suspend block taking a scope.
 */
package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun batchLoad(maxSize: Int, loader: ImageCompressor, specs: List<PageSpec>): List<ImageAttachment> {
    if (maxSize !in 1..10) throw InvalidBatchSizeException()
    // With maxSize 3, batches of one to three specs pass, and an empty list always throws.
    if (specs.size !in 1..maxSize) throw InvalidBatchSizeException()
    val uniquePages = specs.distinct()
    // distinct uses PageSpec equality, so any repeated spec fails here.
    require(specs.size == uniquePages.size)
    val range = 0 until 200
    require(specs.all { spec -> spec.index in range })
    return specs.map { pageSpec ->
        var bitmap: Bitmap? = null
        try {
            bitmap = withContext(Dispatchers.IO) {
                loader.decodeBitmap(pageSpec, 2048)
            }
            // Compression gets a one-based page number, so index 0 becomes 1.
            return@map loader.compressImage(bitmap, pageSpec.index + 1)
        } finally {
            // The decoded bitmap is only needed until it has been compressed
            bitmap?.recycle()
        }
    }
}

/** ImageCompressor.compressAllAtQuality's block (built with its completion slot empty): the pages of [specs] compressed. */
class BitmapBatchLoader(private val maxSize: Int, completion: Any?, private val loader: ImageCompressor, private val specs: List<PageSpec>) :
    suspend (CoroutineScope) -> List<ImageAttachment> {
    override suspend fun invoke(scope: CoroutineScope): List<ImageAttachment> = batchLoad(maxSize, loader, specs)
}
