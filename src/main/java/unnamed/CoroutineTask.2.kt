package unnamed

import android.util.Log
import cn.brisarel.mobile.core.model.ModelTier
import cn.brisarel.mobile.core.model.TierOption
import cn.brisarel.mobile.core.model.UserTaskKind
import cn.brisarel.mobile.feature.auth.AuthRepository
import cn.brisarel.mobile.platform.audio.TranslationPlaybackService
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout

/**
 * Runs one of several jobs chosen by kind. Receiver and payload are cast to the types that kind
 * expects, and key means something different per kind: a session version, a delay, a request id, a
 * generation or a timeout.
 */
final class CoroutineTask(
    private val kind: Int,
    private var receiver: Any?,
    private val key: Long,
    private val payload: Any?,
) {
    /**
     * Returns Unit for every kind except 9, which returns the result of the timed wait.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? {
            when (kind) {
                0 -> {
                    val manager = payload as AuthSessionManager
                    val result = runCatching { manager.cleanupRunner.run() }
                    // Cleared on both success and failure, because runCatching keeps a failed
                    // cleanup from skipping this line.
                    manager.cleanupPending = false
                    // State is published only if no newer session started while cleanup ran, so a
                    // stale result never overwrites it.
                    if (manager.sessionVersion == key) {
                        manager.authState.value = if (result.isFailure) {
                            AuthSessionState.ExpiredState("local_cleanup_failed")
                        } else {
                            // Without a config there is nothing to sign out into, so the session
                            // is reported as expired.
                            manager.config?.let(AuthSessionState::SignedOut)
                                ?: AuthSessionState.ExpiredState("session_expired")
                        }
                    }
                }

                1 -> {
                    Log.d("CXCP", "Finalizing $scope in $key ms")
                    // Here key is the delay in milliseconds before the updater is called with
                    // zero.
                    delay(key)
                    (payload as PlaybackUpdater).invoke(0L)
                }

                2 -> {
                    (payload as DispatchNode).dispatcher.dispatch(scope, PackedValue(key))
                }

                3 -> {
                    val viewModel = receiver as LoginViewModel
                    val target = payload as Account
                    val targetId = target.id
                    val repository: AuthRepository = viewModel.authRepository
                    val state = viewModel.uiState
                    try {
                        // The request may be superseded at any suspension point, so currency is
                        // rechecked after each suspending call before touching state.
                        if (!viewModel.isCurrent(key, targetId)) {
                            return Unit
                        }
                        val result = repository.api.fetchAccount() as? AccountResult
                            ?: throw AuthException(InvalidSessionError)
                        val account = result.account
                        if (!viewModel.isCurrent(key, targetId)) {
                            return Unit
                        }
                        // A fetched account with another id is treated as an invalid session, not
                        // as a switch of account.
                        if (account.id != targetId) {
                            throw AuthException(InvalidSessionError)
                        }
                        state.value = state.value.copy(account = result.account)
                        // The store is written only when the fetched account differs from the one
                        // already held.
                        if (account != target) {
                            viewModel.accountStore.save(account)
                        }
                        val config = repository.loadConfig()
                        if (!viewModel.isCurrent(key, targetId)) {
                            return Unit
                        }
                        val value = state.value
                        // Keep the current region if the new config still offers it.
                        val selected = state.value.selectedRegion
                            .takeIf { config.availableRegions.contains(it) }
                            ?: config.availableRegions.firstOrNull()
                            ?: state.value.selectedRegion
                        state.value = value.copy(config = config, selectedRegion = selected)
                    } catch (error: Exception) {
                        // Cancellation is rethrown so the coroutine stops instead of reporting it
                        // as a login failure.
                        if (error is CancellationException) {
                            throw error
                        }
                        if (viewModel.isCurrent(key, targetId)) {
                            viewModel.handleFailure(error)
                        }
                    }
                }

                4 -> {
                    val owner = receiver as OfflineLoginOwner
                    val loadingFlow = owner._isLoading
                    val username = payload as String
                    val pending = owner.pendingChecks[username]
                    // A pending check that yields false ends this attempt and leaves the loading
                    // flag on.
                    if (pending != null && !pending.await()) {
                        // The generation and username must both still match, so an older attempt
                        // cannot change the loading flag.
                        if (key == owner.generation && owner.key == username) {
                            loadingFlow.value = true
                        }
                        return Unit
                    }
                    if (key == owner.generation && owner.key == username) {
                        loadingFlow.value = false
                        var current = owner.currentSession.value
                        if (current == null) {
                            current = owner.sessionLoader.load(username)
                            // Throws IllegalArgumentException if the loader returns a session for
                            // another user.
                            require(current.key == username)
                            if (current.isActive) {
                                owner.mutableCurrentSession.value = current
                            }
                        }
                        if (current.isActive) {
                            current.close()
                        }
                    }
                }

                5 -> {
                    val viewModel = receiver as AnalysisViewModel
                    val entry = payload as TranslationEntry
                    try {
                        val translator = viewModel.translator
                        val text = entry.text
                        val manager = translator.sessionManager
                        val tag = translator.tag
                        runAuthorized(
                            manager,
                            tag,
                            TranslateBlock(manager, tag, translator.client, text, translator.store, translator, null),
                        )
                        // The translation is dropped if the view detached or a newer request was
                        // started meanwhile.
                        if (!viewModel.isAttached || key != viewModel.translationRequestId) {
                            return Unit
                        }
                        val latest = viewModel.translator.fetchLatest()
                        val state = viewModel.uiState
                        if (!viewModel.isAttached) {
                            return Unit
                        }
                        if (key == viewModel.translationRequestId) {
                            val value = state.value
                            var message = state.value.message
                            // Only these two messages are cleared on success. Any other message is
                            // kept.
                            if (
                                message == ResourceText(2131690252, emptyList()) ||
                                message == ResourceText(2131690247, emptyList())
                            ) {
                                message = null
                            }
                            state.value = value.copy(translation = latest, message = message)
                        }
                    } catch (error: CancellationException) {
                        throw error
                    } catch (error: Exception) {
                        if (viewModel.isAttached && key == viewModel.translationRequestId) {
                            viewModel.resetTranslation()
                            val state = viewModel.uiState
                            // Sets the same message that a later successful translation clears.
                            state.value = state.value.copy(message = ResourceText(2131690252, emptyList()))
                        }
                    }
                }

                6 -> {
                    val viewModel = receiver as AnalysisViewModel
                    val task = payload as UserTask
                    val state = viewModel.uiState
                    try {
                        val repository = viewModel.taskRepository
                        val taskKind: UserTaskKind = task.kind
                        val options = runAuthorized(
                            repository.sessionManager,
                            repository.tag,
                            TierOptionsBlock(taskKind, repository.api, null, 11),
                        )
                        val list: List<TierOption> = normalizeOptions(options)
                        // Results apply only if the view is attached, this is the latest tier
                        // request, and the current task did not change during the fetch.
                        if (
                            viewModel.isAttached &&
                            key == viewModel.tierRequestId &&
                            viewModel.currentTask()?.task == task
                        ) {
                            val value = state.value
                            val message = state.value.message
                            // The message is cleared only if it is the one the failure path below
                            // sets.
                            state.value = value.copy(
                                message = if (message != ResourceText(2131690325, emptyList())) message else null,
                                tierOptions = list,
                            )
                            val selected = requireNotNull(viewModel.currentTask()).selectedTier
                            // Pick the only matching available tier; none if zero or several match.
                            val option = if (selected == null) {
                                // With no selection, this picks the sole available default tier
                                // that is not PRECISION. Two such tiers give null.
                                list.singleOrNull {
                                    it.available && it.isDefault && it.tier != ModelTier.PRECISION
                                }
                            } else {
                                list.singleOrNull { it.available && it.tier == selected.tier }
                            }
                            // An event is sent only when the choice changes, including a change to
                            // no tier.
                            if (option != selected) {
                                viewModel.onEvent(SelectTierEvent(option))
                            }
                        }
                    } catch (error: CancellationException) {
                        throw error
                    } catch (error: Exception) {
                        if (viewModel.isAttached && key == viewModel.tierRequestId) {
                            state.value = state.value.copy(
                                message = ResourceText(2131690325, emptyList()),
                                tierOptions = emptyList(),
                            )
                        }
                    }
                }

                7 -> {
                    val viewModel = receiver as ProposalViewModel
                    val proposalId = payload as String
                    viewModel.openSession(proposalId, key, null)
                }

                8 -> {
                    val handler = receiver as SwitchLambda
                    val request = payload as PasswordResetState
                    try {
                        if (!handler.isCurrent(key)) {
                            return Unit
                        }
                        val repository: AuthRepository = handler.authRepository
                        val otpRequest = OtpRequest(
                            Objects.requireNonNull(request.phoneNumber()),
                            request.dialCode,
                            OtpPurpose.PasswordReset,
                            if (handler.localeProvider().language == "lo") "lo-LA" else "zh-CN",
                        )
                        val response = repository.api.requestOtp(otpRequest)
                        if (!handler.isCurrent(key)) {
                            return Unit
                        }
                        handler.otpToken = response.token
                        // Seconds are converted to milliseconds and added to the clock. For
                        // example, 300 s with a clock of 1_000_000 gives 1_300_000.
                        handler.otpExpiresAt = response.expiresInSeconds * 1000L + handler.clock()
                        handler.resendTimer.deadline = response.resendAfterSeconds * 1000L + handler.clock()
                        handler.mutableState.value = handler.state.value.copy(status = "otp_sent")
                        handler.startCountdown()
                    } catch (error: Exception) {
                        if (error is CancellationException) {
                            throw error
                        }
                        if (handler.isCurrent(key)) {
                            handler.handleFailure(error)
                        }
                    }
                }

                9 -> {
                    val viewModel = receiver as UiEvent
                    val handler = payload as suspend () -> Any?
                    val deferred = viewModel.scope.async(
                        viewModel.dispatcher,
                        block = HandlerBlock(3, null, handler),
                    )
                    // Here key is the timeout in milliseconds. Exceeding it throws a timeout
                    // cancellation from withTimeout.
                    return withTimeout(key, AwaitBlock(deferred, null, 7))
                }

                else -> {
                    val service = payload as TranslationPlaybackService
                    // Polls every 500 ms until the scope is cancelled.
                    while (scope.isActive) {
                        // Positions are published only once the player reports a positive
                        // duration.
                        if (service.exoPlayer.duration > 0L) {
                            val app = service.app
                            if (app != null) {
                                // A missing controller throws here and ends the polling loop.
                                val controller = requireNotNull(app.appState.playbackController)
                                val current0 = service.exoPlayer.currentPosition
                                // A negative position becomes 0. coerceIn below also caps it at
                                // the duration, so 12_000 with a duration of 10_000 gives 10_000.
                                val posMs = if (current0 < 0L) 0L else current0
                                val durMs = service.exoPlayer.duration
                                val current = controller.stateFlow.value
                                if (current is PlayingState) {
                                    val trackInfo = current.trackInfo
                                    // Only the Lao track of this request is updated. Other playing
                                    // tracks are left alone.
                                    if (trackInfo.requestId == key && trackInfo.language == TextLanguage.LAO) {
                                        controller.setState(
                                            PlayingState(
                                                trackInfo = trackInfo,
                                                position = TextPosition(
                                                    currentMs = posMs.coerceIn(0L, durMs),
                                                    totalMs = durMs,
                                                    unit = PositionUnit.MILLISECONDS,
                                                ),
                                            ),
                                        )
                                    }
                                }
                            }
                        }
                        delay(500L)
                    }
                }
            }
            return Unit
    }
}
