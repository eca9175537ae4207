// Stand-in: the panel a screen shows while an effect holds it, released when the effect leaves the composition.
package unnamed;

public interface PanelController {
    /** Releases the panel (DisposeAction, when its effect is disposed). */
    void onDispose();
}
