/*
 * Starts a text input session for an attached modifier node. The node must be attached, because
 * its owner and its layout node's composition locals are read. When the local inputSessionState
 * has no value, the session goes to the owner's startInput. Otherwise EventLoopMode is constructed
 * instead.
 */
package unnamed

import unnamed.LocalsMap as PersistentLocalMap
import unnamed.pw6 as StaticLocal

private val inputSessionState = StaticLocal(BinderFactory(17))

suspend fun TextInputModifierNode.establishTextInputSession(
    session: suspend TextInputSessionScope.() -> Nothing
): Nothing {
    check(node.isAttached) {
        "establishTextInputSession called from an unattached node"
    }

    val rootView = requireOwner()
    val localMap = requireLayoutNode().compositionLocalMap as PersistentLocalMap

    if (localMap.readLocalValue(inputSessionState) == null) {
        rootView.startInput(session)
    } else {
        EventLoopMode()
    }
}

/**
 * The receiver is cast to OwnerView, so any other PlatformTextInput throws ClassCastException.
 */
internal suspend fun PlatformTextInput.startInput(inputSession: suspend TextInputSessionScope.() -> Nothing): Nothing =
    (this as OwnerView).textInputSession(inputSession)
