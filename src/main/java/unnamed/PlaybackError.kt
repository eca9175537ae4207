package unnamed

/** Why playback failed (a code the screen shows) and whether trying again may help. */
data class PlaybackError(@JvmField val code: String, @JvmField val recoverable: Boolean)
