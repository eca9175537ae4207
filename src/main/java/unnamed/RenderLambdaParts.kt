// The pieces ComposeRenderLambda's cases read and no file holds, written from those reads alone. Where a case gives
// a piece no reads beyond being built and passed on, it holds what it is given; where it gives a body no meaning, the
// body throws "... is not in the build" (the tree's convention).
package unnamed

/**
 * Case 2: the feedback page's header section: the chosen category (ComposeLambdaAdapter kind 26's label), opening the
 * menu of categories (headerHolder: open or not); a pick closes it and hands the category to onHeaderAction.
 */
class FeedbackHeader(@JvmField val headerHolder: ModifierHolder, @JvmField val profileUiState: ProfileUiState,
                     @JvmField val onHeaderAction: Callback1) : ComposableFunction {
    override fun apply(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        c.startButton("feedback_category", StateSetter(headerHolder, 0), !profileUiState.submittingFeedback)
        ComposeLambdaAdapter(26, profileUiState.feedbackCategory, profileUiState).invoke(c, 0)
        c.endButton()
        if (headerHolder.value == true) {
            for (type in SheetType.values()) {
                c.startButton("feedback_category_" + type.value, LogoutAction.action {
                    headerHolder.value = false
                    onHeaderAction.invoke(type)
                }, true)
                ComposeLambdaAdapter(26, type, profileUiState).invoke(c, 0)
                c.endButton()
            }
        }
        return kotlin.Unit
    }
}

/** Case 2: the feedback page's submit card (kind 1): its send button, ComposeLambdaAdapter kind 1. */
class FeedbackSubmitContent(@JvmField val kind: Int, @JvmField val profileUiState: ProfileUiState,
                            @JvmField val onSubmit: Action) : ComposableFunction {
    override fun apply(scope: Any?, composer: Any?, changed: Any?): Any? =
        ComposeLambdaAdapter(kind, profileUiState, onSubmit).invoke(composer, 0)
}

/** Case 2: the receipt section of a sent feedback: its ticket code and the time it was made. */
class FeedbackReceiptContent(@JvmField val receipt: FeedbackReceipt) : ComposableFunction {
    override fun apply(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as Composer).showText(receipt.ticketCode, "feedback_ticket")
        composer.showText(receipt.createdAt)
        return kotlin.Unit
    }
}

/**
 * Case 3: the help page's first section, its topics (HelpScreens.helpSections) in order, each an expandable section
 * (case 1: its title, tapped it opens or closes its text, each kept open or closed apart), over the page's scroll position.
 */
class HelpStateContent(@JvmField val screenState: Any?) : ComposableFunction {
    override fun apply(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        for (each in HelpScreens.helpSections) {
            val section = each as HelpSection
            var expanded = c.rememberedValue()
            if (expanded === Composer.EMPTY) {
                expanded = ModifierHolder(false)
                c.updateRememberedValue(expanded)
            }
            val title = CursorColumns.stringResource(section.title, c)
            val body = ComposableContent2(object : ComposableFunction {
                override fun invoke(bodyScope: Any?, bodyComposer: Any?, bodyChanged: Any?): Any? {
                    (bodyComposer as Composer).showText(CursorColumns.stringResource(section.body, bodyComposer), "help_body_" + section.key)
                    return kotlin.Unit
                }
            }, true, section.key.hashCode())
            ComposeRenderLambda("help_section_" + section.key, title, expanded as ModifierHolder, body, title).invoke(ColumnContentScope.INSTANCE, c, 0)
        }
        return kotlin.Unit
    }
}

/** Case 4: the screen host's controller and options (only passed on). */
interface ScreenController
interface ScreenOptions
class ScreenOptionsImpl : ScreenOptions

object ScreenHost {
    @JvmStatic
    fun render(controller: ScreenController, options: ScreenOptionsImpl, first: Callback1, second: Callback1,
               content: ComposableFunction, composer: UiComposer, changed: Int): Unit =
        throw IllegalStateException("ScreenHost.render is not in the build")
}

/** Case 6: the dashboard's list items. */
interface DashboardItem
object LoadingItem : DashboardItem
object EmptyItem : DashboardItem
object HeaderItem : DashboardItem
class TextItem(@JvmField val text: String) : DashboardItem
class ItemWithIcon(@JvmField val title: String, @JvmField val subtitle: String) : DashboardItem

/** Case 6: the header's action (kind 5) over the item action. */
class ToggleAction(@JvmField val kind: Int, @JvmField val callback: Callback1) : Action {
    override fun invoke(): Any? = throw IllegalStateException("ToggleAction kind $kind is not in the build")
}

/**
 * Case 8: the legal question API's transport over the graph's session (kind 10, as the connector builds it per account
 * session; the account lookup and account are the session's).
 */
class SessionLoaderTask(@JvmField val store: SessionHelper, @JvmField val onFinished: Function0<*>, @JvmField val scope: LegalTaskAccount,
                        @JvmField val completion: Any?, @JvmField val kind: Int) {
    @JvmField val api = ApiService(store, 9)
}

/** Case 8: the session's requests (its transport, the account check, the installation), as the handler's transport. */
class DataPipeline {
    @JvmField val loader: SessionLoaderTask?
    @JvmField val callback: FilteredSupplier?
    @JvmField val cache: InstallationInfo?
    @JvmField val inner: DataPipeline?

    constructor(loader: SessionLoaderTask, callback: FilteredSupplier, cache: InstallationInfo, kind: Int) {
        this.loader = loader; this.callback = callback; this.cache = cache; this.inner = null
    }

    constructor(inner: DataPipeline) {
        this.loader = null; this.callback = null; this.cache = null; this.inner = inner
    }

    val api: ApiService get() = inner?.api ?: loader!!.api
}

/** Case 8: the legal tasks' encrypted assets. */
class SharedAssetStore(@JvmField val helper: AssetVault)

/** Case 10: the legal page's scroll position (only passed on). */
interface ScrollPosition

/** Case 10: the reference's retry action (kind 0). */
class LegalReferenceListener(@JvmField val state: LegalWorkbenchUiState, @JvmField val clickHandler: ClickHandler,
                             @JvmField val scrollPosition: ScrollPosition, @JvmField val content: ComposableFunction,
                             @JvmField val kind: Int) : Action {
    override fun invoke(): Any? = throw IllegalStateException("LegalReferenceListener kind $kind is not in the build")
}
