package unnamed

import unnamed.TranslationTask as TaskStatus

/** The translation a revision corrects (SuspendTask kind 18): its request and the translation as the server gave it. */
class RevisionInfo(@JvmField val requestId: String, @JvmField val originalTranslation: String)

/**
 * A finished translation with the revision being confirmed (SuspendTask kinds 18 and 19): [submitting] while the
 * revision is sent, [revision] while its sheet is open.
 */
data class TranslationResultState(
    @JvmField val source: SourceState,
    @JvmField val task: TaskStatus,
    @JvmField val submitting: Boolean = false,
    @JvmField val revision: RevisionInfo? = null,
) {
    companion object {
        /** The copy as the kinds call it: a set bit of [mask] keeps that field of [state]. */
        @JvmStatic
        fun copy(state: TranslationResultState, source: SourceState?, task: TaskStatus?, submitting: Boolean, revision: RevisionInfo?, mask: Int) =
            TranslationResultState(
                if (mask and 1 != 0) state.source else source!!,
                if (mask and 2 != 0) state.task else task!!,
                if (mask and 4 != 0) state.submitting else submitting,
                if (mask and 8 != 0) state.revision else revision,
            )
    }
}

/** The revision's send (SuspendTask kind 18 hands it to launchRevision; kind 11 is its one kind): [note] confirmed as the translation of [revision]'s request. */
class CoroutineStep(
    private val controller: TranslationController,
    private val revision: RevisionInfo,
    result: TranslationResultState,
    private val note: String,
    completion: Any?,
    kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        controller.taskRepository.submitRevisionConfirmation(revision.requestId, revision.originalTranslation, note)
    }
}

/** The revision sheet (ScreenContentLambda kind 1): the translation revised, whether the revision is being sent, and how the last send went. */
class RevisionScreenState(
    @JvmField val translation: TranslationResultState,
    @JvmField val submitting: Boolean,
    @JvmField val status: RevisionStatus?,
)

/** The sheet's message for a revision's outcome (ScreenContentLambda kind 1 shows only a failure). */
object TextHelper {
    @JvmStatic
    fun message(status: RevisionStatus, composer: Composer): String = CursorColumns.stringResource(
        if (status == RevisionStatus.REVISION_FAILED) cn.brisarel.mobile.R.string.translation_revision_failed
        else cn.brisarel.mobile.R.string.translate_feedback_sent,
        composer,
    )
}

/** The revision field's change (kind 12 of the sheet's callbacks): the typed text handed to the sheet. */
class ActionContinuation(kind: Int, private val onChange: ActionSource) : ActionSource {
    override fun invoke(text: Any?): Any? {
        onChange.invoke(text)
        return Unit
    }
}
