package unnamed

/**
 * The states and small actions ComposeScreenBlock's kinds read, written from its reads (no other file holds them).
 */

/** A button's action handing one value to a callback: kind 15 a history record's delete request, kind 17 a phrase reference's open. */
class LambdaAction(private val kind: Int, private val callback: Function1<Any?, Any?>, private val value: Any?) : Action {
    override fun invoke(): Any? = callback.invoke(value)
}

/** A phrase's reference (kind 13): its source text, its translation and a comment, each possibly absent. */
class ReferenceInfo(@JvmField val msgId: String?, @JvmField val msgStr: String?, @JvmField val comment: String?) {
    /** The text the reference shows and opens: its translation, else its source text. */
    fun displayText(): String = msgStr?.takeIf { it.isNotBlank() } ?: msgId.orEmpty()
}

/** The microphone permission was refused (kind 6's dialog); [showSettings] once only the system settings can grant it. */
class AudioPermissionState(@JvmField val showSettings: Boolean)

/** One recognised page's text under review (the default kind's field `ocr_review_text_<id>`): [label] set once edited. */
class OcrState(
    @JvmField val id: String,
    @JvmField val text: String,
    @JvmField val enabled: Boolean,
    @JvmField val label: String?,
    @JvmField val reviewable: Boolean,
)

/** The state kind 8's collected items are composed with; the kind reads nothing of it itself. */
interface ModelState

/** Kind 8's builder scope: the builder adds its item contents on each composition, then each is composed with the state. */
class Collector {
    @JvmField val items = ArrayList<Any?>()

    fun render(state: ModelState?, composer: Composer, changed: Int) {
        for (item in items) Composer.invoke(item, state, composer, changed)
    }
}

/** Kind 2's action (in the image entry's list while its flag holds): the app's settings, as the OCR screen's ContextAction opens them; the holder is not read. */
class ContextLambda(private val context: Any?, private val holder: Any?, private val kind: Int) : Action {
    override fun invoke(): Any? = ContextAction(context as android.content.Context, kind).invoke()
}
