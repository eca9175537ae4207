package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import cn.brisarel.mobile.R
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The offline OCR screen's bodies and actions that OcrScreenContent composes and remembers (the first commit names them
 * and holds none), written from its calls and from AppUtils.OfflineOcrScreen, which makes the values it hands on: the
 * picker launchers (photo picker, content fallback, PDF, the text document a page is saved in), the camera's open
 * and rationale states and its permission launcher.
 */

/** The app's page in the system settings, where a refused permission (the camera's) is granted again (tags 0 and 1). */
class ContextAction(private val context: Context, private val kind: Int) : Action, PlatformBridge {
    override fun invoke(): Any {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", context.packageName, null))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return am7.a
    }
}

/**
 * Images as the document's pages: the camera closed, then the photo picker, or the content picker where there is none;
 * with neither, the screen's no-picker dialog ([dialogVisible]).
 */
class CaptureAction(
    private val photoPicker: ActivityHost, private val contentPicker: ActivityHost, private val cameraOpen: ModifierHolder,
    private val dialogVisible: ModifierHolder, private val kind: Int,
) : Action, PlatformBridge {
    override fun invoke(): Any {
        cameraOpen.value = false
        try {
            photoPicker.launch("image/*")
        } catch (e: ActivityNotFoundException) {
            try {
                contentPicker.launch("image/*")
            } catch (e2: ActivityNotFoundException) {
                dialogVisible.value = true
            }
        }
        return am7.a
    }
}

/**
 * The in-app camera opened: without a capture file there is none to open, and the screen's dismiss runs; else the
 * rationale is cleared so that the camera effect (d85) asks for the permission where it is missing.
 */
class CaptureDismissAction(
    private val captureSession: CaptureSession?, private val context: Context, private val onDismiss: Action,
    private val permissionLauncher: ActivityHost, private val rationaleState: ModifierHolder, private val cameraOpen: ModifierHolder,
    private val kind: Int,
) : Action, PlatformBridge {
    override fun invoke(): Any {
        if (captureSession == null) {
            onDismiss.invoke()
        } else {
            rationaleState.value = false
            cameraOpen.value = true
        }
        return am7.a
    }
}

/**
 * The confirmed pages' text, in their order, saved in a text document the user creates: the request (keyed by the
 * selected page, whose status shows the save) kept for the document's result (ActionDispatcher2 case 3, which writes
 * it through jk kind 7), unless a save is under way.
 */
class PageSaveAction(
    private val documentLauncher: ActivityHost, private val screenState: ModifierHolder, private val saving: ModifierHolder,
    private val pendingRequest: ModifierHolder, private val reviewStatus: ModifierHolder, private val kind: Int,
) : Action {
    override fun invoke(): Any {
        val screen = screenState.value as ScreenState?
        val text = ReviewSelection.confirmedText(screen)
        if (text == null || saving.value == true || pendingRequest.value != null) return am7.a
        val key = ReviewSelection.selectionKey(screen)
        pendingRequest.value = PageSaveRequest(key, text)
        documentLauncher.launch("ocr-" + (key?.pageId ?: "page") + ".txt")
        return am7.a
    }
}

/** A captured photo, as the camera hands it to the controller (CacheEntry.commitCaptureAndAwait): its file. */
class CapturedDocument(@JvmField val file: java.io.File)

