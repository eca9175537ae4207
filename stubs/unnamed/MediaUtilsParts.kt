// Stand-ins for library pieces that MediaUtils (a holder of several libraries' statics) names, each under its name there:
// ChromaticityPoint is Compose graphics' WhitePoint (a chromaticity x, y); OverlayKind the kind of a Material overlay
// (a scrim); LoadedFontInfo Compose text's Font as its weight reads it; DurationValues kotlin.time's Duration as the
// monotonic time source keeps it (whole nanoseconds in a long, saturating to the infinite values); StreamFormat and
// ReleasingImageWriter the camera pipeline's (CameraX camera-pipe) stream format and the image writer that hands the
// released images back; PickRequest, InitialMediaType and ImageMediaType AndroidX activity's PickVisualMediaRequest and
// its media types; ActivityContractVariant its ActivityResultContracts by kind (4 PickVisualMedia, 6 RequestPermission)
// and MiscFunctions.rememberResultLauncher activity-compose's rememberLauncherForActivityResult (a launcher registered
// with the activity's result registry, BaseActivity's, while the composition holds it); StateFactoryA, StateFactoryD
// and StateFactoryE the bodies of MediaUtils' composable singletons (keyedCacheB to H), which the first commit lacks
// and nothing calls: each composes nothing.
package unnamed

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.media.Image
import android.media.ImageWriter
import android.provider.MediaStore

class ChromaticityPoint(@JvmField val x: Float, @JvmField val y: Float) {
    /** The XYZ of the point at Y = 1. */
    fun toXyz(): FloatArray = floatArrayOf(x / y, 1.0f, (1.0f - x - y) / y)
}

enum class OverlayKind { Scrim }

interface LoadedFontInfo {
    val weight: vd2
}

object DurationValues {
    const val INFINITE = Long.MAX_VALUE
    const val NEG_INFINITE = Long.MIN_VALUE

    @JvmStatic
    fun toDuration(value: Long, unit: java.util.concurrent.TimeUnit): Long {
        val nanos = unit.toNanos(value)
        return if (nanos == Long.MAX_VALUE) INFINITE else if (nanos == Long.MIN_VALUE) NEG_INFINITE else nanos
    }

    @JvmStatic
    fun addDurations(first: Long, second: Long): Long {
        if (first == INFINITE || first == NEG_INFINITE) {
            require(second != -first) { "Summing infinite durations of different signs yields an undefined result." }
            return first
        }
        if (second == INFINITE || second == NEG_INFINITE) return second
        val sum = first + second
        return if ((first xor sum) and (second xor sum) < 0) (if (first < 0) NEG_INFINITE else INFINITE) else sum
    }
}

class StreamFormat(@JvmField val format: Int) {
    companion object {
        @JvmStatic
        fun describe(format: Int): String = when (format) {
            0x23 -> "YUV_420_888"
            0x100 -> "JPEG"
            0x20 -> "RAW_SENSOR"
            0x22 -> "PRIVATE"
            else -> "UNKNOWN($format)"
        }
    }
}

class ReleasingImageWriter(@JvmField val writer: ImageWriter, @JvmField val streamId: Int) : ImageWriter.OnImageReleasedListener {
    @JvmField
    var released = 0

    override fun onImageReleased(writer: ImageWriter) {
        released++
    }

    fun queueInputImage(image: Image) = writer.queueInputImage(image)

    fun close() = writer.close()
}

class PickRequest {
    @JvmField
    var mediaType: Any? = ImageMediaType.INSTANCE

    @JvmField
    var option: Any? = SharedSingletons.pickerOption
}

class InitialMediaType private constructor() {
    companion object {
        /** ImageAndVideo: the request's type before it is set. */
        @JvmField
        val INSTANCE = InitialMediaType()
    }
}

class ImageMediaType private constructor() {
    companion object {
        /** ImageOnly. */
        @JvmField
        val INSTANCE = ImageMediaType()
    }
}

class ActivityContractVariant(@JvmField val kind: Int) {
    /** The launch's input as the result registry's launcher takes it: an intent, or a permission's name. */
    fun createInput(input: Any?): Any? = when (kind) {
        4 -> {
            val type = if ((input as PickRequest).mediaType is ImageMediaType) "image/*" else "*/*"
            Intent(MediaStore.ACTION_PICK_IMAGES).setType(type)
        }
        else -> input
    }

    /** The result: the picked item's uri (null when cancelled), or whether the permission was granted. */
    fun parseResult(resultCode: Int, data: Intent?): Any? = when (kind) {
        4 -> if (resultCode == Activity.RESULT_OK) data?.data else null
        else -> resultCode == Activity.RESULT_OK
    }
}

object MiscFunctions {
    @JvmStatic
    fun rememberResultLauncher(contract: ActivityContractVariant, onResult: Function1<Any?, Any?>, composer: Composer, changed: Int): dc4 {
        var launcher = composer.rememberedValue()
        if (launcher === Composer.EMPTY) {
            var context = composer.context
            while (context !is BaseActivity && context is ContextWrapper) context = context.baseContext
            val activity = context as BaseActivity
            val key = "compose_launcher_" + composer.compoundKeyHash + "_" + activity.resultRegistry.keyToRequestCode.size
            val registered = activity.resultRegistry.register(activity, key) { code, data ->
                onResult.invoke(contract.parseResult(code as Int, data as Intent?))
            }
            launcher = object : dc4() {
                override fun launch(input: Any?) {
                    registered.launch(contract.createInput(input))
                }
            }
            composer.updateRememberedValue(launcher)
        }
        return launcher as dc4
    }
}

class StateFactoryA(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

class StateFactoryD(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

class StateFactoryE(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
