package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * DispatchFunction2 kind 22's media player: a screen's controller over the player (PlayerState, the player stand-in),
 * its states, the observer it adds to the screen's lifecycle and what takes it off. The first commit names the
 * states and the observer PlayerState, IdleState, ErrorState and LifecycleCallbacks, names the tree gives the player
 * itself, the OCR screen's states and the database's callbacks; kind 22 names them MediaPlayerState, MediaIdleState,
 * MediaErrorState and MediaLifecycleCallbacks. No file builds kind 22 or the controller yet.
 */

/** The player screen's state: idle, prepared at an item (or failed preparing it), paused at an item, or failed after one. */
sealed class MediaPlayerState(@JvmField val mediaItem: Any?)

object MediaIdleState : MediaPlayerState(null)

class PreparedState(mediaItem: Any?, @JvmField val failure: Throwable?) : MediaPlayerState(mediaItem)

class PausedState(mediaItem: Any?) : MediaPlayerState(mediaItem)

class MediaErrorState(@JvmField val lastState: MediaPlayerState) : MediaPlayerState(lastState.mediaItem)

/** Drives the player for its screen: prepares and plays an item, and publishes where it stands. */
class MediaPlayerController(@JvmField val player: PlayerState, @JvmField val scope: CoroutineScope) {
    @JvmField val uiState = MutableStateFlow<MediaPlayerState>(MediaIdleState)
    @JvmField var job: BackgroundJob? = null
    @JvmField var initialized = false
    @JvmField var loading = false

    /** The state as the player stands: an item held and not playing is paused at it. */
    fun refresh() {
        val item = player.items.getOrNull(player.currentMediaItemIndex)
        if (item != null && !player.isPlaying && uiState.value !is PreparedState) uiState.value = PausedState(item)
    }

    fun prepare(item: Any?) {
        player.setMediaItems(listOf(item))
        player.prepare()
        uiState.value = PreparedState(item, null)
    }

    fun play(item: Any?) {
        if (player.items.firstOrNull() != item) player.setMediaItems(listOf(item))
        player.prepare()
        player.setPlayWhenReady(true)
    }

    fun currentPosition(): Long = player.currentPosition
}

/** The player's first load: the position read before it, handed back to the player; the item held is then paused at it. */
class PositionLoader(private val controller: MediaPlayerController, private val position: Long, completion: Any?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        controller.player.snapshot.position = position
        controller.refresh()
        controller.loading = false
        return Unit
    }
}

/** Pauses the player when its screen stops (kind 4 of the lifecycle observers, the controller's). */
class MediaLifecycleCallbacks(@JvmField val kind: Int, @JvmField val controller: MediaPlayerController) : v54 {
    override fun i(owner: x54, event: LifecycleEvent) {
        if (event == LifecycleEvent.ON_STOP) controller.player.setPlayWhenReady(false)
    }
}

/** What kind 22's effect leaves behind: the observer off the lifecycle and the listener off the player. */
class PlayerDisposable(
    private val registry: ObserverRegistry,
    private val callbacks: MediaLifecycleCallbacks,
    private val controller: MediaPlayerController,
    private val listener: PlayerListener,
    state: MutableValueState,
) : jh2 {
    override fun a(): Any {
        registry.removeObserver(callbacks)
        controller.player.listeners.list.remove(listener)
        return Unit
    }
}
