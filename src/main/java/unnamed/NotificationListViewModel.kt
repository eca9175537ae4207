package unnamed

import cn.brisarel.mobile.R
import cn.brisarel.mobile.feature.notifications.NotificationRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** What the inbox list shows. */
sealed interface NotificationListContent

object NotificationListEmpty : NotificationListContent

object NotificationListSignedOut : NotificationListContent

data class NotificationListError(@JvmField val code: String) : NotificationListContent

data class NotificationListLoaded(
    @JvmField val items: List<*>,
    @JvmField val loadingMore: Boolean,
    @JvmField val hasMore: Boolean,
) : NotificationListContent

/** The unread summary shown above the list, or the safe code of its failure. */
sealed interface NotificationNotice

data class NoticeLoaded(@JvmField val counts: UnreadCounts) : NotificationNotice

data class NoticeError(@JvmField val code: String) : NotificationNotice

data class NotificationListUiState(
    @JvmField val category: NotificationCategory = NotificationCategory.ALL,
    @JvmField val content: NotificationListContent? = null,
    @JvmField val isLoading: Boolean = false,
    @JvmField val errorMessage: TextValue2? = null,
    @JvmField val notice: NotificationNotice? = null,
    @JvmField val noticeDismissed: Boolean = false,
    /** A tapped notice being marked read. */
    @JvmField val busy: Boolean = false,
    /** The target of the last notice tapped, for the app to open. */
    @JvmField val target: TabSelection? = null,
)

/** The services the inbox reads from (the start hands over a holder of the repository). */
interface NotificationServices {
    val notifications: NotificationRepository
}

/**
 * The notification inbox: the first page of a category and the unread summary
 * (NotificationSyncContinuation). Each load gets a request id, and changing the category starts a
 * new generation; only the active request of the current generation writes the state.
 */
class NotificationListViewModel(@JvmField val services: NotificationServices, @JvmField val scope: CoroutineScope) {
    val uiState = MutableStateFlow(NotificationListUiState())

    var currentGeneration = 0L
        private set

    /** The cursor of the next page, once a page has loaded. */
    var nextCursor: String? = null

    private var activeRequest = 0L
    private var requestCount = 0L
    private var job: Job? = null

    /** Loads the first page of category, with the unread summary when loadNotice is set. */
    fun load(category: NotificationCategory, loadNotice: Boolean) {
        if (category != uiState.value.category) {
            currentGeneration++
            nextCursor = null
            uiState.value = uiState.value.copy(category = category, content = null)
        }
        val requestId = ++requestCount
        activeRequest = requestId
        uiState.value = uiState.value.copy(isLoading = true)
        job?.cancel()
        moreJob?.cancel()
        job = scope.launch { NotificationSyncContinuation(this@NotificationListViewModel, category, requestId, currentGeneration, loadNotice)(this) }
    }

    /** The unread summary is dismissed (ReviewSelectionAction kind 9, closing the inbox): no later load shows it again. */
    fun dismiss() {
        uiState.value = uiState.value.copy(notice = null, noticeDismissed = true)
    }

    /**
     * The shown category's notices all marked read (FeedbackCoroutine's refreshNotifications, out with that grab-bag): the
     * server marks them (every category's for ALL), then the loaded ones of that category show read (at the time
     * marked, never before their creation) and the unread summary is asked again; a failure keeps them with its notice.
     * Nothing starts while a notice is being marked; an account change meanwhile drops the outcome.
     */
    fun markAllRead() {
        val current = uiState.value
        if (current.busy) return
        val category = current.category.takeIf { it != NotificationCategory.ALL }
        val generation = currentGeneration
        uiState.value = current.copy(busy = true)
        scope.launch {
            try {
                services.notifications.markAllRead(category)
                if (generation != currentGeneration) return@launch
                val now = java.time.Instant.now()
                val shown = uiState.value.content as? NotificationListLoaded
                if (shown != null) {
                    val items = shown.items.map {
                        val item = it as NotificationItem
                        if (item.isRead || category != null && item.category != category) item
                        else NotificationItem(item.id, item.category, item.messageCode, item.title, item.body, item.route,
                            item.routeReference, item.createdAt, if (now.isBefore(item.createdAt)) item.createdAt else now)
                    }
                    uiState.value = uiState.value.copy(content = shown.copy(items = items))
                }
                refreshUnreadCount(generation)
            } catch (failure: Throwable) {
                if (failure is CancellationException) throw failure
                if (generation == currentGeneration) {
                    uiState.value = uiState.value.copy(errorMessage = describeError(failure, R.string.notification_mark_read_failed))
                }
            } finally {
                uiState.value = uiState.value.copy(busy = false)
            }
        }
    }

