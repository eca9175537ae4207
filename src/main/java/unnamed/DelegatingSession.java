/*
 * A camera session that forwards its queries. getOwner, isEnabled and getState go to inner, while
 * isReady and isSaved go to the base class's source. The constructor loads the settings before
 * reading the two flags, each with false as the default.
 */
package unnamed;

public final class DelegatingSession extends BaseCameraSession {
    public final CameraInfoSource inner;
    public final CameraSettings settings;

    public DelegatingSession(CameraInfoSource cameraInfoSource, CameraSettings cameraSettings) {
        super(cameraInfoSource);
        this.inner = cameraInfoSource;
        this.settings = cameraSettings;
        cameraSettings.load();
        SettingKey key = CameraSettings.flagKeyA;
        Boolean bool = Boolean.FALSE;
        ((Boolean) cameraSettings.get(key, bool)).booleanValue();
        ((Boolean) cameraSettings.get(CameraSettings.flagKeyB, bool)).booleanValue();
    }

    @Override
    public final CameraInfoSource getOwner() {
        return this.inner;
    }

    @Override
    public final boolean isEnabled() {
        return this.inner.isEnabled();
    }

    @Override
    public final boolean isReady() {
        return this.source.isReady();
    }

    @Override
    public final boolean isSaved() {
        return this.source.isSaved();
    }

    @Override
    public final CameraState getState() {
        return this.inner.getState();
    }
}
