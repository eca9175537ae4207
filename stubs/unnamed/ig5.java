// Stand-in: Compose foundation's SelectionContainer under its short name ig5 (a): its content is composed in place;
// no selection is simulated.
package unnamed;

public final class ig5 {
    private ig5() {
    }

    public static void a(Object modifier, Object content, Composer composer, int changed) {
        Composer.invoke(content, composer, 0);
    }
}
