/*
 * Turns raw image bytes into a JPEG thumbnail whose longer side is at most 2048 pixels. It checks
 * the header dimensions, MIME type and EXIF orientation, then decodes with a power-of-two sample
 * size. It draws the image oriented and scaled onto a white bitmap and compresses it at quality
 * 82. The result is stored in result and returned. checkPreparationContext runs between stages,
 * and the outer finally releases every buffer and bitmap on each exit path.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import java.io.ByteArrayInputStream
import java.util.UUID
import kotlin.math.max
import kotlin.math.min
import unnamed.BoundedByteStream as PooledByteArrayOutputStream
import unnamed.IndexHolder as SampleSizeHolder
import unnamed.ObjectHolder as MutableFlag
import unnamed.ZeroArgFunction as ValueSupplier

internal suspend fun thumbnailCoroutine(
    helper: ImageShareHelper,
    dispatcher: ValueSupplier,
    ioDispatcher: ValueSupplier,
    requestId: UUID,
    result: MutableFlag,
): ResultData {
    helper.checkPreparationContext(dispatcher)
    val sourceBytes = helper.readStreamBytes(ioDispatcher, dispatcher)
    var sourceBitmap: Bitmap? = null
    var scaledBitmap: Bitmap? = null
    var jpegStream: PooledByteArrayOutputStream? = null
    try {
        // This first pass reads only the header (width, height, MIME type), without allocating
        // pixels.
        val bounds = BitmapFactory.Options().also { it.inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(sourceBytes, 0, sourceBytes.size, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0 || bounds.outMimeType !in ImageShareHelper.supportedMimeTypes) {
            throw ImageLoadException(ImageErrorKind.InvalidImage)
        }
        // The header is rejected if either side exceeds 16384 or the area exceeds 80000000 pixels,
        // before any pixels are decoded.
        if (
            bounds.outWidth > 16384 ||
            bounds.outHeight > 16384 ||
            bounds.outWidth.toLong() * bounds.outHeight.toLong() > 80000000L
        ) {
            throw ImageLoadException(ImageErrorKind.TooLarge)
        }

        val orientation = ExifReader(ByteArrayInputStream(sourceBytes))
            .getAttributeInt(1, "Orientation")
        if (orientation !in 0..8) {
            throw ImageLoadException(ImageErrorKind.InvalidImage)
        }
        val sampleState = SampleSizeHolder()
        sampleState.value = 1
        // Double the sample size until the longer side fits into 4096 pixels.
        while (maxOf(bounds.outWidth, bounds.outHeight).toLong() > 4096L * sampleState.value.toLong()) {
            sampleState.value *= 2
        }
        helper.checkPreparationContext(dispatcher)
        val options = BitmapFactory.Options().apply {
            inSampleSize = sampleState.value
            inPreferredConfig = Bitmap.Config.ARGB_8888
            inScaled = false
        }
        val decoded = BitmapFactory.decodeByteArray(sourceBytes, 0, sourceBytes.size, options)
            ?: throw ImageLoadException(ImageErrorKind.InvalidImage)
        sourceBitmap = decoded
        // The decoded, sampled bitmap is checked again: each side at most 4096, and at most
        // 16777216 pixels in total.
        if (decoded.width > 4096) throw ImageLoadException(ImageErrorKind.TooLarge)
        if (decoded.height > 4096) throw ImageLoadException(ImageErrorKind.TooLarge)
        if (decoded.width.toLong() * decoded.height.toLong() > 16777216L) {
            throw ImageLoadException(ImageErrorKind.TooLarge)
        }

        helper.checkPreparationContext(dispatcher)
        // EXIF orientations 5 to 8 are rotated by 90 degrees, so width and height swap.
        val orientedWidth = if (orientation in 5..8) bounds.outHeight else bounds.outWidth
        val orientedHeight = if (orientation in 5..8) bounds.outWidth else bounds.outHeight
        // Scale is capped at 1.0, so small images are never enlarged. For example, an oriented
        // size of 3000 × 2000 gives a scale of about 0.683, so the output is 2048 wide and about
        // 1365 high.
        val scale = min(1.0, 2048.0 / maxOf(orientedWidth, orientedHeight).toDouble())
        // max(1, …) keeps each side at least one pixel for extremely thin images.
        val width = max(1, ComposeUtils3.roundDoubleToInt(orientedWidth.toDouble() * scale))
        val height = max(1, ComposeUtils3.roundDoubleToInt(orientedHeight.toDouble() * scale))
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        scaledBitmap = output
        val matrix = helper.exifOrientationToMatrix(
            orientation,
            decoded.width,
            decoded.height,
        ).apply {
            // postScale applies after the orientation transform, so the divisors take the decoded
            // sides in oriented order. This maps the sampled bitmap exactly onto the output size.
            postScale(
                width.toFloat() / (if (orientation in 5..8) decoded.height else decoded.width).toFloat(),
                height.toFloat() / (if (orientation in 5..8) decoded.width else decoded.height).toFloat(),
            )
        }
        val canvas = Canvas(output)
        // JPEG has no alpha channel, so transparent areas come out white rather than undefined.
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(decoded, matrix, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
        helper.checkPreparationContext(dispatcher)
        jpegStream = PooledByteArrayOutputStream(12 * 1024 * 1024)
        // A false return from compress is reported as Unavailable rather than as an invalid image.
        if (!output.compress(Bitmap.CompressFormat.JPEG, 82, jpegStream)) {
            throw ImageLoadException(ImageErrorKind.Unavailable)
        }
        helper.checkPreparationContext(dispatcher)
        val bytes = jpegStream.toByteArray()
        val thumbnail: ResultData
        try {
            thumbnail = ResultData(requestId, 0, bytes, null)
            result.value = thumbnail
        } finally {
            bytes.fill(0)
        }
        return thumbnail
    } finally {
        // The nested finally still recycles both bitmaps and wipes sourceBytes even if wiping the
        // stream throws. It runs on success, on each thrown ImageLoadException and on
        // cancellation.
        try {
            jpegStream?.wipe()
        } finally {
            sourceBitmap?.recycle()
            scaledBitmap?.recycle()
            Sets.wipe(sourceBytes)
        }
    }
}
