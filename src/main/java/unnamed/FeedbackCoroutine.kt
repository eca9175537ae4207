/*
 * Extension suspend functions that each run one background request for a view model or a viewport
 * node, then write the outcome into that owner's mutable state. Most of them take a generation
 * number and compare it with the owner's current one (through isCurrent, sessionTick,
 * requestGeneration or a per-key map) before writing, so a result from a superseded request is
 * dropped. Where they catch errors, they rethrow CancellationException first, so cancellation is
 * never shown as a failure. Their finally blocks reset busy flags or state after success, failure
 * or cancellation.
 */
package unnamed

import java.time.Instant
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import unnamed.ComposeResource as UiText
import unnamed.PhoneOtpRequest as OtpRequest
import unnamed.ServerErrorCode as ServerError

/**
 * Submits feedback through runIfEnabled; a null result skips both branches, so only the finally
 * block clears submittingFeedback. The snapshot is the state captured when the submission started.
 */
internal suspend fun PrivacyViewModel.submitFeedback(
    request: FeedbackRequest,
    check: PredicateCheck,
    generation: Long,
    snapshot: PrivacyUiState,
) {
    try {
        val result = runIfEnabled(check) {
            support.submit(request.category, request.description)
        }
        result?.onSuccess { receipt ->
            if (generation != sessionTick) return@onSuccess
            feedbackRequest = null
            _state.value = _state.value.copy(
                // The draft text is cleared only if it was not edited while the request was running.
                feedbackDescription = if (
                    _state.value.feedbackDescription == snapshot.feedbackDescription
                    && _state.value.sessionTick == snapshot.sessionTick
                ) "" else _state.value.feedbackDescription,
                submittingFeedback = false,
                feedbackReceipt = receipt,
                feedbackStatus = FeedbackStatus.FeedbackSubmitted,
            )
        }?.onFailure { error ->
            _state.value = _state.value.copy(
                submittingFeedback = false,
                message = ErrorFormatter.message("support_feedback_unavailable", error),
            )
        }
    } finally {
        // The flag is cleared only for the current generation, so an older submission cannot
        // switch off the spinner of a newer one.
        if (generation == sessionTick) {
            _state.value = _state.value.copy(submittingFeedback = false)
        }
    }
}

/**
 * Marks notifications read on the server, then mirrors that locally. The nested try lets the
 * finally block run after the error handler has set its message.
 */
internal suspend fun NotificationListViewModel.refreshNotifications(categoryKey: NotificationCategory?, generation: Long) {
    try {
        try {
            service.delegate.markRead(categoryKey)
            if (isCurrent(generation)) {
                val timestamp = Instant.now()
                val content = _uiState.value.content as? NotificationContent
                if (content != null) {
                    val value = _uiState.value
                    val items = content.items.map { notification ->
                        if (notification.isRead || categoryKey != null && notification.category != categoryKey)
                            // readAt never precedes createdAt: if createdAt is 10:00:05 and the
                            // clock reads 10:00:03, readAt becomes 10:00:05.
                            notification
                        else
                            notification.copy(readAt = timestamp.coerceAtLeast(notification.createdAt))
                    }
                    _uiState.value = value.copy(content = content.copy(items = items))
                }
                // Polling restarts only when a polling job exists and is still active; otherwise
                // none is started here.
                val job = pollingJob
                if (job != null && job.isActive) {
                    restartPolling()
                }
                refreshUnreadCount(generation)
            }
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Throwable) {
            if (isCurrent(generation)) {
                // Failures from markRead or the local update are shown only if this generation is
                // still current.
                _uiState.value = _uiState.value.copy(message = errorText(cause, 2131690797))
            }
        }
    } finally {
        // The markingRead flag is cleared on success, failure, cancellation and a superseded generation.
        _uiState.value = _uiState.value.copy(markingRead = false)
    }
}

/**
 * Sends the target preferences. A conflict reported by the server is resolved by reloading the
 * server's copy instead of showing an error.
 */
