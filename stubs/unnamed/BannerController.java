// Stand-in: the banner a screen shows while an effect holds it, released when the effect leaves the composition.
package unnamed;

public interface BannerController {
    /** Releases the banner (DisposeAction, when its effect is disposed). */
    void onDispose();
}
