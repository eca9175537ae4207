package unnamed

import cn.brisarel.mobile.R
import java.time.ZoneId

/*
 * Pieces LegalComposableLambda's cases build, which no file held: the reference tray's case label and candidate rows
 * (case 2), and the history detail route's clipboard copy, way back and page (case 3).
 */

object ComposeHelpers {
    /** A legal draft's label in the tray's header ("Case: %1$s"): the first line of its text. */
    @JvmStatic
    fun formatLabel(draft: LegalDraft): String = draft.text.trim().lineSequence().firstOrNull().orEmpty()

    /** A node's composite key hash set when it differs (TierOptionContent's column), handing on to NodeUpdates. */
    @JvmStatic
    fun setIfChanged(keyHash: Int, composer: Composer, setter: Any?, updater: Composer) = NodeUpdates.setKeyHash(keyHash, composer, setter, updater)

    /** IconButton as the order screen calls it (OrderDetailContent's back), handing on to IconButtons. */
    @JvmStatic
    fun iconButton(changed: Int, onClick: Any?, icon: Any?, composer: Composer, enabledState: Any?, modifier: Any?, colors: Any?, unused: Boolean) =
        IconButtons.iconButton(changed, onClick, icon, composer, enabledState, modifier, colors, unused)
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
 * time, then by its kind: a translation's source and translation with translate again (handed to [onOpen], the
 * translation tab's draft), a legal analysis's question and type with the answer's segments in Chinese and Lao (or an
 * old entry's flat fields), else its preview; copy (its copy text to the clipboard), delete (asks for the confirmation, which the
 * route's host shows) and the player's content for the entry while a player exists; otherwise the failure (a session
 * ended asks to sign in) with a retry. The route's other action is handed in as well; this page does not read it.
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
                composer.showText(HistoryDialogs.DATE_TIME_FORMATTER.withZone(ZoneId.systemDefault()).format(item.createdAt), "history_detail_created")
                when (val content = detail.detail.content) {
                    is TranslationHistoryContent -> {
                        val source = content.sourceText
                        composer.showText(source.orEmpty(), "history_detail_source")
                        composer.showText(content.translatedText, "history_detail_translation")
                        val direction = TranslationDirection.values().firstOrNull { it.code == content.direction }
                        if (source != null && direction != null) {
                            button(composer, "history_detail_translate", R.string.history_translate_again) { onOpen.b(TranslationInput(source, direction, null)) }
                        }
                    }
                    is LegalAnalysisHistoryContent -> {
                        content.question?.let { composer.showText(it, "history_detail_question") }
                        composer.showText(content.questionType, "history_detail_question_type")
                        val legacy = content.legacy
                        if (content.result != null) {
                            for (segment in content.result.entries) {
                                composer.showText(segment.chinese, "history_detail_answer_" + segment.id)
                                composer.showText(segment.lao, "history_detail_answer_" + segment.id + "_lo")
                            }
                        } else if (legacy != null) {
                            listOfNotNull(legacy.questionSummary, legacy.conclusion, legacy.finalAnswer, legacy.warning)
                                .forEach { composer.showText(it, "history_detail_legacy") }
                        }
                    }
                    else -> composer.showText(item.preview, "history_detail_preview")
                }
                // A translation's or an answer's copy text, else the row's preview.
                val copy = when (val content = detail.detail.content) {
                    is TranslationHistoryContent -> content.copyText
                    is LegalAnalysisHistoryContent -> content.result?.source ?: item.preview
                    else -> item.preview
                }
                button(composer, "history_detail_copy", R.string.history_detail_copy) { onCopy.b(copy) }
                button(composer, "history_detail_delete", R.string.history_delete_confirm) { onDelete.b(item.id) }
                // The player's content (ComposeScreenBlock kind 14) shows this entry's speech card.
                if (playbackContent != null) Composer.invoke(playbackContent, detail.detail, composer, 0)
            }
            else -> {
                composer.showText(sq5.i(if (detail == DetailSessionExpired) R.string.history_detail_login_message
                    else R.string.history_detail_error_title, composer), "history_detail_error")
                button(composer, "history_detail_retry", R.string.history_retry) { onRetry.invoke() }
            }
        }
        composer.endGroup(false)
    }
}

