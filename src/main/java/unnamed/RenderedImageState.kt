package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A rendered image: the bitmap shown and the one beside it (the same bitmap when there is one), and the overlays the
 * result screen lays over it (none from the stand-in renderer).
 */
class RenderedImage(
    @JvmField val primaryBitmap: Bitmap,
    @JvmField val secondaryBitmap: Bitmap,
    @JvmField val overlays: List<Any?> = emptyList(),
)

/** What a render is for: the result's id and the layout revision (index) it renders. */
class RenderRequest(@JvmField val id: String, @JvmField val index: Int)

/**
 * The rendered image as the screen reads it: the image (a), whether a render runs (b) or failed (c), and the result id (d)
 * and revision (e) it was rendered for.
 */
class RenderedImageState(
    @JvmField val a: RenderedImage?,
    @JvmField val b: Boolean,
    @JvmField val c: Boolean,
    @JvmField val d: String?,
    @JvmField val e: Int?,
) {
    /**
     * Bit n of [mask] set leaves field n at its default (no image, flags down, no id or revision); a flag whose bit is
     * clear is raised: (image, id, revision, 6) is a finished render, (null, null, null, 27) a failed one.
     */
    constructor(a: RenderedImage?, d: String?, e: Int?, mask: Int) : this(
        if (mask and 1 != 0) null else a,
        mask and 2 == 0,
        mask and 4 == 0,
        if (mask and 8 != 0) null else d,
        if (mask and 16 != 0) null else e,
    )
}

/** Renders images off the caller's thread ([renderContext]) and holds the latest outcome ([state]). */
class ImageRenderer(val renderContext: CoroutineContext) {
    val state = MutableStateFlow(RenderedImageState(null, null, null, 31))

    /** Whether images may be used (the image translation screen's session gate), where one is given. */
    var canUseImages: jh2? = null
        private set

    /** The image translation screen's renderer (SharedUtils.renderImageTranslation): off the main thread, behind its gate. */
    constructor(scope: d91, canUseImages: jh2) : this(kotlinx.coroutines.Dispatchers.Default) {
        this.canUseImages = canUseImages
    }
}
