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

/** Case 8: a factory's scope, params and the session pieces it is handed (only passed on). */
interface FactoryScope
interface FactoryParams
interface SessionCache
interface SessionStore
interface Api

class SessionLoaderTask(@JvmField val store: SessionStore, @JvmField val onFinished: Action, @JvmField val scope: FactoryScope,
                        @JvmField val completion: Any?, @JvmField val kind: Int)

class HandleCallback(@JvmField val onFinished: Action, @JvmField val scope: FactoryScope, @JvmField val mode: Int)

class DataPipeline {
    @JvmField val loader: SessionLoaderTask?
    @JvmField val callback: HandleCallback?
    @JvmField val cache: SessionCache?
    @JvmField val inner: DataPipeline?

    constructor(loader: SessionLoaderTask, callback: HandleCallback, cache: SessionCache, kind: Int) {
        this.loader = loader; this.callback = callback; this.cache = cache; this.inner = null
    }

    constructor(inner: DataPipeline) {
        this.loader = null; this.callback = null; this.cache = null; this.inner = inner
    }
}

class SharedAssetStore(@JvmField val helper: SharedHelper)

class SessionRoleHolder(@JvmField val holder: TaggedHolder, @JvmField val assets: SharedAssetStore, @JvmField val pipeline: DataPipeline,
                        @JvmField val callback: HandleCallback, @JvmField val task: CoroutineTask)

/** Case 10: the legal page's scroll position (only passed on). */
interface ScrollPosition

/** Case 10: the reference's retry action (kind 0). */
class LegalReferenceListener(@JvmField val state: LegalWorkbenchUiState, @JvmField val clickHandler: ClickHandler,
                             @JvmField val scrollPosition: ScrollPosition, @JvmField val content: ComposableFunction,
                             @JvmField val kind: Int) : Action {
    override fun invoke(): Any? = throw IllegalStateException("LegalReferenceListener kind $kind is not in the build")
}
