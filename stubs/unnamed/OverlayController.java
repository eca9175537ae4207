// Stand-in: the overlay a screen shows while an effect holds it, released when the effect leaves the composition.
package unnamed;

public interface OverlayController {
    /** Releases the overlay (DisposeAction, when its effect is disposed). */
    void onDispose();
}
