// Stand-in: the image renderer's drawing (RenderLambda kind 5 and its RenderParams): no renderer is rebuilt, the rendered
// image is a copy of the source bitmap, shown alone, made only while the render is still current.
package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/** What the renderer draws over the bitmap: the task's state (its translated items), as the render effect hands it on. */
typealias RenderParams = UiState2

class RenderLambda(
    private val rendered: Ref.ObjectRef<ImageHolder?>,
    private val renderer: ImageRenderer,
    private val bitmap: Bitmap,
    private val params: RenderParams,
    private val isCurrent: () -> Boolean,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.ensureActive()
        if (!isCurrent()) return
        val copy = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
        rendered.element = ImageHolder(copy, copy)
    }
}