internal suspend fun NotificationListViewModel.syncNotificationPreferences(target: NotificationPreferences, generation: Long) {
    try {
        val remote = service.delegate.updatePreferences(target)
        if (!isCurrent(generation)) return
        _uiState.value = _uiState.value.copy(
            preferences = PreferencesLoaded(remote),
            savingPreferences = false,
            message = UiText(2131690839, emptyList<Any>()),
        )
    } catch (cause: CancellationException) {
        throw cause
    } catch (cause: Throwable) {
        if (!isCurrent(generation)) return
        val error = (cause as? ApiException)?.error
        // The conflict path needs an ApiException whose error is a ServerError with exactly this
        // code; any other failure ends the save with an error message.
        if (error !is ServerError || error.code != "notification_preferences_conflict") {
            _uiState.value = _uiState.value.copy(savingPreferences = false, message = errorText(cause, 2131690838))
            return
        }
        // On a conflict the server's current preferences replace the local ones.
        try {
            // The refetch runs under the same generation checks, and every current outcome clears
            // savingPreferences.
            val latest = service.delegate.fetchPreferences()
            if (!isCurrent(generation)) return
            _uiState.value = _uiState.value.copy(
                preferences = PreferencesLoaded(latest),
                savingPreferences = false,
                message = UiText(2131690807, emptyList<Any>()),
            )
        } catch (retryCause: CancellationException) {
            throw retryCause
        } catch (retryCause: Throwable) {
            // If the refetch also fails, the preferences become PreferencesFailed, so the screen
            // no longer shows stale preferences.
            if (isCurrent(generation)) {
                _uiState.value = _uiState.value.copy(
                    preferences = PreferencesFailed(errorSummary(retryCause)),
                    savingPreferences = false,
                    message = UiText(2131690806, emptyList<Any>()),
                )
            }
        }
    }
}

/**
 * Runs queued scroll requests as one animation at default priority and tracks whether it is
 * running.
 */
internal suspend fun ViewportNode.runRequestAnimation(progress: AnimationProgress, spec: ScrollSpec, startTime: Long) {
    var cancellation: CancellationException? = null
    // The calling coroutine's Job is handed to animateRequests.
    val animationJob = coroutineContext.job
    try {
        animationRunning = true
        scroller.scroll(ScrollPriority.Default) {
            animateRequests(progress, spec, startTime, animationJob)
        }
        requests.resumeAll()
    } catch (cause: CancellationException) {
        // The cause is kept so that the finally block can pass it to cancelAll. On normal
        // completion cancelAll receives null.
        cancellation = cause
        throw cause
    } finally {
        // These resets run on every exit path, including cancellation.
        animationRunning = false
        requests.cancelAll(cancellation)
        tracking = false
    }
}

/**
 * Saves the phone value. The generation is checked after the save and again after onSaved, so a
 * change during either step stops applySaved and the success message.
 */
internal suspend fun PhoneSettingsViewModel.savePhone(value: String, generation: Long, previous: String?) {
    try {
        repository.save(value)
        if (!isCurrent(generation)) return
        if (previous != null) {
            onSaved(previous, value)
        }
        if (!isCurrent(generation)) return
        applySaved(value)
        // Confirmation is cleared on success and on failure alike.
        _state.value = _state.value.copy(message = UiText(2131689939, emptyList<Any>()), confirmation = null)
    } catch (cause: CancellationException) {
        throw cause
    } catch (cause: Throwable) {
        if (isCurrent(generation)) {
            _state.value = _state.value.copy(
                message = PhoneSettingsViewModel.errorText(cause, 2131689935, true),
                confirmation = null,
            )
        }
    }
}

internal suspend fun PhoneBindingViewModel.requestOtp(
    generation: Long,
    requestKey: String,
    phone: String,
    form: PhoneBindingState,
) {
    try {
        // The generation and request key are checked before the network call too, so a request
        // that is already stale is never sent.
        if (!isCurrent(generation, requestKey)) return
        val response = auth.api.requestPhoneOtp(
            OtpRequest(
                phone,
                form.regionCode,
                if (form.hasBoundPhone()) OtpPurpose.ReplacePhone else OtpPurpose.BindPhone,
                if (locale().language == "lo") "lo-LA" else "zh-CN",
            )
        )
        if (!isCurrent(generation, requestKey)) return
        otpToken = response.challengeId
        // Seconds are multiplied by 1000 and added to clock(), so clock must return milliseconds:
        // 60 seconds at clock 1_000_000 gives 1_060_000.
        resendAt = response.resendAfterSeconds * 1000L + clock()
        expiresAt = response.expiresInSeconds * 1000L + clock()
        _state.value = _state.value.copy(sendingCode = false, notice = "otp_sent")
        startCountdown()
    } catch (cause: CancellationException) {
        throw cause
    } catch (cause: Exception) {
        if (isCurrent(generation, requestKey)) {
            handleOtpError(cause)
        }
    }
}

/**
 * Retries a sync after the previous job finishes, so runs never overlap.
 */
