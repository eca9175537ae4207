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

/*
 * Kinds 11, 12, 17, 20, 25 and 28 (no file builds kinds 11 to 27 yet; ComposeUtils2's OCR status builds 28 and
 * ComposeScreenBlock kind 28 builds 25): the pieces they read, with the members they read.
 */

/** Kind 11's view model: the flag its effect raises while the screen's lifecycle holds it (ObserverAdapter kind 0). */
class ReviewViewModel {
    @JvmField
    val busyFlag = java.util.concurrent.atomic.AtomicBoolean(false)
}

/**
 * The lifecycle observers kinds 11, 23 and 28 add: kind 0 keeps a [ReviewViewModel]'s flag up while its screen is
 * started; kind 1 is the navigator's (NavigatorState), which follows its host's lifecycle state; kind 2 pauses the OCR
 * session of an [OcrHandle] (its recognition stops and its edits are saved) when the screen pauses and resumes it when
 * the screen resumes.
 */
class ObserverAdapter(@JvmField val kind: Int, @JvmField val subject: Any?) : v54 {
    override fun i(owner: x54, event: LifecycleEvent) {
        when (kind) {
            0 -> when (event) {
                LifecycleEvent.ON_START -> (subject as ReviewViewModel).busyFlag.set(true)
                LifecycleEvent.ON_STOP -> (subject as ReviewViewModel).busyFlag.set(false)
                else -> {}
            }
            1 -> if (event != LifecycleEvent.ON_ANY) (subject as NavigatorState).hostLifecycleState = event.a()
            else -> when (event) {
                LifecycleEvent.ON_RESUME -> (subject as OcrHandle).session.resume()
                LifecycleEvent.ON_PAUSE -> (subject as OcrHandle).session.pause()
                else -> {}
            }
        }
    }
}

/**
 * The end of kinds 11 and 28's effects: the observer comes off the lifecycle (kind 4, which also lowers the view
 * model's flag) or off its owner's lifecycle (kind 6).
 */
class EffectObserverDisposable(@JvmField val lifecycle: Any, @JvmField val observer: v54, @JvmField val subject: Any?, @JvmField val kind: Int) : jh2 {
    override fun a(): Any {
        if (kind == 4) {
            (lifecycle as ProfileSettings).removeObserver(observer)
            (subject as ReviewViewModel).busyFlag.set(false)
        } else {
            (lifecycle as LifecycleOwner).lifecycle.removeObserver(observer)
        }
        return Unit
    }
}

/** Kind 12's item: its id, which the item's key wraps. */
class TranslationItem(@JvmField val id: String)

data class TranslationKey(@JvmField val id: String)

/** Kind 17's notice: the sheet already holds a selection when another product is tapped. */
enum class PurchaseSheetNotice { EXISTING }

/**
 * Kind 17's sheet state, its fields in the order its compiled copy takes them: shown, the product selected, the
 * channel, order and payment (dropped when a product is selected), busy, the notice and the failure.
 */
data class PurchaseSheetState(
    @JvmField val visible: Boolean = false,
    @JvmField val selection: PurchaseProduct? = null,
    @JvmField val channel: Any? = null,
    @JvmField val order: Any? = null,
    @JvmField val payment: Any? = null,
    @JvmField val busy: Boolean = false,
    @JvmField val notice: PurchaseSheetNotice? = null,
    @JvmField val failure: Any? = null,
) {
    companion object {
        /** The compiled copy: each set bit of mask (1 visible, 2 selection, ... 128 failure) keeps the state's own value. */
        @JvmStatic
        fun copy(state: PurchaseSheetState, visible: Boolean, selection: PurchaseProduct?, channel: Any?, order: Any?, payment: Any?,
            busy: Boolean, notice: PurchaseSheetNotice?, failure: Any?, mask: Int) = PurchaseSheetState(
            if (mask and 1 != 0) state.visible else visible,
            if (mask and 2 != 0) state.selection else selection,
            if (mask and 4 != 0) state.channel else channel,
            if (mask and 8 != 0) state.order else order,
            if (mask and 16 != 0) state.payment else payment,
            if (mask and 32 != 0) state.busy else busy,
            if (mask and 64 != 0) state.notice else notice,
            if (mask and 128 != 0) state.failure else failure,
        )
    }
}

/**
 * Kind 17's owner, the purchase sheet: its state, the product it was opened for, whether a product may be bought, the
 * review the purchase waits on (when there is one), and its dismissal, which hides it.
 */
class PurchaseSheet(
    @JvmField val state: MutableState2,
    @JvmField val productId: String?,
    @JvmField val isEligible: Function1<String, Boolean>,
    @JvmField val reviewAction: ReviewSelectionAction?,
) {
    fun dismiss() {
        val current = state.value as PurchaseSheetState
        state.value = current.copy(visible = false)
    }
}

/** Kind 20's channels: each value handed in is kept as a subscription under its key. */
class ChannelKey

data class ChannelSubscription(@JvmField val key: ChannelKey, @JvmField val value: Any?)

class MultiChannelManager {
    @JvmField
    val subscriptions: MutableList<ChannelSubscription> = ArrayList()
}

/** Kind 25's sheet of notification categories: the rows' style (one, the default). */
enum class CategoryDefaults { DEFAULT }

/** Kind 25's row keys: a row's key is its category. */
class CategoryKeys(@JvmField val entries: List<*>) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = entries[index as Int]
}

/**
 * Kind 25's row (the inbox's category choices, ComposeScreenBlock kind 28): the category's name as a button that picks
 * it, the shown one marked with a leading "* ", with its unread count where the inbox's summary holds one.
 */
class CategoryRow(@JvmField val entries: List<*>, @JvmField val state: NotificationScreenState, @JvmField val onSelect: Function1<Any?, Any?>) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, flags: Any?): Any? {
        val category = entries[index as Int] as NotificationCategory
        val c = composer as Composer
        c.startButton("category_" + category.name.lowercase(), object : Action {
            override fun invoke(): Any? = onSelect.invoke(category)
        }, true)
        val unread = state.counts[category]
        c.showText((if (category == state.category) "* " else "") + CursorColumns.stringResource(category.label, c) + (if (unread != null) " ($unread)" else ""))
        c.endButton()
        return Unit
    }
}
