package unnamed

/** A stored audio file: its asset id and what its metadata says of it. */
data class AudioAsset(val id: String, val audio: AudioMetadata)
