package unnamed

import android.graphics.Bitmap

/**
 * MultiStepCoroutine kind 5's capture processor: its [pipeline] turns a captured bitmap into the processed image
 * (the kind keeps the result) under the image state's capture settings and the options the kind hands on.
 */
class CaptureProcessor(@JvmField val pipeline: CaptureImagePipeline)

/** The step a [CaptureProcessor] runs a captured bitmap through, with the state's settings and the given options. */
interface CaptureImagePipeline {
    fun process(bitmap: Bitmap, settings: Any?, options: ProcessingOptions): Any?
}

/**
 * Options a frame or capture is processed with: the limits on its size and which steps run (a mask); PageOcrProcessor
 * gives 0 limits (none) and all six steps (63).
 */
class ProcessingOptions(
    @JvmField val maxDimension: Int,
    @JvmField val steps: Int,
    @JvmField val maxBytes: Long,
    @JvmField val maxPixels: Long,
)
