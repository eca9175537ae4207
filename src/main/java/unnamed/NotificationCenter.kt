package unnamed

import cn.brisarel.mobile.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The list while its first page loads (StateActionHandler kind 14). */
object NotificationListLoading : NotificationListContent

/**
 * The notification centre as StateActionHandler's kinds 14 to 16 read it (the file's NotificationListState): the
 * category shown and its list, whether the preferences are being saved, the message, whether a tapped notice is being
 * marked read, the preferences loaded, and the target of the last notice opened. The compiled copy's other fields are
 * read by no line and left out.
 */
data class NotificationCenterState(
    @JvmField val category: NotificationCategory = NotificationCategory.ALL,
    @JvmField val source: NotificationListContent? = null,
    @JvmField val refreshing: Boolean = false,
    @JvmField val message: TextValue2? = null,
    @JvmField val busy: Boolean = false,
    @JvmField val content: SettingsSource? = null,
    @JvmField val target: TabSelection? = null,
) {
    companion object {
        /** The compiled copy: bit n of [mask] keeps argument n + 1 (bit 11 the target's); the preferences are kept. */
        @JvmStatic
        fun `copy$default`(
            s: NotificationCenterState, category: NotificationCategory?, source: NotificationListContent?, unused2: Int,
            unused3: Any?, unused4: Any?, unused5: Boolean, refreshing: Boolean, message: TextValue2?, unused8: Boolean,
            busy: Boolean, target: TabSelection?, mask: Int,
        ): NotificationCenterState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return s.copy(
                category = if (keep(0)) s.category else category!!,
                source = if (keep(1)) s.source else source,
                refreshing = if (keep(6)) s.refreshing else refreshing,
                message = if (keep(7)) s.message else message,
                busy = if (keep(9)) s.busy else busy,
                target = if (keep(11)) s.target else target,
            )
        }
    }
}

/**
 * The notification centre's model (the file's NotificationListViewModel; the inbox's own NotificationListViewModel
 * keeps another shape): [currentRequestId] moves on with each load, [counter] with each notice marked read, and a job
 * writes only while both are still those it started with.
 */
class NotificationCenterModel(@JvmField val services: NotificationServices, @JvmField val scope: CoroutineScope) {
    @JvmField val uiState = MutableState2(NotificationCenterState())
    @JvmField var currentRequestId = 0L
    @JvmField var counter = 0L
    @JvmField var pollJob: LaunchedTask? = null
    @JvmField var retryJob: LaunchedTask? = null
    private var loadJob: Job? = null

    fun state() = uiState.value as NotificationCenterState

    /** The shown category's first page and the preferences again, replacing those shown unless another load started meanwhile. */
    fun reload() {
        val requestId = ++currentRequestId
        val category = state().category
        loadJob?.cancel()
        loadJob = scope.launch {
            val list = try {
                val page = services.notifications.fetchPage(category, null, 20)
                if (page.items.isEmpty()) NotificationListEmpty else NotificationListLoaded(page.items, false, page.nextCursor != null)
            } catch (failure: Throwable) {
                if (failure is CancellationException) throw failure
                NotificationListError(ErrorFormatter.format("notification_unavailable", failure))
            }
            if (requestId != currentRequestId) return@launch
            uiState.value = state().copy(source = list)
            // The preferences kind 16 saves against; a failed read keeps those shown.
            val preferences = try {
                services.notifications.getPreferences()
            } catch (failure: Throwable) {
                if (failure is CancellationException) throw failure
                return@launch
            }
            if (requestId == currentRequestId) uiState.value = state().copy(content = PreferencesSource(preferences))
        }
    }

    fun isCurrent(requestId: Long, count: Long) = requestId == currentRequestId && count == counter
}

/** An unread notice tapped (kind 15): marked read on the server, shown read, and its target recorded; a failure shows its message. */
class NotificationOpenBlock(
    private val model: NotificationCenterModel,
    private val id: String,
    private val requestId: Long,
    private val count: Long,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val item = try {
            model.services.notifications.markRead(id)
        } catch (failure: Throwable) {
            if (failure is CancellationException) throw failure
            if (model.isCurrent(requestId, count)) {
                model.uiState.value = model.state().copy(busy = false,
                    message = ComposeResource(R.string.notification_error_unknown, emptyList<Any>()))
            }
            return
        }
        if (!model.isCurrent(requestId, count)) return
        model.counter++
        val current = model.state()
        val list = current.source as? NotificationListLoaded
        model.uiState.value = current.copy(
            source = list?.copy(items = list.items.map { if ((it as NotificationItem).id == item.id) item else it }) ?: current.source,
            busy = false,
            target = TabSelection(item.route, item.routeReference),
        )
    }
}

/** The preferences saved (kind 16): the server's answer is shown loaded; a failure shows the save's failure. */
class NotificationPreferencesSave(
    private val model: NotificationCenterModel,
    private val preferences: NotificationPreferences,
    private val requestId: Long,
    continuation: Any?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val outcome = try {
            PreferencesSource(model.services.notifications.updatePreferences(preferences))
        } catch (failure: Throwable) {
            if (failure is CancellationException) throw failure
            null
        }
        if (requestId != model.currentRequestId) return
        val current = model.state()
        model.uiState.value = if (outcome != null) {
            current.copy(content = outcome, refreshing = false,
                message = ComposeResource(R.string.notification_preferences_saved, emptyList<Any>()))
        } else {
            current.copy(refreshing = false, message = ComposeResource(R.string.notification_preferences_save_failed, emptyList<Any>()))
        }
    }
}
