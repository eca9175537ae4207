/*
 * Suspend lambda that resets or stops a ZoomableState's animations by caseIndex; any case other
 * than 0 to 2 stops the scale.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.PackedPosition as PackedOffset

class ResetLambda(
    val state: ZoomableState,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> state.scale.snapTo(1.0f)
            1 -> {
                // Snaps the offset to packed zero, then clears the stored offset and zoomed flag
                // to match.
                state.offset.snapTo(PackedOffset(0L))
                state.setOffset(0L)
                state.setZoomed(false)
            }
            2 -> state.offset.stop()
            3 -> state.scale.stop()
            else -> state.scale.stop()
        }
    }
}
