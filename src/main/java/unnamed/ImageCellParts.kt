package unnamed

import android.graphics.Bitmap

/*
 * The image result cells' small composables (ImageCellContent), read from its calls: a status line, an error line and
 * the preview (the translated image, or the comparison with the source), and the status card.
 */
object ImageViews {
    @JvmStatic
    fun showText(text: String, composer: Composer, changed: Int) = composer.showText(text, "image_status")

    @JvmStatic
    fun showError(text: String, composer: Composer, changed: Int) = composer.showText(text, "image_error")

    /** The preview: the image with the regions of its text items, tapped through [onTap]. */
    @JvmStatic
    fun showImagePreview(
        bitmap: Bitmap, compare: Boolean, modifier: Any?, previewItems: List<*>?, onTap: Callback1, composer: Composer, changed: Int,
        defaults: Int,
    ) = composer.showImage("image_preview", if (compare) "compare" else "translated")
}

object Cards {
    /** A card whose content sits within [padding] (the stand-in card lays nothing out). */
    @JvmStatic
    fun paddedCard(modifier: Any?, colors: Any?, padding: PaddingValues, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        zi4.c(modifier, null, null, content, composer, changed, defaults)

    /** A card of [shape] (ComposeRenderLambda's feedback submit card; the stand-in card lays nothing out). */
    @JvmStatic
    fun card(modifier: Any?, shape: Any?, colors: Any?, containerColor: Long, elevation: Float, pressedElevation: Float, border: Any?,
             content: Any?, composer: Composer, changed: Int, defaults: Int) =
        zi4.c(modifier, null, shape, content, composer, changed, defaults)
}
