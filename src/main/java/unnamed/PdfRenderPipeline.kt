package unnamed

import android.content.Context
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.RandomAccessFile
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A PDF page rendered for recognition: its encrypted render asset and the PNG stored there. */
class RenderedPage(val asset: EncryptedAssetKey, val png: ByteArray)

/**
 * The page engine's PDF step, as PageOcrProcessor takes it (its pdfPipeline's renderPdfPage; that file stays out with
 * the recognition types it names): a PDF source's page is rendered by PdfRenderIsolatedService into a PNG through
 * PdfRenderTarget, kept as the page's encrypted render asset (OCR_PAGE_RENDER), and that image is recognised by
 * [recognizer] in the source's place; any other source goes to [recognizer] as it is. As in PageOcrProcessor, a page
 * number below 1 fails the page as an unreadable image and any other failure as recognition_failed; a page that fails
 * once rendered loses its render.
 */
class PdfRenderPipeline(
    private val context: Context,
    private val vault: AssetVault,
    private val client: PdfRenderServiceClient,
    private val recognizer: OcrEngine,
) : OcrEngine {
    override suspend fun recognize(request: OcrRecognitionRequest): OcrRecognition {
        if (!isPdf(request.source)) return recognizer.recognize(request)
        var rendered: RenderedPage? = null
        try {
            try {
                require(request.sourcePageNumber > 0) { "Invalid PDF page number" }
                val page = renderPdfPage(request)
                rendered = page
                val recognition = recognizer.recognize(
                    OcrRecognitionRequest(request.ownerIdHash, request.sessionId, request.pageId, page.asset, request.sourcePageNumber, request.transform, page.png),
                )
                return OcrRecognition(recognition.text, recognition.meanConfidence, recognition.wordBoxes, page.asset.assetId, recognition.renderSize)
            } catch (e: CancellationException) {
                throw e
            } catch (e: RecognitionException) {
                throw e
            } catch (e: IllegalArgumentException) {
                throw RecognitionException("unreadable_image")
            } catch (e: Exception) {
                throw RecognitionException("recognition_failed")
            }
        } catch (t: Throwable) {
            rendered?.let { runCatching { vault.storage.delete(it.asset) } }
            throw t
        }
    }

    /**
     * Renders the request's page (numbered from 1) of its PDF into a PNG, kept as the page's encrypted render asset. The
     * service reads the PDF from a cache file and writes the PNG into another, both deleted once the render is stored.
     */
    suspend fun renderPdfPage(request: OcrRecognitionRequest): RenderedPage = withContext(Dispatchers.IO) {
        val directory = File(context.cacheDir, "pdf-render").apply { mkdirs() }
        val source = File(directory, UUID.randomUUID().toString())
        val target = File(directory, UUID.randomUUID().toString())
        try {
            source.writeBytes(request.source)
            check(target.createNewFile()) { "PDF render target exists" }
            val document = ParcelFileDescriptor.open(source, ParcelFileDescriptor.MODE_READ_ONLY)
            val output = PdfRenderTarget(
                OPTIONS,
                RandomAccessProxyCallback(RandomAccessFile(target, "rw"), OPTIONS.maxLength),
                ParcelFileDescriptor.open(target, ParcelFileDescriptor.MODE_READ_WRITE),
            )
            val png = try {
                output.renderPage(client, document, request.sourcePageNumber - 1) { _, view -> view.readBytes() }
            } finally {
                document.close()
            }
            val asset = EncryptedAssetKey(request.ownerIdHash, request.sessionId, UUID.randomUUID().toString(), StorageKind.OCR_PAGE_RENDER)
            vault.storage.write(asset, png.size.toLong(), OPTIONS.maxLength) { it.write(png) }
            RenderedPage(asset, png)
        } finally {
            source.delete()
            target.delete()
        }
    }

    companion object {
        /** 144 dpi, a bitmap of at most 4,000,000 pixels (64 MiB) and 2048 pixels a side, a PNG of at most 32 MiB. */
        val OPTIONS = PdfRenderOptions(OcrLimits.MAX_PAGES, 144, 64L shl 20, 4_000_000L, 2048, 32L shl 20)

        /** renderPdfPage as its frame (FileDescriptorContinuation, which keeps the open document) re-enters it. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun readDescriptor(owner: PdfRenderPipeline, request: OcrRecognitionRequest?, continuation: Continuation<*>): Any? =
            if (continuation is FileDescriptorContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                jf5.p(continuation.result)
                continuation.result
            } else {
                suspend { owner.renderPdfPage(request!!) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<RenderedPage>)
            }

        fun isPdf(bytes: ByteArray): Boolean = bytes.size >= 5 && String(bytes, 0, 5, Charsets.ISO_8859_1) == "%PDF-"
    }
}
