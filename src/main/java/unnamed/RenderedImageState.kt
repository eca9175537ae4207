package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.CoroutineContext
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What a render is for (LegalActionCoroutine kind 7's key): the source image's request id, the layout revision (index) it
 * renders and the image's content hash; the same key is not rendered twice.
 */
data class RenderRequest(@JvmField val id: UUID, @JvmField val index: Int, @JvmField val contentSha256: String)

/**
 * The rendered image as the screen reads it: the image (a, an ImageHolder), whether a render runs (b) or failed (c), and the result id (d)
 * and revision (e) it was rendered for.
 */
class RenderedImageState(
    @JvmField val a: ImageHolder?,
    @JvmField val b: Boolean,
    @JvmField val c: Boolean,
    @JvmField val d: UUID?,
    @JvmField val e: Int?,
) {
    /**
     * Bit n of [mask] set leaves field n at its default (no image, flags down, no id or revision); a flag whose bit is
     * clear is raised: (image, id, revision, 6) is a finished render, (null, null, null, 27) a failed one.
     */
    constructor(a: ImageHolder?, d: UUID?, e: Int?, mask: Int) : this(
        if (mask and 1 != 0) null else a,
        mask and 2 == 0,
        mask and 4 == 0,
        if (mask and 8 != 0) null else d,
        if (mask and 16 != 0) null else e,
    )
}

/**
 * Renders images off the caller's thread ([renderContext]) and holds the latest outcome ([state]); the screen's render
 * effect (LegalActionCoroutine kind 7) starts each render as [job] in [scope], for the key [lastKey].
 */
class ImageRenderer(val renderContext: CoroutineContext) : AnalyticsTracker {
    val state = MutableStateFlow(RenderedImageState(null, null, null, 31))

    /** The state as the render effect publishes it. */
    @JvmField val statusFlow = MutableState2.of(state)

    /** Whether images may be used (the image translation screen's session gate), where one is given. */
    var canUseImages: jh2? = null
        private set

    /** The gate as the render effect asks it (no gate: images may be used). */
    @JvmField val enabled: Action = object : Action {
        override fun invoke(): Any? = canUseImages?.a() ?: true
    }

    @JvmField var scope: CoroutineScope? = null
    @JvmField var lastKey: RenderRequest? = null
    @JvmField var job: Job? = null

    /** The render generation: a render whose generation is no longer this one is stale (DelayedAction). */
    @JvmField var startTime = 0L

    /** The image translation screen's renderer (SharedUtils.renderImageTranslation): off the main thread, behind its gate. */
    constructor(scope: d91, canUseImages: jh2) : this(kotlinx.coroutines.Dispatchers.Default) {
        this.canUseImages = canUseImages
        this.scope = scope as? CoroutineScope
    }

    /** Stops the running render, forgets its key and makes any render still finishing stale. */
    fun cancel() {
        job?.cancel()
        job = null
        lastKey = null
        startTime++
    }

    /** The session cleanup's release of the renderer (SessionCleanupAction, as renderImageTranslation's effect hands it). */
    override fun flush() = cancel()
}

/** Whether a render started at [generation] is still [renderer]'s current one (kind 4, as the render effect builds it). */
class DelayedAction(private val generation: Long, private val renderer: ImageRenderer, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = renderer.startTime == generation
}
