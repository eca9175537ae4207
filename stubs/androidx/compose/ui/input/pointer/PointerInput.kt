// Stand-in: Compose UI's pointer input as ProgressPoller reads it: the scope of a gesture's pointer events, its current
// event, each pointer's change (its id, time, press before and now, whether it moved) and its consumption. The stand-in
// composer delivers no pointer event, so nothing implements the scope.
package androidx.compose.ui.input.pointer

@JvmInline
value class PointerId(val value: Long)

class PointerInputChange(
    val id: PointerId,
    val uptimeMillis: Long,
    val pressed: Boolean,
    val previousPressed: Boolean,
    val positionChanged: Boolean,
) {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }
}

class PointerEvent(val changes: List<PointerInputChange>)

interface AwaitPointerEventScope {
    val currentEvent: PointerEvent

    /** The view configuration's long-press timeout. */
    val longPressTimeoutMillis: Long

    suspend fun awaitPointerEvent(): PointerEvent
}

fun PointerInputChange.changedToUp(): Boolean = !isConsumed && previousPressed && !pressed
