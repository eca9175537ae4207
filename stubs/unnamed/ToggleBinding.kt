// Stand-in: Compose's text input session under renamed names, as FlowTaskRunner kind 2 starts it while a focused field
// is enabled and ends it otherwise: the field (ToggleTarget), the input service (BindingHost), the field's state with its
// current value and input options (SubscriptionManager, a name other copies give other classes), the edit listener
// (BindingListener). The stand-in shows no input method (the composer records fields and their change actions), so
// starting and ending a session change nothing.
package unnamed

interface ToggleTarget {
    fun isEnabled(): Boolean
}

interface BindingHost

interface BindingListener

open class SubscriptionManager(@JvmField var value: Any?, @JvmField val options: Any?) {
    fun current(): Any? = value
}

object ToggleBinding {
    @JvmStatic
    fun attach(host: BindingHost, target: ToggleTarget, value: Any?, listener: BindingListener, options: Any?) {
    }

    @JvmStatic
    fun detach(target: ToggleTarget) {
    }
}
