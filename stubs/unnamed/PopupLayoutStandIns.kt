// Stand-ins: Compose UI's PopupLayout under its short name np1, the window AppUtils.Popup opens, with its lambdas: ve
// kind 0 (Popup's DisposableEffect: leaving disposes the layout) and j6 kind 1 (the popup's content: the newest
// content Popup was given; in j6.java with the app kind of that class). The stand-in composer opens no window: np1 keeps what Popup hands it (its dismiss,
// properties, layout direction, parent composition and content) and shows nothing.
package unnamed

import android.view.View
import java.util.UUID

class np1(
    @JvmField var onDismissRequest: jh2?,
    @JvmField var properties: lp1,
    @JvmField val view: View,
    @JvmField var layoutDirection: LayoutDirection,
    @JvmField val density: jm1,
    @JvmField val popupId: UUID,
) {
    /** The popup's compose view. */
    @JvmField val k0 = PopupView()

    /** Popup's update (w5 kind 1): the newest dismiss, properties and layout direction. */
    fun update(onDismissRequest: jh2?, properties: lp1, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        this.layoutDirection = layoutDirection
    }

    fun dispose() {
        k0.parent = null
        k0.q0.value = null
    }

    class PopupView {
        @JvmField var parent: Any? = null

        /** The content to compose. */
        @JvmField val q0 = ModifierHolder(null)

        /** Whether the composition may be made (set before d). */
        @JvmField var u0 = false

        fun setParentCompositionContext(parent: Any?) {
            this.parent = parent
        }

        /** Makes the composition: none without a window. */
        fun d() {}
    }
}

class ve(private val layout: np1, private val kind: Int) : lh2 {
    override fun b(p1: Any?): Any {
        check(kind == 0) { "ve kind $kind is not in the build" }
        return object : jh2 {
            override fun a(): Any {
                layout.dispose()
                return am7.a
            }
        }
    }
}
