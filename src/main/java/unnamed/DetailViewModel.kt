package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/* A detail page's item and its selection: no file reads into them. */
typealias DetailItem = Any
typealias DetailSelection = Any

/** The target a detail page loads, by its id. */
data class DetailTarget(val id: String)

/** A target's load: its item and its selection (CoroutineTask2's kind 6 names them primary and secondary). */
data class DetailResult(val item: DetailItem?, val selection: DetailSelection?) {
    val primary: DetailItem? get() = item
    val secondary: DetailSelection? get() = selection
}

/** Loads a target; marks a target as viewed by its owner. */
fun interface DetailLoader {
    suspend fun load(target: DetailTarget): DetailResult
}

fun interface DetailTracker {
    suspend fun markViewed(ownerId: String, target: DetailTarget)
}

enum class LoadPhase { READY, FAILED }

/** What a detail page's view model sends its page. */
sealed interface DetailEvent
object SelectionUpdated : DetailEvent

/**
 * A detail page's state: the fields that its loads give. The compiled copy ([copyOf]) names 23 fields after the
 * first, which it keeps; of them a load gives the selection (8), the item (9), the loading flag (16), the target's id
 * (19) and the phase (20), and no file reads or gives the others.
 */
data class DetailUiState(
    val selection: DetailSelection? = null,
    val item: DetailItem? = null,
    val loading: Boolean = false,
    val targetId: String? = null,
    val phase: LoadPhase? = null,
) {
    companion object {
        /** The compiled copy: field n at [fields] index n - 1, then the mask, whose bit n keeps field n of [source]. */
        @JvmStatic
        fun copyOf(source: DetailUiState, vararg fields: Any?): DetailUiState {
            val mask = fields.last() as Int
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return DetailUiState(
                if (keep(8)) source.selection else fields[7],
                if (keep(9)) source.item else fields[8],
                if (keep(16)) source.loading else fields[15] as Boolean,
                if (keep(19)) source.targetId else fields[18] as String?,
                if (keep(20)) source.phase else fields[19] as LoadPhase?,
            )
        }
    }
}

/**
 * A detail page's view model as CoroutineTask2's kind 6 (a target's load) and FeedbackCoroutine's reloadSelection
 * read it; no file creates it yet. A load is taken only while its target and generation are the current ones.
 */
class DetailViewModel(val loader: DetailLoader, val tracker: DetailTracker, val ownerId: String) {
    val _state = MutableStateFlow(DetailUiState())
    val state: MutableStateFlow<DetailUiState> get() = _state
    val events = MutableSharedFlow<Pair<DetailEvent, Any?>>(extraBufferCapacity = 8)

    var target: DetailTarget? = null
    var generation = 0L
    var currentSection: DetailSelection? = null

    /** The selection being edited, which a changed load drops. */
    var draft: DetailSelection? = null

    fun isCurrent(target: DetailTarget, generation: Long) = generation == this.generation && target == this.target

    fun resetDraft() {
        draft = null
    }

    fun sendEvent(event: DetailEvent, argument: Any?) {
        events.tryEmit(event to argument)
    }

    fun handleLoadError(cause: Throwable, target: DetailTarget) {
        _state.value = _state.value.copy(loading = false, targetId = target.id, phase = LoadPhase.FAILED)
    }

    companion object {
        @JvmStatic
        fun isCurrent(viewModel: DetailViewModel, target: DetailTarget, generation: Long) =
            viewModel.isCurrent(target, generation)

        @JvmStatic
        fun handleLoadError(viewModel: DetailViewModel, cause: Throwable, target: DetailTarget) =
            viewModel.handleLoadError(cause, target)
    }
}
