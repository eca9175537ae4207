// Stand-in: Compose UI's scroll capture (Android's ScrollCaptureCallback for a scrollable) under renamed names, for a
// renderer that draws nothing: an integer rectangle, its conversion to Android's Rect, and the capture of an area, which
// has no pixels to give and so captures an empty area at the request's top left.
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import kotlin.coroutines.Continuation

data class IntRectangle(val left: Int, val top: Int, val right: Int, val bottom: Int)

object RectConverters {
    @JvmStatic
    fun toAndroidRect(rect: IntRectangle?): Rect = if (rect == null) Rect() else Rect(rect.left, rect.top, rect.right, rect.bottom)
}

class ScrollCaptureHandler {
    companion object {
        @JvmStatic
        fun captureArea(handler: ScrollCaptureHandler?, session: ScrollCaptureSession?, bounds: IntRectangle, continuation: Continuation<*>): Any? =
            IntRectangle(bounds.left, bounds.top, bounds.left, bounds.top)
    }
}
