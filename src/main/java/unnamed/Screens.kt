package unnamed

import cn.brisarel.mobile.R

// MembershipScreenLambda's ScreensKt: a credit pack's label, and the settings form's screen.

/** A credit pack's label: the quota it adds to. */
fun topUpLabelRes(kind: CreditPackKind): Int =
    when (kind) {
        CreditPackKind.ORDINARY_TASKS -> R.string.membership_quota_ordinary
        CreditPackKind.PROFESSIONAL_TASKS -> R.string.membership_quota_professional
    }

/** MembershipScreenLambda's settings form's screen: no file holds its body, and nothing builds that form. */
fun SettingsScreen(
    audioAssets: AudioAssetStore, authSessions: AuthSessionManager, capture: CaptureSession, colors: ThemeColors, onBack: jh2, onRefresh: jh2,
    authToken: String?, onCopyAuthToken: jh2, playback: TranslationPlaybackController, onAction: lh2, composer: Composer, changed: Int,
): Unit = throw IllegalStateException("SettingsScreen is not in the build")

/** The settings form's back (kind 19): the router goes back. */
class RouterLambda(private val router: Router, private val kind: Int) : jh2 {
    override fun a(): Any? {
        router.popBackStack()
        return am7.a
    }
}

/** The settings form's second action over the router and a state: no file holds its body. */
class RouterStateLambda(private val router: Router, private val state: ModifierHolder, private val kind: Int) : jh2 {
    override fun a(): Any? = throw IllegalStateException("RouterStateLambda kind $kind is not in the build")
}

/** The settings form's copy of the auth token over its state: no file holds its body. */
class StateLambda(private val state: ModifierHolder, private val kind: Int) : jh2 {
    override fun a(): Any? = throw IllegalStateException("StateLambda kind $kind is not in the build")
}

/** The settings form's callback over its view model: no file holds its body. */
internal class ViewModelCallbackLambda(private val kind: Int, private val viewModel: HistorySearchViewModel) : lh2 {
    override fun b(p1: Any?): Any? = throw IllegalStateException("ViewModelCallbackLambda kind $kind is not in the build")
}

/** A value handed to a callback when clicked (kind 4: the membership page's period chip selects its period). */
class ValueCallbackLambda(private val kind: Int, private val onValue: lh2, private val value: Any?) : jh2 {
    override fun a(): Any? = onValue.b(value)
}

/** The membership page's alert card: the failed refresh's error key in words and a retry that refreshes again. */
class MembershipAlertContent(private val alert: MembershipAlert, private val membership: MembershipState, private val onRefresh: jh2, private val kind: Int) : bi2 {
    override fun k(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        composer.showText(sq5.i(MembershipTexts.errorKeyRes(alert.code, R.string.membership_catalog_unavailable), composer), "membership.alert")
        composer.startButton("membership.alert.retry", onRefresh, !membership.refreshing)
        composer.showText(sq5.i(R.string.home_retry, composer))
        composer.endButton()
        return am7.a
    }
}
