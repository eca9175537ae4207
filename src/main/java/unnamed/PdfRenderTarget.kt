/*
 * Receives one rendered PDF into a stream and reads it back: renderPage has the service client
 * write into a duplicate of the descriptor, checks the length, rewinds, and hands block a view
 * sized to the result. Once past the one-shot check, renderPage always ends in close, which acts
 * at most once.
 */
package unnamed

import android.os.ParcelFileDescriptor
import android.system.Os
import android.system.OsConstants
import java.io.Closeable
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.PdfRenderServiceClient as MultiHolder

class PdfRenderTarget(
    val info: PdfRenderOptions,
    val stream: RandomAccessProxyCallback,
    val fileDescriptor: ParcelFileDescriptor,
) : Closeable {
    val rendered = AtomicBoolean(false)
    val closed = AtomicBoolean(false)

    suspend fun <R> renderPage(
        holder: MultiHolder,
        readEnd: ParcelFileDescriptor,
        taskFlags: Int,
        block: suspend (RenderResult, RandomAccessProxyCallbackView) -> R,
    ): R {
        // Fails on any second call, even after the first has finished, because the flag is never
        // reset.
        check(rendered.compareAndSet(false, true)) { "PDF render target is one-shot" }
        try {
            // The target stream must still be empty before anything is written into it.
            if (stream.length != 0L) throw BundleException(ErrorCode.CORRUPT)
            val pdfWriteEnd = try {
                ParcelFileDescriptor.dup(fileDescriptor.fileDescriptor)
            } catch (_: Exception) {
                throw BundleException(ErrorCode.CORRUPT)
            }
            val result = pdfWriteEnd.use { holder.transferFileContent(readEnd, it, taskFlags, info) }
            validateAndRewind(result)
            val view = RandomAccessProxyCallbackView(stream, result.size)
            val value = view.use { block(result, it) }
            // For result.size 100, a block that stops reading at position 60 still makes the call
            // throw.
            if (view.position != view.size) {
                throw IOException("PDF render stream was not fully consumed")
            }
            return value
        } finally {
            close()
        }
    }

    override fun close() {
        if (!closed.compareAndSet(false, true)) return
        // Errors while closing the descriptor are ignored so that closeFile still runs.
        runCatching { fileDescriptor.close() }
        stream.closeFile()
    }

    fun validateAndRewind(result: RenderResult) {
        val length = stream.length
        // A size mismatch, an empty stream or one over maxLength all count as SERVICE_DIED.
        if (result.size != length || length < 1L || length > info.maxLength) throw BundleException(ErrorCode.SERVICE_DIED)
        try {
            Os.lseek(fileDescriptor.fileDescriptor, 0, OsConstants.SEEK_SET)
        } catch (_: Exception) {
            throw   BundleException(ErrorCode.CORRUPT)
        }
    }
}
