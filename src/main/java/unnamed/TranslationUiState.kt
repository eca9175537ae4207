package unnamed

import cn.brisarel.mobile.core.model.ModelTier
import cn.brisarel.mobile.core.model.TierOption
import cn.brisarel.mobile.core.model.UserTaskKind
import unnamed.TranslationDirection as SourcePick
import unnamed.TranslationTask as TaskStatus

/** What the text translation page shows, as TranslationController publishes it. */
sealed interface TranslationUiState

/** The text being edited: its content, the chosen direction and model tier. */
data class SourceState(
    val content: String = "",
    val app: SourcePick? = null,
    val entryType: ModelTier? = null,
)

/** A source that can be sent: non-blank text with a direction; building it throws otherwise. */
class ValidatedSource(content: String, app: SourcePick?, tier: ModelTier?) {
    val input: TranslationInput

    init {
        require(content.isNotBlank()) { "Translation text is blank" }
        input = TranslationInput(content, requireNotNull(app) { "No translation direction" }, tier)
    }

    /** Its text, direction and chosen tier, as the submit's tier refresh reads it (HistorySyncJob's TaskRequest). */
    val content: String get() = input.text.toString()
    val type: SourcePick get() = input.direction
    val tier: ModelTier? get() = input.tier
}

/**
 * The tier options the translation's submit fetched (kind 6), by task kind, or none known after a failed fetch (kind
 * 3). Both directions are daily translations. The tier card (ComposeRenderLambda case 15) reads it as its policy.
 */
class TierAvailability(
    @JvmField val kind: Int,
    @JvmField val tiers: Map<UserTaskKind, List<TierOption>>?,
    /** A fetch of the options is under way (the tier card shows its loading notice); the submit publishes none. */
    @JvmField val loading: Boolean = false,
) {
    fun optionsFor(type: SourcePick?): List<TierOption> = tiers?.get(UserTaskKind.DAILY_TRANSLATION).orEmpty()

    /** Why [tier] can't be had (its option's reason), shown as the failure's code. */
    fun unavailableMessage(type: SourcePick?, tier: ModelTier?): String =
        optionsFor(type).firstOrNull { if (tier == null) it.isDefault else it.tier == tier }?.unavailableReason ?: "tier_unavailable"

    /** Whether [tier] can be had for a [type] translation, as the submit checks it (HistorySyncJob): its option is available. */
    fun isTierSelected(type: SourcePick?, tier: ModelTier?): Boolean = TierLookup.findOption(optionsFor(type), tier) != null
}

object TierLookup {
    /** The option of [tier] (the default one when none is chosen), if it is available. */
    fun findOption(options: List<TierOption>, tier: ModelTier?): TierOption? =
        options.firstOrNull { if (tier == null) it.isDefault else it.tier == tier }?.takeIf { it.available }
}

/** Editing, nothing sent. */
data class SourceIdle(val source: SourceState) : TranslationUiState

/** Being submitted under [requestId]. */
data class ChangeSetState(val source: SourceState, val requestId: String) : TranslationUiState

/** Accepted by the server and queued or running. */
data class TaskReadyState(val source: SourceState, val task: TaskStatus) : TranslationUiState

/** Completed: the task carries the translation. */
data class TaskRunningState(val source: SourceState, val task: TaskStatus, val isLoading: Boolean = false) :
    TranslationUiState

/** An existing request followed by its id; [completion] is the task once it ended. */
data class TaskSubmittedState(val source: SourceState, val requestId: String, val completion: TaskStatus?) :
    TranslationUiState {
    companion object {
        /** The followed request's failure for [reason] (CoroutineTask2's kind 14 names this state RecordError). */
        @JvmStatic
        fun withReason(previous: TaskSubmittedState, reason: RecordErrorReason) =
            TaskFailedState(previous.source, reason.code, false, previous.requestId, null)
    }
}

/** The session ended (signed out or expired). */
data class TaskEndedState(val source: SourceState) : TranslationUiState

/**
 * A failure shown with its [code]; [billFailure] marks a request that reached the billed stage, [requestId] the
 * request it concerns and [lastTask] the last completed task.
 */
data class TaskFailedState(
    val source: SourceState,
    val code: String,
    val billFailure: Boolean,
    val requestId: String?,
    val lastTask: TaskStatus?,
) : TranslationUiState {
    constructor(source: SourceState, code: String, lastTask: TaskStatus?) : this(source, code, false, null, lastTask)
}

/** The page's timer: the tick last reached. */
data class TimerState(val tick: Long = 0L)

/** A stored request to resume: its id, direction and tier; the source text is read by that id. */
data class TranslationRequest(val sourceId: String, val source: SourcePick, val tier: ModelTier?)

/** The new-work gate the controller asks before a submission (the update policy's allowsNewWork): true allows. */
typealias FeatureFlag = () -> Any?

/** What a result refresh is asked with; no caller gives it a shape yet. */
typealias TranslationSettings = Any?
