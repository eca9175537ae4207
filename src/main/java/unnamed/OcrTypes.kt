package unnamed

import cn.brisarel.mobile.platform.ocr.NativeResult
import java.nio.ByteBuffer

/** One byte of luma per pixel; rows are [stride] bytes apart. */
class GrayscaleImage(val buffer: ByteBuffer, val width: Int, val height: Int, val stride: Int)

/** Options of one recognition: Tesseract's page segmentation mode. */
data class RecognitionOptions(val pageSegMode: Int)

/** A recognition's segmentation as the image's OCR block names it (SuspendLambdaTask block 17): AUTO is Tesseract's 3. */
enum class OcrMode(val pageSegMode: Int) { AUTO(3) }

/** An image put to the engine (SuspendLambdaTask block 17). */
class OcrRequest(@JvmField val image: GrayscaleImage)

/** A traineddata model file with the SHA-256 digest it must have. */
data class TessdataFile(val name: String, val sha256: String)

/** A recognized word with its confidence and its box in page pixels. */
data class OcrWordBox(
    val text: String,
    val confidence: Float,
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
)

/** The text of a page, its mean confidence and word boxes; machineRecognized is false once edited. */
data class OcrPageText(
    val text: String,
    val meanConfidence: Float,
    val wordBoxes: List<OcrWordBox>,
    val machineRecognized: Boolean,
)

/**
 * Status 0 is success; 2, 3 and 5 map to the specific exceptions, any other code to
 * OcrFailedException, as for the engine's other native calls.
 */
fun NativeResult.toOcrResult(): OcrPageText {
    when (code) {
        0 -> Unit
        2 -> throw OcrModelUnavailableException()
        3 -> throw OcrUnsupportedException()
        5 -> throw OcrEngineClosedException()
        else -> throw OcrFailedException()
    }
    val boxes = words.map { OcrWordBox(it.text, it.confidence, it.left, it.top, it.right, it.bottom) }
    return OcrPageText(text, meanConfidence, boxes, true)
}
