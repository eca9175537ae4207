package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.Continuation

/**
 * The step an uploaded image's decoded, upright bitmap goes through (CoroutineTask 28): it gives the [ProcessedImage]
 * that outlives the bitmap, in the compiled suspend form.
 */
interface BitmapProcessor {
    fun process(bitmap: Bitmap, continuation: Continuation<*>): Any?

    companion object {
        /** process with its default arguments (mask gives which ones). */
        @JvmStatic
        fun process(processor: BitmapProcessor?, bitmap: Bitmap, mask: Int, continuation: Continuation<*>): Any? =
            processor!!.process(bitmap, continuation)
    }
}

/** What a [BitmapProcessor] gives for a bitmap. */
interface ProcessedImage
