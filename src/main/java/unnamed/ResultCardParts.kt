package unnamed

/*
 * The legal result card's pieces (SettingsCardContent): the selection it names, its handlers and its two slots. The card
 * (ContentScreen.render) shows no control for the handlers yet, as no file says which control each is.
 */

/** The selection an answer was asked about, as the card shows its label. */
class SelectedItem(@JvmField val label: String)

/** The card's store (kind 13): the text it is handed goes on the clipboard; the held state is handed in too, which no file reads. */
class CapturedCallback(private val kind: Int, private val clipboard: ResultStore, private val state: ModifierHolder) : lh2 {
    override fun b(p1: Any?): Any? {
        if (kind != 13) throw IllegalStateException("CapturedCallback kind $kind is not in the build")
        (clipboard as AndroidResultStore).c(dm(p1 as String))
        return am7.a
    }
}

/** The card's pick (kind 23): the value it is handed becomes the held selection. */
class SelectedStateUpdate(private val state: ModifierHolder, private val kind: Int) : lh2 {
    override fun b(p1: Any?): Any? {
        state.value = p1
        return am7.a
    }
}

/** The card's export under a name, over its transformer and context: its body is in no file. */
class ResultExportCallback(
    private val transformer: Transformer, private val context: android.content.Context, private val name: String, private val state: ModifierHolder,
) : lh2 {
    override fun b(p1: Any?): Any? = throw IllegalStateException("ResultExportCallback is not in the build")
}

/** The card's other handler over its transformer and context: its body is in no file. */
class ContextStateCallback(private val transformer: Transformer, private val context: android.content.Context, private val state: ModifierHolder) : lh2 {
    override fun b(p1: Any?): Any? = throw IllegalStateException("ContextStateCallback is not in the build")
}

/** The card's extra slot (kind 16): the caller's content given the header text and the task. */
class ResultExtraContent(private val content: ComposeLambda, private val header: String?, private val task: TaskResult, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = content.invoke(header, task, composer, 0)
}

/** The card's slot over the workbench state (kind 1): what it draws is in no file. */
class UiStateContent(private val kind: Int, private val state: LegalWorkbenchUiState) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = throw IllegalStateException("UiStateContent kind $kind is not in the build")
}
