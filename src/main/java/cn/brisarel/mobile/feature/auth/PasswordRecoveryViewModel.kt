package cn.brisarel.mobile.feature.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import unnamed.Action
import unnamed.AuthSessionManager
import unnamed.ChangeOptions
import unnamed.ChangeTarget
import unnamed.LoginMethod
import unnamed.MutableState2
import unnamed.PhoneCountry
import unnamed.PendingChange
import unnamed.PhonePasswordResetRequest
import unnamed.RecoveryChannel
import unnamed.RecoveryUiState
import unnamed.ResendTimer
import unnamed.StateView

/** Told once a password was reset, so the screen can leave the recovery. */
fun interface PasswordResetListener {
    fun onReset()
}

/**
 * The password recovery (job 12): its form's state, and the recovery session, which a restart or a cancel moves on so
 * that an older request's result is dropped (CoroutineTask2's kind 8 sends the reset or the email's request).
 */
class PasswordRecoveryViewModel(
    val auth: AuthRepository,
    val resetListener: PasswordResetListener,
    @JvmField val scope: CoroutineScope,
) : PendingChange(MutableState2(RecoveryUiState())) {
    @JvmField val state = updates
    @JvmField val uiState = stateHolder

    /** The recovery session a request belongs to. */
    @JvmField var sessionId = 0L

    /** The running request (SuspendTask kinds 8 and 10 launch it). */
    @JvmField var job: Job? = null

    /** The texted code's challenge, which the phone's reset is sent with; a resend drops it. */
    @JvmField var verificationToken: String? = null

    /** When another code may be asked for. */
    @JvmField val cooldown = ResendTimer()

    /** The time in epoch milliseconds. */
    @JvmField val clock: Action = object : Action {
        override fun invokeSuspend(): Any = System.currentTimeMillis()
    }

    /** The phone's reset waiting to be sent, dropped once it went through. */
    var pendingReset: PhonePasswordResetRequest? = null

    fun isCurrent(session: Long): Boolean = session == sessionId

    fun cancelJob() {
        job?.cancel()
        job = null
    }

    /** A new recovery session on the same channel and number or email (SuspendTask kind 9): the rest of the form is cleared. */
    fun restart(channel: RecoveryChannel, phone: String, email: String) {
        prepareNumber()
        pendingReset = null
        cooldown.deadline = 0L
        state.value = RecoveryUiState(channel = channel, country = (state.value as RecoveryUiState).country, phone = phone, email = email)
    }

    /** The form's effect starts a new recovery session: the account's sign-in channel, phone country and email. */
    override fun apply(target: ChangeTarget?, options: ChangeOptions?, mode: String?) {
        sessionId++
        val channel = if (target == LoginMethod.Phone) RecoveryChannel.Phone else RecoveryChannel.Email
        state.value = RecoveryUiState(channel = channel, country = options as PhoneCountry?, email = mode.orEmpty())
    }

    /** The sheet closed: the session moves on, so a request still running is dropped. */
    override fun commit() {
        sessionId++
    }

    /** Another country: the session moves on, so the running request is dropped. */
    override fun prepareCountry() {
        sessionId++
        cancelJob()
    }

    /** Another number or text: as for a country, and the texted code's challenge no longer holds. */
    override fun prepareNumber() {
        prepareCountry()
        verificationToken = null
    }

    /** The country changed: the reset waiting for the old number is dropped. */
    override fun finish() {
        pendingReset = null
    }

    companion object {
        /** A failed request: the form stops sending and shows the error's key. */
        @JvmStatic
        fun handleError(viewModel: PasswordRecoveryViewModel, e: Throwable) {
            viewModel.state.value = RecoveryUiState.copyOf(
                viewModel.state.value, null, null, null, null, null, null, false, false, 0, false,
                AuthSessionManager.mapError(e).code, 15871
            )
        }
    }
}

/** The reset's check that the recovery session it was sent in is still the view model's (callback [kind] 5). */
class RecoveryCheck(private val viewModel: PasswordRecoveryViewModel, private val session: Long, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = viewModel.isCurrent(session)
}
