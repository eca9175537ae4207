package unnamed

import cn.brisarel.mobile.R

/*
 * Pieces LegalComposableLambda's cases build, which no file held: the reference tray's case label and candidate rows
 * (case 2), and the history detail route's clipboard copy, way back and page (case 3).
 */

object ComposeHelpers {
    /** A legal draft's label in the tray's header ("Case: %1$s"): the first line of its text. */
    @JvmStatic
    fun formatLabel(draft: LegalDraft): String = draft.text.trim().lineSequence().firstOrNull().orEmpty()
}

/**
 * A reference candidate's row in the tray (case 2): its value, its open (focus cleared, then the tray's open runs) and
 * its removal, which hands the candidate's value to [onRemove].
 */
class LegalItemLambda(
    private val index: Int,
    private val candidate: EventPayload,
    private val focus: ClickHandler,
    private val keyboard: at6,
    private val onOpen: Action,
    private val onRemove: lh2,
) : zh2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val c = p1 as Composer
        c.showText(candidate.value.toString(), "legal_candidate_$index")
        c.startButton("legal_candidate_open_$index", ReferenceActions(onOpen, focus, keyboard, 6), true)
        c.showText(sq5.i(R.string.legal_workbench_reference_open, c))
        c.endButton()
        c.startButton("legal_candidate_remove_$index", jh2 { onRemove.b(candidate.value) }, true)
        c.showText(sq5.i(R.string.legal_workbench_reference_remove, c))
        c.endButton()
        return am7.a
    }
}

/** Puts a text on the clipboard (kind 0: the history detail's copy, case 3). */
class ClipboardCopy(private val clipboard: ResultStore, private val kind: Int) : lh2 {
    override fun b(p1: Any?): Any? {
        (clipboard as AndroidResultStore).c(dm(p1 as String))
        return am7.a
    }
}

/** A page's way back over its view model and router: kind 2 the history detail's, which closes the entry and leaves the page. */
internal class NavigationLambda(private val viewModel: HistorySearchViewModel, private val router: Router, private val kind: Int) : Action {
    override fun invoke(): Any? {
        if (kind != 2) throw IllegalStateException("NavigationLambda kind $kind is not in the build")
        viewModel.closeEntry()
        router.popBackStack()
        return am7.a
    }
}

/**
 * The history detail route's page (case 3): back, then by the entry's detail state: loading; loaded, its summary and
 * preview with copy (to the clipboard) and delete (asks for the confirmation), and the player's content while a player
 * exists; otherwise the failure with a retry. The route's other action and its translate-again callback are handed in
 * as well; this page does not read them.
 */
object HistoryDetailScreen {
    private fun button(c: Composer, tag: String, label: Int, onClick: () -> Any?) {
        c.startButton(tag, jh2 { onClick() }, true)
        c.showText(sq5.i(label, c))
        c.endButton()
    }

    @JvmStatic
    fun render(detail: DetailState, onBack: Action, onRetry: Action, onAction: Action, onCopy: lh2, onOpen: lh2, onDelete: lh2,
        playbackContent: ComposableContent2?, composer: Composer, changed: Int) {
        composer.startReplaceGroup(-1309425435)
        button(composer, "history_detail_back", R.string.history_detail_back) { onBack.invoke() }
        when (detail) {
            DetailLoading -> composer.showText(sq5.i(R.string.history_detail_loading, composer), "history_detail_loading")
            is DetailLoaded -> {
                val item = detail.detail.item
                composer.showText(item.summary, "history_detail_summary")
                composer.showText(item.preview, "history_detail_preview")
                button(composer, "history_detail_copy", R.string.history_detail_copy) { onCopy.b(item.preview) }
                button(composer, "history_detail_delete", R.string.history_delete_confirm) { onDelete.b(item.id) }
                if (playbackContent != null) Composer.invoke(playbackContent, composer, 0)
            }
            else -> {
                composer.showText(sq5.i(R.string.history_detail_error_title, composer), "history_detail_error")
                button(composer, "history_detail_retry", R.string.history_retry) { onRetry.invoke() }
            }
        }
        composer.endGroup(false)
    }
}
