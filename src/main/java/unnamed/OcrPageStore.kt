package unnamed

import android.graphics.BitmapFactory
import cn.brisarel.mobile.platform.ocr.LaoTesseractEngine
import kotlinx.coroutines.CancellationException

/**
 * The page engine AppBootstrap makes over the OCR models' installer: a page's image (a photo, a picked image, or a PDF
 * page that PdfRenderPipeline rendered) is decoded, turned by the page's quarter turns, made the grayscale image of the
 * installer's document scanner (AudioStore.prepareImage: scaled within the render's limits, one byte of luma a pixel) and
 * recognised by LaoTesseractEngine, opened on the installer's model directory, as PageOcrProcessor hands its decoded
 * image to the engine. As there, an image that doesn't decode fails the page as unreadable_image and any other failure
 * as recognition_failed.
 */
class OcrPageStore(private val modelInstaller: OcrModelInstaller) : OcrEngine {
    private val engine = LaoTesseractEngine()

    override suspend fun recognize(request: OcrRecognitionRequest): OcrRecognition {
        val scanner = modelInstaller.state
        val decoded = BitmapFactory.decodeByteArray(request.source, 0, request.source.size)
            ?: throw RecognitionException("unreadable_image")
        // Quarter turns as the EXIF orientations that rotate by them.
        val bitmap = AudioStore.applyExifOrientation(scanner, decoded, intArrayOf(1, 6, 3, 8)[Math.floorMod(request.transform.rotation, 4)])
        try {
            val image = scanner.prepareImage(ImageSource(ImageBodySingle(bitmap)), LIMITS) as GrayscaleImage
            engine.open(modelInstaller.modelDirectory(), true)
            val page = engine.recognizeGrayscale(image, RecognitionOptions(AUTOMATIC_SEGMENTATION))
            return OcrRecognition(page.text, page.meanConfidence, page.wordBoxes, null, OcrRenderedPageGeometry(image.width, image.height))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw RecognitionException("recognition_failed")
        }
    }

    private companion object {
        /** Tesseract's fully automatic page segmentation (PSM_AUTO). */
        const val AUTOMATIC_SEGMENTATION = 3

        /** A page is read within the PDF render's bitmap limits: 2048 pixels a side, 4,000,000 pixels, 64 MiB. */
        val LIMITS = PdfRenderPipeline.OPTIONS.let { ImageLimits(it.maxDimension, it.maxPixels, it.maxBytes) }
    }
}
