package cn.brisarel.mobile.feature.auth

import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.Action
import unnamed.AuthSessionManager
import unnamed.ChangeOptions
import unnamed.ChangeTarget
import unnamed.LoginMethod
import unnamed.MutableState2
import unnamed.PhoneBinding
import unnamed.PhoneCountry
import unnamed.PasswordResetHandler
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
 * The password recovery: its form's state, and the recovery session, which a restart or a cancel moves on so
 * that an older request's result is dropped (CoroutineTask2's kind 8 sends the reset or the email's request). As a
 * PasswordResetHandler it runs the resend's code request (SuspendTask kind 10, CoroutineTask kind 8).
 */
class PasswordRecoveryViewModel(
    val auth: AuthRepository,
    val resetListener: PasswordResetListener,
    @JvmField val scope: CoroutineScope,
) : PendingChange(MutableState2(RecoveryUiState())), PasswordResetHandler {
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

    /** The recovery options each session's form starts with (the session's auth config). */
    @JvmField var options: PhoneBinding? = null

    /** The resend's countdown of the form's seconds. */
    @JvmField var countdownJob: Job? = null

    override val authRepository: AuthRepository get() = auth

    override var otpToken: String?
        get() = verificationToken
        set(value) {
            verificationToken = value
        }

    /** When the texted code expires (epoch milliseconds). */
    override var otpExpiresAt = 0L

    override val resendTimer: ResendTimer get() = cooldown

    override val mutableState: MutableStateFlow<Any?> get() = state

    override fun isCurrent(generation: Long): Boolean = generation == sessionId

    override fun localeProvider(): Locale = Locale.getDefault()

    override fun clock(): Long = clock.invokeSuspend() as Long

    /** The form's resendSeconds set to the seconds left until [cooldown]'s deadline, then counted down to 0 a second at a time. */
    override fun startCountdown() {
        countdownJob?.cancel()
        val left = ((cooldown.deadline - clock() + 999) / 1000).coerceAtLeast(0).toInt()
        state.value = (state.value as RecoveryUiState).copy(resendSeconds = left)
        countdownJob = scope.launch {
            while ((state.value as RecoveryUiState).resendSeconds > 0) {
                delay(1000L)
                val current = state.value as RecoveryUiState
                state.value = current.copy(resendSeconds = maxOf(0, current.resendSeconds - 1))
            }
        }
    }

    override fun handleFailure(error: Exception) = handleError(this, error)

    fun cancelJob() {
        job?.cancel()
        job = null
    }

    /** A new recovery session on the same channel and number or email (SuspendTask kind 9): the rest of the form is cleared. */
    fun restart(channel: RecoveryChannel, phone: String, email: String) {
        prepareNumber()
        pendingReset = null
        cooldown.deadline = 0L
        state.value = RecoveryUiState(channel = channel, country = (state.value as RecoveryUiState).country, phone = phone, email = email, options = options)
    }

    /**
     * The form's effect starts a new recovery session: the account's sign-in channel, phone country and its email, or by
     * phone its number (in the local form under the country, as the page's field takes it).
     */
    override fun apply(target: ChangeTarget?, options: ChangeOptions?, mode: String?) {
        sessionId++
        val channel = if (target == LoginMethod.Phone) RecoveryChannel.Phone else RecoveryChannel.Email
        val country = options as PhoneCountry?
        val byPhone = channel == RecoveryChannel.Phone
        state.value = RecoveryUiState(channel = channel, country = country, phone = if (byPhone) mode.orEmpty().removePrefix(country?.e164Prefix.orEmpty()) else "",
            email = if (byPhone) "" else mode.orEmpty(), options = this.options)
    }

    // The recovery page's handlers (RecoveryContentLambda): no edit once the recovery is done or while a reset is sent.
    private fun editable(): Boolean = (state.value as RecoveryUiState).let { !it.isBlocked() && !it.submitting }

    private fun edit(change: (RecoveryUiState) -> RecoveryUiState) {
        if (editable()) state.value = change(state.value as RecoveryUiState)
    }

    /** Another channel (ComposeScreenLambda kind 25): a new session, as for another number. */
    fun selectChannel(channel: RecoveryChannel) {
        if ((state.value as RecoveryUiState).requestingCode) return
        prepareNumber()
        edit { it.copy(channel = channel, message = null) }
    }

    /** Another country (ComposeScreenLambda kind 24). */
    fun selectCountry(country: PhoneCountry) {
        prepareCountry()
        edit { it.copy(country = country) }
        finish()
    }

    /** The number or the email typed, by the channel. */
    fun updateIdentifier(value: String) {
        if (!editable()) return
        prepareNumber()
        edit { if (it.channel == RecoveryChannel.Phone) it.copy(phone = value) else it.copy(email = value) }
    }

    fun updateCode(value: String) = edit { it.copy(code = value.filter { c -> c in '0'..'9' }.take(6)) }

    fun updatePassword(value: String) = edit { it.copy(password = value) }

    fun updateConfirmation(value: String) = edit { it.copy(passwordConfirm = value) }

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
        /** A failed request: the form stops sending (neither a code requested nor a reset submitted) and shows the error's key. */
        @JvmStatic
        fun handleError(viewModel: PasswordRecoveryViewModel, e: Throwable) {
            viewModel.state.value = RecoveryUiState.copyOf(
                viewModel.state.value, null, null, null, null, null, null, false, false, 0, false,
                AuthSessionManager.mapError(e).code, 15615
            )
        }
    }
}

/** The reset's check that the recovery session it was sent in is still the view model's (callback [kind] 5). */
class RecoveryCheck(private val viewModel: PasswordRecoveryViewModel, private val session: Long, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = viewModel.isCurrent(session)
}
