// Stand-ins for Compose UI's AndroidView pieces and the locals it reads, under the names MediaUtils gives them (nothing
// is laid out or drawn): CoreLocals' LocalLayoutDirection (Ltr where none is provided), LifecycleLocals'
// LocalLifecycleOwner (current, localOwner), SavedStateLocals' LocalSavedStateRegistryOwner, SaveableLocals'
// LocalSaveableStateRegistry and AndroidLocals' LocalView (each null where no provider gives one);
// CompositionHelpers.currentContextReference (rememberCompositionContext: the composer itself); the four modifiers
// AndroidView puts before the caller's (InteropModifierFirst..Fourth, plain elements); InteropNodeFactory (the view
// factory's node: a layout node holding the view the factory makes for the context), InteropSetter (the setters of
// that node's properties) and InteropRestartLambda (AndroidView run again with its arguments). EffectHelpers'
// rememberScope is createCompositionCoroutineScope (a main-thread scope cancelled when the composition forgets it),
// ComposeFunctions' backHandler activity-compose's BackHandler (a callback on the activity's back dispatcher while the
// composition holds it), OverlaySurface Material's Surface (its content composed), BlockModifierElement and
// CallbackModifierElement the elements of a modifier that keeps a block (a draw block, a callback), LocalMapBuilder the
// persistent locals map's builder, KeyedItemsProvider a lazy layout's item provider (its count, keys and key index).
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

object CoreLocals {
    @JvmField
    val layoutDirection: Function0<Any?> = { LayoutDirection.Ltr }
}

object LifecycleLocals {
    @JvmField
    val current: Function0<Any?> = { null }

    /** LocalLifecycleOwner as ComposeUtils2 reads it: the same local as h94.a (the activity where a screen provides it). */
    @JvmField
    val localOwner: Any = h94.a
}

object SavedStateLocals {
    @JvmField
    val current: Function0<Any?> = { null }
}

object SaveableLocals {
    @JvmField
    val registry: Function0<Any?> = { null }
}

object AndroidLocals {
    @JvmField
    val view: Function0<Any?> = { null }
}

object CompositionHelpers {
    @JvmStatic
    fun currentContextReference(composer: Composer): Any = composer
}

class InteropModifierFirst private constructor() {
    override fun toString() = "nestedScroll(interop)"

    companion object {
        @JvmField
        val INSTANCE = InteropModifierFirst()
    }
}

class InteropModifierSecond private constructor() {
    override fun toString() = "semantics(interop)"

    companion object {
        @JvmField
        val INSTANCE = InteropModifierSecond()
    }
}

class InteropModifierThird private constructor() {
    override fun toString() = "focusGroup(interop)"

    companion object {
        @JvmField
        val INSTANCE = InteropModifierThird()
    }
}

class InteropModifierFourth private constructor() {
    override fun toString() = "focusTarget(interop)"

    companion object {
        @JvmField
        val INSTANCE = InteropModifierFourth()
    }
}

class InteropNodeFactory(
    private val context: Context,
    private val factory: Function1<Any?, Any?>,
    private val parentReference: Any?,
    private val registry: Any?,
    private val keyHash: Int,
    private val view: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val node = UiNode()
        node.properties["view"] = factory.invoke(context)
        return node
    }
}

class InteropSetter(kind: Int) : h11(
    when (kind) {
        2 -> "layoutDirection"
        3 -> "release"
        4 -> "reset"
        5 -> "modifier"
        6 -> "density"
        7 -> "lifecycleOwner"
        8 -> "savedStateRegistryOwner"
        else -> "interop$kind"
    }
)

class InteropRestartLambda(
    private val factory: Function1<Any?, Any?>,
    private val modifier: UiModifier,
    private val resetBlock: Function1<Any?, Any?>,
    private val releaseBlock: Function1<Any?, Any?>,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        MediaUtils.ComposeLayout(factory, modifier, resetBlock, releaseBlock, composer as Composer, changed or kind)
        return Unit
    }
}

object EffectHelpers {
    @JvmStatic
    fun rememberScope(composer: Composer): CoroutineScope = CompositionScope()

    private class CompositionScope : CoroutineScope, Composer.Remembered {
        override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

        override fun onRemembered() {
        }

        override fun onForgotten() {
            cancel()
        }
    }
}

object ComposeFunctions {
    /** BackHandler(enabled, onBack): defaults bit 1 leaves enabled true. */
    @JvmStatic
    fun backHandler(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
        val on = if (defaults and 1 != 0) true else enabled
        var callback = composer.rememberedValue()
        if (callback === Composer.EMPTY) {
            val owner = composer.context as? BackDispatcherOwner
            callback = BackCallback(owner?.backEventDispatcher)
            composer.updateRememberedValue(callback)
        }
        (callback as BackCallback).onBack = onBack
        callback.setEnabled(on)
    }

    private class BackCallback(private val dispatcher: BackEventDispatcher?) : BackPressedCallback(false), Composer.Remembered {
        var onBack: Function0<*>? = null

        override fun handleOnBackPressed() {
            onBack?.invoke()
        }

        override fun onRemembered() {
            dispatcher?.addCallback(this)
        }

        override fun onForgotten() {
            remove()
        }
    }
}

object OverlaySurface {
    @JvmStatic
    fun show(
        modifier: Any?, onClick: Any?, shape: Any?, color: Long, tonalElevation: Float, shadowElevation: Float, border: Any?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.startReplaceGroup(-513881741)
        Composer.invoke(content, composer, 0)
        composer.endGroup(false)
    }
}

class BlockModifierElement(@JvmField val block: Function2<Any?, Any?, Any?>) {
    override fun equals(other: Any?) = other is BlockModifierElement && other.block == block

    override fun hashCode() = block.hashCode()
}

class CallbackModifierElement(@JvmField val callback: Function1<Any?, Any?>) {
    override fun equals(other: Any?) = other is CallbackModifierElement && other.callback == callback

    override fun hashCode() = callback.hashCode()
}

class LocalMapBuilder(@JvmField var source: LocalsMap) {
    private val added = LinkedHashMap<Any?, Any?>()

    fun put(local: Any?, holder: Any?) {
        added[local] = holder
    }

    fun build(): LocalsMap = added.entries.fold(source) { map, entry -> map.plus(entry.key, entry.value) }
}

interface KeyedItemsProvider {
    fun itemCount(): Int

    fun keyAt(index: Int): Any?

    val keyIndex: KeyIndex

    interface KeyIndex {
        /** The index of the item with this key, -1 when none has it. */
        fun indexOf(key: Any?): Int
    }
}
