package unnamed

import android.media.AudioRecord
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin

/*
 * The types TaskContinuation's kinds read that no other file of the tree holds, written from its calls: each with the
 * members that kind uses.
 */

/** Kind 2: a reference to a bound service (binding), whose service holds the audio assets. */
class ServiceRef(@JvmField val binding: ServiceBinding)

class ServiceBinding(@JvmField val service: AudioAssetSource)

/**
 * Kind 3: a recording's session: the progress it publishes (a RecordingSnapshot), the store that commits or drops the
 * recorded asset, the last committed recording and the parameters of the recording running.
 */
class RecordingSession(@JvmField val progress: MutableState2, @JvmField val storage: AudioStore) {
    @JvmField var lastResult: CommittedRecording? = null
    @JvmField var activeParams: RecordingParams? = null

    companion object {
        /** The length of 16 kHz mono 16-bit audio of this many bytes. */
        @JvmStatic
        fun bytesToMillis(bytes: Long): Long = bytes * 1000L / 32000L
    }
}

/** Kind 3: what one recording runs with: the microphone, its read size, where the audio goes, the stop reason. */
class RecordingParams(
    @JvmField val bufferSize: Int,
    @JvmField val resultSink: CompletableDeferred<CommittedRecording?>,
    @JvmField val output: AudioOutput,
    @JvmField val stopReason: AtomicReference<StopReason?>,
    @JvmField val audioRecord: AudioRecord,
    @JvmField val info: RecordingStart,
)

/** Kind 3: where the recorded bytes are written, count bytes of the buffer at a time. */
interface AudioOutput {
    fun write(count: Int, buffer: ByteArray)

    fun close()
}

/** Kinds 5 and 6: a UI event's payload, tracked by the analytics and handed to each listener of an event list. */
class UiEvent2(@JvmField val payload: Any?)

interface Analytics2 {
    fun track(payload: Any?)
}

class EventList(@JvmField val listeners: Collection<UiEventListener>)

interface UiEventListener {
    fun onEvent(payload: Any?)
}

/** Kind 11: copies the file at a path, giving the copy. */
interface FileCopier {
    fun copy(path: String): Any?
}

/** Kind 12: a temporary file that a cleanup action deletes. */
class FileRecord(@JvmField val file: File)

/** A camera failure by its code (kind 13: camera_temp_storage_failed). */
class CameraException(@JvmField val code: String, cause: Throwable?) : Exception(code, cause)

/**
 * Kind 14: a slot of one job at a time: the job launched for it replaces the one before (which it cancels and waits
 * for), then runs the slot's block.
 */
class JobSlot(@JvmField val block: suspend () -> Unit) {
    @JvmField val activeJob = AtomicReference<DeferredJob?>(null)
}

class JobSlotTask(private val previous: DeferredJob?, private val slot: JobSlot, completion: Any?, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previous?.cancelAndJoin()
        slot.block()
    }
}

/** Kinds 16 and 17: a batch of records and the one of them that is current. */
class RecordBatch(@JvmField val records: List<*>, @JvmField val current: Any?)

/** Kind 18: the grayscale image a page is cropped from. */
class ImageSize(@JvmField val image: GrayscaleImage)

/** Kind 26: the page edge detector's suggestion: the page's quad when it found one, else null, with its score. */
class DetectionResult(@JvmField val quad: DocumentQuad?, @JvmField val score: Float, @JvmField val edited: Boolean) {
    companion object {
        /** A score with no quad: nothing found, or not sure enough. */
        @JvmStatic
        fun scoreOnly(score: Float) = DetectionResult(null, score, false)
    }
}

/** Kind 28: the smallest and largest of the values included. */
class RangeBuilder {
    private var lower = Int.MAX_VALUE
    private var upper = Int.MIN_VALUE

    fun include(value: Int) {
        lower = minOf(lower, value)
        upper = maxOf(upper, value)
    }

    fun build() = Built(IntBounds(lower, upper))

    class Built(@JvmField val bounds: IntBounds)

    class IntBounds(private val lower: Int, private val upper: Int) {
        fun toRange(): android.util.Range<Int> = android.util.Range(lower, upper)
    }
}

/** Kinds 23 and 24: the workbench's document list, loaded for a document with a filter, reloaded on its route. */
interface WorkbenchLoader {
    fun load(documentId: String?, filter: Any?, callback: Any?)

    fun reload()
}

class WorkbenchListState(
    @JvmField val error: Any?,
    @JvmField val loading: Boolean,
    @JvmField val documentId: String?,
    @JvmField val filter: Any?,
)
