// Stand-in: Material 3's CircularProgressIndicator under the name ProgressIndicator: nothing is drawn, the stand-in
// composer records it as an image tagged from its modifier.
package unnamed;

public final class ProgressIndicator {
    private ProgressIndicator() {
    }

    public static void show(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer,
            int changed, int defaults) {
        composer.showImage(UiModifier.tagOf(modifier), "progress");
    }
}
