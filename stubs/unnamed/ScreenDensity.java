// Stand-in: Compose UI's Density under the name ScreenDensity, with scale() its font scale (the check a wide layout
// makes, as others read getFontScale on the same local).
package unnamed;

public interface ScreenDensity extends Density {
    default float scale() {
        return getFontScale();
    }
}
