// Stand-in: the sheet a screen shows while an effect holds it, released when the effect leaves the composition.
package unnamed;

public interface SheetController {
    /** Releases the sheet (DisposeAction, when its effect is disposed). */
    void onDispose();
}
