package unnamed

import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/*
 * The types that only SuspendLambdaTask's blocks name, written from its lines (no file builds these blocks, so none
 * names their owners): each has the members those lines call. Blocks 15 and 16 are the PDF page's render and a picked
 * file's compression through ImageCompressor (DocumentSource) and PageSpec (PageRenderRequest), by import alias there, as are
 * TextQuery, SearchTarget, MetaRecord and SideJob, whose names there are other things'.
 */

/** A PDF page rendered at [maxSide] (BitmapBatchLoader's call): SuspendLambdaTask block 15. */
internal suspend fun ImageCompressor.decodeBitmap(spec: PageSpec, maxSide: Int): android.graphics.Bitmap =
    SuspendLambdaTask(this, spec, maxSide).invoke(null) as android.graphics.Bitmap

/** Block 5: the items of the given ids, loaded by the repository's data source. */
class ItemRepository(@JvmField val dataSource: ItemDataSource)

interface ItemDataSource {
    fun loadAsync(ids: List<*>): Deferred<Any?>
}

/** Block 4: a text handed on once its delay has passed (a newer text cancels the wait). */
class DelayedTextAction(@JvmField val delayMillis: Long, private val action: (String) -> Unit) {
    fun run(text: String) = action(text)
}

/** Block 4's text (TextRequest there; the name is the playback's request). */
class TextQuery(@JvmField val text: String)

/** Block 7: a keyed entry's key handed to its processor. */
interface KeyProcessor {
    fun process(key: Any?)
}

class KeyedEntry(@JvmField val item: EntryItem)

class EntryItem(@JvmField val key: Any?)

/** Block 8: a request handled by its key once the job before it has ended; whether it was handled. */
class KeyedRequest(@JvmField val key: String, @JvmField val handler: KeyHandler)

interface KeyHandler {
    fun handle(key: String)
}

/** Blocks 9 and 10: work on a picked address with the player holder (yp), on the IO dispatcher. */
class UriController(@JvmField val worker: yp)

class UriWorkBlock(private val worker: yp, private val uri: Uri, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        throw IllegalStateException("UriWorkBlock's body is not in the build")
}

/** Block 12's record (Record there; the name is the microphone's recording state): its meta's id. */
class MetaRecord(@JvmField val meta: RecordMeta)

class RecordMeta(@JvmField val id: String)

/** Block 12: a record described and the description stored under the record's id. */
interface RecordProcessor {
    fun describe(record: MetaRecord): Any?

    fun store(id: String, value: Any?)
}

/** Blocks 13 and 16: a block run where its caller switched to; kind 28 compresses a picked file's bytes. */
class LambdaBlock(private val first: Any?, private val second: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        28 -> (second as ImageCompressor).compress(first as ByteArray)
        else -> throw IllegalStateException("LambdaBlock kind $kind is not in the build")
    }
}

/** Block 13: a binding source bound to a block. */
interface BindingSource {
    suspend fun bind(block: LambdaBlock): Any?
}

object FlowBinder {
    @JvmStatic
    suspend fun bind(source: BindingSource, block: LambdaBlock): Any? = source.bind(block)
}

/** Block 16: a picked file. */
class FileEntry(@JvmField val file: File)

/** Block 18: an option chosen in a selection. */
class SelectionEvent(@JvmField val option: SelectionOption)

class SelectionOption(@JvmField val id: String)

/** Block 18: the option an owner's state holds, and its id as the options name it; no file holds their bodies. */
object StateValues {
    @JvmStatic
    fun read(holder: StateHolder): String? = throw IllegalStateException("StateValues.read is not in the build")
}

object ValueParser {
    @JvmStatic
    fun parse(value: String): String = throw IllegalStateException("ValueParser.parse is not in the build")
}

/** The side job awaitWithSideJob launches (w6 kind 2 there; p10's w6 is its resend countdown, kind 0): no file holds its body. */
class SideJob(private val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = throw IllegalStateException("w6 kind $kind is not in the build")
}

/** Block 19: a screen's work, its failure shown as a message; block 20: its state followed by a result view model. */
data class ScreenUiState(@JvmField val content: Any? = null, @JvmField val isWorking: Boolean = false, @JvmField val message: TextValue2? = null)

open class ScreenViewModel(@JvmField val tracksWork: Boolean) {
    @JvmField val mutableState = MutableStateFlow(ScreenUiState())
    @JvmField val state: StateFlow<ScreenUiState> = mutableState.asStateFlow()

    fun showMessage(message: TextValue2) {
        mutableState.value = mutableState.value.copy(message = message)
    }
}

/** Block 21: the matches of a looked-up item, shown while it is still the current one. */
class LookupItem(@JvmField val text: String)

class MatchSet(@JvmField val matches: Set<*>)

object LookupFailed

interface Lookup {
    fun find(item: LookupItem): Any?
}

open class ResultViewModel(@JvmField val lookup: Lookup) {
    @JvmField var current: LookupItem? = null
    @JvmField var matches: MatchSet? = null
    @JvmField var status: Any? = null

    fun isCurrent(item: LookupItem): Boolean = current == item

    fun showMatches(matches: MatchSet, item: LookupItem) {
        this.matches = matches
        current = item
    }

    fun clearResults() {
        matches = null
    }

    fun setStatus(status: Any?, detail: Any?) {
        this.status = status
    }
}

/** Block 20's collector (kind 6): no file holds its body. */
class ChangeCollector(private val kind: Int, private val model: ResultViewModel, private val previous: kotlin.jvm.internal.Ref.ObjectRef<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = throw IllegalStateException("ChangeCollector kind $kind is not in the build")
}

/** Block 28: the input a task's block is run on. */
class TaskInput(@JvmField val value: Any?)

/** The search field's target (block 27, QueryTarget there; ItemQueries' media target has that name): a query submitted after a short pause. */
interface SearchTarget {
    fun submit(query: String)
}
