// Stand-in: Compose foundation's SelectionContainer under the name FooterActions (render: modifier, content): text in it
// could be selected; the stand-in composes the content as it is.
package unnamed;

public final class FooterActions {
    private FooterActions() {
    }

    public static void render(Object modifier, Object content, Composer composer, int changed) {
        Composer.invoke(content, composer, 0);
    }
}
