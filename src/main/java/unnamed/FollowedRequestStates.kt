package unnamed

import cn.brisarel.mobile.core.model.ModelTier

/*
 * A request followed by its id and read once (CoroutineTask2's kind 14, TranslationController's submitTask in the
 * first commit; the controller follows it through StartJobTask). The failure it shows is the submitted state's
 * (TaskSubmittedState.withReason).
 */

/** Why a followed request isn't shown, with the failure code the translation page shows for it. */
enum class RecordErrorReason(val code: String) {
    RECORD_UNAVAILABLE("task_unavailable"),
    OFFLINE("offline"),
    UNAVAILABLE("translation_unavailable"),
}

/** A followed request as read: its id, tier and status. */
data class RecordSummary(val id: String, val name: ModelTier, val status: CloudTaskState)

/** The followed request read, with its task. */
data class RecordLoaded(val summary: RecordSummary, val details: TranslationTask)

/** The session ended: the request last read, if any, stays shown. */
data class RecordFallback(val summary: RecordSummary?)
