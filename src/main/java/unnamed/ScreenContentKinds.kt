// ScreenContentLambda's kinds 0 and 2 to 7 read these; no file holds them, so each is written minimal from its reads there.
package unnamed

/** The legal sections kind 0 shows one chip each for; no file names one. */
enum class Section {
    ;

    companion object {
        @JvmField val ENTRIES: List<Section> = entries
    }
}

/** The media kind kind 0 hands each section's action; no file names one. */
enum class MediaKind

/** The query kind 0 hands each section's action (only its identity is read). */
class SectionQuery

/** A section chip's action (kind 0): no file says what picking a section runs. */
class SectionLambda(
    @JvmField val scope: TaskScope, @JvmField val list: List<*>, @JvmField val mediaKind: MediaKind, @JvmField val query: SectionQuery,
    @JvmField val map: Map<*, *>, @JvmField val section: Section, @JvmField val kind: Int,
) : Action {
    override fun invoke(): Any? = throw IllegalStateException("SectionLambda kind $kind is not in the build")
}

/** A section chip's label (kind 0): the section's name. */
class SectionLabel(@JvmField val kind: Int, @JvmField val section: Section) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any? {
        (composer as Composer).showText(section.name)
        return Unit
    }
}

/** The holder kind 3 remembers a retry reference to: retry is its one read. */
interface RepositoryHolder {
    fun retry()
}

/** The retry list's state (kinds 3 and 4); only its identity is read. */
class RetryState

/** The consent screen's state (kind 2); only its identity is read. */
class ConsentScreenState

/** The field's state kind 6 hands its scoped content; only its identity is read. */
class FieldState

/** The task card's state (the default kind); only its identity is read. */
class TaskCardState

/** Kind 6's content, composed with the scope value provided: its label. */
class ScopedContent(
    @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val label: String, @JvmField val fieldState: FieldState,
    @JvmField val callback: Any?, @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        (composer as Composer).showText(label)
        return Unit
    }
}

/** The composables kinds 2 to 5 and the default kind call, each showing the texts and buttons its arguments give. */
object Sections {
    /** Kinds 3 and 4: the list's retry, as a button. */
    @JvmStatic
    fun retryList(state: RetryState, retry: Action, selectSection: Any?, listContent: Any?, scrollHandler: Any?, onScroll: Any?, composer: Composer, flags: Int) {
        composer.startReplaceGroup(-1480220721)
        composer.startButton("retry", retry, true)
        composer.endButton()
        composer.endGroup(false)
    }
}

object ConsentScreens {
    /** Kind 2: the consent's reject, as a button. */
    @JvmStatic
    fun render(state: ConsentScreenState, reload: Any?, showAnalysisDialog: Any?, reject: Action, updateListState: Any?, modifier: Any?, composer: Composer, flags: Int) {
        composer.startReplaceGroup(-1480220722)
        composer.startButton("consent_reject", reject, true)
        composer.endButton()
        composer.endGroup(false)
    }
}

object AnswerCharts {
    /** Kind 5: the question and the symbol. */
    @JvmStatic
    fun render(symbol: String, repository: Any?, answers: java.util.ArrayList<*>, question: String, reload: Any?, showConflictDialog: Any?, composer: Composer, flags: Int) {
        composer.startReplaceGroup(-1480220723)
        composer.showText(question)
        composer.showText(symbol)
        composer.endGroup(false)
    }
}

object Widgets {
    /** The default kind: the card's three actions, as buttons. */
    @JvmStatic
    fun taskCard(state: TaskCardState, primary: Action, secondary: Action, onChange: Any?, tertiary: Action, updateImmutableData: Any?, composer: Composer, flags: Int) {
        composer.startReplaceGroup(-1480220724)
        for ((tag, action) in listOf("task_card_primary" to primary, "task_card_secondary" to secondary, "task_card_tertiary" to tertiary)) {
            composer.startButton(tag, action, true)
            composer.endButton()
        }
        composer.endGroup(false)
    }
}
