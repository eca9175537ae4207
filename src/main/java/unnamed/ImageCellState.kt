package unnamed

import android.graphics.Bitmap
import cn.brisarel.mobile.R

/*
 * The image result cells' state and content (ImageCellContent), read from its calls: the result's render state and
 * issue with their texts, the labels of the text toggle and the status card, the original/translated switch and the
 * preview's tap.
 */

/** Why an image gives no result: the reasons the result names (image_reason_*). */
enum class ImageIssue(@JvmField val res: Int) {
    ConsentRequired(R.string.image_reason_consent_required),
    LimitReached(R.string.image_reason_limit_reached),
    Cancelled(R.string.image_reason_cancelled),
    NoText(R.string.image_reason_no_text),
    Offline(R.string.image_reason_offline),
    ServerError(R.string.image_reason_server_error),
    Unreadable(R.string.image_reason_unreadable),
    UnsupportedFormat(R.string.image_reason_unsupported_format),
    TooLarge(R.string.image_reason_too_large),
}

/** The result as its cells show it: compact (its status a line rather than a card) and its issue (none while it goes well). */
class RenderState(@JvmField val compact: Boolean, @JvmField val issue: ImageIssue?)

object StatusTexts {
    /** The status line while the result is made. */
    @JvmStatic
    fun statusRes(state: RenderState): Int = R.string.image_status_processing

    @JvmStatic
    fun issueRes(issue: ImageIssue): Int = issue.res
}

/** Kind 2: the status card's text (of the render state); kind 3: the text details toggle's label. */
class ImageCellLabel(private val kind: Int, private val value: Any?) : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = invoke(composer, changed)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val res = if (kind == 2) StatusTexts.statusRes(value as RenderState) else R.string.image_result_section
        c.showText(CursorColumns.stringResource(res, c))
        return am7.a
    }
}

/** The source toggle's row: the original image (while it may be compared) or the translated one, into [sourceVisible]. */
class ImageOverlayContent(
    private val image: Bitmap?,
    private val sourceVisible: ModifierHolder,
    private val compareEnabled: Boolean,
    private val overlay: ModifierHolder,
    private val rendered: Bitmap?,
    private val source: Bitmap?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        c.startButton("image_preview_original", jh2 { sourceVisible.value = true; am7.a }, compareEnabled && source != null)
        c.showText(CursorColumns.stringResource(R.string.image_preview_original, c))
        c.endButton()
        c.startButton("image_preview_translated", jh2 { sourceVisible.value = false; am7.a }, (rendered ?: image) != null)
        c.showText(CursorColumns.stringResource(R.string.image_preview_translated, c))
        c.endButton()
        return am7.a
    }
}

/** The preview's tap (kind 0): the code says nothing of how a tap finds its text item. */
class PreviewTapHandler(
    private val regions: ArrayList<*>,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val listState: gt3,
    private val textItems: List<*>,
    private val kind: Int,
) : Callback1 {
    override fun invoke(offset: Any?): Any? = throw IllegalStateException("PreviewTapHandler kind $kind is not in the build")
}
