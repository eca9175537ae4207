// Stand-in: the picker a screen shows while an effect holds it, released when the effect leaves the composition.
package unnamed;

public interface PickerController {
    /** Releases the picker (DisposeAction, when its effect is disposed). */
    void onDispose();
}
