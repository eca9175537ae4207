// Stand-in: CameraX's forwarding camera info, DelegatingSession's base: each answer comes from the wrapped source.
package unnamed;

public abstract class BaseCameraSession implements CameraInfoSource {
    public final CameraInfoSource source;

    public BaseCameraSession(CameraInfoSource source) {
        this.source = source;
    }

    public CameraInfoSource getOwner() {
        return source;
    }

    @Override
    public boolean isEnabled() {
        return source.isEnabled();
    }

    @Override
    public boolean isReady() {
        return source.isReady();
    }

    @Override
    public boolean isSaved() {
        return source.isSaved();
    }

    @Override
    public CameraState getState() {
        return source.getState();
    }
}
