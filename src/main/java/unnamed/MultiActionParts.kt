package unnamed

import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.provider.Settings

/**
 * The small pieces MultiActionContinuation's kinds name, written from its use: a link's check before it is opened
 * (kind 0), the guide's step (kind 2), the tint a highlight is drawn in (kind 3), the OCR statuses a screen tracks while
 * it shows them (kind 4), the animation scale a screen follows (kind 7) and the keys a state registry restores (kinds 8
 * and 9).
 */
object InputChecks {
    /** A link to open: not blank, with a scheme. */
    @JvmStatic
    fun requireValid(url: String) {
        require(url.isNotBlank() && Uri.parse(url).scheme != null) { "Not a link: $url" }
    }
}

class StepPreference(@JvmField var step: Int = 0) {
    fun setStep(step: Int) {
        this.step = step
    }
}

/** A time or a colour as one packed long (the tint a highlight is drawn in). */
class Timestamp(@JvmField val value: Long)

class ViewModelHolder(@JvmField val tintValue: ValueHolder)

/** An OCR status that a screen shows while its effect lasts. */
interface OfflineOcrStatusHolder

class StatusTracker {
    @JvmField
    val entries: MutableList<Any?> = ArrayList()

    @JvmField
    val active = ModifierHolder(false)
}

/** Follows the system's animator duration scale into [scale] (1 when the setting is absent). */
class AnimationScaleObserver(
    private val resolver: ContentResolver,
    private val scale: ModifierHolder,
    handler: Handler,
) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        scale.value = Settings.Global.getFloat(resolver, "animator_duration_scale", 1f)
    }
}

/** How a registry's values are saved and restored. */
interface StateSaver

class StateRegistry(@JvmField val store: StateStore, @JvmField val restored: Map<*, *>?, @JvmField val saver: StateSaver?) {
    @JvmField
    val keys: MutableList<Any?> = ArrayList()
}
