// Stand-in: CameraX internals as CaptureIntentOverrides, HighSpeedFpsRangeProvider and PreviewResolutionCallback name
// them: a camera's quirks (QuirkSet), the request options a use case adds (RequestOverrides, CaptureRequestInfo), the
// camera's characteristics (CameraDescriptor, read lazily through LazySupplier into a CameraHolder), and an analysis
// use case's resolution handling (ImageProcessor, ResolutionListener, ResolutionEvent), and a capture session with its
// camera2 callback (CaptureSessionHolder, for CaptureCompletionTask). No camera runs here.
package unnamed

import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.StreamConfigurationMap
import android.util.Size

/** A camera's quirks: all of a type, and whether one of a type is there. */
class QuirkSet(@JvmField val quirks: List<Any>) {
    fun getAll(type: Class<*>): List<Any> = quirks.filter(type::isInstance)

    fun contains(type: Class<*>): Boolean = quirks.any(type::isInstance)
}

/** A request's use case: its capture type (CameraX's CaptureType ordinal). */
class CaptureRequestInfo(@JvmField val captureType: Int)

/** Request options a use case's request gets on top of its own, by key. */
interface RequestOverrides {
    fun getRequestOverrides(info: CaptureRequestInfo?): Map<*, *>
}

/** A camera's characteristics. */
class CameraDescriptor(@JvmField val characteristics: CameraCharacteristics)

class StreamConfigHolder(@JvmField val map: Any?)

/** The camera's stream configuration map as read once. */
class CameraHolder(@JvmField val streamConfig: StreamConfigHolder)

/**
 * The lazy reads of HighSpeedFpsRangeProvider, by kind: 0 the AE target fps ranges, 1 the preview output sizes, 2 the
 * stream configuration map, 3 the fps ranges every preview size's high-speed video supports.
 */
class LazySupplier(private val owner: HighSpeedFpsRangeProvider, private val kind: Int) : Action {
    override fun create(): Any? {
        val characteristics = owner.cameraProvider.characteristics
        return when (kind) {
            0 -> characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES)?.toList().orEmpty()
            1 -> (owner.highSpeedMapLazy.value as CameraHolder).streamConfig.map
                .let { (it as StreamConfigurationMap?)?.getOutputSizes(SurfaceTexture::class.java)?.toList().orEmpty() }
            2 -> CameraHolder(StreamConfigHolder(characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)))
            else -> HighSpeedFpsRangeProvider.intersectLists((owner.previewSizesLazy.value as List<*>).map { owner.getFpsRangesFor(it as Size) })
        }
    }
}

/** An output's resolution as resolved: its config. */
class ResolvedOutput(@JvmField val size: Size) {
    fun toConfig(): Size = size
}

/** An analysis use case's image processor: the output configs it renders, resolved from a size, applied on refresh. */
class ImageProcessor {
    @JvmField var configs: List<*> = emptyList<Any>()
    @JvmField var applied: List<*> = emptyList<Any>()

    fun setConfig(configs: List<*>) {
        this.configs = configs
    }

    fun resolve(size: Size): ResolvedOutput = ResolvedOutput(size)

    fun refresh() {
        applied = configs
    }
}

/** A resolution change of the camera's outputs. */
class ResolutionEvent

interface ResolutionListener {
    fun onEvent(event: ResolutionEvent)
}

/** A capture session and the camera2 callback its sequences report to. */
class CaptureSessionHolder(@JvmField val callback: android.hardware.camera2.CameraCaptureSession.CaptureCallback)
