package unnamed

import cn.brisarel.mobile.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * The account security page's effects and small contents (AccountSecurityScreens.AccountSecurityContent and ModalSheet),
 * written from the page's calls.
 */

/**
 * The page's countdown (kind 0, LaunchedEffect on the view model): while a code's resend wait or a sent code is running,
 * the view model's resend timer is read again each second, so the seconds shown count down and an expired code is
 * dropped (LoginViewModel.updateResendTimer).
 */
class w6(private val viewModel: LoginViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int) : zh2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Unit = {
            while (true) {
                viewModel.state.first { val s = it as IdentityManagementState; s.resendSeconds > 0 || s.challengeValid }
                delay(1000L)
                viewModel.updateResendTimer()
            }
        }
        return (body as (Continuation<Unit>) -> Any?)(p2 as Continuation<Unit>)
    }
}

/**
 * The page's DisposableEffects, by kind: 1 (on the view model and the account) starts the page for the account
 * (LoginViewModel.startLogin) and, when the page leaves, drops the step still running; 2 (on the session and the
 * account) reads the quick-login store's flags again for the account shown (AuthSessionManager.refreshBiometrics).
 */
class x0(private val kind: Int, private val first: Any?, private val second: Any?) : lh2 {
    constructor(kind: Int, first: Any?) : this(kind, first, null)

    override fun b(p1: Any?): Any? {
        if (kind == 1) {
            val viewModel = first as LoginViewModel
            viewModel.startLogin(second as IdentityInfo)
            return jh2 { viewModel.cancelPending(); am7.a }
        }
        (first as AuthSessionManager?)?.refreshBiometrics()
        return jh2 { am7.a }
    }
}

/**
 * The page's optional action (kind 0: the password's recovery): the action gives the sheet's model (the recovery view
 * model AuthSessionManager.newPasswordRecovery makes), which the page holds, so its sheet opens.
 */
class h6(private val action: jh2, private val pendingChange: cx4, private val kind: Int) : jh2 {
    override fun a(): Any? {
        pendingChange.setValue(action.a())
        return am7.a
    }
}

/** A sheet's content (kind 5, ModalSheet): the page's content, under the density the page was composed with. */
class j72(private val kind: Int, private val density: jm1, private val content: m01) : bi2 {
    override fun k(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as sj2
        val changed = p3 as Int
        if (composer.O(changed and 1, (changed and 17) != 16)) {
            e93.c(g31.h.a(density), content, composer, 56)
        } else {
            composer.R()
        }
        return am7.a
    }
}

/**
 * The sign-out confirmation (c): Sign out, which keeps the quick login for the next sign-in, and, while the quick login
 * is on, Turn off, which signs out dropping it; Cancel closes the dialog. onConfirm takes whether the quick login stays.
 */
object ie {
    /** Modifier.focusRequester(requester) (a legal section's indented title): the stand-in moves no focus, so the chain is kept. */
    @JvmStatic
    fun v(modifier: Any?, requester: ec2): UiModifier = UiModifier.Chain(modifier)

    @JvmStatic
    fun c(biometricEnabled: Boolean, onConfirm: lh2, onDismiss: jh2, composer: Composer, changed: Int) {
        composer.startReplaceGroup(-1930511234)
        composer.showText(sq5.i(R.string.security_logout, composer), "security_logout_confirm_title")
        composer.startButton("security_logout_confirm", jh2 { onConfirm.b(true) }, true)
        composer.showText(sq5.i(R.string.security_logout, composer))
        composer.endButton()
        if (biometricEnabled) {
            composer.startButton("security_logout_forget_biometric", jh2 { onConfirm.b(false) }, true)
            composer.showText(sq5.i(R.string.security_biometric_disable, composer))
            composer.endButton()
        }
        composer.startButton("security_logout_cancel", onDismiss, true)
        composer.showText(sq5.i(R.string.offline_ocr_cancel, composer))
        composer.endButton()
        composer.endGroup(false)
    }
}
