// Stand-in: the effect pieces of Compose's anchored overlays (a tooltip-like popup shown at an anchor), of Navigation's
// back stack restore and of a pending change applied while an effect lasts, under the renamed names DispatchFunction2
// (kinds 4, 16 and 19) calls them by; for a renderer that draws nothing, an overlay host only keeps what it shows.
package unnamed

import java.util.concurrent.atomic.AtomicReference

/** Where an overlay sits relative to its anchor. */
interface OverlayPosition

/** How an overlay is laid out (its popup's properties). */
interface OverlayLayout

/** The anchor an overlay is shown at (its bounds as the layout left them). */
class AnchorState

/** An overlay's session: whether it is to show, its anchor, its enter and exit animations and its shown handle. */
class OverlaySession(@JvmField val anchor: AnchorState, @JvmField val enterSpec: AnimationSpec<*>?, @JvmField val exitSpec: AnimationSpec<*>?) {
    @JvmField
    var active = false

    @JvmField
    var handle: OverlayHandle? = null

    fun isActive(): Boolean = active
}

/** The window that shows overlays: what it shows now, where and how. */
class OverlayHost {
    @JvmField
    var shown: Any? = null

    fun show(position: OverlayPosition?, layout: OverlayLayout?, content: Any?, exitSpec: AnimationSpec<*>?) {
        shown = content
    }

    fun hide() {
        shown = null
    }
}

/** The overlays of a screen: their host and the one shown last. */
class OverlayManager(@JvmField val host: OverlayHost) {
    @JvmField
    val current = AtomicReference<OverlayHandle?>()
}

/** A shown overlay: dismissing it hides its host's content and clears the manager's current one. */
class OverlayHandle(@JvmField val manager: OverlayManager, @JvmField val host: OverlayHost) {
    fun dismiss() {
        host.hide()
        manager.current.compareAndSet(this, null)
    }
}

/** An overlay's content at its anchor, with its enter animation and the holder its handle is put in once shown. */
class AnchoredContent(@JvmField val anchor: AnchorState, @JvmField val enterSpec: AnimationSpec<*>?, @JvmField val handleHolder: ObjectHolder, @JvmField val kind: Int)

/** An effect's end that undoes nothing (Compose's DisposableEffectResult; the kind tells the makers apart). */
class NoOpDisposable(@JvmField val kind: Int) : jh2 {
    override fun a(): Any = Unit

    fun dispose() {}
}

/** What adds a restored destination's entry to the back stack (NavController's addEntryToBackStack). */
fun interface DestinationNavigator {
    fun navigate(destination: Destination, arguments: android.os.Bundle?, entry: NavEntry, restored: List<*>)
}
