package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import androidx.core.content.FileProvider
import cn.brisarel.mobile.MainActivity
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The `image_translation` destination that SuspendingAction navigates to (photo translation, job 23). The first
 * commit's screen is SharedUtils.renderImageTranslation (README), whose pages and several lambdas are in no file yet;
 * this stands in for its picker and camera paths over the parts the graph holds: the signed-in user's image translation session (the graph's imageTranslationFeatures, a FeatureSession), its
 * consent check and accept, the gallery pick (MediaPickerAction mode 0 through the activity's result registry) or the
 * camera (routeCamera: the CAMERA permission, then a capture from the bound camera), the photo's JPEG submitted (FeatureSession.start: created, uploaded and polled by the session's task manager), the
 * translated blocks shown, the translated image (the photo with each block's translation drawn over its box) saved to
 * the gallery (BitmapExportContinuation) or shared through ImageTranslationShareProvider, and the task
 * cleared (its session finished) for the next photo.
 */
class ImageTranslationRoute(private val activity: MainActivity, private val router: Router) :
    kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    /** The gallery exports, one at a time (PrivacyPreferences in its export role). */
    private val exports by lazy { PrivacyPreferences(AppPlatformHelper(activity, 0)) }

    override fun invoke(scope: Any?, entry: Any?, c: Any?, changed: Any?): Any? {
        val composer = c as Composer
        val features = activity.container.imageTranslationFeatures
        val session = ConstantFlowFactory.collectAsState(features.sessionStateFlow, composer).value as? FeatureSession
        // The picked photo's bytes (kept for the translated image), the last export's uri and the screen's scope.
        val photo = ContentBlock.remember(composer, null)
        val exported = ContentBlock.remember(composer, null)
        val coroutines = NodeUtils.rememberScope(composer)
        val launcher = ContentBlock.remember(composer, null)
        if (launcher.value == null) {
            launcher.value = activity.resultRegistry.register(activity, "image_translation_picker") { code, data ->
                val uri = (data as Intent?)?.data
                if (code == Activity.RESULT_OK && uri != null) coroutines.launch { submit(read(uri), photo) }
                UnitValue.INSTANCE
            }
        }
        composer.startButton("image_back", { router.popBackStack() }, true)
        composer.endButton()
        if (session == null) {
            // The signed-out gate: sign in on the profile tab first.
            composer.startButton("image_entry_login", { CallbackAdapter.openTab(router, Tab.Profile) }, true)
            composer.showText("Sign in")
            composer.endButton()
            return UnitValue.INSTANCE
        }
        // The session's consent check, once for each session the route shows.
        val resume: suspend CoroutineScope.() -> Unit = { session.resume() }
        NodeUtils.launchEffect(resume, composer, session)
        val access = ConstantFlowFactory.collectAsState(session.state, composer).value as ConsentState
        when (access.phase) {
            ConsentStatus.NeedsConsent -> {
                val notice = access.notice
                if (notice != null) {
                    composer.showText(notice.disclosure, "image_consent_disclosure")
                    composer.startButton("image_consent_accept", { session.accept(notice) }, true)
                    composer.showText(activity.getString(cn.brisarel.mobile.R.string.image_translation_consent_label))
                    composer.endButton()
                }
            }
            ConsentStatus.Ready -> ready(session, composer, photo, exported, coroutines, launcher.value as ActivityHost)
            else -> composer.showText(access.phase.name, "image_access_state")
        }
        access.issue?.let { composer.showText(it.name, "image_access_retry") }
        return UnitValue.INSTANCE
    }

    private fun ready(session: FeatureSession, composer: Composer, photo: ModifierHolder, exported: ModifierHolder,
                      coroutines: CoroutineScope, launcher: ActivityHost) {
        val manager = ConstantFlowFactory.collectAsState(session.session, composer).value as? TranslationTaskManager ?: return
        val state = ConstantFlowFactory.collectAsState(manager.state, composer).value as UiState2
        val task = state.task
        composer.startButton("image_pick", MediaPickerAction(launcher, 0)::a, task == null && state.loaded)
        composer.showText("Choose a photo")
        composer.endButton()
        // The camera (direct) path: the CAMERA permission, then the bound camera shown until a capture (routeCamera).
        routeCamera(composer, activity, "image_translation_camera", arrayOf("image_camera", "image_camera_preview", "image_capture"),
            task == null && state.loaded) { bytes -> coroutines.launch { submit(bytes, photo) } }
        composer.showText(state.taskStatus.name, "image_task_status")
        state.error?.let { composer.showText(it.name, "image_error") }
        if (state.taskStatus != TaskStatus2.Result) return
        composer.showImage("image_viewer_translation", state.overallStatus.name)
        for (item in state.items) {
            composer.showText(item.translatedText ?: item.block.sourceText, "image_text_details")
        }
        val bytes = photo.value as ByteArray?
        if (bytes != null) {
            composer.startButton("image_save", { coroutines.launch { exported.value = exporting { save(render(bytes, state.items)) } } }, true)
            composer.showText("Save")
            composer.endButton()
            composer.startButton("image_share", { coroutines.launch { (exporting { share(render(bytes, state.items)) } as? Exception)?.let { exported.value = it } } }, true)
            composer.showText("Share")
            composer.endButton()
        }
        when (val done = exported.value) {
            is String -> composer.showText(done, "image_saved")
            is Exception -> composer.showText(done.message ?: done.javaClass.simpleName, "image_export_failed")
        }
        if (task != null) {
            // Clearing the task finishes its server session; the next photo can then be picked.
            composer.startButton("image_clear", {
                photo.value = null
                exported.value = null
                manager.start(TaskStatus2.Clearing) { service, guard -> manager.clearTask(service, task, guard) }
            }, true)
            composer.endButton()
        }
    }

    private suspend fun read(uri: Uri): ByteArray = withContext(Dispatchers.IO) {
        activity.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
    }

    /** The picked or captured photo submitted to the session; kept for the translated image. */
    private fun submit(bytes: ByteArray, photo: ModifierHolder) {
        val session = activity.container.imageTranslationFeatures.sessionStateFlow.value as? FeatureSession ?: return
        if (session.start(ResultData(UUID.randomUUID(), 0, bytes, null))) photo.value = bytes
    }

    /**
     * The translated image, drawn by the first commit's AnnotationRenderer: each translated block's source areas (its
     * polygons, in fractions of the photo, else its outline) covered, and its translation placed in its outline
     * (AnnotationRenderer.findPlacement, clear of the labels placed before it) at the largest font size that fits, from
     * 60% of the outline's height down.
     */
    private suspend fun render(bytes: ByteArray, items: List<TranslationItem2>): Bitmap = withContext(Dispatchers.Default) {
        val source = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: throw java.io.IOException("Unreadable photo")
        val renderer = AnnotationRenderer()
        val scope = RenderScope { ensureActive() }
        val placed = ArrayList<Polygon>()
        val annotations = ArrayList<PlacedAnnotation>()
        items.forEachIndexed { index, item ->
            val text = AnnotationRenderer.normalizeLineBreaks(item.translatedText ?: return@forEachIndexed)
            val outline = item.block.boundingPoly?.takeIf { AnnotationRenderer.isWithinBounds(it) }
                ?.let { AnnotationRenderer.scaleToBitmap(source, it) } ?: return@forEachIndexed
            val areas = item.block.sourcePolygons.filter { AnnotationRenderer.isWithinBounds(it) }
                .map { AnnotationRenderer.scaleToBitmap(source, it) }.ifEmpty { listOf(outline) }
            val width = PolygonGeometry.width(outline)
            val height = PolygonGeometry.height(outline)
            val placement = generateSequence(height * 0.6) { it * 0.8 }.takeWhile { it >= 6.0 }
                .firstNotNullOfOrNull { AnnotationRenderer.findPlacement(scope, renderer, text, outline, source, placed, width, height, it) }
            placement?.let { placed.add(it.polygon) }
            annotations.add(PlacedAnnotation(Color.WHITE, areas, placement?.polygon, index + 1, text, placement?.fontSize ?: 0.0, Color.BLACK, null, null))
        }
        AnnotationRenderer.render(source, annotations, source.height, false, object : Action {
            override fun get(): Any {
                ensureActive()
                return true
            }
        })
    }

    /** An export's result, or its failure (shown by the route) in its place; cancellation goes on. */
    private suspend fun exporting(block: suspend () -> Any?): Any? = try {
        block()
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        e
    }

    /**
     * Saves the image to the gallery (Pictures/Example) through the first commit's export, BitmapExportContinuation:
     * one export at a time, stale pending entries removed, the PNG written to a pending entry and published, or the
     * entry removed on failure.
     */
    private suspend fun save(image: Bitmap): String = withContext(Dispatchers.IO) {
        BitmapExportContinuation(exports, { ensureActive() }, image).invoke(this)
        "saved"
    }

    /** Writes the PNG as a share (ImageShareStore, kept 30 minutes) and hands its provider uri to the share sheet. */
    private suspend fun share(image: Bitmap) {
        val uri = withContext(Dispatchers.IO) {
            val store = ImageShareStore(activity)
            ImageShareStore.clearOld(store)
            val file = File(ImageShareStore.directoryFor(store, "shared"), "Example-Translation-" + UUID.randomUUID() + ".png")
            file.parentFile!!.mkdirs()
            file.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
            FileProvider.getUriForFile(activity, activity.packageName + ".image-translations", file)
        }
        val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(send, null))
    }

    companion object {
        const val ROUTE = "image_translation"

        /** The home tab's way in: a button that opens the route. */
        @JvmStatic
        fun entry(router: Router, composer: Composer) {
            composer.startButton("home_image_translation", { Router.navigate(router, ROUTE) }, true)
            composer.showText("Image translation")
            composer.endButton()
        }
    }
}
