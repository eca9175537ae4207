// Stand-in for Compose UI's ComposeUiNode.Companion under the holder name DebugScope (debugInfo), as ComposeRenderLambda touches it.
package unnamed;

public final class DebugScope {
    public static final Object debugInfo = UiNode.COMPANION;

    private DebugScope() {
    }
}
