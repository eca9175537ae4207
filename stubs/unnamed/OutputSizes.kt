// Stand-in: CameraX's pieces that its supported-output-size collector (MultiRoleHolder's kind 27) reads: a use case's
// config and its options, the resolution selector and strategy, size comparisons by area, the usual aspect ratios and
// their loose match, the ordering of ratios by distance from a target, and the target size of a use case.
package unnamed

import android.util.Rational
import android.util.Size

/** A use case's options by key, with its input image format. */
open class UseCaseConfigModel(@JvmField val options: Map<String, Any?>, private val format: Int) {
    fun retrieveOption(key: String, defaultValue: Any?): Any? = if (options.containsKey(key)) options[key] else defaultValue

    fun containsOption(key: String): Boolean = options.containsKey(key)

    fun requireOption(key: String): Any? {
        if (!options.containsKey(key)) throw IllegalArgumentException("Option does not exist: $key")
        return options[key]
    }

    fun inputFormat(): Int = format

    companion object {
        const val OPTION_HIGH_RES_DISABLED = "camerax.core.useCase.isHighResolutionDisabled"
    }
}

/** The options of a use case that outputs images (sizes, ratio, rotation, resolution selector). */
class ImageOutputConfigModel(options: Map<String, Any?>, format: Int) : UseCaseConfigModel(options, format) {
    fun targetRotation(defaultValue: Int): Int = retrieveOption(OPTION_TARGET_ROTATION, defaultValue) as Int

    companion object {
        const val OPTION_TARGET_ASPECT_RATIO = "camerax.core.imageOutput.targetAspectRatio"
        const val OPTION_TARGET_ROTATION = "camerax.core.imageOutput.targetRotation"
        const val OPTION_TARGET_RESOLUTION = "camerax.core.imageOutput.targetResolution"
        const val OPTION_DEFAULT_RESOLUTION = "camerax.core.imageOutput.defaultResolution"
        const val OPTION_MAX_RESOLUTION = "camerax.core.imageOutput.maxResolution"
        const val OPTION_SUPPORTED_RESOLUTIONS = "camerax.core.imageOutput.supportedResolutions"
        const val OPTION_CUSTOM_ORDERED_RESOLUTIONS = "camerax.core.imageOutput.customOrderedResolutions"
        const val OPTION_RESOLUTION_SELECTOR = "camerax.core.imageOutput.resolutionSelector"
    }
}

class ResolutionStrategyModel(@JvmField val boundSize: Size?, @JvmField val fallbackRule: Int) {
    companion object {
        /** Take the highest available size. */
        @JvmField
        val PREFERRED = ResolutionStrategyModel(null, 0)
    }
}

class ResolutionSelectorModel(@JvmField val resolutionStrategy: ResolutionStrategyModel?, @JvmField val allowedMode: Int)

/** Orders sizes by area, the largest first when `descending`. */
class AreaComparator(private val descending: Boolean) : Comparator<Size> {
    override fun compare(a: Size, b: Size): Int {
        val order = java.lang.Long.signum(a.width.toLong() * a.height - b.width.toLong() * b.height)
        return if (descending) -order else order
    }
}

object SizeUtils {
    /** 640x480, the smallest size kept unless the camera or the target is smaller. */
    @JvmField
    val DEFAULT_SIZE = Size(640, 480)

    @JvmField
    val FALLBACK_SIZE = Size(0, 0)

    @JvmStatic
    fun area(size: Size?): Int = if (size == null) 0 else size.width * size.height
}

object AspectRatios {
    @JvmField val RATIO_4_3 = Rational(4, 3)
    @JvmField val RATIO_3_4 = Rational(3, 4)
    @JvmField val RATIO_16_9 = Rational(16, 9)
    @JvmField val RATIO_9_16 = Rational(9, 16)

    /**
     * A size matches a ratio when its own ratio is that one, or, for sizes whose sides are multiples of 16, when the
     * ratio's size of the same width lies within 16 pixels of its height (encoders round sides to 16).
     */
    @JvmStatic
    fun matches(ratio: Rational?, size: Size): Boolean {
        if (ratio == null) return false
        if (ratio == Rational(size.width, size.height)) return true
        if (size.width % 16 != 0 || size.height % 16 != 0) return false
        val expectedHeight = size.width.toLong() * ratio.denominator / ratio.numerator
        return Math.abs(expectedHeight - size.height) < 16
    }
}

/** Orders ratios by their distance from `target`; with the sensor's full ratio known, a ratio on the same side of square as it comes first on a tie. */
class RatioDistanceComparator(private val target: Rational?, private val fullRatio: Rational?) : Comparator<Rational> {
    override fun compare(a: Rational, b: Rational): Int {
        if (a == b) return 0
        if (target == null) return 0
        val byDistance = java.lang.Double.compare(distance(a), distance(b))
        if (byDistance != 0 || fullRatio == null) return byDistance
        return java.lang.Boolean.compare(!sameSide(a), !sameSide(b))
    }

    private fun distance(ratio: Rational): Double = Math.abs(ratio.toDouble() - target!!.toDouble())

    private fun sameSide(ratio: Rational): Boolean = (ratio.toDouble() >= 1.0) == (fullRatio!!.toDouble() >= 1.0)
}

/** The camera's side of the computation: its rotation and facing, its full ratio, and the target size a use case asks for. */
class ResolutionCalculator {
    @JvmField var sensorRotation: Int = 0
    @JvmField var lensFacing: Int = 0
    @JvmField var fullRatio: Rational? = null
    @JvmField var landscape: Boolean = true

    /** The target resolution turned into the sensor's orientation: width and height swap when the two are a quarter turn apart. */
    fun targetSize(config: ImageOutputConfigModel): Size? {
        val size = config.retrieveOption(ImageOutputConfigModel.OPTION_TARGET_RESOLUTION, null) as Size? ?: return null
        val degrees = when (config.targetRotation(0)) { 1 -> 90; 2 -> 180; 3 -> 270; else -> 0 }
        return if ((sensorRotation - degrees) % 180 != 0) Size(size.height, size.width) else size
    }
}
