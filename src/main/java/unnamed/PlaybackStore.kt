package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The application's view of the playback controller's platform state ([state]: the current
 * snapshot, or null when nothing plays), read by the playback service, its notification and the
 * encrypted playback source; the playback service's coroutine collects it as the flow it is.
 */
class PlaybackStore(@JvmField val state: StateFlow<PlatformPlaybackSnapshot?>) : StateFlow<PlatformPlaybackSnapshot?> by state
