// Stand-in: the surface layout that ContentLambda3 replays (its state, modifier, elevation, shape, two colours and
// content): the content runs; nothing is drawn.
package unnamed;

public final class SurfaceLayouts {
    private SurfaceLayouts() {
    }

    public static void draw(SurfaceState state, Object modifier, float elevation, Object shape, long color, long contentColor,
            Object content, Composer composer, int changed) {
        composer.startReplaceGroup(-2098762453);
        if (content != null) {
            Composer.invoke(content, composer, 0);
        }
        composer.endGroup(false);
    }
}
