// Stand-in: Material's Icon under the short name ub6 (j): recorded as an image, its description the one given or
// else the icon's name, tagged with the modifier's test tag.
package unnamed;

public final class ub6 {
    private ub6() {
    }

    public static void j(Object icon, String description, Object modifier, long tint, Composer composer, int changed, int defaults) {
        composer.showImage(UiModifier.tagOf(modifier), description != null ? description : icon instanceof pm3 ? ((pm3) icon).name : String.valueOf(icon));
    }
}