internal suspend fun MessageSyncViewModel.retrySync(
    previous: Job?,
    stillActive: () -> Boolean,
    onSynced: suspend (Any?, () -> Boolean) -> Unit,
    generation: Long,
) {
    try {
        previous?.join()
        MessageSyncViewModel.awaitReady(stillActive)
        onSynced(source.snapshot(stillActive), stillActive)
    } catch (cause: CancellationException) {
        throw cause
    } catch (cause: Exception) {
        // If this coroutine was cancelled while the failure arrived, ensureActive throws instead
        // of recording an AwaitingRetry error.
        coroutineContext.ensureActive()
        if (stillActive()) {
            _state.value = _state.value.copy(
                status = MessageSyncStatus.AwaitingRetry,
                error = MessageSyncViewModel.loadError(cause),
            )
        }
    } finally {
        // Only the current generation tidies up. With no content, the retry timer stops and the
        // state returns to a fresh SyncUiState; otherwise only the refreshing flag is cleared.
        if (generation == requestGeneration) {
            if (!hasContent()) {
                retryTimer.stop()
                _state.value = SyncUiState()
            } else {
                _state.value = _state.value.copy(refreshing = false)
            }
        }
    }
}

/**
 * Returns whether the key loaded. A supplied pending Deferred is awaited instead of loading again,
 * and any non-cancellation exception from the loader counts as false.
 */
internal suspend fun PrefetchManager.prefetch(
    previous: Deferred<*>?,
    pending: Deferred<Boolean>?,
    key: String,
    generation: Long,
): Boolean {
    previous?.join()
    val loaded = if (pending != null) {
        pending.await()
    } else {
        try {
            loader.load(key)
            true
        } catch (cause: CancellationException) {
            throw cause
        } catch (_: Exception) {
            false
        }
    }
    // Only the latest request for the active key updates the failure flag.
    if (activeKey == key) {
        // The generation recorded for the key must match this call, so an older prefetch for the
        // same key cannot overwrite the flag.
        val started = generations[key]
        if (started != null && started == generation) {
            _loadFailed.value = !loaded
        }
    }
    return loaded
}

/**
 * Reloads tips after the previous job and awaitReady. The caller's load does the work, guarded by
 * stillActive.
 */
internal suspend fun TipsViewModel.reloadTips(
    previous: Job?,
    stillActive: () -> Boolean,
    load: suspend (() -> Boolean) -> Unit,
    generation: Long,
) {
    try {
        previous?.join()
        TipsViewModel.awaitReady(stillActive)
        load(stillActive)
    } catch (cause: CancellationException) {
        throw cause
    } catch (cause: Exception) {
        if (stillActive()) {
            val value = state.value
            // Session and network errors map to their own LoadError; every other exception becomes
            // Unavailable.
            val error = if (cause is ApiException && cause.error == SessionError) {
                LoadError.SessionExpired
            } else if (cause is ApiException && cause.error == NetworkError) {
                LoadError.Network
            } else {
                LoadError.Unavailable
            }
            _state.value = value.copy(availability = AvailabilityStatus.Unavailable, error = error)
        }
    } finally {
        // A current generation without content resets loading and the whole tips state, including
        // any error just set.
        if (generation == requestGeneration && !hasContent()) {
            loading = false
            _state.value = TipsUiState()
        }
    }
}

internal suspend fun DetailViewModel.reloadSelection(
    target: DetailTarget,
    generation: Long,
    expectedItem: DetailItem,
    expectedSelection: DetailSelection?,
) {
    try {
        val result = loader.load(target)
        if (!isCurrent(target, generation)) return
        // An unchanged item and selection return early, so the draft survives a reload that found
        // nothing new.
        if (result.item == expectedItem && result.selection == expectedSelection) return
        // The draft is reset before the new selection is published and SelectionUpdated is sent.
        resetDraft()
        _state.value = _state.value.copy(selection = result.selection)
        sendEvent(SelectionUpdated, null)
    } catch (cause: CancellationException) {
        throw cause
    } catch (cause: Exception) {
        if (isCurrent(target, generation)) {
            handleLoadError(cause, target)
        }
    }
}

internal suspend fun EntryLookupViewModel.resolveEntry(
    key: String,
    generation: Long,
    listener: EntryListener,
    entryId: String,
) {
    try {
        val entries = service.delegate.fetchEntries(key)
        // The first entry with the matching id is used. The listener hears about it only while the
        // key is still active and the generation unchanged.
        val match = entries.firstOrNull { it.id == entryId }
        if (match != null && activeKey == key && requestGeneration == generation) {
            listener.onResolved(key, match)
        }
    } catch (cause: CancellationException) {
        throw cause
    } catch (_: Exception) {
        // A failed lookup leaves the listener untouched.
    }
}
