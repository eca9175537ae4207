// Stand-in: Material 3's Card under the name SectionRenderer (render: modifier, content): the stand-in draws no card, it
// composes the content in a column scope.
package unnamed;

public final class SectionRenderer {
    private SectionRenderer() {
    }

    public static void render(Object modifier, Object content, Composer composer, int changed, int defaults) {
        Composer.invoke(content, fy0.a, composer, 0);
    }
}
