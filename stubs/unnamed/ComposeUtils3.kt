// Stand-in for kotlinx.coroutines' launch/async/withContext/runBlocking as the compiled code calls them (launch$default
// with its defaults mask), handing on to the real ones; Material's Button; kotlin.math's roundToInt; a https check;
// a node's remeasure request; a transition's animation of a value (rememberTransitionState); Guava's Maps.equalsImpl (isEqualToMapEntries: a map equals any map with the same entries).
package unnamed

import java.net.URI
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object ComposeUtils3 {
    /** The phrasebook's search clear button and its all-categories chip (PhrasebookScreenContent kinds 0 and 1), words as no art is drawn. */
    @JvmField
    val clearSearchIcon: m01 = ScreenLabels.label(cn.brisarel.mobile.R.string.translate_clear, -1683590531)

    @JvmField
    val allCategoriesLabel: m01 = ScreenLabels.label(cn.brisarel.mobile.R.string.history_filter_all, -1683590532)

    /** A tab opened as its tab bar item opens it (CallbackAdapter.openTab), under the name MultiActionContinuation calls. */
    @JvmStatic
    fun navigateTo(router: Router, tab: Tab) = CallbackAdapter.openTab(router, tab)

    /** A feedback category's label (ComposeLambdaAdapter kind 26), under the name it calls. */
    @JvmStatic
    fun getDescriptionStringRes(type: SheetType): Int = when (type) {
        SheetType.PRODUCT -> cn.brisarel.mobile.R.string.feedback_category_product
    }

    /** The legal citation sheet's close button label (ComposeLambdaAdapter kind 3). */
    @JvmField
    val closeButtonContent: m01 = ScreenLabels.label(cn.brisarel.mobile.R.string.playback_action_close, -1683590530)

    /**
     * launch(scope, context, start, block): bit 0 of the mask leaves the context out, bit 1 the start mode. The block's
     * scope is a TaskScope, the name the compiled blocks cast their CoroutineScope to.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchAsyncStateWithDefaults(scope: Any, context: Any?, start: Any?, block: Any, mask: Int): LaunchedJob {
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context as CoroutineContext
        val mode = if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else startOf(start)
        val body = block as suspend CoroutineScope.() -> Unit
        return LaunchedJob(with(scope as CoroutineScope) { launch(ctx, mode) { body(LaunchScope(this)) } })
    }

    /** The effect's scope, also as the renamed CoroutineScope (d91) that compiled effect bodies take. */
    private class LaunchScope(scope: CoroutineScope) : TaskScope, d91, CoroutineScope by scope {
        override fun g(): u81 = LaunchedContext(coroutineContext)
    }

    @JvmStatic
    fun launch(scope: Any, context: Any?, start: Any?, block: Any, mask: Int): LaunchedJob =
        launchAsyncStateWithDefaults(scope, context, start, block, mask)

    @JvmStatic
    fun z(scope: Any, context: Any?, start: Any?, block: Any, mask: Int): LaunchedJob =
        launchAsyncStateWithDefaults(scope, context, start, block, mask)

    /** async(scope, context, start, block) with the same defaults mask as launch; the Deferred as an ActiveTask. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun m(scope: Any, context: Any?, start: Any?, block: Any, mask: Int): ActiveTask {
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context as CoroutineContext
        val mode = if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else startOf(start)
        return ActiveTask(with(scope as CoroutineScope) { async(ctx, mode, block as suspend CoroutineScope.() -> Any?) })
    }

    /** A start mode given as another enum of the same constants is taken by its name. */
    private fun startOf(start: Any): CoroutineStart =
        start as? CoroutineStart ?: CoroutineStart.valueOf((start as Enum<*>).name)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun withContext(context: Any, block: Any): Any? =
        kotlinx.coroutines.withContext(context as CoroutineContext, block as suspend CoroutineScope.() -> Any?)

    /** withContext under the name EventDispatcher kind 6 calls. */
    @JvmStatic
    suspend fun runIn(context: Any, block: Any): Any? = withContext(context, block)

    /** A node's draw invalidated once its ripple state layer is made (EventDispatcher kind 10). */
    @JvmStatic
    fun attach(node: Any?) = NodeUtils.invalidateDraw(node)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runBlocking(context: Any, block: Any): Any? =
        kotlinx.coroutines.runBlocking(context as CoroutineContext, block as suspend CoroutineScope.() -> Any?)

    @JvmStatic
    fun roundDoubleToInt(value: Double): Int = value.roundToInt()

    /** Throws unless the url is an absolute https url with a host. */
    @JvmStatic
    fun requireHttpsUrl(url: String) {
        val uri = runCatching { URI(url) }.getOrNull()
        require(uri != null && uri.scheme.equals("https", ignoreCase = true) && !uri.host.isNullOrEmpty()) { "Failed requirement." }
    }

    @JvmStatic
    fun showTextCard(onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, content: Any?,
                     composer: Composer, changed: Int, defaults: Int) =
        UiComposables.showTextCard(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults)

    /**
     * Transition.createTransitionAnimation (an animation of a transition between a value for its initial and one for its
     * target state) as a remembered AnimatedValue; the stand-in animates nothing, so its value is the target at once.
     */
    @JvmStatic
    fun rememberTransitionState(transition: Any?, initial: Any?, target: Any?, spec: Any?, converter: Any?, composer: Composer,
                                changed: Int): AnimatedValue {
        var animated = composer.rememberedValue()
        if (animated === Composer.EMPTY) {
            animated = AnimatedValue(initial)
            composer.updateRememberedValue(animated)
        }
        (animated as AnimatedValue).targetState.value = target
        animated.valueState.value = target
        return animated
    }

    /** A layout node's requestRemeasure as a modifier node asks for it: its measurement is made again. */
    @JvmStatic
    fun requestRemeasure(node: ModifierNode) = node.invalidateMeasurement()

    @JvmStatic
    fun isEqualToMapEntries(other: Any?, map: Map<*, *>): Boolean =
        other === map || (other is Map<*, *> && map.entries == other.entries)
}

