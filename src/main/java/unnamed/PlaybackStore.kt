package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The application's view of the playback controller's platform state ([state]: the current
 * snapshot, or null when nothing plays), read by the playback service, its notification and the
 * encrypted playback source.
 */
class PlaybackStore(@JvmField val state: StateFlow<PlatformPlaybackSnapshot?>)
