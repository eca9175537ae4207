/*
 * Checks that a resolution selector bound to 1920×1080 yields just that size from the camera's
 * list for the config's format.
 */
package unnamed

import android.app.Application
import android.util.Size
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The output sizes a camera use case is offered under a resolution selector. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportedOutputSizesTest {
    @Test
    fun aBoundSizeTheCameraSupportsIsTheOneOffered() {
        val camera = CameraDetails(null)
        camera.resolutions[256] = listOf(Size(4032, 3024), Size(1920, 1440), Size(1920, 1080), Size(640, 480))
        val selector = ResolutionSelectorModel(ResolutionStrategyModel(Size(1920, 1080), 0), 0)
        val config = ImageOutputConfigModel(mapOf(ImageOutputConfigModel.OPTION_RESOLUTION_SELECTOR to selector), 256)

        // 1920×1080 is listed for format 256, so neither the larger sizes nor 640×480 are offered.
        assertEquals(listOf(Size(1920, 1080)), MultiRoleHolder(camera, null).collectSupportedSizes(config))
    }
}
