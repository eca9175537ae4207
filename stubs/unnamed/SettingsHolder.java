// Stand-in: CameraX's camera config that carries a compatibility identifier (ComposeUtils2.makeUrlSourceFromPair reads
// it off a DelegatingSession's settings).
package unnamed;

public class SettingsHolder extends CameraSettings {
    public final SourceSettings settings = new SourceSettings();
}