object OcrScreenBody {
    /**
     * The in-app camera: [close] and [done] leave it; without the camera permission a notice, and the settings while
     * the rationale shows; with it, the preview of the bound camera and the capture, whose photo (a file beside the
     * session's) is committed to the controller ([commit]), and the other sources (images, a PDF).
     */
    @JvmStatic
    fun OfflineOcrCameraScreen(
        session: CaptureSession, permissionGranted: Boolean, rationale: Boolean, commit: zh2, close: Action, done: Action,
        openSettings: Action, pickImages: Action, pickPdf: Action, showBorders: Boolean, composer: Composer, changed: Int,
        defaults: Int,
    ) {
        button(composer, "offline_ocr_camera_close", R.string.offline_ocr_cancel, close, true)
        if (!permissionGranted) {
            composer.showText(CursorColumns.stringResource(R.string.offline_ocr_unavailable_title, composer), "offline_ocr_camera_permission")
            if (rationale) button(composer, "offline_ocr_camera_settings", R.string.audio_open_settings, openSettings, true)
        } else {
            val preview = ContentBlock.remember(composer, PreviewViewHost()).value as PreviewViewHost
            val error = ContentBlock.remember(composer, null)
            val bound = ContentBlock.remember(composer, false)
            val bind: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
                error.value = try { session.bind(CameraOwner(), preview); null } catch (e: CameraBindException) { e.message }
                // The screen shows the bound camera's preview from here on.
                bound.value = error.value == null
            }
            NodeUtils.launchEffect(bind, composer, permissionGranted)
            // A camera that can't be opened: the first commit's text for it (2131690408), not its code.
            if (error.value != null) composer.showText(CursorColumns.stringResource(R.string.legal_material_camera_error, composer), "offline_ocr_capture_error")
            if (bound.value == true && preview.frame != null) {
                composer.showImage("offline_ocr_camera_preview", "camera")
                val scope = NodeUtils.rememberScope(composer)
                composer.startButton("offline_ocr_capture", action {
                    val directory = session.directory ?: session.context?.cacheDir
                    val file = java.io.File.createTempFile("capture", ".jpg", directory)
                    val taken = try { session.takePicture(file); true } catch (e: IllegalStateException) { file.delete(); false }
                    if (taken) {
                        scope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { commit.u(CapturedDocument(file), it) } }
                    }
                    am7.a
                }, true)
                composer.endButton()
            }
        }
        button(composer, "offline_ocr_pick", R.string.organizer_add_images, pickImages, true)
        button(composer, "offline_ocr_pick_pdf", R.string.organizer_add_pdf, pickPdf, true)
        button(composer, "offline_ocr_camera_done", R.string.offline_ocr_confirm, done, true)
    }

    /**
     * The OCR screen by its state: the sources while idle (with the settings where the camera was refused), the
     * progress while recognising, the pages in order while organizing (moved up, turned, deleted; recognition started,
     * results reviewed), each page's text while reviewing (selected, edited, confirmed, retried; the selected one
     * copied or saved, its status shown), and a recovery for any other state. The crop (a page's quad) has no control
     * in this text-only screen; [theme] and [sessionId] are taken as given.
     */
    @JvmStatic
    fun OcrScreenContent(
        value: ScreenState?, pickImages: Action, openCamera: Action, pickPdf: Action, cameraRefused: Boolean,
        openSettings: Action, cancel: Action, retry: lh2, edit: zh2, copy: Action, reset: Action, startRecognition: Action,
        reorder: lh2, updateRotation: zh2, updateCrop: zh2, deletePage: lh2, confirm: lh2, selectReviewPage: lh2,
        recoverSession: Action, theme: ThemeColors?, sessionId: String?, returnToOrganizer: Action, reviewResults: Action,
        savePage: Action, busy: Boolean, page: ReviewPageInfo?, composer: Composer, changed: Int,
    ) {
        composer.showText(CursorColumns.stringResource(R.string.offline_ocr_title, composer))
        when (value) {
            is IdleState, is OcrLoadingState, null -> {
                button(composer, "offline_ocr_camera", R.string.organizer_add_camera, openCamera, !busy)
                button(composer, "offline_ocr_pick", R.string.organizer_add_images, pickImages, !busy)
                button(composer, "offline_ocr_pick_pdf", R.string.organizer_add_pdf, pickPdf, !busy)
                if (cameraRefused) button(composer, "offline_ocr_settings", R.string.audio_open_settings, openSettings, true)
            }
            is RecognizingState -> composer.showText(
                CursorColumns.stringResource(R.string.ocr_page_progress, arrayOf<Any?>((value.currentPage ?: value.reviewed).toString(), value.total.toString()), composer),
                "offline_ocr_progress",
            )
            is OrganizingState -> {
                val pages = value.session.pages
                pages.forEachIndexed { index, item ->
                    composer.showText(CursorColumns.stringResource(item.status.label, composer), "ocr_page_phase_$index")
                    button(composer, "ocr_page_up_$index", R.string.organizer_page_up, action {
                        val ids = pages.map { it.id }.toMutableList()
                        ids.add(index - 1, ids.removeAt(index))
                        reorder.b(ids)
                    }, !busy && index > 0)
                    button(composer, "ocr_page_rotate_$index", R.string.organizer_page_rotate, action { updateRotation.u(item.id, (item.transform.rotation + 90) % 360) }, !busy)
                    button(composer, "ocr_page_delete_$index", R.string.offline_ocr_delete, action { deletePage.b(item.id) }, !busy)
                }
                button(composer, "offline_ocr_camera", R.string.organizer_add_camera, openCamera, !busy)
                button(composer, "offline_ocr_pick", R.string.organizer_add_images, pickImages, !busy)
                button(composer, "offline_ocr_pick_pdf", R.string.organizer_add_pdf, pickPdf, !busy)
                button(composer, "organizer_start_recognition", R.string.organizer_start_recognition, startRecognition, !busy && pages.isNotEmpty())
                button(composer, "organizer_review_results", R.string.organizer_review_results, reviewResults, !busy && pages.any { it.text != null })
            }
            is ReviewState -> {
                reviewScreen(value, retry, edit, deletePage, confirm, selectReviewPage, copy, returnToOrganizer, savePage, busy, page, composer, changed)
                button(composer, "ocr_review_done", R.string.offline_ocr_confirm, reset, !busy)
            }
            else -> {
                // A failed import or recognition: its text, then the recovery.
                if (value is CaptureError) composer.showText(CursorColumns.stringResource(value.code.label, composer), "offline_ocr_error")
                button(composer, "offline_ocr_recover", R.string.history_retry, recoverSession, !busy)
            }
        }
        button(composer, "offline_ocr_cancel", R.string.offline_ocr_cancel, cancel, true)
    }

    internal fun button(composer: Composer, tag: String, label: Int, onClick: Action, enabled: Boolean) =
        button(composer, tag, CursorColumns.stringResource(label, composer), onClick, enabled)

    internal fun button(composer: Composer, tag: String, label: String, onClick: Action, enabled: Boolean) {
        composer.startButton(tag, onClick, enabled)
        composer.showText(label)
        composer.endButton()
    }

    internal fun action(block: () -> Any?): Action = object : Action {
        override fun invoke(): Any? = block()
    }
}