    /** The current category again, with the unread summary (StateActionHandler kind 14 and TaskDispatcher kind 28 call it). */
    fun reload() = load(uiState.value.category, true)

    private var moreJob: Job? = null

    /**
     * The next page (TaskDispatcher's last kind holds this body, its load SyncPayload): only with a cursor, while the
     * loaded list isn't already loading more and no first page loads; its notices follow those shown. A failure keeps
     * the list, with the failure's message. A new load or category drops it.
     */
    fun loadMore() {
        val cursor = nextCursor ?: return
        val current = uiState.value
        val loaded = current.content as? NotificationListLoaded ?: return
        if (loaded.loadingMore || current.isLoading) return
        val generation = currentGeneration
        uiState.value = current.copy(content = loaded.copy(loadingMore = true))
        moreJob = scope.launch {
            val page = try {
                services.notifications.fetchPage(current.category, cursor, 20)
            } catch (failure: Throwable) {
                if (failure is CancellationException) throw failure
                if (generation == currentGeneration) {
                    val now = uiState.value
                    val shown = now.content as? NotificationListLoaded
                    uiState.value = now.copy(
                        content = shown?.copy(loadingMore = false) ?: now.content,
                        errorMessage = describeError(failure, R.string.notification_error_unknown),
                    )
                }
                return@launch
            }
            if (generation != currentGeneration) return@launch
            val shown = uiState.value.content as? NotificationListLoaded ?: return@launch
            nextCursor = page.nextCursor
            uiState.value = uiState.value.copy(content = NotificationListLoaded(shown.items + page.items, false, page.nextCursor != null))
        }
    }

    /** The unread summary asked again; shown unless dismissed or the account changed meanwhile. */
    suspend fun refreshUnreadCount(generation: Long) {
        val counts = services.notifications.getUnreadCounts()
        if (generation == currentGeneration && !uiState.value.noticeDismissed) {
            uiState.value = uiState.value.copy(notice = NoticeLoaded(counts))
        }
    }

    fun isRequestActive(requestId: Long) = activeRequest == requestId

    /**
     * The notification settings (the main screen's settings route; the first commit's settings host names savePreferences
     * and retry): the account's preferences once loaded (a PreferencesSource, null before), with the count of loads and
     * saves that the settings reseed on. A failed load or save leaves them as they were.
     */
    val settings = MutableStateFlow<Pair<SettingsSource?, Long>>(null to 0L)

    /** Loads the preferences again. */
    fun retry() = updateSettings { services.notifications.getPreferences() }

    /** The settings' save: whether one runs, and its outcome's message. */
    val preferencesStatus = MutableStateFlow<Pair<Boolean, TextValue2?>>(false to null)

    /**
     * Stores the preferences the settings hold (FeedbackCoroutine's syncNotificationPreferences, out with that grab-bag):
     * the server's answer replaces them, saved; a conflict (another device changed them) shows the server's latest
     * instead, or the settings' failure when those can't be read either; another failure keeps the ones shown. An
     * account change meanwhile drops the outcome. As StateActionHandler kind 16 starts it: nothing without preferences
     * loaded, and preferences of another revision than those loaded are refused with the notice, sending nothing.
     */
    fun savePreferences(value: NotificationPreferences) {
        val loaded = (settings.value.first as? PreferencesSource)?.preferences ?: return
        if (value.revision != loaded.revision) {
            preferencesStatus.value = false to ComposeResource(R.string.notification_preferences_reload_failed, emptyList<Any>())
            return
        }
        val generation = currentGeneration
        preferencesStatus.value = true to preferencesStatus.value.second
        scope.launch {
            val outcome: TextValue2 = try {
                val saved = services.notifications.updatePreferences(value)
                if (generation != currentGeneration) return@launch
                settings.value = PreferencesSource(saved) to settings.value.second + 1
                ComposeResource(R.string.notification_preferences_saved, emptyList<Any>())
            } catch (failure: Throwable) {
                if (failure is CancellationException) throw failure
                if (generation != currentGeneration) return@launch
                val error = (failure as? ApiException)?.error
                if (error !is ServerErrorCode || error.code != "notification_preferences_conflict") {
                    describeError(failure, R.string.notification_preferences_save_failed)
                } else try {
                    val latest = services.notifications.getPreferences()
                    if (generation != currentGeneration) return@launch
                    settings.value = PreferencesSource(latest) to settings.value.second + 1
                    ComposeResource(R.string.notification_preferences_conflict, emptyList<Any>())
                } catch (reload: Throwable) {
                    if (reload is CancellationException) throw reload
                    if (generation != currentGeneration) return@launch
                    // Stale preferences are not shown as saved: the settings show their failure.
                    settings.value = null to settings.value.second + 1
                    ComposeResource(R.string.notification_preferences_reload_failed, emptyList<Any>())
                }
            }
            preferencesStatus.value = false to outcome
        }.invokeOnCompletion { preferencesStatus.value = false to preferencesStatus.value.second }
    }

