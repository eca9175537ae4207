/*
 * One FlowCollector class serves as six different collectors, and variant picks which one emit
 * runs. The three untyped fields mean something different in each variant, and each branch casts
 * them to what it needs, so constructing with mismatched fields fails only at the first emit.
 * Variant 0 keeps only the latest launched job. Variant 1 writes a boolean state, and variant 2
 * drops leading items. Variant 3 emits what an OcrClient collect returns, variant 4 navigates on
 * accepted text, and any other variant forwards through a context switch.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class FlowCombiner(
    val value: Any?,
    val action: Any?,
    val onNavigate: Any?,
    val variant: Int,
) : FlowCollector<Any?> {
    /**
     * Builds variant 5: value holds the context, action holds its thread context elements, and
     * onNavigate holds an EmitLambda around the downstream collector.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) :
        this(context, threadContextElements(context), EmitLambda(downstream, null, 17), 5)

    // Each variant is a separate collector sharing this class.
    override suspend fun emit(item: Any?) {
        when (variant) {
            // The previous job is cancelled and joined before the next launch, so two blocks never
            // overlap. UNDISPATCHED starts the new block in the emitting coroutine up to its first
            // suspension. The job is kept in the ref for the next emit.
            0 -> {
                val jobRef = value as Ref.ObjectRef<Any?>
                val previousJob = jobRef.element as Job?
                if (previousJob != null) {
                    previousJob.cancel(PreviousValueCancelledException())
                    previousJob.join()
                }
                val launchScope = action as CoroutineScope
                val launchBlock = LaunchedBlock(onNavigate as Function2<*, *, *>, item, launchScope, null, 1)
                jobRef.element = launchScope.launch(start = CoroutineStart.UNDISPATCHED, block = launchBlock)
            }
            // When the item is false the state becomes false. When it is true, the holder's
            // function decides, applied to the source's current value and the state's value.
            1 -> {
                val enabled = item as Boolean
                val content = action as ContentKind
                (value as BooleanState).setValue(
                    if (enabled) {
                        ((onNavigate as ModifierHolder).value as Function2<Any?, Any?, Any?>)
                            .invoke(content.source.currentValue(), content.state.value) as Boolean
                    } else {
                        false
                    },
                )
            }
            // Items are skipped while the predicate returns true. The first false one sets
            // matched, and from then on every item passes without the predicate being called. For
            // example, with the predicate it < 3 and items 1, 2, 5, 1, the emitted items are 5 and
            // 1.
            2 -> {
                val downstream = action as FlowCollector<Any?>
                val matched = value as Ref.BooleanRef
                if (matched.element) {
                    downstream.emit(item)
                    return
                }
                val predicate = onNavigate as suspend (Any?) -> Any?
                if (!(predicate(item) as Boolean)) {
                    matched.element = true
                    downstream.emit(item)
                }
            }
            // Suspends on OcrClient.collect with the flags true and false and the callback, then
            // emits whatever it returns downstream.
            3 -> {
                val downstream = value as FlowCollector<Any?>
                val set = item as Set<*>
                val source = action as OcrClient
                val callback = onNavigate as Function1<*, *>
                val collected =
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        OcrClient.collect(continuation, source, true, false, callback)
                    }
                downstream.emit(collected)
            }
            // Only text the validator accepts is stored in the holder and opens the Translation
            // tab; other text is ignored.
            4 -> {
                val text = item as String?
                if ((value as Validator).accepts(text)) {
                    (onNavigate as ModifierHolder).value = text
                    Router.navigate(action as Router, Tab.Translation)
                }
            }
            else -> {
                withContextUndispatched(value as CoroutineContext, item, action, onNavigate as EmitLambda)
            }
        }
    }
}
