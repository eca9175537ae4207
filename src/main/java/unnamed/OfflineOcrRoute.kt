package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import cn.brisarel.mobile.MainActivity

/**
 * The offline OCR destination (job 24), OfflineOcrRoute as PickPdfAction names its file: the first commit's screen is
 * OcrScreenContent over CacheEntry (the camera, retake, review and fallback screens), which stay left out; this is its
 * pick path over the graph's StandaloneOcrController: the installation's session opened, camera photos
 * (`offline_ocr_camera_navigation`: the CAMERA permission, then `offline_ocr_capture` from the bound camera, routeCamera),
 * images (`offline_ocr_pick`, the gallery through MediaPickerAction) or a PDF (`offline_ocr_pick_pdf`, PickPdfAction's OpenDocument) imported and
 * recognised on the device, each page's text shown for review (`ocr_review_text_<n>`: edited by typing), confirmed,
 * moved up or deleted, and the session closed (`offline_ocr_cancel`), its data purged by the maintenance worker.
 */
class OfflineOcrRoute(private val activity: MainActivity, private val router: Router) :
    kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, entry: Any?, c: Any?, changed: Any?): Any? {
        val composer = c as Composer
        val controller = activity.container.standaloneOcrController
        val opened = ContentBlock.remember(composer, null)
        if (opened.value == null) {
            opened.value = controller.open()
        }
        // The pickers' launchers: images (several, each a page) and one PDF; pickPdf hides the source menu first.
        val menu = ContentBlock.remember(composer, true)
        val images = ContentBlock.remember(composer, null)
        val pdf = ContentBlock.remember(composer, null)
        if (images.value == null) {
            images.value = activity.resultRegistry.register(activity, "offline_ocr_images") { code, data -> picked(controller, code, data, false) }
            pdf.value = activity.resultRegistry.register(activity, "offline_ocr_pdf") { code, data -> picked(controller, code, data, true) }
        }
        val busy = ConstantFlowFactory.collectAsState(controller.busy, composer).value as Boolean
        val session = ConstantFlowFactory.collectAsState(controller.session, composer).value as OcrSessionSnapshot?
        val texts = ConstantFlowFactory.collectAsState(controller.texts, composer).value as Map<*, *>
        val error = ConstantFlowFactory.collectAsState(controller.error, composer).value as String?

        composer.startButton("offline_ocr_pick", MediaPickerAction(images.value as ActivityHost, 0)::a, session != null && !busy)
        composer.showText("Images")
        composer.endButton()
        composer.startButton("offline_ocr_pick_pdf", PickPdfAction(pdf.value as dc4, menu, 0)::a, session != null && !busy)
        composer.showText("PDF")
        composer.endButton()
        // The camera: the CAMERA permission, then the bound camera shown until a capture (routeCamera).
        routeCamera(composer, activity, "offline_ocr_camera", arrayOf("offline_ocr_camera_navigation", "offline_ocr_camera_preview", "offline_ocr_capture"),
            session != null && !busy) { photo ->
            controller.capture(java.io.File.createTempFile("capture", ".jpg", activity.cacheDir).apply { writeBytes(photo) })
        }
        if (busy) composer.showText("…", "offline_ocr_progress")
        error?.let { composer.showText(it, "offline_ocr_error") }
        session?.pages.orEmpty().forEachIndexed { index, page ->
            val text = texts[page.pageId] as String?
            composer.showText(page.phase, "ocr_page_phase_$index")
            if (text != null && page.phase in EDITABLE) {
                composer.showField("ocr_review_text_$index", text, { value: String -> controller.editPage(page.pageId, value); UnitValue.INSTANCE }, !busy)
            } else {
                composer.showText(text ?: page.safeErrorCode ?: "", "ocr_review_text_$index")
            }
            composer.startButton("ocr_review_confirm_$index", { controller.confirmPage(page.pageId) }, !busy && page.phase == "review_required")
            composer.endButton()
            composer.startButton("ocr_review_up_$index", { controller.movePage(page.pageId, -1) }, !busy && index > 0)
            composer.endButton()
            composer.startButton("ocr_review_delete_$index", { controller.deletePage(page.pageId) }, !busy)
            composer.endButton()
        }
        composer.startButton("offline_ocr_cancel", {
            controller.close()
            router.popBackStack()
        }, session != null && !busy)
        composer.endButton()
        return UnitValue.INSTANCE
    }

    private fun picked(controller: StandaloneOcrController, code: Any?, data: Any?, pdf: Boolean): Any {
        val intent = data as Intent?
        val uris = ArrayList<Uri>()
        intent?.clipData?.let { clip -> for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri) }
        if (uris.isEmpty()) intent?.data?.let { uris.add(it) }
        if (code == Activity.RESULT_OK && uris.isNotEmpty()) controller.import(uris, pdf)
        return UnitValue.INSTANCE
    }

    companion object {
        const val ROUTE = "offline_ocr"
        private val EDITABLE = setOf("review_required", "confirmed")

        /** The home tab's way in: a button that opens the route. */
        @JvmStatic
        fun entry(router: Router, composer: Composer) {
            composer.startButton("home_offline_ocr", { Router.navigate(router, ROUTE) }, true)
            composer.showText("Offline OCR")
            composer.endButton()
        }
    }
}

/** The PDF source's pick (PickPdfAction's target): the source menu hidden, then one PDF asked for. */
fun pickPdf(launcher: dc4, visible: cx4) {
    visible.setValue(false)
    launcher.c0(arrayOf("application/pdf"))
}
