// Stand-in: CameraX's compatibility identifier of a camera config, as ComposeUtils2's UrlSource keeps it: an opaque
// value, nothing reads it.
package unnamed;

public final class SourceSettings {
}
