package unnamed;

/**
 * What the playback service controls: the translation playback controller, and where it reads the
 * current platform snapshot (AppBootstrap kind 2, the application's playback store).
 */
public final class ControllerBinding {
    public final Object snapshotSource;
    public final Object controller;

    public ControllerBinding(Object snapshotSource, Object controller) {
        this.snapshotSource = snapshotSource;
        this.controller = controller;
    }
}
