package unnamed

import cn.brisarel.mobile.R

/*
 * The items DispatchFunction2's lists add (kind 11 the legal review list, kind 8 a phased notice list, kind 14 a paged
 * list, the default a list under a header), each a small composable of its list, and the states kinds 8, 14 and the
 * default read, which no file holds: only what those lists read of them.
 */

private fun button(c: Composer, tag: String, label: String, enabled: Boolean, onClick: () -> Any?) {
    c.startButton(tag, jh2 { onClick() }, enabled)
    c.showText(label)
    c.endButton()
}

/** A button of its list: kind 5 closes, 6 and 7 go back, 27 retries. */
class ActionContent(private val kind: Int, private val action: Action) : bi2 {
    override fun k(p1: Any?, p2: Any?, p3: Any?): Any? {
        val c = p2 as Composer
        val label = when (kind) {
            5 -> R.string.playback_action_close
            27 -> R.string.legal_existing_retry
            else -> R.string.legal_back
        }
        button(c, "list_action_$kind", sq5.i(label, c), true) { action.invoke() }
        return am7.a
    }
}

/** A message of the legal review (kind 4 the safe message, 5 the task's). */
class MessageContent(private val message: MessageText, private val kind: Int) : bi2 {
    override fun k(p1: Any?, p2: Any?, p3: Any?): Any? {
        val c = p2 as Composer
        c.showText(ValueConverter.resolve(message as TextValue2, c), "legal_review_message_$kind")
        return am7.a
    }
}

/** A state's line: kind 25 a phase list's phase, 27 the workbench's validation error. */
class IndexedContent(private val kind: Int, private val value: Any) : bi2 {
    override fun k(p1: Any?, p2: Any?, p3: Any?): Any? {
        val text = if (value is PhaseState) value.phase.name else value.javaClass.simpleName
        (p2 as Composer).showText(text, "list_state_$kind")
        return am7.a
    }
}

/** The legal review's header (kind 0): the draft's text under review. */
class WorkbenchContent(private val state: LegalWorkbenchUiState, private val kind: Int) : bi2 {
    override fun k(p1: Any?, p2: Any?, p3: Any?): Any? {
        (p2 as Composer).showText(state.draft?.text.orEmpty(), "legal_review_draft")
        return am7.a
    }
}

/** A tab of the legal review, in LegalReviewScreen.REVIEW_TAB_IDS' order: kinds 5, 6, 7 and 0. */
private val reviewTabs = listOf(R.string.legal_review_tab_summary, R.string.legal_review_tab_materials,
    R.string.legal_review_tab_questions, R.string.legal_review_tab_answer)

/** The review's content items (what is sent, the disclosure's bullets), LegalReviewScreen.SCORE_OPTION_IDS. */
private val scoreOptions = listOf(R.string.legal_review_sent_question, R.string.legal_review_note,
    R.string.legal_review_sent_settings, R.string.legal_review_sent_texts, R.string.legal_review_sent_references)

class ReviewContent(private val review: ReviewState, private val kind: Int) : bi2 {
    override fun k(p1: Any?, p2: Any?, p3: Any?): Any? {
        val c = p2 as Composer
        val index = listOf(5, 6, 7, 0).indexOf(kind)
        c.showText(sq5.i(reviewTabs[index], c), "legal_review_tab")
        return am7.a
    }
}

/**
 * A control bound to its list's state: kind 22 the review's content items (each hands its label's id to the event
 * callback), 3 the review's submit (while the workbench isn't busy), 16 a notice's action (the notice to its callback).
 */
class BoundContent(private val kind: Int, private val first: Any?, private val second: Any?) : bi2 {
    constructor(first: Any?, second: Any?, kind: Int) : this(kind, first, second)

    override fun k(p1: Any?, p2: Any?, p3: Any?): Any? {
        val c = p2 as Composer
        when (kind) {
            22 -> for (id in scoreOptions) {
                button(c, "legal_review_option", sq5.i(id, c), true) { (second as Function1<Any?, Any?>).invoke(id) }
            }
            3 -> {
                val state = first as LegalWorkbenchUiState
                button(c, "legal_review_submit", sq5.i(R.string.legal_submit, c), !state.busy && !state.reviewBusy) {
                    (second as Action).invoke()
                }
            }
            else -> {
                val notice = second as Notice
                button(c, "notice_action", notice.action, true) { (first as Function1<Any?, Any?>).invoke(notice) }
            }
        }
        return am7.a
    }
}

/** A notice of a phase list: its title and body, and an action. */
class Notice(@JvmField val title: String, @JvmField val body: String, @JvmField val action: String)

/** A notice's title (kind 0) or body (kind 1). */
class NoticeContent(private val notice: Notice, private val kind: Int) : bi2 {
    override fun k(p1: Any?, p2: Any?, p3: Any?): Any? {
        (p2 as Composer).showText(if (kind == 0) notice.title else notice.body, "notice_$kind")
        return am7.a
    }
}

/** Kind 8's phases in its order: loading (two), shown with its notice, closed, failed, and two a retry leaves. */
enum class ListPhase { IDLE, LOADING, SHOWN, CLOSED, FAILED, OFFLINE, EXPIRED }

/** What kind 8's list shows: its phase and, once shown, a notice. */
class PhaseState(@JvmField val phase: ListPhase, @JvmField val notice: Notice?)

/** A phase list's fixed items: a loading line, the failure line, and the sections as places (nothing is known to fill them). */
object PhaseItems {
    @JvmField val loading: m01 = ScreenLabels.label(R.string.membership_summary_loading, -1200000001)
    @JvmField val error: m01 = ScreenLabels.label(R.string.error_generic, -1200000002)

    @JvmStatic
    fun place(tag: String, key: Int): m01 = m01(bi2 { _, c, _ -> (c as Composer).showText("", tag); am7.a }, false, key)
}

/** Kind 14's results: the items loaded and whether more follow. */
class PagedResults(@JvmField val items: List<Any?>, private val more: Boolean) {
    fun hasMore(): Boolean = more
}

/** Kind 14's fixed rows: the summary (kind 0, the number of items) and load more (kind 1), each a button. */
class PagedHeader(private val results: PagedResults, private val action: Action, private val kind: Int) : bi2 {
    override fun k(p1: Any?, p2: Any?, p3: Any?): Any? {
        val label = if (kind == 0) results.items.size.toString() else "…"
        button(p2 as Composer, if (kind == 0) "paged_summary" else "paged_more", label, true) { action.invoke() }
        return am7.a
    }
}

/** The default list's header: its title. */
class HeaderState(@JvmField val title: String)

/** The default list's header row (kind 10): its title, a button. */
class HeaderContent(private val kind: Int, private val state: HeaderState, private val onClick: Action) : bi2 {
    override fun k(p1: Any?, p2: Any?, p3: Any?): Any? {
        button(p2 as Composer, "list_header", state.title, true) { onClick.invoke() }
        return am7.a
    }
}

/** The default list's row key: the item itself. */
class RowKeySelector(private val kind: Int) : lh2 {
    override fun b(p1: Any?): Any? = p1
}

/** A row of a keyed list (kinds 0 and 3): the item at its index, a button that hands it to the click callback. */
class ItemContent(private val kind: Int, private val onClick: Function1<Any?, Any?>, private val items: List<Any?>) :
    kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[index as Int]
        button(composer as Composer, "list_item", item.toString(), true) { onClick.invoke(item) }
        return am7.a
    }
}
