package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import cn.brisarel.mobile.MainActivity
import cn.brisarel.mobile.R
import cn.brisarel.mobile.platform.ocr.LaoTesseractEngine
import java.io.Closeable
import java.io.File
import java.nio.ByteBuffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The legal question's photo text (MediaUtils.PhotoTextCaptureHost): a picked image or a camera photo is read by the
 * app's OCR and its text put into the question's form.
 */

/** What the last reading gave: text put into the form, or none found. */
enum class TextStatus { NO_TEXT, FILLED }

/** What the host's content shows: a reading running, and its outcome (null before one, or while one runs). */
data class CaptureUiState(val busy: Boolean, val status: TextStatus?)

/** The camera dialog's options: its title. Without them the host's action opens the image picker alone. */
class CaptureOptions(@JvmField val title: String)

/** The question's form: its text, a state the composition reads. */
class FormStateHolder(initial: String) {
    @JvmField
    val text: MutableValueState = StateFactory.mutableState(initial)

    fun update(transform: Function1<Any?, Any?>) {
        text.value = transform.invoke(text.value)
    }
}

/** A form update by kind; 28 adds a read text to the question, on a line of its own after what is there. */
class FormUpdateLambda(@JvmField val kind: Int, @JvmField val text: String) : Function1<Any?, Any?> {
    override fun invoke(current: Any?): Any? = when (kind) {
        28 -> if ((current as String?).isNullOrBlank()) text else current + "\n" + text
        else -> throw IllegalStateException("FormUpdateLambda kind $kind")
    }
}

/**
 * Reads the text of an image (the source gives a picked image's uri or a photo's bytes) with the app's OCR engine,
 * LaoTesseractEngine on the installed models (files/tessdata, OcrModelInstaller's directory), over the image's luma.
 */
class TextExtractor(private val context: Context) : Closeable {
    private val engine = LaoTesseractEngine()

    suspend fun extract(source: Function0<*>): Any = withContext(Dispatchers.IO) {
        val bytes = when (val input = source.invoke()) {
            is ByteArray -> input
            is Uri -> context.contentResolver.openInputStream(input)!!.use { it.readBytes() }
            else -> throw IllegalArgumentException("No image: $input")
        }
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: throw IllegalArgumentException("unreadable_image")
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val luma = ByteBuffer.allocateDirect(width * height)
        for (pixel in pixels) {
            val r = pixel shr 16 and 0xFF
            val g = pixel shr 8 and 0xFF
            val b = pixel and 0xFF
            luma.put(((r * 299 + g * 587 + b * 114) / 1000).toByte())
        }
        luma.rewind()
        engine.open(File(context.filesDir, "tessdata").path, true)
        engine.recognizeGrayscale(GrayscaleImage(luma, width, height, width), RecognitionOptions(3)).text.trim()
    }

    override fun close() {
        engine.close()
    }
}

/** The initial value of one of the host's saved states, by kind: 11 the reading's status (none yet), 12 the dialog shown, 13 the permission asked. */
class StateInitLambda(@JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        11 -> StateFactory.mutableState(null)
        12, 13 -> StateFactory.mutableState(false)
        else -> throw IllegalStateException("StateInitLambda kind $kind")
    }
}

/** The extractor's DisposableEffect (kind 14): when the host leaves, or the extractor is replaced, the extractor closes. */
class ExtractorDisposeLambda(@JvmField val kind: Int, @JvmField val extractor: TextExtractor) : lh2 {
    override fun b(scope: Any?): Any = object : jh2 {
        override fun a(): Any? {
            extractor.close()
            return Unit
        }
    }
}

/** The CAMERA permission's result (kind 3): whether it was granted, and that it was asked. */
class PermissionResultLambda(private val granted: MutableValueState, private val asked: MutableValueState, @JvmField val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(result: Any?): Any? {
        granted.value = result == true
        asked.value = true
        return Unit
    }
}

/**
 * The host's two handlers. Kind 1 (scope, context, extractor, form, busy, status) takes the picked image's uri and reads
 * its text into the form; kind 2 (options, context, permission launcher, pick launcher, dialog shown, camera granted)
 * is the content's action: with options it shows the camera dialog, asking for the CAMERA permission first unless
 * held; without, it opens the image picker.
 */
class CaptureResultHandler(
    private val first: Any?,
    private val context: Context,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: MutableValueState,
    private val sixth: MutableValueState,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            1 -> {
                val uri = value as Uri? ?: return Unit
                (first as CoroutineScope).launch {
                    MediaUtils.extractTextIntoForm(third as TextExtractor, fourth as FormStateHolder, fifth, sixth) { uri }
                }
            }
            2 -> {
                if (first != null) {
                    if (sixth.value != true && context.checkSelfPermission("android.permission.CAMERA") != 0) {
                        (third as dc4).launch("android.permission.CAMERA")
                    }
                    fifth.value = true
                } else {
                    MediaUtils.launchImagePicker(fourth as dc4)
                }
            }
            else -> throw IllegalStateException("CaptureResultHandler kind $kind")
        }
        return Unit
    }
}

/**
 * The camera dialog's content: its title, the gallery (the image picker), the camera once the permission is held (the
 * routes' camera: a photo taken is read into the form and the dialog closes), a note when it was refused, and Close.
 */
class CameraPromptContent(
    private val options: CaptureOptions,
    private val status: MutableValueState,
    private val extractor: TextExtractor,
    private val formState: FormStateHolder,
    private val dialogVisible: MutableValueState,
    private val context: Context,
    private val pickLauncher: dc4,
    private val cameraGranted: MutableValueState,
    private val permissionAsked: MutableValueState,
    private val busy: MutableValueState,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, changed: Any?): Any? {
        val composer = c as Composer
        val scope = NodeUtils.rememberScope(composer)
        val idle = busy.value != true
        composer.showText(options.title, "legal_photo_question_camera_title")
        composer.startButton("legal_photo_question_pick", {
            dialogVisible.value = false
            MediaUtils.launchImagePicker(pickLauncher)
        }, idle)
        composer.showText(CursorColumns.stringResource(R.string.legal_photo_gallery, composer))
        composer.endButton()
        if (cameraGranted.value == true && context is MainActivity) {
            routeCamera(composer, context, "legal_photo_question_camera_permission",
                arrayOf("legal_photo_question_camera_open", "legal_photo_question_camera_preview", "legal_photo_question_capture"), idle) { photo ->
                dialogVisible.value = false
                scope.launch { MediaUtils.extractTextIntoForm(extractor, formState, busy, status) { photo } }
            }
        } else if (permissionAsked.value == true) {
            composer.showText(CursorColumns.stringResource(R.string.legal_photo_camera_denied, composer), "legal_photo_question_camera_denied")
        }
        composer.startButton("legal_photo_question_camera_close", StateResetLambda(dialogVisible, 28), true)
        composer.showText(CursorColumns.stringResource(R.string.legal_photo_close, composer))
        composer.endButton()
        return Unit
    }
}
