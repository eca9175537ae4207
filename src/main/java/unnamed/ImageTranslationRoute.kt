package unnamed

import android.content.Intent
import cn.brisarel.mobile.MainActivity
import cn.brisarel.mobile.R

/**
 * The `image_translation` destination that SuspendingAction navigates to (photo translation): the first
 * commit's screen, SharedUtils.renderImageTranslation, over the signed-in user's image translation session (the graph's
 * imageTranslationFeatures, a FeatureSession), a capture session for its camera and the gallery exports
 * (PrivacyPreferences in its export role), whose share events it opens the share sheet for; its back and gallery callbacks leave the route. Signed out (the screen
 * needs a session), the first commit's entry list shows: the sign-in, or the offline mode (the offline OCR route).
 */
class ImageTranslationRoute(private val activity: MainActivity, private val router: Router) :
    kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, entry: Any?, c: Any?, changed: Any?): Any? {
        val composer = c as Composer
        val features = activity.container.imageTranslationFeatures
        val session = ConstantFlowFactory.collectAsState(features.sessionStateFlow, composer).value as? FeatureSession
        if (session == null) {
            // The first commit's entry list (ContinuationDispatcher kind 17), signed out: its title, the sign-in (on the
            // profile tab) and the offline mode (the offline OCR route).
            val signIn = object : Action {
                override fun invoke(): Any = CallbackAdapter.openTab(router, Tab.Profile).let { UnitValue.INSTANCE }
            }
            val offline = object : Action {
                override fun invoke(): Any = Router.navigate(router, OfflineOcrRoute.ROUTE).let { UnitValue.INSTANCE }
            }
            ListLayouts.lazyColumn(null, null, null, null, null, null, false, null,
                ContinuationDispatcher(SessionState.SignIn, signIn, offline, 17), composer, 0, 0)
            return UnitValue.INSTANCE
        }
        val held = ContentBlock.remember(composer, null)
        if (held.value == null) {
            val camera = CaptureSession().apply { directory = ImageShareStore.directoryFor(ImageShareStore(activity), "captures"); context = activity }
            val leave = object : Action {
                override fun invoke(): Any {
                    router.popBackStack()
                    return UnitValue.INSTANCE
                }
            }
            held.value = arrayOf(camera, PrivacyPreferences(AppPlatformHelper(activity, 0)), leave)
        }
        val parts = held.value as Array<*>
        // The page's shares (PNGs its ShareBitmapSuspend saved) go to the share sheet.
        val exports = parts[1] as PrivacyPreferences
        val share: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
            for (event in exports.shareEvents.channel) {
                val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, event.uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                activity.startActivity(Intent.createChooser(send, null))
            }
        }
        NodeUtils.launchEffect(share, composer, exports)
        // The screen reads the activity as its context and lifecycle owner (its launchers and lifecycle observer).
        val page = { inner: Any?, _: Any? ->
            SharedUtils.renderImageTranslation(session, parts[0] as CaptureSession, parts[1] as PrivacyPreferences,
                parts[2] as Action, parts[2] as Action, null, false, inner as sj2, 0)
        }
        e93.d(arrayOf(je.b.provides(activity), h94.a.provides(activity)), page, composer, 0)
        return UnitValue.INSTANCE
    }

    companion object {
        const val ROUTE = "image_translation"

        /** The home tab's way in: a button that opens the route. */
        @JvmStatic
        fun entry(router: Router, composer: Composer) {
            composer.startButton("home_image_translation", { Router.navigate(router, ROUTE) }, true)
            composer.showText(CursorColumns.stringResource(R.string.home_image_section, composer))
            composer.endButton()
        }
    }
}
