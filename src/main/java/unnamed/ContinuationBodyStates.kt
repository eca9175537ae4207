package unnamed

/*
 * The screen states ContinuationBody's semantics kinds read, written from their reads.
 */

/** A group of choices (kind 2): the one selected. */
class ItemSelection(@JvmField val selectedItem: SelectionItem?)

/** A tab row (kind 6): the tab selected. */
class TabState(@JvmField val selectedTab: Tab?)

/*
 * The session page of kinds 7 to 9 (its notifications toggle, the actions its screen sends, shared content it opens),
 * written from their reads; nothing makes it yet.
 */

enum class Screen { MAIN, PERMISSION, CONSENT }

/** The page's state; its copy as the kinds call it: a set bit of the mask keeps that field. */
data class SessionUiState(
    @JvmField val screen: Screen = Screen.MAIN,
    @JvmField val sessionKey: String? = null,
    @JvmField val active: Boolean = false,
    @JvmField val notificationsEnabled: Boolean = false,
    @JvmField val elapsedMillis: Long = 0L,
    @JvmField val level: Float = 0f,
    @JvmField val transcript: String? = null,
    @JvmField val translation: String? = null,
    @JvmField val error: String? = null,
    @JvmField val consent: ConsentInfo? = null,
    @JvmField val permissionType: PermissionType? = null,
    @JvmField val permissionDenied: Boolean = false,
    @JvmField val message: String? = null,
    @JvmField val busy: Boolean = false,
) {
    companion object {
        @JvmStatic
        fun copy(
            state: SessionUiState, screen: Screen?, sessionKey: String?, active: Boolean, notificationsEnabled: Boolean,
            elapsedMillis: Long, level: Float, transcript: String?, translation: String?, error: String?,
            consent: ConsentInfo?, permissionType: PermissionType?, permissionDenied: Boolean, message: String?,
            busy: Boolean, mask: Int,
        ) = SessionUiState(
            if (mask and 1 != 0) state.screen else screen!!,
            if (mask and 2 != 0) state.sessionKey else sessionKey,
            if (mask and 4 != 0) state.active else active,
            if (mask and 8 != 0) state.notificationsEnabled else notificationsEnabled,
            if (mask and 16 != 0) state.elapsedMillis else elapsedMillis,
            if (mask and 32 != 0) state.level else level,
            if (mask and 64 != 0) state.transcript else transcript,
            if (mask and 128 != 0) state.translation else translation,
            if (mask and 256 != 0) state.error else error,
            if (mask and 512 != 0) state.consent else consent,
            if (mask and 1024 != 0) state.permissionType else permissionType,
            if (mask and 2048 != 0) state.permissionDenied else permissionDenied,
            if (mask and 4096 != 0) state.message else message,
            if (mask and 8192 != 0) state.busy else busy,
        )
    }
}

/** The consent the session's processing needs. */
class ConsentInfo(@JvmField val granted: Boolean)

/** Content shared into the app. */
class SharedContent(@JvmField val uri: android.net.Uri)

/** Shared content kept until the consent is given (the voice page's too: its consent card's accept imports it). */
class PendingUriAction(@JvmField val uri: android.net.Uri) : PendingAction

/** An action the page's screen sends (kind 8). */
interface UserAction

/** Hands a screen action to the session of the given key (kind 8). */
fun interface SessionActionDispatcher {
    fun dispatch(sessionKey: String?, action: UserAction)
}

/** The page's one-off events: the notification permission to ask, a shared uri to open. */
object NotificationPermissionRequest

class OpenUriEvent(@JvmField val uri: android.net.Uri)

class SessionEvents {
    @JvmField val channel = kotlinx.coroutines.channels.Channel<Any>(kotlinx.coroutines.channels.Channel.UNLIMITED)

    fun send(event: Any) {
        channel.trySend(event)
    }
}

/** The notifications switch. */
class Toggle {
    var enabled: Boolean = false
}

class SessionViewModel(@JvmField val featureFlag: Action) {
    @JvmField val uiState = MutableState2(SessionUiState())
    @JvmField val toggle = Toggle()
    @JvmField val events = SessionEvents()
    @JvmField var activeRequest: Any? = null
    @JvmField var permissionRequired = false
    @JvmField var notificationsAllowed = false
    @JvmField var returnScreen: Screen? = null
    @JvmField var pendingSessionId: String? = null
    @JvmField var sessionId: String? = null
    @JvmField var consent: ConsentInfo? = null
    @JvmField var pendingAction: PendingUriAction? = null

    fun currentScreen(): Screen = (uiState.value as SessionUiState).screen

    /** Nothing is being requested. */
    fun isIdle(): Boolean = activeRequest == null

    /** Shared content to open in the session: handed to the page as an event. */
    fun openUri(uri: android.net.Uri) = events.send(OpenUriEvent(uri))
}
