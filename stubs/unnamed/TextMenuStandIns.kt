// Stand-in: Compose foundation's text context menu as its effect sets it up (DispatchFunction2 kind 10, which
// ComposeContentLambda's selection container builds): the menu's holder takes a fresh config (the menu's source, the
// popup it shows in, the toolbar listening) while the effect lasts, and loses it when the effect ends (DisposeAction
// kind 11). The tree gives the name SessionConfig to kotlin-reflect's components, so the config is MenuSessionConfig.
package unnamed

interface SessionSource

interface SessionTarget

interface SessionListener

class MenuSessionConfig {
    @JvmField
    var source: SessionSource? = null

    @JvmField
    var target: SessionTarget? = null

    @JvmField
    var listener: SessionListener? = null

    @JvmField
    var enabled = false
}

class SessionHolder {
    @JvmField
    var config: MenuSessionConfig? = null

    fun onDispose() {
        config = null
    }
}
