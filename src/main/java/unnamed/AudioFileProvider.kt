package unnamed

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.OpenableColumns

/**
 * The voice input's audio files as the app graph builds them: the recorder settings, the context and
 * the audio asset store (its delegate the encrypted asset files), which the recording view model's
 * binding takes together with the asset deletion (SwitchLambda2 kind 24). A picked audio file becomes
 * an owner's asset here.
 */
class AudioFileProvider(
    @JvmField val config: RecorderConfig,
    @JvmField val context: Context,
    @JvmField val store: DelegateHolder,
) {
    /**
     * Stores the audio file at [uri] as the owner's asset [assetId]: its type must be one of the audio
     * containers, its size and length known, and within the transcription limits (10 minutes,
     * 100 MiB, as EncryptedAudioCodec.validateMetadata holds them); anything else is an AudioException.
     */
    fun importAudio(ownerId: String, assetId: String, uri: Uri): AudioAsset {
        val resolver = context.contentResolver
        val mimeType = resolver.getType(uri)
        // An MP4 video (which MainActivity takes as shared audio) is read as its audio: the MP4 container.
        val container = AudioContainer.entries.firstOrNull { it.mimeType == mimeType }
            ?: AudioContainer.MP4.takeIf { mimeType == "video/mp4" }
            ?: throw AudioException("Unsupported audio file")
        val size = resolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } ?: throw AudioException("Unknown audio file size")
        val duration = MediaMetadataRetriever().run {
            try {
                setDataSource(context, uri)
                extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
            } finally {
                release()
            }
        } ?: throw AudioException("Unknown audio duration")
        val metadata = AudioMetadata(container, container.mimeType, duration, size, null, null)
        EncryptedAudioCodec.validateMetadata(metadata)
        val files = store.delegate as AudioAssetStore
        val paths = files.pathsFor(ownerId, assetId)
        files.writeAtomically(paths, ownerId, assetId, metadata) { output: Any?, nonce: Any? ->
            val input = resolver.openInputStream(uri) ?: throw AudioException("Selected audio is unavailable")
            input.use { files.write(it, output as java.io.DataOutputStream, ownerId, assetId, nonce as ByteArray, size) }
        }
        return AudioAsset(assetId, metadata)
    }
}
