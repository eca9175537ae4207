/*
 * Calls ProxyHolder.checkRequiredUseCases with a stub feature of one type and a list of bound use
 * cases. It returns null when the list meets the feature's needs, and otherwise a result naming
 * the missing use cases. A frame-rate feature is met by image analysis alone. Stabilization is met
 * by a preview but not by a still capture.
 */
package unnamed

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The use cases a camera feature of each type needs among those bound. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureRequirementTest {
    /**
     * The stub reports itself supported on any camera and request, so only its type affects the
     * check.
     */
    private fun feature(type: FeatureType): GroupableFeature = object : ScopedFeature {
        override fun featureType() = type
        override fun isSupported(cameraInfo: CameraDetails, request: FeatureGroupRequest) = true
    }

    @Test
    fun imageAnalysisAloneSatisfiesAFrameRateFeature() {
        assertNull(ProxyHolder.checkRequiredUseCases(feature(FeatureType.FPS_RANGE), listOf(CameraUseCase(UseCaseKind.IMAGE_ANALYSIS))))
    }

    @Test
    fun aStabilizationFeatureNeedsAPreviewOrAVideoCapture() {
        val stabilization = feature(FeatureType.VIDEO_STABILIZATION)
        assertNull(ProxyHolder.checkRequiredUseCases(stabilization, listOf(PreviewUseCase())))
        assertEquals(
            "PREVIEW or VIDEO_CAPTURE",
            ProxyHolder.checkRequiredUseCases(stabilization, listOf(StillCaptureUseCase()))!!.missingUseCases
        )
    }
}
