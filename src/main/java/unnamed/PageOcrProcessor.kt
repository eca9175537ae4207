/*
 * Runs OCR on one request. Image sources are used as they are, while PDF page sources are first
 * rendered by the internal pipeline and checked against the request's owner and workspace. The
 * chosen asset is opened through the page store, decoded on the Default dispatcher and passed to
 * the Tesseract engine, whose lines are copied into OcrLine values. Exceptions other than
 * cancellation and OcrFailure become an OcrFailure with a reason string. Any render made for the
 * call is removed from the page store before the throwable leaves.
 */
package unnamed

import android.content.Context
import cn.brisarel.mobile.platform.ocr.LaoTesseractEngine
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PageOcrProcessor(
    context: Context,
    private val pageStore: SharedHelper,
    private val renderer: SecureAudioGateway,
    changeSet: ChangeSet,
    private val ocrEngine: LaoTesseractEngine,
) : OcrHandler {
    private val pdfPipeline = CompositeHelper(
        3,
        RenderProfile.DEFAULT,
        context.applicationContext ?: context,
        pageStore,
        changeSet,
        RenderOptions(63),
    )
    private val channel = ProcessingOptions(0, 63, 0L, 0L)
    private val lock = Dispatcher()

    /**
     * Each check uses require, so a mismatch throws IllegalArgumentException, which recognize
     * reports as "unreadable_image".
     */
    fun verifyRenderAsset(request: OcrRequest, renderedPage: RenderedPage) {
        val asset = renderedPage.asset
        require(asset.owner == request.owner) { "Mismatched render owner" }
        require(asset.workspace == request.workspace) { "Mismatched render scope" }
        require(asset.kind == OcrSourceKind.OCR_PAGE_RENDER) { "Invalid render asset kind" }
    }

    @Throws(OcrFailure::class)
    override suspend fun recognize(request: OcrRequest): OcrResult {
        require(request.owner == request.source.owner) { "Mismatched OCR owner" }
        require(request.workspace == request.source.workspace) { "Mismatched OCR scope" }
        // Holds the rendered page so that both the result and the outer cleanup can reach it. It
        // stays unset for TEXT_IMAGE sources, so nothing is removed for them.
        val preparation = JobHolder()
        try {
            try {
                val asset = when (request.source.kind) {
                    OcrSourceKind.TEXT_IMAGE -> request.source
                    OcrSourceKind.PDF_PAGE -> {
                        // Pages count from 1, so a page number of 0 or less fails with
                        // "unreadable_image".
                        require(request.pageNumber > 0) { "Invalid PDF page number" }
                        val renderedPage = pdfPipeline.renderPdfPage(request)
                        verifyRenderAsset(request, renderedPage)
                        // Stored before any later step can fail, so a failure in decoding or
                        // recognition still lets the cleanup remove this render.
                        preparation.value = renderedPage
                        renderedPage.asset
                    }
                    else -> throw IllegalArgumentException("Unsupported OCR source kind")
                }
                val frame = renderer.processFrameAsync({ pageStore.openAsset(asset) }, channel)
                val image = withContext(Dispatchers.Default) { frame.decodeSourceImage(request) }
                val layout = withContext(Dispatchers.Default) { ocrEngine.recognize(image) }
                return OcrResult(
                    renderAsset = (preparation.value as RenderedPage?)?.asset?.assetId,
                    renderGeometry = OcrRenderedPageGeometry(
                        pageNumber = image.pageNumber,
                        pageCount = image.pageCount,
                    ),
                    layout = layout.text,
                    confidence = layout.confidence,
                    lines = layout.lines.map {
                        OcrLine(
                            text = it.text,
                            left = it.left,
                            top = it.top,
                            right = it.right,
                            bottom = it.bottom,
                            confidence = it.confidence,
                        )
                    },
                )
            } catch (e: CancellationException) {
                // Rethrown unchanged ahead of the generic Exception catch, so cancelling the
                // coroutine is not reported as a recognition failure.
                throw e
            } catch (e: OcrFailure) {
                throw e
            } catch (e: ServiceStatusException) {
                throw OcrFailure(reason = e.status.toTransportReason())
            } catch (e: TransportException) {
                throw OcrFailure(reason = e.toTransportReason())
            } catch (_: ImageDecodeException) {
                throw OcrFailure(reason = "unreadable_image")
            } catch (_: IllegalArgumentException) {
                // This also covers the require checks and the unsupported-kind branch, so bad
                // input is reported as an unreadable image.
                throw OcrFailure(reason = "unreadable_image")
            } catch (e: Exception) {
                throw OcrFailure(reason = "recognition_failed")
            }
        } catch (t: Throwable) {
            // A rendered page is only released when recognition fails.
            (preparation.value as RenderedPage?)?.let { runCatching { pageStore.removeEntry(it.asset) } }
            // runCatching above keeps a failing removal from replacing this original throwable.
            throw t
        }
    }

}
