// Stand-in: Compose UI's legacy text input method request (the platform session a focused text field starts) under the
// names ActionTask kind 1 fills it in with: InputSession the request (the value and IME options it starts with, its
// edit command listener and IME action callback, and the density, layout direction and view configuration of the node
// it serves); NodeHolder the text field's modifier node holding its layout node (InputNode: density and layout
// direction); InputListener the edit command callback; NodeLocals.current a composition local's value at a node
// (LocalKeys.inputConfig the input configuration's local), none here, as nothing provides one. The
// stand-in composer shows no input method, so the session is only filled in.
package unnamed

class InputSession {
    @JvmField var value: y77? = null
    @JvmField var options: u23? = null
    @JvmField var listener: InputListener? = null
    @JvmField var onUpdate: lh2? = null
    @JvmField var density: jm1? = null
    @JvmField var layoutDirection: LayoutDirection? = null
    @JvmField var config: InputConfig? = null
}

class InputNode(@JvmField val density: jm1?, @JvmField val layoutDirection: LayoutDirection?)

class NodeHolder(@JvmField var node: InputNode?)

fun interface InputListener {
    fun onEditCommands(commands: List<*>)
}

object LocalKeys {
    @JvmField val inputConfig: LocalKey = object : LocalKey {}

    /** The app's text styles' local (PurchaseContent's title): none provides one; the styles are TextStyles' own. */
    @JvmField val textStyles: LocalKey = object : LocalKey {}
}

object NodeLocals {
    @JvmStatic
    fun current(node: InputNode, key: LocalKey): Any? = null
}
