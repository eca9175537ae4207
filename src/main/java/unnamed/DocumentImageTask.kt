package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

/**
 * The audio store's prepareImage job (run on the default dispatcher): the source's bitmap scaled to fit
 * the limits and turned into the grayscale image the document scanner reads.
 */
class DocumentImageTask(
    private val scanner: AudioStore,
    private val source: ImageSource,
    private val limits: ImageLimits,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val bitmap = (source.body as ImageBodySingle).value as Bitmap
        val scaled = AudioStore.scaleToFit(scanner, bitmap, limits)
        return AudioStore.toGrayscaleImage(scanner, scaled)
    }
}
