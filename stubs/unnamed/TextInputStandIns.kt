// Stand-in: the pieces of Compose UI's platform text input session start (establishTextInputSession, TextInputSession.kt)
// that the first commit lacks: TextInputSessionScope (PlatformTextInputSessionScope) and PlatformTextInput (the owner
// that starts a session); a text input node's node (itself), whether it is attached (its session holds it: onAttach
// registers it, onDetach lets it go), its owner (none: the stand-in composer attaches no node to a view) and layout
// node; BinderFactory, a kind-switched local default factory (kind 17: no interceptor, null); EventLoopMode, where an
// interceptor's session would run (none is ever provided here, so it fails); and OwnerView.textInputSession, a session with
// no input method behind it, which waits until it is cancelled as a platform session does.
package unnamed

import kotlinx.coroutines.awaitCancellation

interface TextInputSessionScope

interface PlatformTextInput

val TextInputModifierNode.node: TextInputModifierNode get() = this

val TextInputModifierNode.isAttached: Boolean get() = inputSession.node === this

fun TextInputModifierNode.requireOwner(): PlatformTextInput = throw IllegalStateException("This node does not have an owner.")

fun TextInputModifierNode.requireLayoutNode(): LayoutNodeRef = NodeUtils.requireLayoutNode(this)

class BinderFactory(@JvmField val kind: Int) : jh2 {
    override fun a(): Any? = null
}

fun EventLoopMode(): Nothing = throw IllegalStateException("No text input interceptor is provided here")

suspend fun OwnerView.textInputSession(session: suspend TextInputSessionScope.() -> Nothing): Nothing = awaitCancellation()
