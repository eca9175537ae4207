package unnamed

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import java.io.BufferedOutputStream
import java.io.Closeable
import java.io.DataOutputStream
import java.io.FileOutputStream
import java.security.SecureRandom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * The recorder a SessionManager drives, over the audio store (its delegate the encrypted audio asset
 * files): a recording takes 16 kHz mono 16-bit PCM from the microphone into the encrypted partial
 * file of its request (audio frames, type 2, numbered from 0), and ending it commits the partial file
 * as the request's asset through AudioStore.finalizePartial, which holds the 10-minute and 100 MiB
 * limits. A cancelled recording is deleted.
 */
internal class AudioStoreMonitor(private val store: AudioStore) : PlatformHost {
    private val snapshot = MutableStateFlow<RecordingSnapshot?>(null)
    override val sessionState: StateFlow<RecordingSnapshot?> = snapshot

    @Volatile
    private var capture: Capture? = null

    override suspend fun start(request: RecordingStart) = withContext(Dispatchers.IO) {
        check(capture == null) { "A recording is already running" }
        val files = store.delegate as AudioAssetStore
        val ownerId = request.ownerIdHash
        val assetId = request.requestId
        val paths = files.pathsFor(ownerId, assetId)
        EncryptedAudioCodec.ensureDirectory(paths.directory)
        val bufferSize = maxOf(AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING), FRAME_BYTES)
        val record = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize)
        val nonce = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val output = try {
            DataOutputStream(BufferedOutputStream(FileOutputStream(paths.partialFile))).apply {
                // The partial file's header, as the encrypted asset files are read back.
                write(EncryptedAudioCodec.magic)
                writeByte(1)
                write(nonce)
            }
        } catch (e: Exception) {
            record.release()
            throw e
        }
        val running = Capture(request, record, output, nonce, files)
        files.openWriters[AudioAssetStore.writerKey(ownerId, assetId)] = running
        try {
            record.startRecording()
        } catch (e: IllegalStateException) {
            // A microphone that can't start leaves nothing behind, so the session can be tried again.
            store.deleteAsset(ownerId, assetId)
            throw e
        }
        capture = running
        snapshot.value = RecordingSnapshot(request.id, true, 0L, 0f, null)
        running.start()
    }

    override suspend fun process(action: StopReason): CommittedRecording? = withContext(Dispatchers.IO) {
        val running = capture ?: return@withContext null
        capture = null
        running.close()
        val request = running.request
        snapshot.value = RecordingSnapshot(request.id, false, running.elapsedMillis(), 0f, action)
        if (action == StopReason.CANCELLED || running.bytes == 0L) {
            store.deleteAsset(request.ownerIdHash, request.requestId)
            return@withContext null
        }
        val asset = store.finalizePartial(running.elapsedMillis(), request.ownerIdHash, request.requestId)
        CommittedRecording(request, asset)
    }

    override suspend fun stopPending() {
        process(StopReason.CANCELLED)
    }

    /** Reads the microphone on its own thread and appends each read as an encrypted audio frame. */
    private inner class Capture(
        val request: RecordingStart,
        private val record: AudioRecord,
        private val output: DataOutputStream,
        private val nonce: ByteArray,
        private val files: AudioAssetStore,
    ) : Thread("audio-recorder"), Closeable {
        @Volatile
        private var running = true

        @Volatile
        var bytes = 0L

        private var index = 0

        /** The length of the audio taken so far: two bytes a sample. */
        fun elapsedMillis(): Long = bytes * 1000L / (SAMPLE_RATE * 2L)

        override fun run() {
            val buffer = ByteArray(FRAME_BYTES)
            while (running) {
                val count = record.read(buffer, 0, buffer.size)
                if (count <= 0) {
                    if (count < 0) break
                    continue
                }
                synchronized(this) {
                    if (!running) return
                    EncryptedAudioCodec.writeEncryptedFrame(output, files.secretKey, nonce, request.ownerIdHash, request.requestId, 2, index++, buffer.copyOf(count))
                    bytes += count
                }
                snapshot.value = RecordingSnapshot(request.id, true, elapsedMillis(), level(buffer, count), null)
            }
        }

        override fun close() {
            synchronized(this) {
                if (!running) return
                running = false
                if (record.recordingState == AudioRecord.RECORDSTATE_RECORDING) record.stop()
                record.release()
                output.close()
            }
            join(1000)
        }
    }

    companion object {
        private const val SAMPLE_RATE = 16000
        private const val CHANNEL = AudioFormat.CHANNEL_IN_MONO
        private const val ENCODING = AudioFormat.ENCODING_PCM_16BIT

        /** A tenth of a second of audio a frame. */
        private const val FRAME_BYTES = SAMPLE_RATE * 2 / 10

        /** The input level, 0 to 1: the loudest sample of the read. */
        private fun level(buffer: ByteArray, count: Int): Float {
            var peak = 0
            var i = 0
            while (i + 1 < count) {
                val sample = (buffer[i].toInt() and 0xff) or (buffer[i + 1].toInt() shl 8)
                peak = maxOf(peak, kotlin.math.abs(sample))
                i += 2
            }
            return peak / 32768f
        }
    }
}
