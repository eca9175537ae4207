// Stand-in: CameraX's quirk of the same name (a preview tinted green on some devices); no device here has it.
package androidx.camera.core.internal.compat.quirk;

public final class PreviewGreenTintQuirk {
}
