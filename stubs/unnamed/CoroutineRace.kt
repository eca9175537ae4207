// Stand-in: kotlinx.coroutines' flow operators under a renamed grab-bag name, as far as the playback service's
// collectors call them: collecting a flow into a suspend function reference (collectWith) and distinctUntilChanged
// (dedupe), the first value or null (firstOrNull), and asStateFlow (RecordingCoordinator's read-only state); cancelContent, a Cancel label.
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull

object CoroutineRace {
    @JvmStatic
    suspend fun collectWith(flow: Flow<*>, action: SuspendFunction) {
        flow.collect { value ->
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> action.invoke(value, continuation) }
        }
    }

    @JvmStatic
    fun <T> dedupe(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    @JvmStatic
    suspend fun <T> firstOrNull(flow: Flow<T>): T? = flow.firstOrNull()

    @JvmStatic
    fun asStateFlow(flow: StateFlow<Any?>): StateView = StateView(flow)

    /** The legal PDF selection's Cancel button label (ComposeLambdaWrapper's default case; the app's, ScreenLabels). */
    @JvmField
    val cancelContent: m01 = ScreenLabels.label(cn.brisarel.mobile.R.string.offline_ocr_cancel, 1594032377)
}
