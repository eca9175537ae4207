package unnamed

import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

// OcrSessionContinuation kind 1: a record fetched for an owner (again with a cause), its status followed while pending.

/** A fetched record and whether it is still pending. */
class FetchedRecord(val id: String, val status: LoadStatus)

class RecordFetchResult(val record: FetchedRecord)

interface RecordRepository {
    suspend fun fetch(owner: String, request: String): RecordFetchResult

    suspend fun fetchWithCause(owner: String, request: String, cause: String): RecordFetchResult
}

data class RecordFetchUiState(val loading: Boolean = false, val result: RecordFetchResult? = null, val error: Throwable? = null)

/** What a fetch tells its owner: the record loaded (with the cause and items it was asked with), or the failure. */
sealed interface RecordFetchEvent {
    data class Loaded(val cause: String?, val items: List<*>) : RecordFetchEvent

    data class Failed(val error: Throwable) : RecordFetchEvent
}

/** The fetch's view model: version marks the latest fetch; only its results and events (to their owner) are taken. */
class RecordFetchViewModel(val repository: RecordRepository) {
    val uiState = MutableStateFlow(RecordFetchUiState())
    val events = MutableSharedFlow<Pair<String, RecordFetchEvent>>(extraBufferCapacity = 16)
    var version = 0L

    fun emitEvent(owner: String, id: Long, event: RecordFetchEvent) {
        if (id == version) events.tryEmit(owner to event)
    }

    companion object {
        fun applyResult(viewModel: RecordFetchViewModel, result: RecordFetchResult) {
            viewModel.uiState.value = viewModel.uiState.value.copy(result = result, error = null)
        }

        fun applyFailure(viewModel: RecordFetchViewModel, error: Throwable) {
            viewModel.uiState.value = viewModel.uiState.value.copy(error = error)
        }

        fun buildSuccessEvent(viewModel: RecordFetchViewModel, cause: String?, items: List<*>): RecordFetchEvent =
            RecordFetchEvent.Loaded(cause, items)

        fun buildFailureEvent(viewModel: RecordFetchViewModel, error: Throwable): RecordFetchEvent = RecordFetchEvent.Failed(error)
    }
}

/** A flow of the block's emissions (kind 0, the only one). */
class PendingStatusFlow(private val kind: Int, block: suspend FlowCollector<RecordFetchResult>.() -> Unit) :
    Flow<RecordFetchResult> by flow(block)

/** The pending record fetched again each second until it is no longer pending, each answer emitted. */
class PendingStatusBlock(
    private val request: String,
    private val repository: RecordRepository,
    private val owner: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<RecordFetchResult>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<RecordFetchResult>) {
        do {
            delay(1_000L)
            val result = repository.fetch(owner, request)
            collector.emit(result)
        } while (result.record.status == LoadStatus.PENDING)
    }
}

/** Each further answer applied and told while its fetch is the latest. */
class PendingStatusCollector(
    private val id: Long,
    private val viewModel: RecordFetchViewModel,
    private val owner: String,
    private val cause: String?,
    private val items: List<*>,
) : FlowCollector<RecordFetchResult> {
    override suspend fun emit(value: RecordFetchResult) {
        if (id != viewModel.version) return
        RecordFetchViewModel.applyResult(viewModel, value)
        viewModel.emitEvent(owner, id, RecordFetchViewModel.buildSuccessEvent(viewModel, cause, items))
    }
}

// OcrSessionContinuation kind 4: a stream uploaded through the session's repository, its progress told.

/** Bytes sent so far of the total (null when no length was declared). */
fun interface ProgressListener {
    fun onProgress(sent: Long, total: Long?)
}

/** Where an upload goes, and the service's answer: the service that takes it defines both. */
interface UploadTarget

interface UploadResult

interface UploadService {
    suspend fun upload(target: UploadTarget, declaredLength: Long?, length: Long, body: RequestBody): UploadResult
}

class UploadRepository(val service: Any)

/** The size of each chunk read from the stream and written. */
class UploadConfig(val chunkSize: Int = 64 * 1024)

class UploadSession(val repository: UploadRepository, val config: UploadConfig) {
    /** Reads what the stream has ready (at least one byte, blocking, when it reports none) into buffer; -1 at its end. */
    fun readAvailableBytes(stream: InputStream, buffer: ByteArray): Int =
        stream.read(buffer, 0, stream.available().coerceIn(1, buffer.size))
}

/** The stream's bytes written chunk by chunk, stopping once its context is cancelled, each chunk's progress told. */
class StreamingBody(
    private val stream: InputStream,
    val length: Long,
    private val listener: ProgressListener,
    val chunked: Boolean,
    private val ensureActive: () -> Unit,
    private val readAvailable: (InputStream, ByteArray) -> Int,
    private val config: UploadConfig,
) {
    fun writeTo(out: OutputStream) {
        val buffer = ByteArray(config.chunkSize)
        var sent = 0L
        while (true) {
            ensureActive()
            val read = readAvailable(stream, buffer)
            if (read < 0) break
            out.write(buffer, 0, read)
            sent += read
            listener.onProgress(sent, if (chunked) null else length)
        }
        out.flush()
    }
}

/** The streaming body as an HTTP request body (kind 24): of unknown length when chunked. */
class StreamBodyAdapter(private val kind: Int, private val body: StreamingBody) : RequestBody() {
    override fun contentType(): MediaType? = null

    override fun contentLength(): Long = if (body.chunked) -1L else body.length

    override fun writeTo(sink: BufferedSink) = body.writeTo(sink.outputStream())
}
