package unnamed

import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** The page PendingOcrResultContinuation recognises: the engine's request. */
typealias OcrInput = OcrRecognitionRequest

/** The view model PendingOcrResultContinuation applies a pending page's recognition to, through its store. */
class OfflineOcrViewModel(val store: OcrResultStore)

/** The item whose page awaits its recognition, and that page's index. */
data class PendingOcrItem(val id: String, val index: Int)

/** The pending page (null when none) and the text blocks recognised so far, by item id and page index. */
data class OcrResultState(val pending: PendingOcrItem?, val results: Map<PendingOcrItem, List<String>>)

/** The recognised text blocks of offline pages, kept in [file] as one line per item and page, its blocks tab-separated. */
class OcrResultStore(private val file: File) {
    private val mutableState = MutableStateFlow(OcrResultState(null, emptyMap()))
    val state: StateFlow<OcrResultState> = mutableState.asStateFlow()

    /** Stores the blocks for the pending page, only while it is still the one pending; true when stored. */
    fun applyResult(id: String, index: Int, blocks: List<String>): Boolean {
        val item = PendingOcrItem(id, index)
        var applied = false
        mutableState.update { state ->
            applied = state.pending == item
            if (applied) OcrResultState(null, state.results + (item to blocks)) else state
        }
        return applied
    }

    fun persist() {
        file.writeText(state.value.results.entries.joinToString("") { (item, blocks) ->
            "${item.id}\t${item.index}\t${blocks.joinToString("\t") { it.replace('\t', ' ').replace('\n', ' ') }}\n"
        })
    }
}

/** The recognised text's blocks: its paragraphs (split at blank lines), trimmed, empty ones left out. */
fun toTextBlocks(result: OcrRecognition): List<String> =
    result.text.split(Regex("\\n\\s*\\n")).map { it.trim() }.filter { it.isNotEmpty() }
