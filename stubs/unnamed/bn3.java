// Stand-in: a Material title text under its short name bn3 (f): the composer records the text, named by the
// modifier's test tag; g is Material's Surface, which composes its content (the stand-in draws no surface).
package unnamed;

public final class bn3 {
    private bn3() {
    }

    public static void g(Object modifier, Object content, Composer composer, int changed, int defaults) {
        Composer.invoke(content, composer, 0);
    }

    public static void f(String text, Object modifier, Object color, f97 style, Object overflow, Composer composer, int changed,
            int defaults) {
        composer.showText(text, (defaults & 2) != 0 ? null : UiModifier.tagOf(modifier));
    }
}
