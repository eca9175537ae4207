// Stand-in: CameraX's config option key, as CameraSettings reads options by it.
package unnamed;

public final class SettingKey {
    public final String name;

    public SettingKey(String name) {
        this.name = name;
    }
}
