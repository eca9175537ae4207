// Stand-in: CameraX's forwarding camera info, DelegatingSession's base: each answer comes from the wrapped source.
package unnamed;

public abstract class BaseCameraSession implements CameraInfoSource {
    public final CameraInfoSource source;
    /** The camera whose id names this one: the wrapped source. */
    public final CameraInfoSource urlProvider;

    public BaseCameraSession(CameraInfoSource source) {
        this.source = source;
        this.urlProvider = source;
    }

    @Override
    public String url() {
        return source.url();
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
