// Stand-in: ComposeUtils3 under its short name td4 for the files that name it (most Kotlin files import ComposeUtils3
// as td4): J a step runner no file holds (throws); z is launch with its defaults mask, handing on to ComposeUtils3.z; G is kotlin's roundToInt; j Compose graphics' Paint(); P, q and b
// H Compose's Rect.roundToIntRect (t73); updateTransition, animateFloat and Canvas (CheckboxTransition.kt); L is kotlinx's runBlocking (ChannelSendStandIns' block);
// R is kotlinx's withContext (AppUtils.withCameraTempFile's cleanup); e LazyList, the body of LazyColumn and LazyRow,
// which hands on to ListLayouts' lazy column (every item composed in order, nothing laid out).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object td4 {
    /** J (a guard, a list of steps and a last action: AnalysisPrefetchCoroutine2's wipe) holds no body in any file. */
    @JvmStatic
    suspend fun J(isEnabled: () -> Boolean, steps: List<suspend () -> Any?>, onFinished: suspend () -> Any?): Any? =
        throw IllegalStateException("td4.J is not in the build")

    @JvmStatic
    fun z(scope: Any, context: Any?, start: Any?, block: Any, mask: Int): LaunchedJob =
        ComposeUtils3.z(scope, context, start, block, mask)

    @JvmStatic
    fun H(rect: j46): t73 =
        t73(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom))

    /** updateTransition(target, label). */
    @JvmStatic
    fun P(target: Any?, label: String?, composer: Composer, changed: Int, defaults: Int): StateTransition =
        CheckboxAnimations.updateTransition(target, composer)

    /** Transition.animateFloat with the given spec and easing: the state of the target value. */
    @JvmStatic
    fun q(transition: StateTransition, initial: Float, target: Float, spec: Any?, easing: Any?, composer: Composer, changed: Int): ModifierHolder =
        CheckboxAnimations.animateTo(target, composer)

    /** Canvas(modifier, onDraw): nothing is recorded, as the stand-in renderer draws no frames. */
    @JvmStatic
    fun b(modifier: Any?, onDraw: lh2?, composer: Composer, changed: Int) {
    }

    @JvmStatic
    fun e(
        modifier: Any?, state: Any?, contentPadding: Any?, isVertical: Boolean, flingBehavior: Any?, userScrollEnabled: Boolean,
        overscroll: Any?, horizontalAlignment: Any?, verticalArrangement: Any?, verticalAlignment: Any?, horizontalArrangement: Any?,
        content: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = ListLayouts.lazyColumn(
        modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, false, overscroll, content,
        composer, changed, defaults
    )

    @JvmStatic
    fun G(value: Float): Int = Math.round(value)

    /** Compose graphics' Paint(): a new paint over an Android one. */
    @JvmStatic
    fun j(): ih = ih()

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun L(context: Any?, block: Any?): Any? =
        kotlinx.coroutines.runBlocking(context as CoroutineContext, block as suspend CoroutineScope.() -> Any?)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun R(context: Any, block: Any): Any? =
        kotlinx.coroutines.withContext(context as CoroutineContext, block as suspend CoroutineScope.() -> Any?)

    /** A titled section's summary (f) and its choices (h) (ComposeContentLambda kind 15): composables in no file, so run, they throw. */
    @JvmStatic
    fun f(section: r44, composer: Composer, changed: Int): Unit = throw IllegalStateException("td4.f is not in the build")

    @JvmStatic
    fun h(source: lp7, section: r44, options: z44, onChange: lh2, composer: Composer, changed: Int): Unit =
        throw IllegalStateException("td4.h is not in the build")
}
