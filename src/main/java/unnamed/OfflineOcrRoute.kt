package unnamed

import cn.brisarel.mobile.MainActivity
import cn.brisarel.mobile.R

/**
 * The offline OCR destination, OfflineOcrRoute as PickPdfAction names its file: the installation's session
 * opened through the graph's StandaloneOcrController (its kept session recovered, or a new one), then the first
 * commit's box content of the route (ComposeRenderLambda case 7): an empty box until the session is open, then
 * ComposeUtils2.OfflineOcrStatus over the controller's CacheEntry (the session restored), AppUtils.OfflineOcrScreen
 * (pickers, camera, permission, lifecycle) and OcrScreenContent by state (sources, organizer `ocr_page_*`, progress,
 * review `ocr_review_*`, recovery), its back RouteActions kind 18. Leaving the page closes the session, handed to the
 * maintenance worker.
 */
class OfflineOcrRoute(private val activity: MainActivity, private val router: Router) :
    kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, entry: Any?, c: Any?, changed: Any?): Any? {
        val composer = c as Composer
        val controller = activity.container.standaloneOcrController
        val held = ContentBlock.remember(composer, null)
        val opened = ContentBlock.remember(composer, false)
        if (held.value == null) {
            val camera = CaptureSession().apply { directory = activity.cacheDir; context = activity }
            val open = controller.open()
            open.invokeOnCompletion { opened.value = true }
            held.value = arrayOf(open, OcrHandle(controller.screen, null), camera, ThemeColors())
        }
        val parts = held.value as Array<*>
        // Leaving the page (not the activity's recreation) closes the session.
        vx4.a(controller, lh2 { jh2 { if (!activity.isChangingConfigurations) controller.close(); UnitValue.INSTANCE } }, composer)
        // The page shows once the session is open (its restore checks that no recovery is under way); it reads the
        // activity as its context and lifecycle owner (its pickers, permission and lifecycle observer).
        val session = if (opened.value == true) controller.screen else null
        val page = { inner: Any?, _: Any? ->
            ComposeRenderLambda(session as Any?, parts[1], parts[2], parts[3], router as Any?, 7).invoke(OcrBox, inner, 0)
        }
        e93.d(arrayOf(je.b.provides(activity), h94.a.provides(activity)), page, composer, 0)
        return UnitValue.INSTANCE
    }

    companion object {
        const val ROUTE = "offline_ocr"

        /** The home tab's way in: a button that opens the route. */
        @JvmStatic
        fun entry(router: Router, composer: Composer) {
            composer.startButton("home_offline_ocr", { Router.navigate(router, ROUTE) }, true)
            composer.showText(CursorColumns.stringResource(R.string.offline_ocr_title, composer))
            composer.endButton()
        }
    }
}

/** The box the route's content fills (its BoxScope: no member is read). */
private object OcrBox : BoxContentScope

/** The PDF source's pick (PickPdfAction's target): the source menu hidden, then one PDF asked for. */
fun pickPdf(launcher: dc4, visible: cx4) {
    visible.setValue(false)
    launcher.c0(arrayOf("application/pdf"))
}