/**
 * The offline OCR route's way out (case 4, kind 0; OfflineOcrStatus's back and retry): the route's action runs unless a
 * request is loading or the router is already navigating (ComposeUtils2.invokeIfIdle's rule).
 */
class NavigateLambda(private val router: Router, private val action: Action, private val loading: ModifierHolder, private val kind: Int) : Action {
    override fun invoke(): Any? {
        if (loading.value != true && !router.isNavigating()) action.invoke()
        return am7.a
    }
}

/**
 * The offline OCR route's retake overlay (case 4): the capture, the PDF pick and the dismiss the OCR screen hands it,
 * each a button. The route's holder, router, action and loading state are captured with it; it reads none of them.
 */
class ScreenLambda(
    private val events: EventHolder,
    private val router: Router,
    private val action: Action,
    private val loading: ModifierHolder,
) : RetakeContent {
    private fun button(c: Composer, tag: String, label: Int, onClick: Any?) {
        c.startButton(tag, onClick, true)
        c.showText(sq5.i(label, c))
        c.endButton()
    }

    override fun invoke(onDismiss: Any?, onCapture: Any?, onPick: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        button(c, "offline_ocr_retake_capture", R.string.offline_ocr_scan, onCapture)
        button(c, "offline_ocr_retake_pick", R.string.offline_ocr_pick_pdf_label, onPick)
        button(c, "offline_ocr_retake_cancel", R.string.offline_ocr_cancel, onDismiss)
        return am7.a
    }
}

/**
 * The sheets LegalComposableLambda provides a density to. Case 5, a workbench sheet: its title, each item of its list
 * drawn by its content, and its close (the sheet's visibility holder). Case 6, the word analysis sheet: the step's text,
 * then each analysed word (its surface and Chinese gloss) as a button that hands the word to the sheet's callback (its
 * selection). The workbench state, focus and keyboard, the analysis sheet's holder, panel state and three actions are
 * handed in as well; the sheets read none of them.
 */
class LegalSheetLambda private constructor(private val kind: Int, private val args: Array<Any?>) : zh2 {
    constructor(state: LegalWorkbenchUiState, focus: ClickHandler, keyboard: at6, content: ComposableFunction, title: String,
        items: List<*>, visible: ModifierHolder) : this(5, arrayOf(state, focus, keyboard, content, title, items, visible))

    constructor(composables: UiComposables2Like, step: OcrStep, panel: AnalysisUiState, onSelect: lh2, first: Action,
        second: Action, third: Action) : this(6, arrayOf(composables, step, panel, onSelect, first, second, third))

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val c = p1 as Composer
        if (kind == 5) {
            c.showText(args[4] as String, "legal_sheet_title")
            for (item in args[5] as List<*>) (args[3] as ComposableFunction).invoke(item, c, 0)
            val visible = args[6] as ModifierHolder
            c.startButton("legal_sheet_close", jh2 { visible.value = false; am7.a }, true)
            c.showText(sq5.i(R.string.playback_action_close, c))
            c.endButton()
        } else {
            val step = args[1] as OcrStep
            val onSelect = args[3] as lh2
            c.showText(step.text, "analysis_sheet_text")
            step.candidates.forEachIndexed { index, candidate ->
                val word = candidate.record
                c.startButton("analysis_sheet_word_$index", jh2 { onSelect.b(candidate) }, true)
                c.showText(if (word.chineseGloss == null) word.surface else word.surface + " " + word.chineseGloss)
                c.endButton()
            }
        }
        return am7.a
    }
}