    private fun updateSettings(call: suspend () -> NotificationPreferences) {
        scope.launch {
            val preferences = try {
                call()
            } catch (failure: Throwable) {
                if (failure is CancellationException) throw failure
                return@launch
            }
            settings.value = PreferencesSource(preferences) to settings.value.second + 1
        }
    }

    /**
     * A tapped notice (StateActionHandler kind 15 holds this body inlined): ignored while one is being marked read, or
     * when it isn't among the loaded notices. A read notice's target is recorded for the app to open; an unread one is
     * first marked read (ItemRefreshBlock).
     */
    fun openNotification(id: String) {
        val current = uiState.value
        if (current.busy) return
        val item = (current.content as? NotificationListLoaded)?.items?.firstOrNull { (it as NotificationItem).id == id } as NotificationItem?
            ?: return
        if (item.isRead) {
            uiState.value = current.copy(target = TabSelection(item.route, item.routeReference))
        } else {
            uiState.value = current.copy(busy = true)
            val refresh = ItemRefreshBlock(this, id, currentGeneration, null)
            scope.launch { refresh(this) }
        }
    }

    /** The inbox's effect on a recorded target (StateActionHandler kind 15): [open] is handed it, then it is cleared. */
    fun openTarget(open: (TabSelection) -> Unit) {
        uiState.value.target?.let(open)
        if (uiState.value.target != null) uiState.value = uiState.value.copy(target = null)
    }

    /** The request's first page is in; the request stays active for its summary. */
    fun completeLoad(requestId: Long) {
        if (isRequestActive(requestId)) uiState.value = uiState.value.copy(isLoading = false)
    }

    fun isSessionExpired(failure: Throwable) = failure is ApiException && failure.error == SessionError

    /** The safe code of a failure, as a notice shows it. */
    fun errorMessage(failure: Throwable): String = ErrorFormatter.format("notification_unavailable", failure)

    /** The message of a failure beside items still shown: offline, rate limited, or the given fallback. */
    fun describeError(failure: Throwable, fallback: Int): TextValue2 = when ((failure as? ApiException)?.error) {
        NetworkError -> ComposeResource(R.string.notification_error_offline, emptyList<Any>())
        TimeoutError -> ComposeResource(R.string.notification_error_rate_limited, emptyList<Any>())
        else -> ComposeResource(fallback, emptyList<Any>())
    }
}

// What FeedbackCoroutine's refreshNotifications and syncNotificationPreferences (no caller: markAllRead and
// savePreferences run the inbox's) read under other names: the state flow, the repository, the generation check, a
// failure's message, the marking flag (busy) and the message (errorMessage) in the state's copy, the loaded preferences.

internal val NotificationListViewModel._uiState get() = uiState

internal val NotificationListViewModel.service get() = services

internal val NotificationServices.delegate get() = notifications

internal suspend fun NotificationRepository.markRead(category: NotificationCategory?) = markAllRead(category)

internal suspend fun NotificationRepository.fetchPreferences() = getPreferences()

internal fun NotificationListViewModel.isCurrent(generation: Long) = generation == currentGeneration

internal fun NotificationListViewModel.errorText(failure: Throwable, fallback: Int) = describeError(failure, fallback)

internal fun NotificationListUiState.copy(message: TextValue2? = errorMessage, markingRead: Boolean = busy) =
    copy(errorMessage = message, busy = markingRead)

typealias PreferencesLoaded = PreferencesSource
